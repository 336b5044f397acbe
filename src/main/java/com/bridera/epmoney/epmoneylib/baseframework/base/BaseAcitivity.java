/*
 * Abstract base for activities: a subclass must implement the progress, message and network-state
 * hooks and getViewActivity, the same members the presenter view interfaces declare.
 */
package com.bridera.epmoney.epmoneylib.baseframework.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAcitivity extends AppCompatActivity {
    public abstract void showProgress();

    public abstract void hideProgress();

    public abstract void showError(String message);

    public abstract void showSnackBar(String message);

    public abstract void showToast(String message);

    public abstract void onNetworkStateChange(boolean isConnect);

    public abstract AppCompatActivity getViewActivity();
}
