/*
 * Pre-fills the mobile field from the launching Intent and checks that mobile, first name and last
 * name are not blank. It then posts them with the stored user id. A reply whose Status is SUCCESS
 * in any letter case opens the banking services screen with the mobile the server returned and
 * closes this one; any other status toasts resText. onClick fills the mobile, fname and lname
 * fields before register_NetworkCall reads them, so the request must only be sent from that path.
 */
package com.business.goter.activity.Banking;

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
import com.business.goter.databinding.ActivityRegisterBankingBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registers an AEPS customer (mobile and name) for the agent, then opens the AEPS services for
 * that customer.
 */
public class RegisterBankingActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityRegisterBankingBinding binding;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Filled by the register click right before the request; register_NetworkCall reads these
     * fields rather than the views.
     */
    private String user_id, mobile, fname, lname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_banking);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();

        // A missing Mobile extra passes null, which a TextView shows as empty.
        binding.mobileEt.setText(getIntent().getStringExtra("Mobile"));
        binding.backIv.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.registerBtn:
                // Values are trimmed, so a field holding only spaces counts as blank.
                mobile = binding.mobileEt.getText().toString().trim();
                fname = binding.firstNameEt.getText().toString().trim();
                lname = binding.lastNameEt.getText().toString().trim();
                // Checks run in order and stop at the first blank field, e.g. with a blank mobile
                // and a blank first name only the mobile is flagged.
                if (mobile.equals("")) {
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile number should not be blank");
                } else if (fname.equals("")) {
                    binding.firstNameEt.requestFocus();
                    binding.firstNameEt.setError("First name should not be blank");
                } else if (lname.equals("")) {
                    binding.lastNameEt.requestFocus();
                    binding.lastNameEt.setError("Last name should not be blank");
                } else if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(this, view);
                    register_NetworkCall();
                }
                break;
        }
    }

    private void register_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("userId", user_id);
        jsonParam.put("mobile", mobile);
        jsonParam.put("fname", fname);
        jsonParam.put("lname", lname);
        Log.e("mobileregistration--", "" + new JSONObject(jsonParam));

        // The non-null body makes Volley send this as a POST to the mobile registration URL.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.mobileregistrationAeps,
                new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "mobileregistration_response: " + response);
                    // Compared case-insensitively, so "success" and "Success" also pass; the OTP
                    // screen instead looks for "1".
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        // getString throws when resText or mobile is missing. The catch swallows
                        // the exception and the next screen is not opened, although the dialog has
                        // already been dismissed.
                        Utility.customeToastGreenBottom(jsonObject.getString("resText"), getApplicationContext());
                        Intent intent = new Intent(getApplicationContext(), BankingServiceActivity.class);
                        // The mobile forwarded is the one in the reply, which need not match what
                        // was typed.
                        intent.putExtra("Mobile", jsonObject.getString("mobile"));
                        startActivity(intent);
                        // finish drops this form from the back stack, so pressing back on the
                        // services screen skips it.
                        finish();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("resText"), RegisterBankingActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a transport error only the dialog closes; the typed values stay for another
                // try.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Same 0 ms timeout and default retry settings as the OTP screen's requests.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }
}
