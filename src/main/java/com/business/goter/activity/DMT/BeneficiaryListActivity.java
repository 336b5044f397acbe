/*
 * Loads the beneficiaries saved for one user and mobile number, shows them in a pull-to-refresh
 * list, and runs money transfer, OTP-confirmed deletion and bank-account validation for a chosen
 * row. Every server call posts a JSON body built from a string map with the same userId and
 * number, shows a progress indicator, and reports back through toasts or result dialogs. Row taps
 * reach the activity through two callbacks given to the list adapter, and those callbacks look up
 * the row by position in modelList. A successful transfer (once its dialog is closed), a confirmed
 * delete, a successful validation, a pull gesture and a return to the screen all reload the list
 * through beneficiarylist_networkCall.
 */
package com.business.goter.activity.DMT;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.DmtBeneficiaryListAdapter;
import com.business.goter.databinding.ActivityBeneficiaryListBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.DmtBeneficiaryListModel;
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
 * Lists the DMT beneficiaries of the stored user and mobile number. Per row it offers transfer,
 * OTP-confirmed delete and bank validation, and any successful change reloads the list from the
 * server.
 * DmtBeneficiaryListActivity runs it on a remitter's number, with its own layout and validate URL.
 */
public class BeneficiaryListActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    protected ActivityBeneficiaryListBinding binding;
    /**
     * Used in onCreate when the content view is inflated. A subclass field initializer runs in the
     * constructor, before onCreate, so it can swap in another layout with the same binding ids.
     */
    protected int layout = R.layout.activity_beneficiary_list;
    /**
     * Read only by bankValidate_NetworkCall when it builds its request, so replacing it changes
     * where validation is posted and leaves the other calls alone.
     */
    protected String validateUrl = AppGlobalUrl.wbankValidate;
    private NetworkConnectionCheck networkConnectionCheck;
    private String user_id, amount, mpin;
    /**
     * Sent as "number" in every request and passed to the add-beneficiary screen. It is read at
     * call time, so a later assignment changes all requests that follow.
     */
    protected String mobile;
    private PrefrenceManager prefrenceManager;
    /**
     * Row positions given by the adapter callbacks index into this list. Each successful load
     * clears it and refills it in place, and the new adapter gets this same instance.
     */
    List<DmtBeneficiaryListModel> modelList;
    private DmtBeneficiaryListAdapter adapter;
    /**
     * One shared dialog serves the transfer, delete, OTP, resend and validate calls. Each call
     * sets the message and shows it, and each response or error path dismisses it.
     */
    private ProgressDialog progressDialog;
    private ICallback iCallback;
    private IcallBack2 iCallback1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must expose every id that init and the dialogs read through the
        // binding, or the calls below will fail.
        binding = DataBindingUtil.setContentView(this, layout);
        init();
    }

    public void init() {
        modelList = new ArrayList<>();
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // The user id and mobile number come from stored preferences, not from the launching
        // intent, and they are fixed for all calls made by this instance.
        user_id = prefrenceManager.fetchUserId();
        Intent intent = getIntent();
        mobile = prefrenceManager.fetchMobileNo();

        binding.backIv.setOnClickListener(this);
        binding.addbenIv.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        // Handles a tap on a row: it reads that row's details from modelList and opens the action
        // chooser. The position must still be valid in modelList, which a reload can shrink.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                String beneficiaryid = modelList.get(pos).getBeneficiaryId();
                String name = modelList.get(pos).getBeneficiaryName();
                String ifsc = modelList.get(pos).getIfscCode();
                String accountNo = modelList.get(pos).getAccountNumber();
                showDialog(beneficiaryid, name, ifsc, accountNo);
            }
        };
        // Handles the validate action on a row. Only the beneficiary id is sent on, and the rest
        // of the request comes from the activity fields.
        iCallback1 = new IcallBack2() {
            @Override
            public void onItemClick(int pos) {
                String beneficiaryid = modelList.get(pos).getBeneficiaryId();
                bankValidate_NetworkCall(beneficiaryid);
            }
        };
        binding.swipeContainer.setOnRefreshListener(this);
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting defers setRefreshing(true) until the layout is attached, so the spinner shows on
        // first load. If the device is offline, no request is sent and the spinner stops.
        binding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeContainer.setRefreshing(true);
                if (networkConnectionCheck.isConnected()) {
                    beneficiarylist_networkCall();
                } else {
                    binding.swipeContainer.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the back and add-beneficiary icons are registered with this listener, so other ids
        // fall through with no action.
        switch (v.getId()) {
            case R.id.addbenIv:
                // Passes the current number to the add screen. When the user comes back, onRestart
                // reloads the list so a new beneficiary shows up.
                Intent intent = new Intent(getApplicationContext(), DmtAddBeneficiaryActivity.class);
                intent.putExtra("Mobile", mobile);
                startActivity(intent);
                break;
            case R.id.backIv:
                onBackPressed();
                break;
        }
    }

    /**
     * Fetches the beneficiary list and rebuilds the RecyclerView from it. The spinner is turned on
     * here as well, so callers outside the swipe gesture, such as the dialogs, also show progress.
     */
    private void beneficiarylist_networkCall() {
        binding.swipeContainer.setRefreshing(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);

        // This JSON copy is built only for the log line. The request gets its own object built
        // from the same map.
        JSONObject jsonObject = new JSONObject(map);
        Log.e("beneficiarylist--", "" + jsonObject);
        // Both the response and error listeners run on the main thread through the Volley queue,
        // which is why they can touch views and modelList directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.beneficiarylist, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                binding.swipeContainer.setRefreshing(false);
                try {
                    // The response is re-parsed from its string form into a new object, and all
                    // fields below are read from that copy.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The list is cleared before the status is checked, so a non-SUCCESS reply
                    // also empties it and the screen shows the no-data view.
                    modelList.clear();
                    Log.d("TAG", "beneficiarylist_response: " + response);
                    // This call checks the capitalized "Status" key. optString returns an empty
                    // string when the key is missing, and that case goes to the failure branch.
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        DmtBeneficiaryListModel listModel;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            listModel = new DmtBeneficiaryListModel();
                            // getString throws when a key is absent. That ends the loop in the
                            // catch, keeps any rows added so far, and skips the adapter and
                            // visibility updates.
                            String beneficiaryId = obj.getString("beneficiaryId");
                            String accountNumber = obj.getString("AccountNumber");
                            String beneficiaryName = obj.getString("BeneficiaryName");
                            String if_code = obj.getString("IfscCode");
                            String acc_type = obj.getString("AccountType");

                            listModel.setBeneficiaryId(beneficiaryId);
                            listModel.setBeneficiaryName(beneficiaryName);
                            listModel.setAccountNumber(accountNumber);
                            listModel.setIfscCode(if_code);
                            listModel.setAccountType(acc_type);
                            modelList.add(listModel);
                        }
                        // A new adapter is built on every successful load and is given the same
                        // list and both row callbacks. An empty "data" array leads to the no-data
                        // view.
                        adapter = new DmtBeneficiaryListAdapter(modelList, getApplicationContext(), iCallback, iCallback1);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        checkNoDataCase();
                    } else {
                        checkNoDataCase();
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the spinner stops and nothing else happens: the list
                // keeps its old contents and no message is shown.
                binding.swipeContainer.setRefreshing(false);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // The initial timeout is 0 ms, paired with the default retry count and backoff multiplier.
        // The same policy is set on every request in this class.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Shows the list when modelList has at least one row and the no-data text when it has none.
     * For example, a SUCCESS reply with an empty array gives size 0 and shows tvNoData.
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

    //select action
    private void showDialog(final String beneficiaryid, final String name, final String ifsc, final String accountNo) {
        // The item index picks the action: 0 opens the transfer form, and 1 starts the delete flow
        // by asking the server to begin deletion.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Select Action");
        String[] actions = {"Transfer Money", "Delete Beneficiary"};

        alertDialogBuilder.setItems(actions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        money_transfer_dilog(beneficiaryid, name, ifsc, accountNo);
                        break;
                    case 1:
                        // When offline, choosing delete does nothing and shows no message.
                        if (networkConnectionCheck.isConnected()) {
                            deletebeneficiary_NetworkCall(beneficiaryid);
                        }
                        break;
                }

            }
        });
        alertDialogBuilder.show();
    }

    //money transfer
    public void money_transfer_dilog(final String beneficiaryid, String name, String ifsc, String accountNo) {
        // Builds the transfer form from a custom layout with the beneficiary's name, IFSC and
        // account number filled in. The submit button is a TextView inside that layout, not a
        // dialog button.
        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.withdraw_dilogs, null);
        final EditText amountEt = (EditText) dialogView.findViewById(R.id.amountEt);
        final EditText mpinEt = (EditText) dialogView.findViewById(R.id.mpinEt);
        TextView nameTv = (TextView) dialogView.findViewById(R.id.nameTv);
        TextView ifscTv = (TextView) dialogView.findViewById(R.id.ifscTv);
        TextView accountNoTv = (TextView) dialogView.findViewById(R.id.accountNoTv);
        TextView btnsubmit = (TextView) dialogView.findViewById(R.id.btnsubmit);

        nameTv.setText(name);
        ifscTv.setText(ifsc);
        accountNoTv.setText(accountNo);
        alertDialogBuilder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialogAlert = alertDialogBuilder.create();
        // Setting the animation style on the created dialog's window attributes before show
        // applies the custom enter and exit animation.
        dialogAlert.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Amount and MPIN are kept in activity fields, trimmed. Only a blank check is done
                // here, so any other non-empty text is sent to the server unchanged.
                amount = amountEt.getText().toString().trim();
                mpin = mpinEt.getText().toString().trim();
                Log.d("TAG", "amount: " + amount);
                // Amount is checked first, so with both fields blank only the amount field gets
                // the error and focus.
                if (amount.equals("")) {
                    amountEt.requestFocus();
                    amountEt.setError("Amount should not be blank");
                } else if (mpin.equals("")) {
                    mpinEt.requestFocus();
                    mpinEt.setError("Mpin should not be blank");
                } else {
                    // The dialog is cancelled once both fields are filled, even when offline. In
                    // that case no request is sent and the entered values are lost.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(BeneficiaryListActivity.this, v);
                        transfer_NetworkCall(amount, beneficiaryid, mpin);
                    }
                    dialogAlert.cancel();
                }
            }
        });
        dialogAlert.show();

    }

    /**
     * Posts a transfer of amount1 to the given beneficiary, authorised by the MPIN, and shows the
     * result dialog when a reply arrives.
     */
    private void transfer_NetworkCall(String amount1, String beneficiaryid, String mpin) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("amount", amount1);
        map.put("beneficiaryid", beneficiaryid);
        map.put("Mpin", mpin);
        JSONObject jsonObject = new JSONObject(map);
        // Removing the key affects only this logging copy. The request body below is built again
        // from the map, so it still carries Mpin.
        jsonObject.remove("Mpin");
        Log.e("transfer--", "" + jsonObject);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.withdraw, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "transfer_response: " + response);
                    // The transfer reply is checked under the lowercase "status" key, unlike the
                    // other calls in this class, which use "Status".
                    if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {
                        // On SUCCESS every one of these keys must be present, because getString
                        // throws. A missing key goes to the catch with the progress dialog already
                        // dismissed and no result dialog shown.
                        String txnid = jsonObject.getString("TxnId");
                        String status = jsonObject.getString("status");
                        String accountName = jsonObject.getString("AccountName");
                        String accountNumber = jsonObject.getString("AccountNumber");
                        String amount = jsonObject.getString("amount");
                        String transId = jsonObject.getString("TransId");
                        String mobileNo = jsonObject.getString("mobileNo");
                        String fees = jsonObject.getString("Fees");
                        String bal = jsonObject.getString("bal");
                        String resText = jsonObject.getString("resText");
                        String billAmount = jsonObject.getString("billAmount");
                        success_fail_dilog(resText, status);
                    } else {
                        // Non-success replies still show the result dialog. A PENDING status gets
                        // the success icon there, and any other status gets the failure icon.
                        success_fail_dilog(jsonObject.optString("resText"), jsonObject.optString("status"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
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

    //success and failure dialog
    public void success_fail_dilog(String remark, String staus) {
        // Shows the outcome of a transfer with an icon and the server's remark text.
        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView success_iv = (ImageView) dialogView.findViewById(R.id.sucess_iv);
        ImageView failure_iv = (ImageView) dialogView.findViewById(R.id.failure_iv);
        TextView remarks_tv = (TextView) dialogView.findViewById(R.id.remarks_tv);
        Button back_btn = (Button) dialogView.findViewById(R.id.back_btn);
        // SUCCESS and PENDING both show the success icon. Any other value, including an empty
        // string from a missing key, shows the failure icon.
        if (staus.equalsIgnoreCase("SUCCESS")) {
            success_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        } else if (staus.equalsIgnoreCase("PENDING")) {
            success_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        } else {
            failure_iv.setVisibility(View.VISIBLE);
            success_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(remark);
        alertDialogBuilder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialogAlert = alertDialogBuilder.create();
        dialogAlert.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAlert.cancel();

                // Only an exact SUCCESS, ignoring case, reloads the list when the dialog is
                // closed. A PENDING transfer leaves the list as it is.
                if (staus.equalsIgnoreCase("SUCCESS")) {
                    beneficiarylist_networkCall();
                }
            }
        });
        dialogAlert.show();
    }

    //delet beneficiary dilog
    public void delet_beneficiary_dilog(final String beneficiaryId) {
        // Second step of deletion: it collects the OTP and lets the user ask for a new one once a
        // 30-second wait has passed.
        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.delet_beneficiary_dialogs, null);
        final TextView delet_btn = dialogView.findViewById(R.id.deletBtn);
        final TextView resend_btn = dialogView.findViewById(R.id.resend_btn);
        final TextView resend_time_txtView = dialogView.findViewById(R.id.resend_time_txtView);
        final EditText otpEt = dialogView.findViewById(R.id.otpEt);

        alertDialogBuilder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog dialogAlert = alertDialogBuilder.create();
        dialogAlert.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        // The timer ticks each second for 30 s. While it runs, the resend button is hidden and the
        // countdown text is shown, and onFinish reverses that.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds. For example, 29990 ms left shows "Resend
                // code in 29 sec".
                resend_time_txtView.setText("Resend code in " + millisUntilFinished / 1000 + " sec");
                resend_btn.setVisibility(View.GONE);
                resend_time_txtView.setVisibility(View.VISIBLE);
            }

            public void onFinish() {
                resend_btn.setVisibility(View.VISIBLE);
                resend_time_txtView.setVisibility(View.GONE);
            }
        }.start();


        delet_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the OTP is read. The EditText still holds its text,
                // and the trimmed value is sent even when it is empty.
                dialogAlert.cancel();
                String otp = otpEt.getText().toString().trim();
                if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(BeneficiaryListActivity.this, v);
                    beneficiaryotp_NetworkCall(beneficiaryId, otp);
                }
            }
        });

        resend_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The resend button is visible only after a countdown has finished, so a click
                // starts a fresh 30-second wait and hides the button again.
                new CountDownTimer(30000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        resend_time_txtView.setText("Resend code in " + millisUntilFinished / 1000 + " sec");
                        resend_btn.setVisibility(View.GONE);
                        resend_time_txtView.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        resend_btn.setVisibility(View.VISIBLE);
                        resend_time_txtView.setVisibility(View.GONE);

                    }
                }.start();
                // Asks the server for a new OTP for the same beneficiary, and the user stays in
                // this dialog.
                beneficiary_resend_otp_NetworkCall(beneficiaryId);
            }
        });
        dialogAlert.show();
    }

    /**
     * Starts deleting a beneficiary. On a SUCCESS reply it opens the OTP dialog; the beneficiary
     * is only confirmed removed when beneficiaryotp_NetworkCall succeeds.
     */
    private void deletebeneficiary_NetworkCall(final String beneficiaryId) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("beneficiaryid", beneficiaryId);

        JSONObject jsonObject = new JSONObject(map);
        Log.e("deletebeneficiary--", "" + jsonObject);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.deletebeneficiary, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "deletebeneficiary_response: " + response);
                    // Only on SUCCESS does the flow go on to the OTP dialog. Any other status
                    // shows the reply's resText and ends the flow.
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        String resText = jsonObject.getString("resText");

                        // The OTP dialog opens before the toast is shown. A missing "resText"
                        // would throw one line earlier, so neither the dialog nor the toast would
                        // appear.
                        delet_beneficiary_dilog(beneficiaryId);
                        Utility.customeToastGreenBottom(resText, getApplicationContext());
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("resText"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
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

    /**
     * Sends the OTP that confirms deletion of the beneficiary. Success shows the server's text and
     * reloads the list.
     */
    private void beneficiaryotp_NetworkCall(String beneficiaryId, String otp) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("beneficiaryid", beneficiaryId);
        map.put("otp", otp);

        JSONObject jsonObject = new JSONObject(map);
        // As in the transfer call, this removal affects only the logged copy. The request, built
        // from the map again, still contains the OTP.
        jsonObject.remove("otp");
        Log.e("deletebeneficverifiy--", "" + jsonObject);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.deletebeneficiaryverifiy, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "deletebeneficiaryverifiy_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        String ResText = jsonObject.getString("resText");

                        Utility.customeToastGreenBottom(ResText, getApplicationContext());
                        // The reload removes the deleted row from the screen. The list is not
                        // edited locally.
                        beneficiarylist_networkCall();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("resText"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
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

    //resend otp
    private void beneficiary_resend_otp_NetworkCall(final String beneficiaryId) {
        // Sends the same fields to the same URL as deletebeneficiary_NetworkCall. On success it
        // shows a toast instead of opening another OTP dialog.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("beneficiaryid", beneficiaryId);

        JSONObject jsonObject = new JSONObject(map);
        Log.e("beneficiaryotp_resend--", "" + jsonObject);
        // The OTP dialog stays open during this call, so a reply only adds a toast on top of it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.deletebeneficiary, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "beneficiaryotp_resend_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        String resText = jsonObject.getString("resText");
                        Utility.customeToastGreenBottom(resText, getApplicationContext());
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("resText"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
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

    //validate beneficiary bank account
    private void bankValidate_NetworkCall(final String beneficiaryid) {
        // Asks the server to validate the beneficiary's bank account at validateUrl. A pass
        // reloads the list so updated row data can show.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        map.put("number", mobile);
        map.put("beneficiaryid", beneficiaryid);
        JSONObject jsonObject = new JSONObject(map);
        Log.e("bankValidate--", "" + jsonObject);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(validateUrl, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "bankValidate_response: " + response);
                    // Validation success is "Status" equal to "1", not "SUCCESS". A missing key
                    // gives an empty string and takes the failure toast.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        String customer_name = jsonObject.getString("custname");
                        Utility.customeToastGreenBottom(jsonObject.getString("Remarks"), getApplicationContext());
                        // The reload runs only after "custname" and "Remarks" were read without
                        // throwing. If either key is missing, the catch skips both the toast and
                        // the reload.
                        beneficiarylist_networkCall();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Remarks"), getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back to this screen after it was stopped, for example
        // from the add-beneficiary screen, so the list picks up any change made there.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // When offline, pull-to-refresh sends no request and the spinner stops.
        if (networkConnectionCheck.isConnected()) {
            beneficiarylist_networkCall();
        } else {
            binding.swipeContainer.setRefreshing(false);
        }
    }
}
