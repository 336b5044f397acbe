/*
 * Runs a DTH recharge screen. The user picks an operator from a list fetched from the server and
 * enters a subscriber ID, can look up subscriber details or browse plans to prefill the amount,
 * then confirms with a four-box MPIN to submit the recharge. Each list dialog reassigns the shared
 * recycler_view, myprogressbar and iCallback fields before its request is queued, and the response
 * reads those fields, so the dialog method must run first. Values such as operator_code,
 * subscriber_id and amount pass between the click handler, validation and the requests through
 * instance fields. Every request is a Volley JSON POST on a shared queue, and a non-FAILED
 * recharge reply with all its keys opens DetailsActivity.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.DthPlansAdapter;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityDthRechargeBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.DthPlansModel;
import com.business.goter.model.OperatorModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the six bound views that init registers, and onClick's switch has
 * a case for each of them.
 */
public class DthRechargeActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityDthRechargeBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    private OperatorAdapter operatorAdapter;
    private DthPlansAdapter dthPlansAdapter;
    /**
     * Item-click callback shared by both list dialogs. Whichever dialog opened last overwrites it,
     * and the adapter built in the next response captures the value current at that moment.
     */
    private ICallback iCallback;
    /**
     * These views point into the most recently inflated dialog, so a response handler updates
     * whichever dialog was opened just before its request.
     */
    private RecyclerView recycler_view;
    private ProgressDialog progressDialog;
    ProgressBar myprogressbar;
    EditText search_edtText;
    TextView tvNoData;
    /**
     * Positions passed to the operator callback index into this list. Each operator response
     * clears and refills it.
     */
    List<OperatorModel> operatorModelList = new ArrayList<>();
    List<DthPlansModel> dthPlansModelList = new ArrayList<>();
    /**
     * operator_code is set only by a tap in the operator dialog. subscriber_id is stored by the
     * info button and by validationCheck. amount is stored only by validationCheck, and the
     * recharge request sends all three.
     */
    private String subscriber_id, operator_name, user_id, operator_code, amount, mpin, recharge_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init dereferences it on every line that
        // wires a view.
        binding = DataBindingUtil.setContentView(DthRechargeActivity.this, R.layout.activity_dth_recharge);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(DthRechargeActivity.this);
        // The user ID is read once here, and recharge_NetworkCall later sends this stored value.
        user_id = prefrenceManager.fetchUserId();
        // dthfetch_NetworkCall shows and dismisses this instance. recharge_NetworkCall replaces it
        // with a new one before use.
        progressDialog = new ProgressDialog(this);
        binding.backIv.setOnClickListener(this);
        binding.edtOperator.setOnClickListener(this);
        binding.btnSeePlans.setOnClickListener(this);
        binding.btnSeeInfo.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);
        // Wires the four MPIN boxes so that focus moves forward and back as digits are typed or
        // deleted.
        Textwatcher();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv: {
                onBackPressed();
                break;
            }
            case R.id.payButton: {
                // validationCheck also stores subscriber_id and amount as side effects, and the
                // recharge request sends exactly those values.
                if (validationCheck()) {
                    if (networkConnectionCheck.isConnected()) {
                        // Hiding edtAmount and disabling the pickers here fixes the amount and
                        // operator read by validationCheck, which recharge_NetworkCall later sends.
                        binding.edtOperator.setEnabled(false);
                        binding.btnSeePlans.setEnabled(false);
                        binding.payButton.setVisibility(View.GONE);
                        binding.edtAmount.setVisibility(View.GONE);
                        // The screen switches from the pay button to MPIN entry, and confirmTv
                        // then leads to the recharge request.
                        binding.mpinTV.setVisibility(View.VISIBLE);
                        binding.confirmTv.setVisibility(View.VISIBLE);
                    }
                }

                break;
            }
            case R.id.btnSeeInfo: {
                // This value is not trimmed, while the plans branch trims the operator name, so a
                // subscriber ID made only of spaces passes the blank check.
                subscriber_id = binding.edtphoneNumber.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                // The check is on the operator name text, but the request sends operator_code,
                // which only a tap in the operator dialog sets.
                if (operator_name.equals("")) {
                    Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
                } else if (subscriber_id.equals("")) {
                    binding.edtphoneNumber.requestFocus();
                    binding.edtphoneNumber.setError("Subscriber ID should not be blank");
                } else {
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(DthRechargeActivity.this, view);
                        // A successful lookup reveals the amount field and the pay button, which
                        // opens the way to the MPIN step.
                        dthfetch_NetworkCall();
                    }
                }
                break;
            }
            case R.id.btnSeePlans: {
                operator_name = binding.edtOperator.getText().toString().trim();
                if (operator_name.equals("")) {
                    Utility.customeToastRed("Please Select Operator first", getApplicationContext());
                } else {
                    if (networkConnectionCheck.isConnected()) {
                        // The dialog must be created first, because it assigns the recycler_view,
                        // myprogressbar and iCallback that dth_plans_networkCall and its response
                        // handler dereference.
                        dth_plans_dilog();
                        dth_plans_networkCall();
                    }
                }
                break;
            }

            case R.id.confirmTv: {

                // Each box is only checked for blankness. The four trimmed texts are joined in
                // order, so boxes holding 1, 2, 3 and 4 give "1234".
                String et1 = binding.et1.getText().toString().trim();
                String et2 = binding.et2.getText().toString().trim();
                String et3 = binding.et3.getText().toString().trim();
                String et4 = binding.et4.getText().toString().trim();

                // The boxes are checked left to right, so only the first blank box gets focus and
                // an error on each tap.
                if (et1.equals("")) {
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                } else if (et2.equals("")) {
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                } else if (et3.equals("")) {
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                } else if (et4.equals("")) {
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                } else {
                    mpin = et1 + et2 + et3 + et4;
                    recharge_NetworkCall(mpin);
                }
                break;
            }

            case R.id.edtOperator: {
                // The same order applies here: operator_dilog must set up the views and the
                // callback that the operator response uses.
                if (networkConnectionCheck.isConnected()) {
                    operator_dilog();
                    operator_spinner_networkCall();
                }
                break;
            }

        }

    }

    /**
     * Builds and shows the operator picker. The search box is hidden, and tapping a row stores the
     * operator's name and code, writes the name into edtOperator and closes the dialog.
     */
    public void operator_dilog() {

        final AlertDialog.Builder myalog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        search_edtText = view.findViewById(R.id.search_edtText);
        myprogressbar = view.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        RelativeLayout serch_box = view.findViewById(R.id.serch_box);
        titel_tv.setText("Select Operators");
        // The search row is hidden, so the filter listener below only fires if text reaches
        // search_edtText by some other route.
        serch_box.setVisibility(View.GONE);
        myalog.setView(view);

        final AlertDialog dialog = myalog.create();
        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // operatorAdapter stays null until the first operator response arrives, and
                    // the catch absorbs the exception that filtering would throw before then.
                    operatorAdapter.filter(s.toString().toLowerCase());

                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // The callback must be in place before the response builds the adapter, which is why this
        // method runs before the request.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes operatorModelList. Each response rebuilds the list and a new adapter
                // from that same list, so positions line up.
                operator_name = operatorModelList.get(pos).getOperatorName();
                // This is the only place operator_code is set, and the info, plans and recharge
                // requests all send it.
                operator_code = operatorModelList.get(pos).getOperatorCode();
                binding.edtOperator.setText(operator_name);
                Utility.closeKeyboard(DthRechargeActivity.this, getCurrentFocus());
                dialog.cancel();
            }
        };

        dialog.show();

    }

    /**
     * Posts {"Type":"DTH"}. When Status is "1", it rebuilds the operator list from the data array
     * and attaches a new adapter bound to the current iCallback.
     */
    private void operator_spinner_networkCall() {
        String url = AppGlobalUrl.get_operator;
        // myprogressbar comes from the dialog inflated just before, so it is null if this runs
        // before operator_dilog has ever been called.
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("Type", "DTH");
        Log.e("get_operator_DTH--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // The reply is copied by reparsing its string form, so response and
                            // jsonObject hold the same keys.
                            JSONObject response = new JSONObject(jsonObject + "");
                            myprogressbar.setVisibility(View.GONE);
                            // The list is cleared before Status is checked, so a reply other than
                            // "1" also leaves the stored list empty.
                            operatorModelList.clear();
                            Log.d("TAG", "get_operator_DTH_response: " + jsonObject);
                            // optString returns "" for a missing key, so a reply without Status
                            // takes the else branch and shows its Message in a toast.
                            if (response.optString("Status").equalsIgnoreCase("1")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                // If any element lacks OperatorName or OperatorCode, getString
                                // throws. The catch only logs it, and the partly filled list gets
                                // no new adapter.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    OperatorModel operatorModel = new OperatorModel();
                                    String operator_name = jsonObject1.getString("OperatorName");
                                    String operator_code = jsonObject1.getString("OperatorCode");
                                    operatorModel.setOperatorName(operator_name);
                                    operatorModel.setOperatorCode(operator_code);
                                    operatorModelList.add(operatorModel);
                                }
                                // A fresh adapter is created on every response so that it captures
                                // the iCallback that the latest dialog assigned.
                                operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                                recycler_view.setAdapter(operatorAdapter);
                                operatorAdapter.notifyDataSetChanged();
                            } else {
                                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error only the spinner is hidden, and the dialog stays open with no
                // rows.
                myprogressbar.setVisibility(View.GONE);

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        // Base timeout 0 ms, at most one retry, backoff multiplier 1. With a 0 ms base the retry
        // timeout stays 0 (0 + 0 × 1).
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Builds the plan picker. Tapping a plan copies its Amount into edtAmount and closes the
     * dialog.
     */
    public void dth_plans_dilog() {
        final AlertDialog.Builder myalog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.recharge_plan_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        myprogressbar = view.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        titel_tv.setText("DTH Plans");
        myalog.setView(view);

        final AlertDialog dialog = myalog.create();

        // The animation style is set on the created dialog's window before show, so it applies to
        // this dialog's appearance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                // The amount sent later is read from edtAmount by validationCheck, so any edit the
                // user makes after picking a plan takes effect.
                recharge_price = dthPlansModelList.get(pos).getAmount();
                binding.edtAmount.setText(recharge_price);
                Utility.closeKeyboard(DthRechargeActivity.this, getCurrentFocus());
                dialog.cancel();
            }
        };

        dialog.show();

    }

    /**
     * Posts the operator code and subscriber ID to look up account details. On success it fills
     * the detail rows, prefills the amount and swaps the info button for the pay controls.
     */
    private void dthfetch_NetworkCall() {

        progressDialog.setMessage("please wait...");
        progressDialog.show();
        String url = AppGlobalUrl.dthinfo;
        Map<String, String> params = new HashMap<String, String>();
        params.put("OperatorCode", operator_code);
        params.put("mobileNumber", subscriber_id);
        Log.e("dth_info--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(jsonObject + "");
                            progressDialog.dismiss();
                            // The detail block is shown before the status check, and the failure
                            // branch hides it again.
                            binding.dthDetail.setVisibility(View.VISIBLE);
                            Log.d("TAG", "dth_info_response: " + jsonObject);
                            // This endpoint uses a lowercase "status" key compared with "SUCCESS",
                            // while the other replies use "Status" compared with "1" or "FAILED".
                            if (response.optString("status").equalsIgnoreCase("SUCCESS")) {

                                // Every key below is required. A missing one makes getString throw
                                // before any row changes, and the catch only logs it, so dthDetail
                                // stays visible from the line above.
                                String operator = response.getString("operator");
                                String status = response.getString("status");
                                String message = response.getString("message");
                                String balance = response.getString("Balance");
                                String customerName = response.getString("customerName");
                                String monthlyRecharge = response.getString("MonthlyRecharge");
                                String planName = response.getString("planName");
                                String nextRecharge = response.getString("NextRecharge");

                                // Each row is hidden when its value is an empty string. For
                                // example, Balance "" hides only the Balance row while the other
                                // rows still show.
                                if (customerName.equals("")) {
                                    binding.customerName.setVisibility(View.GONE);
                                } else {
                                    binding.customerName.setVisibility(View.VISIBLE);
                                    binding.customerNameTv.setText(customerName);
                                }
                                if (balance.equals("")) {
                                    binding.Balance.setVisibility(View.GONE);
                                } else {
                                    binding.Balance.setVisibility(View.VISIBLE);
                                    binding.BalanceTv.setText(balance);
                                }
                                if (monthlyRecharge.equals("")) {
                                    binding.MonthlyRecharge.setVisibility(View.GONE);
                                } else {
                                    binding.MonthlyRecharge.setVisibility(View.VISIBLE);
                                    binding.MonthlyRechargeTv.setText(monthlyRecharge);
                                }
                                if (planName.equals("")) {
                                    binding.planName.setVisibility(View.GONE);
                                } else {
                                    binding.planName.setVisibility(View.VISIBLE);
                                    binding.planNameTv.setText(planName);
                                }
                                if (nextRecharge.equals("")) {
                                    binding.NextRecharge.setVisibility(View.GONE);
                                } else {
                                    binding.NextRecharge.setVisibility(View.VISIBLE);
                                    binding.NextRechargeTv.setText(nextRecharge);
                                }
                                // The amount is prefilled with MonthlyRecharge even when that is
                                // empty, and the user can still type a value.
                                binding.edtAmount.setText(monthlyRecharge);
                                binding.dthDetail.setVisibility(View.VISIBLE);
                                // Only a successful lookup swaps the info button for the pay
                                // button and the amount field.
                                binding.btnSeeInfo.setVisibility(View.GONE);
                                binding.payButton.setVisibility(View.VISIBLE);
                                binding.edtAmount.setVisibility(View.VISIBLE);

                            } else {
                                // On failure the info button is shown again so the user can retry
                                // the lookup.
                                binding.dthDetail.setVisibility(View.GONE);
                                binding.btnSeeInfo.setVisibility(View.VISIBLE);

                                Utility.customeToastRedBottom(response.optString("message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The error path only dismisses the progress dialog, and no message is shown.
                progressDialog.dismiss();

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Posts operator_code and subscriber_id to fetch plans. When Status is "1", it builds plan
     * rows from the data array and attaches a new adapter bound to the current iCallback.
     */
    private void dth_plans_networkCall() {
        String url = AppGlobalUrl.dthplan;
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        // btnSeePlans does not read the phone field, so this sends whatever subscriber_id the info
        // button or validationCheck last stored.
        params.put("OperatorCode", operator_code);
        params.put("mobileNumber", subscriber_id);
        Log.e("get_plan_DTH--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(jsonObject + "");
                            myprogressbar.setVisibility(View.GONE);
                            dthPlansModelList.clear();
                            Log.d("TAG", "get_plan_DTH_response: " + jsonObject);
                            if (response.optString("Status").equalsIgnoreCase("1")) {
                                JSONArray jsonArray = response.getJSONArray("data");
                                // Each element must contain PlanName, Amount, Details and
                                // Validity. A missing one throws, the catch logs it and no adapter
                                // is attached.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    DthPlansModel plansModel = new DthPlansModel();
                                    String PlanName = jsonObject1.getString("PlanName");
                                    String Amount = jsonObject1.getString("Amount");
                                    String Details = jsonObject1.getString("Details");
                                    String Validity = jsonObject1.getString("Validity");
                                    plansModel.setPlanName(PlanName);
                                    plansModel.setAmount(Amount);
                                    plansModel.setDetail(Details);
                                    plansModel.setValidity(Validity);
                                    dthPlansModelList.add(plansModel);
                                }
                                dthPlansAdapter = new DthPlansAdapter(dthPlansModelList, getApplicationContext(), iCallback);
                                recycler_view.setAdapter(dthPlansAdapter);
                                dthPlansAdapter.notifyDataSetChanged();
                            } else {
                                Utility.customeToastRedBottom(response.optString("Message"), getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                myprogressbar.setVisibility(View.GONE);

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Submits the recharge. A FAILED Status opens the result dialog. Any other reply goes down the
     * success path, which needs all its keys before it opens DetailsActivity with the transaction
     * ID and closes this screen.
     */
    private void recharge_NetworkCall(String mpin) {
        // A new ProgressDialog replaces the field, and both response handlers dismiss this newest
        // instance.
        progressDialog = new ProgressDialog(DthRechargeActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        String url = AppGlobalUrl.recharge;
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobileNumber", subscriber_id);
        params.put("userId", user_id);
        // amount holds the edtAmount text from the pay tap. The field is hidden afterwards, so it
        // cannot change before the confirm step.
        params.put("amount", amount);
        // The type value is the same fixed literal for every recharge sent from this screen.
        params.put("type", "2");
        params.put("operator", operator_code);
        params.put("Mpin", mpin);
        // Log the request without the Mpin
        JSONObject logParams = new JSONObject(params);
        logParams.remove("Mpin");
        Log.e("recharge--", "" + logParams);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            JSONObject response = new JSONObject(jsonObject + "");
                            progressDialog.dismiss();
                            Log.d("TAG", "recharge_response: " + jsonObject);
                            // Status is compared with "FAILED" case-insensitively, and a missing
                            // Status gives "" through optString, which takes the else branch.
                            if (response.optString("Status").equalsIgnoreCase("FAILED")) {

                                // If Message is missing here, getString throws, and the catch
                                // opens the dialog with the optString values instead.
                                String remark = response.getString("Message");
                                String status = response.getString("Status");
                                recharge_dilog(remark, status);
                            } else {

                                // The success path needs every key below. If any is missing,
                                // getString throws and the catch shows the reply's Message and
                                // Status in the result dialog. Only txnId is passed on.
                                String stus = response.getString("Status");
                                String remark = response.getString("Message");
                                String order_id = response.getString("orderId");
                                String number = response.getString("mobileNumbe");
                                String optid = response.getString("optId");
                                String optname = response.getString("optName");
                                String optcode = response.getString("optCode");
                                String txtId = response.getString("txnId");
                                String profite = response.getString("Profit");
                                String amonut = response.getString("Amount");
                                // DetailsActivity receives the transaction ID under the lowercase
                                // extra key "txnid".
                                Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                                intent.putExtra("txnid", txtId);
                                startActivity(intent);
                                // finish removes this screen, so pressing back from the details
                                // screen does not return to the filled form.
                                finish();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // optString gives "" for missing keys. For example, a reply
                            // {"Status":"PENDING","Message":"x"} without orderId lands here, shows
                            // the success icon with "x", and its back button only closes the
                            // dialog because the status is not "SUCCESS".
                            recharge_dilog(jsonObject.optString("Message"), jsonObject.optString("Status"));
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
                // The MPIN boxes stay visible after a network error, so tapping confirmTv again
                // resends the request with the same stored values.
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Returns true only when the subscriber ID, the stored operator name and the amount are all
     * non-empty, checked in that order. It reports only the first failure and stores subscriber_id
     * and amount as it goes.
     */
    public boolean validationCheck() {
        subscriber_id = binding.edtphoneNumber.getText().toString();
        amount = binding.edtAmount.getText().toString();
        if (subscriber_id.equals("")) {
            binding.edtphoneNumber.requestFocus();
            binding.edtphoneNumber.setError("Subscriber ID should not be blank");
            return false;
        } else if (operator_name.equals("")) {
            Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
            return false;
        } else if (amount.equals("")) {
            Utility.customeToastRedBottom("Enter recharge amount first", getApplicationContext());
            return false;
        }

        return true;
    }

    /**
     * The icon is chosen by comparing with "FAILED", and navigation by comparing with "SUCCESS".
     * FAILED shows the failure icon and back only closes. SUCCESS shows the success icon and back
     * opens HomeActivity and finishes. Any other value shows the success icon, and back only
     * closes.
     */
    public void recharge_dilog(String remark, String sucess) {

        final AlertDialog.Builder myalog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = view.findViewById(R.id.sucess_iv);
        ImageView failure_iv = view.findViewById(R.id.failure_iv);
        TextView remarks_tv = view.findViewById(R.id.remarks_tv);
        Button back_btn = view.findViewById(R.id.back_btn);

        if (sucess.equalsIgnoreCase("FAILED")) {
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        } else {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        }

        remarks_tv.setText(remark);
        myalog.setView(view);

        final AlertDialog dialog = myalog.create();

        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // Only an exact case-insensitive "SUCCESS" leaves the screen. Every other status
                // keeps the user here after the dialog closes.
                if (sucess.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(DthRechargeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

        });
        dialog.show();

    }


    /**
     * Shows the number, amount and operator with a single MPIN field. Confirming reads the MPIN,
     * runs the recharge if connected, and then cancels the dialog after either branch.
     */
    public void confirmation_dilog(String number, String amount, String operator) {

        final AlertDialog.Builder myalog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.mpin_dilogs, null);
        EditText mpinEt = view.findViewById(R.id.mpinEt);
        TextView numberTv = view.findViewById(R.id.numberTv);
        TextView amountTv = view.findViewById(R.id.amountTv);
        TextView operatorTv = view.findViewById(R.id.operatorTv);
        TextView cnfmBtn = view.findViewById(R.id.cnfmBtn);
        numberTv.setText(number);
        amountTv.setText(amount);
        operatorTv.setText(operator);
        myalog.setView(view);

        final AlertDialog dialog = myalog.create();

        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        cnfmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mpin = mpinEt.getText().toString().trim();
                if (mpin.equals("")) {
                    mpinEt.requestFocus();
                    mpinEt.setError("Mpin should not be blank");

                } else {
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(DthRechargeActivity.this, view);
                        recharge_NetworkCall(mpin);
                    }
                }

                // This runs after both branches, so a blank MPIN also closes the dialog right
                // after its error is set.
                dialog.cancel();
            }
        });

        dialog.show();

    }

    /**
     * Chains the four MPIN boxes. One character in a box moves focus to the next box, and emptying
     * a box moves focus back to the previous one. The first box clears focus when emptied, and the
     * last box has no forward step.
     */
    public void Textwatcher() {
        binding.et1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 1 advances. Pasting "12" gives length 2, and focus
                // stays in the same box.
                if (s.length() == 1) {
                    binding.et2.requestFocus();
                } else if (s.length() == 0) {
                    // The first box has no earlier box, so emptying it clears focus instead of
                    // moving it.
                    binding.et1.clearFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

//--------------pin2-----------------//

        binding.et2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.et3.requestFocus();
                } else if (s.length() == 0) {
                    // Deleting the digit in the second box sends focus back to the first, so
                    // repeated backspaces walk left across the boxes.
                    binding.et1.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

//--------------pin3-----------------//

        binding.et3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    binding.et4.requestFocus();
                } else if (s.length() == 0) {
                    binding.et2.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

//--------------pin4-----------------//
        binding.et4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // The last box has no next box to advance to, so only emptying it has an effect:
                // focus moves back to the third box.
                if (s.length() == 0) {

                    binding.et3.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


    }


}
