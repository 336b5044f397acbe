/*
 * Serves as the entry screen of the money-transfer flow. On creation it posts the stored user id
 * to the DMT data endpoint and shows the returned wallet balance, then waits for a customer mobile
 * number. Submitting posts that number with the user id to the customer-details endpoint, and the
 * reply picks the next screen: a SUCCESS status opens the beneficiary list with the customer's
 * name, mobile and limit, and any other status opens registration with the typed number. Both
 * requests share one progress dialog, which is shown before sending and dismissed in either the
 * response or the error callback.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityDmtBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The activity listens to its own back and submit buttons, so onClick dispatches on the clicked
 * view's id.
 */
public class DmtActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDmtBinding binding;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * mobile holds the last submitted number, and the registration branch reads this field rather
     * than the server reply; user_id is read from preferences in init.
     */
    private String mobile,user_id;
    private PrefrenceManager prefrenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt);
        init();
    }

    /**
     * The user id is fetched before the balance request starts because the request body is built
     * from that field. Listeners are attached only after the request is queued.
     */
    public void init() {
        Utility.statusBarColor(DmtActivity.this);
        progressDialog = new ProgressDialog(DmtActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtActivity.this);
        prefrenceManager = new PrefrenceManager(DmtActivity.this);
        user_id = prefrenceManager.fetchUserId();
        balance_check_NetworkCall();
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.submitBtn:

                // Only an empty string after trimming is rejected; any other text, including
                // non-digits, is sent as it is. If there is no connection, the tap does nothing
                // further.
                mobile = binding.mobileEt.getText().toString().trim();
                if (mobile.equals("")){
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile number should not be blank");
                }else if (networkConnectionCheck.isConnected()){
                    Utility.closeKeyboard(DmtActivity.this,view);
                    cusdetails_NetworkCall(mobile);
                }
                break;

        }
    }

    /**
     * Posts {"userId": ...} as JSON and writes the GpayBal field, prefixed with the rupee sign,
     * into the balance view; for example, a GpayBal of "250.00" displays as ₹250.00.
     */
    private void balance_check_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> stringHashMap= new HashMap<String, String>();
        stringHashMap.put("userId", user_id);

        final JSONObject jsonobject = new JSONObject(stringHashMap);
        Log.e("dmtdata--", "" + jsonobject);
        JsonObjectRequest volleyRequest = new JsonObjectRequest(AppGlobalUrl.dmtdata, jsonobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    JSONObject mainObj = new JSONObject(String.valueOf(jsonObject));
                    progressDialog.dismiss();
                    Log.d("TAG", "dmtdata_response: " + jsonObject);

                    // The value is discarded, but getString throws when Status is absent, which
                    // jumps to the catch and leaves the balance unset.
                    mainObj.getString("Status");
                    String gpayBal = mainObj.getString("GpayBal");
                    binding.GpayBalTv.setText("\u20B9" + gpayBal);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Zero initial timeout, one retry and a backoff multiplier of 1; every request in these
        // screens uses the same policy.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        VolleySingleton.getInstance(DmtActivity.this).addToRequestQueue(volleyRequest);
    }

    /**
     * Sends userId and number. The reply's Status is compared case-insensitively with SUCCESS, and
     * optString turns a missing Status into an empty string, so such replies go to registration.
     */
    private void cusdetails_NetworkCall(String mobile) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> stringHashMap= new HashMap<String, String>();
        stringHashMap.put("userId", user_id);
        stringHashMap.put("number", mobile);

        final JSONObject jsonobject = new JSONObject(stringHashMap);
        Log.e("cusdetails--", "" + jsonobject);
        JsonObjectRequest volleyRequest = new JsonObjectRequest(AppGlobalUrl.cusdetails, jsonobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    JSONObject mainObj = new JSONObject(String.valueOf(jsonObject));
                    progressDialog.dismiss();
                    Log.d("TAG", "cusdetails_response: " + jsonObject);

                    String status = mainObj.optString("Status");
                    if (status.equalsIgnoreCase("SUCCESS")){
                        // These getString calls throw if a field is missing; in that case no
                        // screen opens and the exception is only printed.
                        String Name = mainObj.getString("userName");
                        String Mobile = mainObj.getString("Mobile");
                        String Limit = mainObj.getString("Limit");
                        mainObj.getString("resText");

                        Intent intent = new Intent(getApplicationContext(), DmtBeneficiaryListActivity.class);
                        intent.putExtra("Mobile",Mobile);
                        intent.putExtra("userName",Name);
                        intent.putExtra("Limit",Limit);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getApplicationContext(), DmtRegistrationActivity.class);
                        // Passes the number typed on this screen, because a non-success reply is
                        // not read for a mobile field.
                        intent.putExtra("Mobile",DmtActivity.this.mobile);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(volleyRequest);
    }

}
