/*
 * Stand-in for the Cashfree payment gateway SDK (com.cashfree.pg), which no registry serves.
 */
package com.cashfree.pg;

import android.app.Activity;

import java.util.Map;

public class CFPaymentService {
    private static final CFPaymentService INSTANCE = new CFPaymentService();

    public static CFPaymentService getCFPaymentServiceInstance() {
        return INSTANCE;
    }

    public void doPayment(Activity activity, Map<String, String> params, String token, String stage) {
    }
}
