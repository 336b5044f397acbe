/*
 * Runs an LIC insurance payment in three steps that must happen in order. Fetch bill posts the
 * policy number and the `billunit` field (labelled Email in its errors) to
 * `AppGlobalUrl.billfetch`. On success it fills the bill detail rows, pre-fills the amount and
 * stores `refId` in `referenceId`. Submit only swaps the buttons for a four-box MPIN entry.
 * Confirm joins the boxes into `mpin` and posts it with the same identity fields plus `refId` and
 * amount to `AppGlobalUrl.billpay`. A non-failed reply opens `DetailsActivity` with the `txnId`,
 * while a "FAILED" reply shows `recharge_dilog`.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityLicPaymentBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.OperatorModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class LicActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The Wi-Fi address as the `int` from `WifiManager`. The requests send it as its decimal text
     * through `"" + ip`.
     */
    int ip;
    private String optionalinput, optinput;
    private PrefrenceManager prefrenceManager;
    private ActivityLicPaymentBinding binding;
    /**
     * `consumer_id`, `billunit` and `amount` are re-read from the input fields by the fetch and
     * submit taps. The pay request sends whatever the last tap stored.
     */
    private String operator_code, user_id, consumer_id, amount = "";
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    // verify var
    private String mpin;
    /**
     * `referenceId` stays null until a fetch succeeds. The pay request sends it as `refId`, which
     * ties the payment to the fetched bill.
     */
    private String device_id, referenceId;
    private String optionalName, optionalShow, billfetch;
    TextView tvNoData;
    EditText search_edtText;
    private String operator_type;
    private RecyclerView recycler_view;
    private ICallback iCallback;
    private String operator_name = "";
    private String ValueName = "";
    private String billunit = "";
    private String state = "";
    private String district = "";
    private String dealerCode = "";
    private String dealerName = "";
    private String layoutStatus = "";
    private String type;
    private OperatorAdapter operatorAdapter;
    ProgressBar myprogressbar;


    List<OperatorModel> operatorModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lic_payment);
        init();
    }

    /**
     * The MPIN focus watchers are attached here, before any click can reveal the boxes. `user_id`
     * is read once from preferences and sent in both requests.
     */
    public void init() {
        Utility.statusBarColor(LicActivity.this);
        //get device id
        device_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // get ip address
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
         ip = wm.getConnectionInfo().getIpAddress();
        Textwatcher();

        progressDialog = new ProgressDialog(LicActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(LicActivity.this);
        prefrenceManager = new PrefrenceManager(LicActivity.this);
        user_id = prefrenceManager.fetchUserId();
        // The requests do not read this field; both put the literal "LICI" into their `operator`
        // key.
        operator_code = "LICI";
        binding.backIv.setOnClickListener(this);
        binding.fetchBill.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Hold the four single-character MPIN boxes, trimmed so that a lone space counts as blank.
        String no1, no2, no3, no4;
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.confirmTv:
                no1 = binding.et1.getText().toString().trim();
                no2 = binding.et2.getText().toString().trim();
                no3 = binding.et3.getText().toString().trim();
                no4 = binding.et4.getText().toString().trim();

                // The boxes are checked in order, and only the first blank one gets focus and an
                // error. For example, with et1 and et3 empty, only et1 is flagged.
                if (no1.equals("")) {
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                } else if (no2.equals("")) {
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                } else if (no3.equals("")) {
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                } else if (no4.equals("")) {
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                } else {
                    // Concatenation in box order, e.g. "4", "7", "0", "2" gives "4702", which is
                    // passed to `billpay_NetworkCall`.
                    mpin = no1 + no2 + no3 + no4;
                    billpay_NetworkCall(mpin);
                }
                break;
            case R.id.fetchBill:
                // Not trimmed, unlike the MPIN boxes, so input made only of spaces passes the
                // blank check.
                consumer_id = binding.consumerEt.getText().toString();
                billunit = binding.billunitEt.getText().toString();


                if (consumer_id.equals("")) {
                    binding.consumerEt.requestFocus();
                    binding.consumerEt.setError("Policy Number should not be blank");
                } else if (billunit.equals("")) {
                    binding.billunitEt.requestFocus();
                    binding.billunitEt.setError("Email should not be blank");
                } else {
                    // When offline this branch does nothing, with no message. Otherwise the
                    // keyboard is closed before the progress dialog appears.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(this, view);
                        billfetch_NetworkCall();
                    }
                }
                break;
            case R.id.submitBtn:
                consumer_id = binding.consumerEt.getText().toString();
                billunit = binding.billunitEt.getText().toString();
                amount = binding.edtAmount.getText().toString();


                if (consumer_id.equals("")) {
                    binding.consumerEt.requestFocus();
                    binding.consumerEt.setError("Policy Number should not be blank");
                } else if (billunit.equals("")) {
                    // Here a blank `billunit` field shows a toast, whereas the fetch branch sets
                    // an error on the field itself.
                    Utility.customeToastRedBottom("Email should not be blank", getApplicationContext());
                } else if (amount.equals("")) {
                    binding.edtAmount.requestFocus();
                    binding.edtAmount.setError("Amount should not be blank");
                } else {
                    // Submit makes no request. It only hides fetch and submit and reveals the MPIN
                    // boxes and the confirm button that starts the payment.
                    binding.fetchBill.setVisibility(View.GONE);
                    binding.submitBtn.setVisibility(View.GONE);
                    binding.mpinTV.setVisibility(View.VISIBLE);
                    binding.confirmTv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Sends the policy details to the bill-fetch endpoint and shows the progress dialog until
     * Volley calls back. The request carries the same ten identity keys that `billpay_NetworkCall`
     * sends before its own extra keys.
     */
    private void billfetch_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("type", "Insurance");
        params.put("operator", "LICI");
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        params.put("agentId", "PT03");
        params.put("IpAdd", "" + ip);
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");

        // Logs the full fetch request body; this request holds no MPIN.
        Log.e("billfetch--", "" + new JSONObject(params));

        JsonObjectRequest jsonRequest = new JsonObjectRequest(AppGlobalUrl.billfetch, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Dismissing comes before the field reads. A `getString` on a missing key
                    // throws `JSONException`, which the catch below only prints, so the dialog is
                    // already closed and the screen keeps its earlier state.
                    progressDialog.dismiss();
                    Log.d("TAG", "billfetch_response: " + response);
                    // Compared case-insensitively. A missing `status` gives "" from `optString`
                    // and takes the else branch, which toasts the server message.
                    if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {

                        String operator = jsonObject.getString("operator");
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        String dueamount = jsonObject.getString("dueAmount");
                        String dueDate = jsonObject.getString("dueDate");
                        String name = jsonObject.getString("customerName");
                        String billnumber = jsonObject.getString("billNumber");
                        String billdate = jsonObject.getString("billDate");
                        String billperiod = jsonObject.getString("billPeriod");
                        referenceId = jsonObject.getString("refId");
                        // The fetched policy is the one paid with this refId.
                        binding.consumerEt.setEnabled(false);
                        binding.consumerEt.setCursorVisible(false);

                        // Each detail row is shown only when its value is non-empty, so a reply
                        // with an empty customer name hides that row.
                        if (name.equals("")) {
                            binding.custmername.setVisibility(View.GONE);
                        } else {
                            binding.custmername.setVisibility(View.VISIBLE);
                            binding.customerNameTv.setText(name);
                        }
                        // Android's `getString` turns a JSON null into the text "null", so both
                        // that and "" hide the bill date row; the same test guards bill period and
                        // due date.
                        if (billdate.equals("") || billdate.equals("null")) {
                            binding.billdate.setVisibility(View.GONE);
                        } else {
                            binding.billdate.setVisibility(View.VISIBLE);
                            binding.billDateTv.setText(billdate);
                        }
                        if (billnumber.equals("")) {
                            binding.billno.setVisibility(View.GONE);
                        } else {
                            binding.billno.setVisibility(View.VISIBLE);
                            binding.billNumberTv.setText(billnumber);
                        }
                        if (billperiod.equals("") || billperiod.equals("null")) {
                            binding.billperiod.setVisibility(View.GONE);
                        } else {
                            binding.billperiod.setVisibility(View.VISIBLE);
                            binding.billPeriodTv.setText(billperiod);
                        }
                        if (dueamount.equals("")) {
                            binding.dueamount.setVisibility(View.GONE);
                        } else {
                            binding.dueamount.setVisibility(View.VISIBLE);
                            binding.dueAmountTV.setText(dueamount);
                        }
                        if (dueDate.equals("") || dueDate.equals("null")) {
                            binding.duedate.setVisibility(View.GONE);
                        } else {
                            binding.duedate.setVisibility(View.VISIBLE);
                            binding.dueDateTv.setText(dueDate);
                        }

                        // Pre-fills the payable amount with the due amount. The user can still
                        // edit it before Submit reads it into `amount`.
                        binding.edtAmount.setText(dueamount);
                        binding.billDetail.setVisibility(View.VISIBLE);
                        binding.fetchBill.setVisibility(View.GONE);
                        binding.submitBtn.setVisibility(View.VISIBLE);
                        binding.amount.setVisibility(View.VISIBLE);


                    } else {
                        // On a non-success reply the details are hidden and Fetch bill is shown
                        // again so the user can retry.
                        binding.billDetail.setVisibility(View.GONE);
                        binding.fetchBill.setVisibility(View.VISIBLE);
                        Utility.customeToastRedBottom(jsonObject.optString("message"), getApplicationContext());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only closes the progress dialog; no message is shown for
                // a fetch failure.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON, matching the `JSONObject` built from `params`.
                return "application/json; charset=utf-8";
            }
        };
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonRequest);


    }


    /**
     * Sends the payment using the fields stored by the last fetch and submit plus the entered
     * MPIN. `referenceId` is only set by a successful fetch, so that step must come first.
     */
    private void billpay_NetworkCall(String mpin) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", user_id);
        params.put("type", "Insurance");
        params.put("operator", "LICI");
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        params.put("agentId", "PT03");
        params.put("IpAdd", "" + ip);
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");


        // `refId` comes from the last successful fetch. `amount` is the value read at the last
        // Submit tap, not the current field text.
        params.put("refId", referenceId);
        params.put("amount", amount);
        params.put("Mpin", mpin);

        // log the request without the Mpin
        HashMap<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("Mpin");
        Log.e("billpay--", "" + new JSONObject(logParams));

        JsonObjectRequest jsonRequest = new JsonObjectRequest(AppGlobalUrl.billpay, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "billpay_response: " + response);
                    // Only a `Status` of "FAILED", in any case, takes this branch. Any other
                    // value, including a missing key (which `optString` returns as ""), is treated
                    // as success.
                    if (jsonObject.optString("Status").equalsIgnoreCase("FAILED")) {
                        // Hides the cursors in the `billunit` and amount fields while the failure
                        // dialog is shown.
                        binding.billunitEt.setCursorVisible(false);
                        binding.edtAmount.setCursorVisible(false);
                        recharge_dilog(jsonObject.optString("Message"), jsonObject.optString("Status"));

                    } else {
                        String status = jsonObject.getString("Status");
                        String message = jsonObject.getString("Message");
                        // `getString` throws if `txnId` is absent. The catch below only prints the
                        // exception, so the user stays on this screen with the dialog closed.
                        String txnid = jsonObject.getString("txnId");
                        binding.consumerEt.setText("");
                        binding.billunitEt.setText("");
                        binding.fetchBill.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                        intent.putExtra("txnid", txnid);
                        startActivity(intent);
                        // Finishing means that pressing back from the details screen does not
                        // return to this form.
                        finish();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Unlike the fetch error handler, the pay error handler also tells the user with a
                // toast.
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonRequest);

    }

    /**
     * Builds a result dialog from `recharge_success_fail_dialogs`, showing the success or failure
     * icon by a case-insensitive match on "SUCCESS". The back button cancels the dialog and, only
     * for "SUCCESS", opens `HomeActivity` and finishes this screen. The shown caller passes only a
     * failed status, so there the button just closes the dialog.
     */
    public void recharge_dilog(String msg, final String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = view1.findViewById(R.id.sucess_iv);
        ImageView failure_iv = view1.findViewById(R.id.failure_iv);
        TextView remarks_tv = view1.findViewById(R.id.remarks_tv);
        Button back_btn = view1.findViewById(R.id.back_btn);
        if (status.equalsIgnoreCase("SUCCESS")) {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        } else {
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(msg);
        builder.setView(view1);
        final AlertDialog dialog = builder.create();
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                if (status.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(LicActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        dialog.show();
    }

    /**
     * Moves focus across the four MPIN boxes. Typing one character jumps to the next box, and
     * emptying a box steps back to the previous one, so repeated backspaces walk from et4 to et1.
     */
    public void Textwatcher() {
        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // et1 has no previous box, so emptying it clears focus instead of moving it.
                if (editable.length() == 1) {
                    binding.et2.requestFocus();
                } else if (editable.length() == 0) {
                    binding.et1.clearFocus();
                }
            }
        });
        //2 nd edittext
        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying et2 sends focus back to et1, continuing the backspace chain.
                if (editable.length() == 1) {
                    binding.et3.requestFocus();
                } else if (editable.length() == 0) {
                    binding.et1.requestFocus();
                }
            }
        });
        //3 nd edittext
        binding.et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    binding.et4.requestFocus();
                } else if (editable.length() == 0) {
                    binding.et2.requestFocus();
                }
            }
        });
        //4 th edittext
        binding.et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // et4 is the last box, so a full box moves focus nowhere; only emptying it steps
                // back to et3.
                if (editable.length() == 1) {

                } else if (editable.length() == 0) {
                    binding.et3.requestFocus();
                }
            }
        });
    }


}
