/*
 * Stand-in for Razorpay's checkout SDK: the result callbacks of the activity that opens Checkout.
 */
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
