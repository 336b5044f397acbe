/*
 * Shows a user's earning transactions for a date range in a list, with pull-to-refresh, two date
 * pickers and a search by transaction id. Every path that loads data ends in
 * trans_history_network_call: the first load posted from init, the swipe refresh, each date pick
 * and the search button. That method posts the user id, the id filter and both dates to
 * AppGlobalUrl.earning and rebuilds modelList from the reply. modelList is shared with the adapter
 * and with the item callback, which reads a row's txnId by position to open DetailsActivity. After
 * each reply, checkNoDataCase switches between the list and the empty-state view.
 */
package com.business.goter.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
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
import com.business.goter.adapter.EarningHistoryAdapter;
import com.business.goter.databinding.ActivityTransactionHistoryBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.TransactionHistoryModel;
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

/**
 * Serves as the click listener for the back, date and search views and as the swipe refresh
 * listener, so the views wired in init dispatch onClick and onRefresh here.
 */
public class EarningActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityTransactionHistoryBinding binding;
    private EarningHistoryAdapter adapter;
    /**
     * Read once in init from PrefrenceManager and sent as userId in every earnings request.
     */
    private String user_id;

    //Date picker
    private Calendar mcurrentDate;
    /**
     * These are reset to the current date each time a picker opens, so both dialogs start on today
     * rather than on the date shown in the text views.
     */
    private int day, month, year;

    /**
     * Cleared and refilled on each successful reply; the adapter gets this same list and the item
     * callback indexes into it, so list positions and screen positions line up.
     */
    List<TransactionHistoryModel> modelList = new ArrayList<>();

    private ICallback iCallback;
    /**
     * Today's date in "dd MMM yyyy" form; set in init, reset by onRefresh, and used for the first
     * load.
     */
    String todaydate;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history);
        init();
    }

    public void init() {
        Utility.statusBarColor(EarningActivity.this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        binding.backIv.setOnClickListener(this);
        binding.fromDateImgView.setOnClickListener(this);
        binding.toDateImgView.setOnClickListener(this);
        binding.fromDateTxtView.setOnClickListener(this);
        binding.toDateTxtView.setOnClickListener(this);
        binding.btnSerachIv.setOnClickListener(this);
        // Both date views start as today, so the first load covers only the current day.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = format.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        // pos comes from the adapter and must be a valid index into modelList as it stood when
        // that adapter was built.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                String txnId = modelList.get(pos).getTxnId();
                Intent i = new Intent(getApplicationContext(), DetailsActivity.class);
                i.putExtra("txnId", txnId);
                startActivity(i);
            }
        };
        binding.swipeContainer.setOnRefreshListener(this);

        binding.swipeContainer.setColorSchemeResources(
                R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting defers the first load to the view's message queue so setRefreshing(true) takes
        // effect; without a connection the spinner is turned off and nothing is requested.
        binding.swipeContainer.post(new Runnable() {

            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(todaydate,todaydate, "");
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // A date view and its icon open the same picker, and a picked date reloads at once; the
        // search button is the only path that sends the search text.
        switch (view.getId()) {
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
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.btn_serach_iv:
                String txntext = binding.searchEdtText.getText().toString().trim();
                // Search sends the range shown in the date views, as the pickers left it.
                trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(),txntext);
                break;
        }
    }

    public void from_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        // Writes the picked date into the from view, then reloads with the current text of both
        // views; without a connection only the text changes.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                binding.fromDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(), "");
                }
            }
        }, year, month, day);

        datePickerDialog.setTitle("Please select date");
        // Stops the user from choosing a day after today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    public void to_pickDate() {
        mcurrentDate = Calendar.getInstance();
        year = mcurrentDate.get(Calendar.YEAR);
        month = mcurrentDate.get(Calendar.MONTH);
        day = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        // Mirrors from_pickDate for the end of the range, reloading with both views after the to
        // view is set.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                binding.toDateTxtView.setText(formatDate(selectedyear, selectedmonth, selectedday));
                if (networkConnectionCheck.isConnected()) {
                    trans_history_network_call(binding.fromDateTxtView.getText().toString(), binding.toDateTxtView.getText().toString(),"");
                }
            }
        }, year, month, day);

        datePickerDialog.setTitle("Please select date");
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    /**
     * Turns the picker's values into the same "dd MMM yyyy" text that init uses. month is
     * zero-based as DatePickerDialog gives it: month 2, day 5 prints as "05 Mar" followed by the
     * year.
     */
    private static String formatDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Zeroing first takes the time-of-day fields from a fixed instant instead of the current
        // clock; only day, month and year are printed.
        c.setTimeInMillis(0);
        c.set(year, month, day);
        Date chosenDate = c.getTime();

        SimpleDateFormat df_medium_us = new SimpleDateFormat("dd MMM yyyy");
        String df_medium_us_str = df_medium_us.format(chosenDate);

        return df_medium_us_str;
    }

    /**
     * Posts one earnings query. fromdate and todate are display strings from the text views,
     * converted by Utility.convertDateFormat2 before sending, and an empty txnId is sent as an
     * empty string. The spinner is switched on here, and every reply and error path switches it
     * off.
     */
    private void trans_history_network_call(String fromdate, String todate,String txnId) {

        binding.swipeContainer.setRefreshing(true);
        HashMap map = new HashMap();
        map.put("userId", user_id);
        map.put("txnId", txnId);
        map.put("fromDate", Utility.convertDateFormat2(fromdate));
        map.put("toDate", Utility.convertDateFormat2(todate));
        Log.e("transaction_history--", "" + new JSONObject(map));
        // With a non-null body, this Volley constructor sends a POST to AppGlobalUrl.earning.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.earning, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Reparses the reply text into a new object; the spinner stops before the rows
                    // are read, so it stops even if reading a row throws later.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    binding.swipeContainer.setRefreshing(false);
                    // Clearing first makes each reply replace the old rows; on a failed Status the
                    // list stays empty, so checkNoDataCase shows the no-data view.
                    modelList.clear();
                    Log.d("TAG", "transaction_history_response: " + response);
                    // A missing Status gives an empty string from optString, so the reply takes
                    // the failure branch and the server's Message is shown.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataObject = jsonArray.getJSONObject(i);
                            TransactionHistoryModel model = new TransactionHistoryModel();
                            // getString throws if any of these keys is missing, which jumps to the
                            // catch with the rows parsed so far still in modelList.
                            String txnDate = dataObject.getString("txnDate");
                            String txnId = dataObject.getString("txnId");
                            String type = dataObject.getString("type");
                            String opr = dataObject.getString("Operator");
                            String Circle = dataObject.getString("Circle");
                            String Number = dataObject.getString("Number");
                            String Amount = dataObject.getString("Amount");
                            String Profit = dataObject.getString("Profit");
                            String optID = dataObject.getString("optID");
                            String RStatus = dataObject.getString("RStatus");
                            String Details = dataObject.getString("Details");
                            String Disputed = dataObject.getString("Disputed");
                            model.setTxnDate(txnDate);
                            model.setTxnId(txnId);
                            model.setType(type);
                            model.setOperator(opr);
                            model.setCircle(Circle);
                            model.setNumber(Number);
                            model.setAmount(Amount);
                            model.setProfit(Profit);
                            model.setOptID(optID);
                            model.setRStatus(RStatus);
                            model.setDetails(Details);
                            model.setDisputed(Disputed);
                            modelList.add(model);
                            checkNoDataCase();
                        }
                        // Each success attaches a new adapter that wraps the shared modelList and
                        // the callback set in init.
                        adapter = new EarningHistoryAdapter(modelList, getApplicationContext(), iCallback);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                        checkNoDataCase();
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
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
                // A network error leaves modelList as it was, so rows from the previous reply stay
                // on screen.
                binding.swipeContainer.setRefreshing(false);
                checkNoDataCase();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // DefaultRetryPolicy arguments: an initial timeout of 0 ms, one retry and a backoff
        // multiplier of 1.0.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        // The request goes through the app-wide queue from VolleySingleton; Volley delivers
        // replies on the main thread, where the listeners change views.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


    /**
     * Runs after every reply path: an empty modelList hides the list and shows tvNoData, otherwise
     * the reverse.
     */
    public void checkNoDataCase() {

        if (modelList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);

        } else {

            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A swipe always reloads today's range; both date views are reset and the search text is not
     * sent.
     */
    @Override
    public void onRefresh() {
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        todaydate = format.format(new Date());
        binding.fromDateTxtView.setText(todaydate);
        binding.toDateTxtView.setText(todaydate);
        if (networkConnectionCheck.isConnected()) {
            trans_history_network_call(todaydate,todaydate,"");
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
