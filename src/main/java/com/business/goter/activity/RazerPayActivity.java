/*
 * Opens Razorpay checkout for an existing order as soon as the activity is created, using the
 * txnId extra as the order id and the amount converted to paise. Whether the payment succeeds or
 * fails, the same callback posts userId and txnId to rzpgcallback. The server's Status then
 * decides what TransactionSucessActivity shows.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Pays an Initiatepg order through Razorpay's checkout (extras "txnId", "total_amount",
 * "txn_type"), then reports the gateway's answer to rzpgcallback and shows the outcome.
 */
public class RazerPayActivity extends AppCompatActivity implements PaymentResultListener {
    private String user_id, txnId;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.statusBarColor(RazerPayActivity.this);
        progressDialog = new ProgressDialog(RazerPayActivity.this);
        user_id = new PrefrenceManager(RazerPayActivity.this).fetchUserId();
        txnId = getIntent().getStringExtra("txnId");
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", txnId);
            options.put("currency", "INR");
            // Checkout amounts are in the smallest currency unit. For 99.99 rupees, multiplying
            // gives about 9999 with floating error, and Math.round yields 9999 paise.
            options.put("amount", Math.round(Double.parseDouble(getIntent().getStringExtra("total_amount")) * 100));
            options.put("prefill", new JSONObject().put("method", getIntent().getStringExtra("txn_type")));
            new Checkout().open(RazerPayActivity.this, options);
        } catch (Exception e) {
            // A missing or non-numeric total_amount throws above and lands here, so checkout never
            // opens and the activity stays on screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        callback_NetworkCall();
    }

    /**
     * The gateway's code and text are not used. A failure reports the same txnId to the server as
     * a success does, so the server's record decides the outcome.
     */
    @Override
    public void onPaymentError(int code, String response) {
        callback_NetworkCall();
    }

    private void callback_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("txnId", txnId);
        Log.e("rzpgcallback--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.rzpgcallback, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responce) {
                progressDialog.dismiss();
                Log.d("TAG", "rzpgcallback_response: " + responce);
                String status = responce.optString("Status");
                Intent intent = new Intent(getApplicationContext(), TransactionSucessActivity.class);
                // The result screen starts in a cleared task, which removes this activity and the
                // screens before it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Status 0 shows a fixed decline message and anything else shows the server's
                // Message. The status extra is 1 only for Status 1, so Status 2, for example, is
                // passed on as 0 with the server's text.
                intent.putExtra("Message", status.equals("0") ? "Your transaction has been declined" : responce.optString("Message"));
                intent.putExtra("status", status.equals("1") ? "1" : "0");
                startActivity(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // On a request error the dialog closes and the activity finishes without showing a
                // result.
                finish();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }
}
