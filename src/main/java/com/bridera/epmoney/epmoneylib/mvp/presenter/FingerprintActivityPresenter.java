/*
 * Declares the fingerprint screen's contract. The presenter opens a scanner by device package name
 * and checks returned data with isValidResponse. It then sends a balance check, withdrawal,
 * AadharPay or mini statement call built from the detail info, the configuration, the
 * PaisaNikalRequest and the finger data. The view shows progress and messages and is told which
 * call succeeded.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest;
import com.bridera.epmoney.epmoneylib.mvp.model.FingerprintScanActivityModel;
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckDetailInfo;
import com.bridera.epmoney.epmoneylib.request_model.AepsWithdrawCheckDetailInfo;
import com.bridera.epmoney.epmoneylib.request_model.IciciMiniSatementCheckRequest;
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse;

public interface FingerprintActivityPresenter {
    void registerBus();
    void unRegisterBus();
    void onError(String message);
    void cancelAllRequest();
    boolean isValidResponse(String data);
    void openFingerScanner(String devicePackageName, String serviceCode, String activeBiller);
    /**
     * The variants with activeBiller take it as an extra last argument; the Ybl variants and the
     * mini statement take none.
     */
    void getAepsBalanceInfo(AepsBalanceCheckDetailInfo info, PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String fingerData, String activeBiller);
    void getAepsWithdrawal(AepsWithdrawCheckDetailInfo info, PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String fingerData, String activeBiller);
    void getAepsBalanceInfoYbl(AepsBalanceCheckDetailInfo info, PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String fingerData);
    void getAepsWithdrawalYbl(AepsWithdrawCheckDetailInfo info, PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String fingerData);
    void getNankMiniStatement(IciciMiniSatementCheckRequest info, PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String fingerData);
    void getAepsAadharPay(AepsWithdrawCheckDetailInfo info, PaisaNikalConfiguration config, PaisaNikalRequest apiRequest, String fingerData, String activeBiller);
    void onBackPressed();

    interface FingerprintActivityView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        FingerprintScanActivityModel doRetriveModel();
        void onNetworkStateChange(boolean isConnect);
        /**
         * Receives an activity result's request code, result code and data, in the order
         * onActivityResult uses.
         */
        void startForResult(int requestCode, int resultCode, Intent data);
        void balnceCheckSuccess();
        void cashWithdrawalSuccess();
        /**
         * API errors reach this view as a PaisaNikalApiResponse.
         */
        void onApiErrorOccured(PaisaNikalApiResponse apiErrorResponse);
        void onMiniStatementResponse();
        void cashAadharPaySuccess();
    }
}
