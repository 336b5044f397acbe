/*
 * Defines the two sides of the bank-picking screen: a presenter that registers on the event bus
 * and fetches banks, and the view it drives with progress, messages, the host activity, the shared
 * model and a list refresh.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;
import com.bridera.epmoney.epmoneylib.mvp.model.SelectBankActivityModel;

public interface SelectBankActivityPresenter {
    void registerBus();
    void unRegisterBus();
    void doGetBank();

    interface SelectBankActivityView {
        void showProgress();
        void hideProgress();
        void showToast(String message);
        void showError(String message);
        void showSnackBar(String message);
        AppCompatActivity getViewActivity();
        SelectBankActivityModel doRetriveModel();
        void setBankList();
    }
}
