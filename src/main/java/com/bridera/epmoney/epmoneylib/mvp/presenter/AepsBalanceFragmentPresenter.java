/*
 * Declares the contract between the AEPS balance fragment and its presenter. The presenter side
 * covers bus registration, cancelling requests, errors, the camera permission and passing on a
 * filled AepsBalanceCheckDetailInfo. The view side shows progress and messages, supplies its model
 * and continues the balance check with that info.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.mvp.model.AepsBalanceFragmentModel;
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckDetailInfo;

public interface AepsBalanceFragmentPresenter {
    void registerBus();
    void unRegisterBus();
    void onError(String message);
    void cancelAllRequest();
    void proceedForAepsBalanceCheck(AepsBalanceCheckDetailInfo request);
    void askForCameraPermission();

    interface AepsBalanceFragmentPresenterView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        AepsBalanceFragmentModel doRetriveModel();
        void proceedForBalanceCheck(AepsBalanceCheckDetailInfo request);
    }
}
