/*
 * Requests a password reset for a mobile number. The button checks only that the number is not
 * empty; then, when connected, password_reset_NetworkCall posts it as mobileNumber to
 * AppGlobalUrl.password_reset. A Status of "1" shows the success view and opens LoginActivity as a
 * fresh task, and any other Status shows the failure view.
 */
package com.business.goter.activity;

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
import com.business.goter.databinding.ActivityForgotPasswordBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity {

    private ActivityForgotPasswordBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        binding.btnSendPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Kept in a field because the request builder reads it; no format check is made
                // beyond emptiness.
                mobile = binding.edtForgotPassword.getText().toString();
                if (mobile.equals("")) {
                    binding.edtForgotPassword.requestFocus();
                    binding.edtForgotPassword.setError("Mobile number should not be blank");
                }
                else {
                    if (networkConnectionCheck.isConnected()) {
                        password_reset_NetworkCall();
                    }
                }
            }
        });
    }

    private void password_reset_NetworkCall() {
        // Each request makes a new dialog and stores it in the field, so the reply and error
        // listeners dismiss that same dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap map = new HashMap();
        map.put("mobileNumber", mobile);
        Log.e("password_reset--", "" + new JSONObject(map));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.password_reset, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "password_reset_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                        jsonObject.getString("Message");
                        binding.edtForgotPassword.setText("");
                        binding.edtForgotPassword.setHint("Mobile");
                        binding.passwordSuccess.setVisibility(View.VISIBLE);
                        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK replaces the back stack with
                        // LoginActivity, so this screen closes along with anything below it.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }else {
                        // Any Status other than "1", including a missing one, ends here.
                        binding.passwordFail.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the dialog; neither result view is shown.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}
