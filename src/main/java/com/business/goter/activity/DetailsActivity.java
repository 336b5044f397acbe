/*
 * Loads one transaction's receipt. init resolves the id from either extra spelling and, when a
 * connection is available, posts userId and txnId to transaction_details. A Status of 1 fills the
 * receipt views from the data object and reveals the detail layout; any other status shows the
 * server's Message as a toast. The home button restarts HomeActivity as a fresh task.
 */
package com.business.goter.activity;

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
import com.business.goter.databinding.ActivityDetailsBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Receipt of one transaction: the recharge, bill and money-transfer screens open it with extra
 * "txnid", the earnings list with "txnId". It shows what the server recorded for that id.
 */
public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDetailsBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private String user_id, txnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();
        // The lower-case key txnid is tried first and txnId only when it is absent, so a caller
        // setting both gets the txnid value.
        txnId = getIntent().getStringExtra("txnid");
        if (txnId == null) {
            txnId = getIntent().getStringExtra("txnId");
        }
        binding.backIv.setOnClickListener(this);
        binding.homeBtn.setOnClickListener(this);
        // Without a connection no request is made, and the receipt stays as the layout first shows
        // it.
        if (networkConnectionCheck.isConnected()) {
            transaction_details_NetworkCall();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.homeBtn:
                Intent intent = new Intent(DetailsActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK discards every activity in the task, so Back from the
                // home screen cannot reach this receipt or the flow that led to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void transaction_details_NetworkCall() {
        // The progress bar is shown here and hidden in both the success and the error listener.
        binding.myprogressbar.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("txnId", txnId);
        Log.e("transaction_details--", "" + new JSONObject(map));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.transaction_details, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The bar is hidden before any field is read, so a missing key that throws
                    // below still leaves it hidden, while the detail layout stays hidden.
                    binding.myprogressbar.setVisibility(View.GONE);
                    Log.d("TAG", "transaction_details_response: " + response);
                    // Status is compared as text to 1; a missing Status yields an empty string and
                    // goes to the else branch.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String status = data.getString("status");
                        // At most one icon is visible. SUCCESS, FAILED or PENDING in any letter
                        // case selects its icon; any other status hides all three while statusTv
                        // still shows the raw text.
                        binding.successIv.setVisibility(status.equalsIgnoreCase("SUCCESS") ? View.VISIBLE : View.GONE);
                        binding.failedIv.setVisibility(status.equalsIgnoreCase("FAILED") ? View.VISIBLE : View.GONE);
                        binding.pendingIv.setVisibility(status.equalsIgnoreCase("PENDING") ? View.VISIBLE : View.GONE);
                        binding.statusTv.setText(status);
                        binding.messageTv.setText(data.getString("message"));
                        binding.txnIdTv.setText(data.getString("txnId"));
                        binding.operatorTv.setText(data.getString("operator"));
                        binding.numberTv.setText(data.getString("number"));
                        // Amount and profit are shown as sent, prefixed with the rupee sign; an
                        // amount of 100 reads ₹100.
                        binding.amountTv.setText("₹" + data.getString("amount"));
                        binding.commissionTv.setText("₹" + data.getString("profit"));
                        // txnDate goes through the shared date formatter before display.
                        binding.dateTv.setText(Utility.convertDateFormat1(data.getString("txnDate")));
                        binding.operatorRefTv.setText(data.getString("optId"));
                        binding.detailLayout.setVisibility(View.VISIBLE);
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.myprogressbar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}
