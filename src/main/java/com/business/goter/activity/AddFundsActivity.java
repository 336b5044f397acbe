/*
 * Lets a signed-in user add funds to their account. On open it fetches and shows the UPI fee; on
 * submit it posts the entered amount to a payment-initiation endpoint, and the reply's Status
 * picks the route: 1 opens a UPI deep link through an app chooser, 2 starts a Cashfree checkout, 3
 * hands off to RazerPayActivity. The txnId from that reply is kept in a field so that
 * onActivityResult can ask the callback endpoint for the final status and open
 * TransactionSucessActivity. All three requests are JSON POSTs on the shared Volley queue, built
 * the same way.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityAddFundsBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.cashfree.pg.CFPaymentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddFundsActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAddFundsBinding binding;
    /**
     * txnId is written by the initiation reply and read later by onActivityResult, so a result
     * that arrives before any successful initiation sends it still null. txnType is passed to
     * Cashfree as paymentModes.
     */
    private String user_id,amount,txnId,txnType="upi";
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Request code for the UPI chooser; onActivityResult does not check it.
     */
    final int UPI_PAYMENT=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_funds);
        init();
    }

    /**
     * Called from onCreate after the binding is set, because it attaches listeners to binding
     * views. The fee lookup runs only when connected; otherwise the fee view keeps its layout
     * text.
     */
    public void init(){
        Utility.statusBarColor(AddFundsActivity.this);
        progressDialog = new ProgressDialog(AddFundsActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(AddFundsActivity.this);
        prefrenceManager = new PrefrenceManager(AddFundsActivity.this);
        // Read once here and sent as userId in all three requests.
        user_id = prefrenceManager.fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        if (networkConnectionCheck.isConnected()){
            paymentData_NetworkCall();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.submitBtn:
                // Trimming makes spaces-only input count as blank; only emptiness is checked, and
                // the number format is left to the server.
                amount = binding.amountEt.getText().toString().trim();
                if (amount.equals("")){
                    binding.amountEt.requestFocus();
                    binding.amountEt.setError("Amount should not be blank");
                }else if (networkConnectionCheck.isConnected()){
                    Utility.closeKeyboard(AddFundsActivity.this,view);
                    initiateTransaction_NetworkCall(amount);
                }
                break;
        }
    }


    /**
     * Posts userId and amount, then branches on the reply's Status; each branch takes what it
     * needs from the same reply.
     */
    private void initiateTransaction_NetworkCall(String amount) {
        // A new dialog is made on each call and the field points to it, so the listeners below
        // dismiss the latest one.
        progressDialog = new ProgressDialog(AddFundsActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("amount", amount);
        Log.e("Initiatepg--", "" + new JSONObject(params));
        // The non-null JSON body makes this Volley request a POST.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.Initiatepg, new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject responce) {
                try {
                    JSONObject responce2 = new JSONObject(String.valueOf(responce));
                    // Dismissed before branching, so the dialog is closed on every outcome,
                    // including a JSONException from a missing key below.
                    progressDialog.dismiss();

                    Log.d("TAG", "Initiatepg_response: "+responce);
                    // optString returns "" when Status is missing, which falls through to the
                    // final else and its message toast.
                    if (responce2.optString("Status").equalsIgnoreCase("1")) {
                        responce2.getString("Message");
                        txnId = responce2.getString("txnId");
                        String upi = responce2.getString("upi");
                        String name = responce2.getString("name");
                        // This local shadows the method parameter inside this branch only: the
                        // deep link uses the server's amount string.
                        String amount = responce2.getString("amount");
                        String note = responce2.getString("note");
                        Uri uri = Uri.parse("upi://pay").buildUpon()
                                .appendQueryParameter("pa",upi)
                                .appendQueryParameter("pn",name)
                                .appendQueryParameter("tr", txnId)
                                .appendQueryParameter("tn",note)
                                .appendQueryParameter("am",amount)
                                .appendQueryParameter("cu","INR")
                                .build();
                        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
                        upiPayIntent.setData(uri);

                        // The chooser lets the user pick among installed UPI apps; the chosen
                        // app's result returns to onActivityResult.
                        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");

                        if (null != chooser.resolveActivity(getPackageManager())) {
                            startActivityForResult(chooser, UPI_PAYMENT);

                        } else {
                            progressDialog.dismiss();
                            Utility.customeToastRedBottom("No UPI app found, please install one to continue", getApplicationContext());
                        }

                    } else if (responce2.optString("Status").equalsIgnoreCase("2")) {
                        txnId = responce2.getString("txnId");
                        String appId = responce2.getString("appId");
                        String token = responce2.getString("Token");
                        String name = responce2.getString("name");
                        String email = responce2.getString("email");
                        String phone = responce2.getString("phone");

                        Map<String, String> params1 = new HashMap<String, String>();
                        params1.put("appId", appId);
                        params1.put("orderId", txnId);
                        // Here amount is the method parameter, the text the user typed, because
                        // the Status 1 local is out of scope in this branch.
                        params1.put("orderAmount", amount);
                        params1.put("orderNote", "Cash2Pay");
                        params1.put("customerName", name);
                        params1.put("customerPhone", phone);
                        params1.put("customerEmail", email);
                        params1.put("orderCurrency", "INR");
                        params1.put("paymentModes", txnType);
                        params1.put("notifyUrl", AppGlobalUrl.SiteData);

                        //prints the values in form of key value pairs for debugging
                        for (Map.Entry entry : params1.entrySet()) {
                            Log.d("CFSKDSample", entry.getKey() + " " + entry.getValue());
                        }
                        //Ready to launch the payment procedures
                        CFPaymentService.getCFPaymentServiceInstance().doPayment(AddFundsActivity.this, params1, token, "PROD");

                    }else if (responce2.optString("Status").equalsIgnoreCase("3")){
                        txnId = responce2.getString("txnId");
                        // Status 3 opens RazerPayActivity with txnId, the user's amount and type
                        // "upi" via startActivity, so no result comes back here.
                        Intent intent = new Intent(getApplicationContext(), RazerPayActivity.class);
                        intent.putExtra("txnId",txnId);
                        intent.putExtra("total_amount",amount);
                        intent.putExtra("txn_type","upi");
                        startActivity(intent);
                    }else {
                        progressDialog.dismiss();
                        Utility.customeToastRedBottom(responce2.optString("Message"), getApplicationContext());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the dialog is closed and nothing else is shown.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A 0 ms initial timeout with one retry and backoff multiplier 1.0, so a retry keeps the
        // same timeout.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request code and result code, before the returned data is looked at; the
        // server's answer, not the UPI app's result, decides which screen follows.
        callback_NetworkCall(txnId);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if(bundle != null){
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key);
                }
            }
        }
    }

    /**
     * Parses a UPI reply of &-joined key=value pairs, matching keys without regard to case.
     * Example: "Status=SUCCESS&txnRef=AB1" gives status "success" and approvalRefNo "AB1"; a piece
     * with no '=' sets the cancelled text. data.get(0) needs at least one element.
     */
    private void upiPaymentDataOperation(ArrayList<String> data) {
        String str = data.get(0);
        Log.d("UPIPAY", "upiPaymentDataOperation: "+str);
        String paymentCancel = "";
        // A null reply becomes "discard", which has no '=' and so reads as cancelled.
        if(str == null) str = "discard";
        String status = "";
        String approvalRefNo = "";
        String response[] = str.split("&");
        for (int i = 0; i < response.length; i++) {
            String equalStr[] = response[i].split("=");
            if(equalStr.length >= 2) {
                if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                    status = equalStr[1].toLowerCase();
                }
                else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                    approvalRefNo = equalStr[1];
                }
            }
            else {
                paymentCancel = "Payment cancelled by user.";
            }
        }
        if (status.equals("success")) {
                callback_NetworkCall(txnId);
        } else if("Payment cancelled by user.".equals(paymentCancel)) {
            callback_NetworkCall(txnId);
        }
        else {
            callback_NetworkCall(txnId);
        }
    }

    /**
     * Asks the server for the outcome of txnId and opens TransactionSucessActivity with a message
     * and a status flag.
     */
    private void callback_NetworkCall(String txnId) {
        progressDialog = new ProgressDialog(AddFundsActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("txnId", txnId);
        Log.e("callback--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.pgcallback, new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject responce) {
                try {
                    JSONObject responce2 = new JSONObject(String.valueOf(responce));
                    progressDialog.dismiss();
                    Log.d("TAG", "callback_response: "+responce);
                    // getString throws when Message or Status is absent; the catch then logs it
                    // and no result screen opens.
                    String message = responce2.getString("Message");
                    String status = responce2.getString("Status");
                    // "1" passes the server message with status "1"; "0" uses a fixed decline
                    // text; any other value passes the server message but marks status "0".
                    if (status.equals("1")){
                        Intent intent = new Intent(getApplicationContext(), TransactionSucessActivity.class);
                        // Needed because the activity is started from the application context;
                        // CLEAR_TASK also empties the task so Back cannot return to this form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("Message", message);
                        intent.putExtra("status", "1");
                        startActivity(intent);
                    }else if (status.equals("0")) {
                        Intent intent = new Intent(getApplicationContext(), TransactionSucessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("Message", "Your transaction has been declined");
                        intent.putExtra("status", "0");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getApplicationContext(), TransactionSucessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("Message", responce2.optString("Message"));
                        intent.putExtra("status", "0");
                        startActivity(intent);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Fetches the fee shown next to the amount field; it shows no progress dialog.
     */
    private void paymentData_NetworkCall() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        Log.e("paymentData--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.paymentData, new JSONObject(params), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject responce) {
                try {
                    JSONObject responce2 = new JSONObject(String.valueOf(responce));

                    Log.d("TAG", "paymentData_response: "+responce);
                    // Only a Status of "1" updates the fee text; other replies leave the view
                    // unchanged.
                    if (responce2.optString("Status").equalsIgnoreCase("1")) {
                        String upiFees = responce2.getString("upiFees");
                        binding.upiFees.setText(upiFees);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjReq.setRetryPolicy(policy);
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }
}
