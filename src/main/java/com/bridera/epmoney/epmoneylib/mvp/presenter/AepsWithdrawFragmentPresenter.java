/*
 * Declares the contract between the AEPS withdrawal fragment and its presenter. The presenter side
 * covers bus registration, cancelling requests, errors, the camera permission and passing on a
 * filled AepsWithdrawCheckDetailInfo. The view side shows progress and messages, supplies its
 * model and continues the withdrawal with that info.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.mvp.model.AepsWithdrawFragmentModel;
import com.bridera.epmoney.epmoneylib.request_model.AepsWithdrawCheckDetailInfo;

public interface AepsWithdrawFragmentPresenter {
    void registerBus();
    void unRegisterBus();
    void onError(String message);
    void cancelAllRequest();
    void proceedForAepsWithdraw(AepsWithdrawCheckDetailInfo request);
    void askForCameraPermission();

    interface AepsWithdrawFragmentPresenterView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        AepsWithdrawFragmentModel doRetriveModel();
        void proceedForWthdrawal(AepsWithdrawCheckDetailInfo request);
    }
}
