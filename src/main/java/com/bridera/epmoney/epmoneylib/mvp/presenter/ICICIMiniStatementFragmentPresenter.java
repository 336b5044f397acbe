/*
 * Declares the contract for the ICICI mini statement fragment. The presenter covers bus
 * registration, errors, cancelling, the camera permission and getMiniStatement for a filled
 * IciciMiniSatementCheckRequest. The view shows progress and messages, supplies its model and
 * continues with proceedForMiniStatement.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.mvp.model.ICICIMiniStatementFragmentModel;
import com.bridera.epmoney.epmoneylib.request_model.IciciMiniSatementCheckRequest;

public interface ICICIMiniStatementFragmentPresenter {
    void registerBus();
    void unRegisterBus();
    void onError(String message);
    void cancelAllRequest();
    void getMiniStatement(IciciMiniSatementCheckRequest request);
    void askForCameraPermission();

    interface ICICIMiniStatementPresenterView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        ICICIMiniStatementFragmentModel doRetriveModel();
        void proceedForMiniStatement(IciciMiniSatementCheckRequest request);
    }
}
