/*
 * Stand-in for the Cashfree SDK's payment screen: answers at once that the order is unpaid, with
 * the result extras the SDK returns to the calling activity's onActivityResult.
 */
package com.cashfree.pg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CFPaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("orderId", getIntent().getStringExtra("orderId"));
        result.putExtra("orderAmount", getIntent().getStringExtra("orderAmount"));
        result.putExtra("txStatus", "CANCELLED");
        result.putExtra("txMsg", "Payment not completed");
        setResult(RESULT_OK, result);
        finish();
    }
}
