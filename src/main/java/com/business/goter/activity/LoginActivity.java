/*
 * Entry screen. When a stored session is valid it skips straight to HomeActivity; otherwise it
 * collects mobile and password and posts them with the device's ANDROID_ID to the login endpoint.
 * A Status of 1 opens AepsOtpActivity with the same mobile and password; anything else shows the
 * server's Message. The typed values are held in fields so the asynchronous response listener can
 * pass them on.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.databinding.ActivityLoginBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: mobile and password go to login, which sends an OTP; AepsOtpActivity then
 * verifies it. A saved session opens the dashboard straight away.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private String mobile, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session check runs before setContentView. The return stops onCreate, so a logged-in
        // user never inflates the login layout or reaches init.
        if (new PrefrenceManager(this).validateSession()) {
            Intent it = new Intent(getApplicationContext(), HomeActivity.class);
            // Clearing the task leaves the dashboard as its only activity, so Back does not come
            // back to login.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        binding.forgotPasswordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class));
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed, so input of only spaces counts as blank.
                mobile = binding.mobileEt.getText().toString().trim();
                password = binding.passwordEt.getText().toString().trim();
                if (mobile.equals("")) {
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile number should not be blank");
                } else if (password.equals("")) {
                    binding.passwordEt.requestFocus();
                    binding.passwordEt.setError("Password should not be blank");
                } else if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(LoginActivity.this, view);
                    login_NetworkCall();
                }
            }
        });
    }

    private void login_NetworkCall() {
        // A new ProgressDialog is made on each attempt and dismissed by whichever listener fires.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        final Map<String, Object> credentials = new HashMap<>();
        credentials.put("mobileNumber", mobile);
        credentials.put("password", password);
        // The device identifier goes in as deviceId next to the two credentials, giving a
        // three-field JSON body.
        credentials.put("deviceId", Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID));

        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.login, new JSONObject(credentials),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        // Status is compared as text to 1. This screen is not finished, so Back
                        // from the OTP screen returns here.
                        if (response.optString("Status").equalsIgnoreCase("1")) {
                            Intent it = new Intent(getApplicationContext(), AepsOtpActivity.class);
                            it.putExtra("mobile", mobile);
                            it.putExtra("password", password);
                            startActivity(it);
                        } else {
                            // optString gives an empty string when Message is absent.
                            Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error only the dialog is closed; no message is shown.
                        progressDialog.dismiss();
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }
}
