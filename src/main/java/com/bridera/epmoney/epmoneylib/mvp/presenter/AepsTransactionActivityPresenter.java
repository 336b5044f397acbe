/*
 * Declares the contract for the AEPS transaction screen. The presenter covers bus registration,
 * errors, cancelling, the camera permission and disabling a tab of the given TabLayout by index.
 * The view shows progress and messages, supplies its model, and reacts to network changes and to
 * API errors given as PaisaNikalApiResponse.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.mvp.model.AepsTransactionActivityModel;
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse;
import com.google.android.material.tabs.TabLayout;

public interface AepsTransactionActivityPresenter {
    void registerBus();
    void unRegisterBus();
    void onError(String message);
    void cancelAllRequest();
    void askForCameraPermission();
    void disableTab(int tab, TabLayout tabAeps);

    interface AepsTransactionActivityView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        AepsTransactionActivityModel doRetriveModel();
        void onNetworkStateChange(boolean isConnect);
        void onApiErrorOccured(PaisaNikalApiResponse apiErrorResponse);
    }
}
