/*
 * Stand-in for Razorpay's checkout SDK (com.razorpay:checkout), which the build doesn't have.
 * open() takes no payment: it answers the calling activity's PaymentResultListener with a
 * cancelled payment on the main thread, as the SDK does when the user leaves its checkout.
 */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    public void open(final Activity activity, JSONObject options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment cancelled");
            }
        });
    }
}
