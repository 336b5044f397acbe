/*
 * Declares the contract for the intermediate screen. The presenter resets or changes the REST base
 * URL, checks agent availability, and opens a transaction screen chosen by an int type with a
 * Bundle of arguments. The view shows progress and messages, and hears of agent check success, a
 * missing connection, network changes, API errors and activity results.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.mvp.model.IntermidiateActivityModel;
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse;

public interface IntermidiateActivityPresenter {
    void registerBus();
    void unRegisterBus();
    void onError(String message);
    void cancelAllRequest();
    void doResetRestApi();
    void doCheckAgentAvailability();
    void openServiceTransactionScreenFromType(int type, Bundle bundle);
    void doChangeBaseUrl(String environment, String context);

    interface IntermidiateActivityView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        IntermidiateActivityModel doRetriveModel();
        void agentCheckSuccess();
        void noInternetConnectionAvailable();
        void onNetworkStateChange(boolean isConnect);
        void onApiErrorOccured(PaisaNikalApiResponse apiErrorResponse);
        void startForResult(int code, int status, Intent data);
    }
}
