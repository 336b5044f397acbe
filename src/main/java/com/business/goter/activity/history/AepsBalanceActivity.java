/*
 * Lists balance-history entries for the logged-in user between two dates, with pull-to-refresh and
 * a search by transaction id. The from and to text views hold dates as "dd MMM yyyy". Picking a
 * date writes its view and reloads from both views, search does the same with the search text, and
 * refresh resets both views to today. trans_history_network_call posts these values, rebuilds
 * modelList from the reply and attaches a fresh adapter over it. checkNoDataCase then switches
 * between the list and the no-data view by the list's size.
 */
package com.business.goter.activity.history;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.BalanceHistoryAdapter;
import com.business.goter.databinding.ActivityAepsBalanceBinding;
import com.business.goter.model.BalanceHistoryModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AepsBalanceActivity extends AppCompatActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private ActivityAepsBalanceBinding binding;

    private PrefrenceManager prefrenceManager;
    private String user_id;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private BalanceHistoryAdapter adapter;
    /**
     * Each reply clears and refills this same list, which is then handed to a new
     * BalanceHistoryAdapter, so the adapter and this activity share one list.
     */
    List<BalanceHistoryModel> modelList = new ArrayList<>();
    String todaydate;


    /**
     * Both pickers overwrite these with today's date before each dialog, so a picker always opens
     * on today rather than on the date shown.
     */
    private int year;
    private int month;
    private int day;
    private Calendar mcurrentDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AepsBalanceActivity.this, R.layout.activity_aeps_balance);
        init();
    }

    public void init() {
        Utility.statusBarColor(AepsBalanceActivity.this);

        progressDialog = new ProgressDialog(AepsBalanceActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(AepsBalanceActivity.this);
        prefrenceManager = new PrefrenceManager(AepsBalanceActivity.this);
        user_id = prefrenceManager.fetchUserId();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);


        binding.backIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);


        // Uses the same pattern as formatDate, so the views hold one format before each request
        // converts them.
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Queued on the view's thread so it runs after init returns. When offline, the spinner is
        // cleared and nothing is requested.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);

                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(todaydate, todaydate, "");
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.from_date_imgView:
                from_pickDate();
            break;

            case R.id.from_date_txtView:
                from_pickDate();
            break;

            case R.id.to_date_imgView:
                to_pickDate();
            break;

            case R.id.to_date_txtView:
                to_pickDate();
            break;

            // The search text is sent as the txnId filter along with both shown dates. Unlike the
            // pickers and refresh, this path skips the connection check, so a failed request ends
            // in the error listener.
            case R.id.btn_serach_iv:

            String    search =  binding.searchEdtText.getText().toString().trim();
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), search);
                break;
        }
    }

    /**
     * Opens a picker on today with future dates blocked. Choosing a date writes the from view and,
     * when connected, reloads using both views and no search text.
     */
    public void from_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dp = new DatePickerDialog(AepsBalanceActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override

            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                binding.fromDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(),"");
                }
            }

        }, year, month, day);

        dp.setTitle("Please select date");
        dp.getDatePicker().setMaxDate(System.currentTimeMillis());
        dp.show();
    }

    public void to_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dp = new DatePickerDialog(AepsBalanceActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override

            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // Mirrors from_pickDate but writes the to view; the from view is left as it was.
                binding.toDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }

        }, year, month, day);

        dp.setTitle("Please select date");
        dp.getDatePicker().setMaxDate(System.currentTimeMillis());
        dp.show();
    }

    /**
     * Turns picker values into the display form. Months are zero-based in both DatePicker and
     * Calendar, so m = 0 gives "Jan". setTimeInMillis(0) first fixes the time-of-day fields to the
     * epoch's, since set(y, m, d) leaves them unchanged.
     */
    private static String formatDate(int y, int m, int d) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0);
        cal.set(y, m, d);
        Date chosenDate = cal.getTime();
        SimpleDateFormat df_medium_us = new SimpleDateFormat("dd MMM yyyy");

        String outputDate = df_medium_us.format(chosenDate);
        return outputDate;
    }

    /**
     * Shows the spinner, then posts userId, the txnId filter and both dates after
     * Utility.convertDateFormat2. The pickers and refresh pass an empty txnid; search passes the
     * typed text.
     */
    private void trans_history_network_call(String fromDate, String toDate, String txnid) {
        binding.swipeContainer.setRefreshing(true);

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("txnId", txnid);
        params.put("fromDate", Utility.convertDateFormat2(fromDate));
        params.put("toDate", Utility.convertDateFormat2(toDate));
        Log.e("balance_history--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.abalance_history, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            binding.swipeContainer.setRefreshing(false);


                            // Cleared before the status check, so a reply whose Status is not "1"
                            // also empties the shown list.
                            modelList.clear();
                            Log.d("TAG", "balance_history_response: " + response);
                            // Status is compared as text with "1". A missing Status reads as an
                            // empty string and takes the else branch, which toasts the server's
                            // Message.
                            if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    BalanceHistoryModel historyModel = new BalanceHistoryModel();
                                    // getString makes every field required. A missing one throws
                                    // and ends the loop, leaving the rows parsed so far in
                                    // modelList.
                                    String txnDate = jsonObject1.getString("txnDate");
                                    String txnid = jsonObject1.getString("txnId");
                                    String type = jsonObject1.getString("type");
                                    String amount = jsonObject1.getString("Amount");
                                    String openBal = jsonObject1.getString("openBal");
                                    String closeBal = jsonObject1.getString("closeBal");
                                    String details = jsonObject1.getString("details");


                                    historyModel.setTxnDate(txnDate);
                                    historyModel.setTxnId(txnid);
                                    historyModel.setType(type);
                                    historyModel.setAmount(amount);
                                    historyModel.setOpenBal(openBal);
                                    historyModel.setCloseBal(closeBal);
                                    historyModel.setDetails(details);

                                    modelList.add(historyModel);
                                    // Called for each row, so the list becomes visible once the
                                    // first row is added; the call after the loop covers an empty
                                    // data array.
                                    checkNoDataCase();
                                }
                                // A new adapter is built on each success over the same modelList
                                // instance.
                                adapter = new BalanceHistoryAdapter(modelList, getApplicationContext());
                                binding.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                checkNoDataCase();
                            } else {
                                checkNoDataCase();
                                Utility.customeToastRedBottom(jsonObject.optString("Message"),
                                        getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.swipeContainer.setRefreshing(false);
                            // The attached adapter shares modelList, which was changed above.
                            if (adapter != null) adapter.notifyDataSetChanged();
                            checkNoDataCase();
                            Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure leaves modelList as it was, so the previous rows stay on
                // screen.
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();

            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // A timeout of 0 is passed straight to the request, as in the other screens' calls.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Visibility depends only on modelList's size: one or more rows shows the list, zero shows the
     * no-data text.
     */
    public void checkNoDataCase() {
        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding. recyclerView.setVisibility(View.GONE);
            binding. tvNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onRefresh() {
        todaydate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);

        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate, todaydate, "");
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
