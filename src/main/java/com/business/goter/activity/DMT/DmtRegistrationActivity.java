/*
 * Remitter sign-up for money transfer. The screen is prefilled from the Mobile extra, checks that
 * number and name are not blank, and posts userId, number and name as JSON to cusregistration. On
 * a SUCCESS status it forwards the server's Mobile, userName and Limit to
 * DmtBeneficiaryListActivity and closes itself; any other status shows the server's resText.
 * user_id is read from preferences once in init and reused for each request.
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
import com.business.goter.databinding.ActivityDmtRegistrationBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Registers the remitter whose number DmtActivity did not find ("Mobile" extra) and opens the
 * remitter's beneficiary list.
 */
public class DmtRegistrationActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDmtRegistrationBinding binding;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_registration);
        init();
    }

    public void init() {
        Utility.statusBarColor(DmtRegistrationActivity.this);
        progressDialog = new ProgressDialog(DmtRegistrationActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtRegistrationActivity.this);
        user_id = new PrefrenceManager(DmtRegistrationActivity.this).fetchUserId();
        // The number is only a default; the user can edit it, and the edited text is what gets
        // sent.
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
                String mobile = binding.mobileEt.getText().toString().trim();
                String name = binding.nameEt.getText().toString().trim();
                // Checks run in field order and stop at the first blank field, which gets focus
                // and an error; with no connection nothing is sent.
                if (mobile.equals("")) {
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile number should not be blank");
                } else if (name.equals("")) {
                    binding.nameEt.requestFocus();
                    binding.nameEt.setError("Name should not be blank");
                } else if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(DmtRegistrationActivity.this, view);
                    cusregistration_NetworkCall(mobile, name);
                }
                break;
        }
    }

    private void cusregistration_NetworkCall(String mobile, String name) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        stringHashMap.put("userId", user_id);
        stringHashMap.put("number", mobile);
        stringHashMap.put("name", name);

        // The map becomes a flat JSON object of three string fields: userId, number and name.
        final JSONObject jsonobject = new JSONObject(stringHashMap);
        Log.e("cusregistration--", "" + jsonobject);
        JsonObjectRequest volleyRequest = new JsonObjectRequest(AppGlobalUrl.cusregistration, jsonobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // The response is reparsed into a separate object. The dialog is dismissed
                    // before any field is read, so a lookup failure below still leaves it closed.
                    JSONObject mainObj = new JSONObject(String.valueOf(jsonObject));
                    progressDialog.dismiss();
                    Log.d("TAG", "cusregistration_response: " + jsonObject);
                    // Status is matched case-insensitively against SUCCESS; a missing Status
                    // becomes an empty string and falls to the failure branch.
                    if (mainObj.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        Intent intent = new Intent(getApplicationContext(), DmtBeneficiaryListActivity.class);
                        // getString throws on a missing Mobile, userName or Limit. The catch below
                        // then swallows it, so neither the toast nor the navigation happens.
                        intent.putExtra("Mobile", mainObj.getString("Mobile"));
                        intent.putExtra("userName", mainObj.getString("userName"));
                        intent.putExtra("Limit", mainObj.getString("Limit"));
                        Utility.customeToastGreenBottom(mainObj.getString("resText"), getApplicationContext());
                        startActivity(intent);
                        // finish removes the registration screen, so Back from the beneficiary
                        // list does not return here.
                        finish();
                    } else {
                        Utility.customeToastRedBottom(mainObj.optString("resText"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network or HTTP error the dialog is closed and nothing else is shown.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(volleyRequest);
    }
}
