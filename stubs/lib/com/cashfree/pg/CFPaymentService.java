/*
 * Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg), which no registry serves.
 * doPayment opens the gateway's screen for a result, as the SDK does; the stand-in screen
 * (CFPaymentActivity) takes no payment.
 */
package com.cashfree.pg;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public class CFPaymentService {
    public static final int REQ_CODE = 9919;
    private static final CFPaymentService INSTANCE = new CFPaymentService();

    public static CFPaymentService getCFPaymentServiceInstance() {
        return INSTANCE;
    }

    public void doPayment(Activity activity, Map<String, String> params, String token, String stage) {
        Intent intent = new Intent(activity, CFPaymentActivity.class);
        intent.putExtra("orderId", params.get("orderId"));
        intent.putExtra("orderAmount", params.get("orderAmount"));
        activity.startActivityForResult(intent, REQ_CODE);
    }
}
