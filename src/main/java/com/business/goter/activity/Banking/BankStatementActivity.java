/*
 * Shows the result of one banking transaction, looked up by the "txnid" extra and the stored user
 * id. onCreate inflates the data-bound layout and calls init, which wires the back and home
 * buttons and sends one Volley JSON POST to AppGlobalUrl.aepsview. The response listener fills the
 * header fields from the "Data" object, rebuilds modelList from its "miniStatement" array and
 * hands that same list to a new BankStatementAdapter. checkNoDataCase runs after every outcome
 * (success, failed status, parse error or network error) and shows either the list or the no-data
 * view, based on the size of modelList.
 */
package com.business.goter.activity.Banking;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.AepsPaymentActivity;
import com.business.goter.databinding.ActivityBankStatementBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankStatementActivity extends AppCompatActivity {

    private ActivityBankStatementBinding binding;
    private BankStatementAdapter adapter;
    /**
     * Rows for the mini-statement list, shared by reference with the adapter, so clearing this
     * list also empties what the adapter shows.
     */
    List<BankStatementModel> modelList = new ArrayList<>();

    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;

    /**
     * user_id comes from preferences and txnid from the launching intent, and together they form
     * the request body.
     */
    private String user_id,txnid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reaches every view through it.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_bank_statement);
        init();
    }

    public void init(){
        Utility.statusBarColor(BankStatementActivity.this);
        progressDialog=new ProgressDialog(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(BankStatementActivity.this);
        user_id=prefrenceManager.fetchUserId();

        Bundle bundle=getIntent().getExtras();
        // If the screen is started without extras, requireNonNull throws a NullPointerException. A
        // bundle that lacks "txnid" still passes this check and leaves txnid null.
        Objects.requireNonNull(bundle);
        txnid=bundle.getString("txnid");

        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes never resize the RecyclerView itself.
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),AepsPaymentActivity.class);
                startActivity(intent);
                // Finishing after starting AepsPaymentActivity keeps this screen off the back
                // stack.
                finish();
            }
        });

        // The request is issued from init, so data loads once each time the activity is created.
        bankStatement_network_call(txnid);

    }

    private void bankStatement_network_call(String txnId) {
        // The progress bar shown here is hidden again on every path: the success branch, the catch
        // block and the error listener.
        binding.myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        param.put("userId", user_id);
        param.put("txnId",txnId);

        // Logs the request body, such as {"userId":"42","txnId":"T1"} for user 42 and transaction
        // T1.
        Log.e("bankStatement--",""+new JSONObject(param));

        // Because the body is non-null, Volley's JsonObjectRequest sends this as a POST.
        JsonObjectRequest jsonObjectRequest_bankStatement = new JsonObjectRequest(AppGlobalUrl.aepsview, new JSONObject(param), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    binding.myprogressbar.setVisibility(View.GONE);
                    // Clearing first stops a repeated response from appending duplicate rows, and
                    // it means the failure branches always see an empty list.
                    modelList.clear();
                    Log.d("TAG", "bankStatement_response: " + response);
                    // The status is matched case-insensitively, so "success" also takes this
                    // branch. A missing status gives optString's empty string and falls to the
                    // else branch.
                    if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {
                        // fails into the catch block when the status code is missing
                        jsonObject.getString("statuscode");

                        String message=jsonObject.getString("message");
                        String status=jsonObject.getString("status");
                        binding.status.setText(status);
                        binding.message.setText(message);
                        binding.status.setTextColor(getApplicationContext().getResources().getColor(R.color.green));
                        binding.message.setTextColor(getApplicationContext().getResources().getColor(R.color.green));

                        // Every field below is read with getString, getJSONObject or getJSONArray,
                        // so any missing key throws into the catch block. The views already filled
                        // keep their text, and the no-data state is shown.
                        JSONObject jsonObject_Data=jsonObject.getJSONObject("Data");
                        String rrn=jsonObject_Data.getString("rrn");
                        String aadhar=jsonObject_Data.getString("Aadhar");
                        String date=jsonObject_Data.getString("txnDate");
                        String bankName=jsonObject_Data.getString("bankName");
                        String amount=jsonObject_Data.getString("paidAmount");
                        String balanceAmount=jsonObject_Data.getString("BalanceAmount");

                        String agent=jsonObject_Data.getString("Agent");
                        String txnType=jsonObject_Data.getString("txntype");
                        String mobile=jsonObject_Data.getString("Mobile");

                        binding.agentId.setText(agent);
                        binding.aadhar.setText(aadhar);
                        binding.mobile.setText(mobile);
                        binding.date.setText(date);
                        binding.bankName.setText(bankName);
                        binding.refNo.setText(rrn);
                        binding.balanceAmount.setText(balanceAmount);
                        binding.transAmount.setText(amount);
                        binding.transactionType.setText(txnType);
                        // The transaction type also becomes the toolbar title.
                        binding.toolbarTitle.setText(txnType);


                        JSONArray jsonArray=jsonObject_Data.getJSONArray("miniStatement");

                        // Each array element becomes one BankStatementModel with four string
                        // fields, so an array of 3 entries gives three rows.
                        for (int i=0; i<jsonArray.length();i++){
                            JSONObject jsonObject_model=jsonArray.getJSONObject(i);
                            BankStatementModel model=new BankStatementModel();
                            String amount_model=jsonObject_model.getString("amount");
                            String date_model=jsonObject_model.getString("date");
                            String txnType_model=jsonObject_model.getString("txnType");
                            String narration_model=jsonObject_model.getString("narration");

                            model.setAmount(amount_model);
                            model.setDate(date_model);
                            model.setTxnType(txnType_model);
                            model.setNarration(narration_model);

                            modelList.add(model);
                            // After the first add the list is non-empty, so this call switches to
                            // the list view.
                            checkNoDataCase();
                        }

                        adapter = new BankStatementAdapter(modelList, getApplicationContext());
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // This final call covers an empty "miniStatement" array: zero rows means
                        // the no-data view is shown and the mini-statement containers are hidden.
                        checkNoDataCase();

                    } else {
                        // modelList was cleared above, so this always shows the no-data view
                        // before the failure status and message are drawn in red.
                        checkNoDataCase();
                        String message=jsonObject.getString("message");
                        String status=jsonObject.getString("status");
                        binding.status.setText(status);
                        binding.message.setText(message);
                        binding.status.setTextColor(getApplicationContext().getResources().getColor(R.color.red));
                        binding.message.setTextColor(getApplicationContext().getResources().getColor(R.color.red));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached by JSON errors from either branch. It hides the progress bar and
                    // falls back to whatever checkNoDataCase decides for the current list.
                    binding.myprogressbar.setVisibility(View.GONE);
                    checkNoDataCase();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // For network or HTTP errors no status or message text is set. Only the progress
                // bar and the empty state change.
                binding.myprogressbar.setVisibility(View.GONE);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON to match the JSONObject built from param.
                return "application/json; charset=utf-8";
            }

        };
        // The arguments are the initial timeout in milliseconds (0), the maximum number of retries
        // (1) and the backoff multiplier (1.0).
        jsonObjectRequest_bankStatement.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest_bankStatement);
    }

    /**
     * The choice depends only on the size of modelList. Only the empty branch touches the two
     * mini-statement containers, and nothing here makes them visible again.
     */
    public void checkNoDataCase() {
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.hideMiniStatement.setVisibility(View.GONE);
            binding.hideMiniStatList.setVisibility(View.GONE);
        }
    }
}
