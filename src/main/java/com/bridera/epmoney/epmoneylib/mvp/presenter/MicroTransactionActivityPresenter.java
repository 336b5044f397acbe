/*
 * Declares the contract for the micro transaction screen. The presenter runs ATM and Fino balance
 * checks and withdrawals from a PaisaNikalConfiguration and a PaisaNikalRequest. It also has
 * IciciFingPay variants that take a login id and password as well. The view shows progress and
 * messages, reacts to network changes, and hears of a completed transaction or an activity result.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest;
import com.bridera.epmoney.epmoneylib.mvp.model.MicroTransactionActivityModel;

public interface MicroTransactionActivityPresenter {
    void registerBus();
    void unRegisterBus();
    void onError(String message);
    void cancelAllRequest();
    void doAtmBalanceCheck(PaisaNikalConfiguration config, PaisaNikalRequest apiRequest);
    void doAtmWithdrawal(PaisaNikalConfiguration config, PaisaNikalRequest apiRequest);
    void doFinoAepsBalanceCheck(PaisaNikalConfiguration config, PaisaNikalRequest apiRequest);
    void doFinoAepsWithdrawal(PaisaNikalConfiguration config, PaisaNikalRequest apiRequest);
    void onBackPressed();
    /**
     * Same inputs as the ATM calls, plus a login id and password passed as separate string
     * arguments.
     */
    void doAtmBalanceCheckIciciFingPay(PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String loginId, String loginPassword);
    void doAtmCashWithdrawalIciciFingPay(PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String loginId, String loginPassword);

    interface MicroTransactionActivityView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        MicroTransactionActivityModel doRetriveModel();
        void onNetworkStateChange(boolean isConnect);
        void transactionSuccess();
        void startForResult(int requestCode, int resultCode, Intent data);
    }
}
