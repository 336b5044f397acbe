/*
 * Shows a review of a money transfer to one beneficiary, then submits it with an MPIN typed into
 * four boxes. onCreate reads beneficiaryid, mobile and amount from the intent, and init posts them
 * to the review endpoint; a SUCCESS reply fills the summary views and stores the server's txnId in
 * a field. Pressing submit checks the four boxes, joins them and posts the transfer with that
 * stored txnId. A FAILED transfer reply opens a result dialog, and any other reply opens
 * DetailsActivity and closes this screen. The beneficiary, mobile, amount and txnid fields are
 * shared by both requests, so the review call must succeed before a transfer can start.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.DetailsActivity;
import com.business.goter.databinding.ActivityReviewBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class DmtReview extends AppCompatActivity implements View.OnClickListener {
    private ActivityReviewBinding binding;
    private PrefrenceManager prefrenceManager;
    private String user_id;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private String beneficiaryid;
    private String mobile;
    private String amount;
    private String txnid;
    /**
     * Holds the joined MPIN; it is set only in onClick, just before the transfer request is sent.
     */
    private String mpin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads and wires its views.
        binding = DataBindingUtil.setContentView(DmtReview.this, R.layout.activity_review);
        init();
    }

    public void init() {
        Utility.statusBarColor(DmtReview.this);
        progressDialog = new ProgressDialog(DmtReview.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtReview.this);
        prefrenceManager = new PrefrenceManager(DmtReview.this);
        user_id = prefrenceManager.fetchUserId();

        Intent intent = getIntent();
        // requireNonNull throws a NullPointerException when the activity is started with no extras
        // at all; a missing key instead leaves the field null.
        beneficiaryid = Objects.requireNonNull(intent.getExtras()).getString("beneficiaryid");

        mobile = Objects.requireNonNull(intent.getExtras()).getString("mobile");

        amount = Objects.requireNonNull(intent.getExtras()).getString("amount");


        // The review details load only when connected. txnid stays null until a SUCCESS review
        // response sets it, and submit refuses to transfer while it is null.
        if (networkConnectionCheck.isConnected()) {
            transaction_details_NetworkCall(beneficiaryid, mobile, amount);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());


        // Wires focus chaining between the four MPIN boxes before the click listeners are set.
        Textwatcher();
        binding.backIv.setOnClickListener(this);
        binding.btnsubmit.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.btnsubmit:
               // Each box is trimmed, so a box holding only spaces counts as blank.
               String  edt1 = binding.et1.getText().toString().trim();
                String edt2 = binding.et2.getText().toString().trim();
                String edt3 = binding.et3.getText().toString().trim();
               String  edt4= binding.et4.getText().toString().trim();

                // The checks run in box order and stop at the first blank box, so only one error
                // shows per tap.
                if (edt1.equals("")) {
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                } else if (edt2.equals("")) {
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                } else if (edt3.equals("")) {
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                } else if (edt4.equals("")) {
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                } else if (txnid == null) {
                    // Without a loaded review there is no txnid to transfer with.
                    Utility.customeToastRedBottom("Transfer details not loaded, please try again", getApplicationContext());
                } else {
                    // Joined in box order: boxes holding 1, 2, 3 and 4 give "1234".
                    mpin=edt1+edt2+edt3+edt4;
                    transfer_NetworkCall(mpin);
                }
                break;
        }
    }


    /**
     * Posts userId, mobile, beneficiaryid and amount behind a progress dialog. A SUCCESS reply
     * stores txnid and fills the summary; any other status toasts the server's Message.
     */
    private void transaction_details_NetworkCall(String beneficiaryid, String mobile, String amount) {
        // Replaces the dialog made in init; transfer_NetworkCall later reuses whichever instance
        // this field holds.
        progressDialog = new ProgressDialog(DmtReview.this);

        progressDialog.setMessage("please wait...");
        progressDialog.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("mobile", mobile);
        params.put("beneficiaryid", beneficiaryid);
        params.put("amount", amount);
        Log.e("review_dmt--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.review_dmt, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Re-parses the reply from its string form; the copy is read below,
                            // while the original is only logged.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "review_dmt_response: " + response);
                            // Status is matched ignoring case. A missing status reads as an empty
                            // string, falls to the else branch and toasts Message, which is also
                            // empty when absent.
                            if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {

                                String accountname = jsonObject.optString("AccountName");
                                String payamount = jsonObject.optString("payamount");
                                String status = jsonObject.optString("status");
                                // Unlike optString above, getString throws if the key is missing.
                                // That skips every later line, so txnid and all the summary views
                                // stay unset, and the catch says so.
                                String ifscCode = jsonObject.getString("ifsccode");
                                String message = jsonObject.getString("Message");
                                String fee = jsonObject.getString("Fees");
                                String accountNo = jsonObject.getString("AccountNumber");
                                String billAmount = jsonObject.getString("billAmount");
                                txnid = jsonObject.getString("txnId");
                                binding.nameTv.setText(accountname);
                                binding.ifscTv.setText(ifscCode);
                                binding.accountNoTv.setText(accountNo);
                                // The rupee sign is prefixed to the raw text, so a payamount of
                                // "500" shows as "₹500".
                                binding.amountTv.setText("₹" + payamount);
                                binding.feesTv.setText("₹" + fee);
                                binding.billAmountTv.setText("₹" + billAmount);

                            } else {
                                String message = jsonObject.optString("Message");
                                Utility.customeToastRedBottom(message, getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error closes the dialog and says so; txnid keeps its previous value.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // An initial timeout of 0 is handed to the request; with Volley's default HTTP stack this
        // reaches HttpURLConnection, where 0 means no timeout, so the dialog stays up until the
        // server answers or the connection fails.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Sends the transfer with the given MPIN, reusing the progress dialog field. It relies on
     * onClick having already checked that txnid is not null.
     */
    private void transfer_NetworkCall(String mpin) {

        progressDialog.setMessage("please wait...");
        progressDialog.show();

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        // The body keys differ from the review request: the phone goes as "number", the review's
        // id as "txnid", and the MPIN as "Mpin".
        params.put("number", mobile);
        params.put("amount", amount);
        params.put("beneficiaryid", beneficiaryid);
        params.put("txnid", txnid);
        // Logged before the MPIN is added so it never reaches the log
        Log.e("transfer--", "" + new JSONObject(params));
        params.put("Mpin", mpin);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(AppGlobalUrl.transfer, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            progressDialog.dismiss();
                            Log.d("TAG", "transfer_response: " + response);
                            // Only a status equal to FAILED, ignoring case, counts as failure; any
                            // other value, including a missing one, goes to the success branch.
                            if (jsonObject.optString("status").equalsIgnoreCase("FAILED")) {


                                // Both a dialog and a toast show resText; the dialog gets the
                                // failure icon because the status here is not SUCCESS.
                                success_fail_dilog(jsonObject.optString("resText"),jsonObject.optString("status"));
                                Utility.customeToastRedBottom(jsonObject.optString("resText"), getApplicationContext());


                            } else {

                                // Every key is required. A missing one throws before
                                // DetailsActivity starts, and the catch shows the reply's resText
                                // and status instead. Only txnid is passed on; the other values
                                // are read but not used.
                                String resdid = jsonObject.getString("TxnId");
                                String status = jsonObject.getString("status");
                                String accountname = jsonObject.getString("AccountName");
                                String accountno = jsonObject.getString("AccountNumber");
                                String amount = jsonObject.getString("amount");
                                String transid = jsonObject.getString("TransId");
                                String mob = jsonObject.getString("mobileNo");
                                String fees = jsonObject.getString("Fees");
                                String balance = jsonObject.getString("bal");
                                String resText = jsonObject.getString("resText");
                                String billvalue = jsonObject.getString("billAmount");
                                Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                                intent.putExtra("txnid", txnid);
                                startActivity(intent);
                                // finish closes this screen, so Back from DetailsActivity does not
                                // come back to this review.
                                finish();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reads the original reply. If status is absent, optString gives an
                            // empty string, which is not SUCCESS, so the failure icon shows.
                            success_fail_dilog(response.optString("resText"), response.optString("status"));
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error closes the dialog and leaves txnid unchanged, so submit can be
                // pressed again with the same review.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);

    }

    /**
     * Shows msg in a result dialog whose icon depends on status: SUCCESS, ignoring case, shows the
     * success image and hides the failure one; anything else does the reverse.
     */
    public void success_fail_dilog(String msg,String status) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.recharge_success_fail_dialogs, null);
        alertDialogBuilder.setView(dialogView);

        ImageView sucessiv =  dialogView.findViewById(R.id.sucess_iv);
        ImageView failureiv =  dialogView.findViewById(R.id.failure_iv);
        TextView remarkstv =  dialogView.findViewById(R.id.remarks_tv);
        Button backbtn= dialogView.findViewById(R.id.back_btn);


        if (status.equalsIgnoreCase("SUCCESS")){
            sucessiv.setVisibility(View.VISIBLE);
            failureiv.setVisibility(View.GONE);
        }else {
            failureiv.setVisibility(View.VISIBLE);
            sucessiv.setVisibility(View.GONE);
        }

        remarkstv.setText(msg);

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        // Only outside touches are blocked; setCancelable is not called, so the back key can still
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);


        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling and then calling onBackPressed leaves this screen, so the back button
                // returns the user to the previous one.
                dialog.cancel();
                onBackPressed();

            }
        });

        dialog.show();
    }


    /**
     * Chains the four MPIN boxes: typing a character moves focus to the next box, and emptying a
     * box moves it to the previous one, so deleting from et4 steps back towards et1.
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
                // Checked after each edit. A length of 1 means the box just got its character; a
                // longer text, as from a paste, matches neither branch and leaves focus where it
                // is.
                if (editable.length() == 1) {
                    binding.et2.requestFocus();
                } else if (editable.length() == 0) {
                    // et1 has no previous box, so emptying it clears focus instead.
                    binding.et1.clearFocus();
                }
            }
        });

        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    binding.et3.requestFocus();
                } else if (editable.length() == 0) {
                    binding. et1.requestFocus();
                }
            }

        });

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

        binding. et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // et4 is the last box, so filling it keeps focus there; emptying it steps back to
                // et3.
                if (editable.length() == 1) {
                } else if (editable.length() == 0) {
                    binding.et3.requestFocus();
                }
            }
        });

    }


}
