/*
 * Collects a beneficiary's name, bank, account number and IFSC for the customer mobile passed in
 * the launching intent, and registers them through the add-beneficiary endpoint. Tapping the bank
 * field opens a searchable dialog and then fetches the bank list into it; picking a row copies
 * that bank's name and IFSC code into the form. The dialog and the fetch share recycler_view,
 * myprogressbar, operatorModelList and iCallback, so the dialog must be built before the fetch
 * starts. A successful add shows the server's text and closes the screen, while failures show the
 * server's message or a generic one.
 */
package com.business.goter.activity.DMT;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityDmtAddBeneficiaryBinding;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class DmtAddBeneficiaryActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityDmtAddBeneficiaryBinding binding;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * mobile is the customer number from the Mobile extra; beneficiaryId receives the id from a
     * successful add response.
     */
    private String mobile, user_id,beneficiaryId;
    TextView tvNoData;
    private PrefrenceManager prefrenceManager;
    private RecyclerView recycler_view;
    private OperatorAdapter operatorAdapter;
    private ICallback iCallback;
    /**
     * bank_name and ifsc_code hold the last picked bank row; the ben_ fields and ifsc hold the
     * trimmed form values that are read on submit and sent by addbeneficiary_NetworkCall.
     */
    private String bank_name,ifsc_code,ben_name, ben_Bank, ben_account, ifsc;
    /**
     * Backs the bank dialog. It is cleared and refilled on each bank-list response, so reopening
     * the dialog does not duplicate entries.
     */
    List<OperatorModel> operatorModelList = new ArrayList<>();
    EditText search_edtText;
    ProgressBar myprogressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dmt_add_beneficiary);
        init();
    }

    public void init() {
        Utility.statusBarColor(DmtAddBeneficiaryActivity.this);
        progressDialog = new ProgressDialog(DmtAddBeneficiaryActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(DmtAddBeneficiaryActivity.this);
        prefrenceManager = new PrefrenceManager(DmtAddBeneficiaryActivity.this);
        user_id = prefrenceManager.fetchUserId();
        Bundle extras = getIntent().getExtras();
        // Makes the screen fail at once if it is launched without extras; the Mobile value ties
        // the new beneficiary to the customer.
        Objects.requireNonNull(extras);
        mobile = extras.getString("Mobile");
        binding.backIv.setOnClickListener(this);
        binding.addBtn.setOnClickListener(this);
        binding.benBankEt.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.addBtn:

                 // Fields are checked top to bottom, and only the first blank one gets focus and
                 // an error. For example, with the name filled and the bank empty, the bank field
                 // is flagged and account and IFSC are not checked. If every field is filled but
                 // there is no connection, nothing happens.
                 ben_name = binding.benNameEt.getText().toString().trim();
                 ben_Bank = binding.benBankEt.getText().toString().trim();
                 ben_account = binding.benAccNoEt.getText().toString().trim();
                 ifsc = binding.ifscEt.getText().toString().trim();
                if (ben_name.equals("")){
                    binding.benNameEt.requestFocus();
                    binding.benNameEt.setError("Beneficiary name should not be blank");

                }else if (ben_Bank.equals("")){
                    binding.benBankEt.requestFocus();
                    binding.benBankEt.setError("Bank Name should not be blank");

                }else if (ben_account.equals("")){
                    binding.benAccNoEt.requestFocus();
                    binding.benAccNoEt.setError("Beneficiary account no. should not be blank");

                }else if (ifsc.equals("")){
                    binding.ifscEt.requestFocus();
                    binding.ifscEt.setError("IFSC should not be blank");
                }else if (networkConnectionCheck.isConnected()){
                    Utility.closeKeyboard(DmtAddBeneficiaryActivity.this,view);
                    addbeneficiary_NetworkCall();
                }
                break;

            case R.id.benBankEt:
                // The dialog must be created first because it assigns myprogressbar, recycler_view
                // and iCallback, which the request uses at once and again in its callback.
                if (networkConnectionCheck.isConnected()){
                    allbank_dilog();
                    allbank_spinner_networkCall();
                }

                break;
        }
    }

    /**
     * Sends userId, number, beneficiaryname, bankName, beneficiaryacc and ifsccode as a JSON body
     * built from the fields read on submit.
     */
    private void addbeneficiary_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> stringHashMap= new HashMap<String, String>();
        stringHashMap.put("userId", user_id);
        stringHashMap.put("number", mobile);
        stringHashMap.put("beneficiaryname", ben_name);
        stringHashMap.put("bankName", ben_Bank);
        stringHashMap.put("beneficiaryacc", ben_account);
        stringHashMap.put("ifsccode", ifsc);

        final JSONObject jsonobject = new JSONObject(stringHashMap);
        Log.e("addbeneficiary--", "" + jsonobject);
        JsonObjectRequest volleyRequest = new JsonObjectRequest(AppGlobalUrl.addbeneficiary, jsonobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    JSONObject mainObj = new JSONObject(String.valueOf(jsonObject));
                    progressDialog.dismiss();
                    Log.d("TAG", "addbeneficiary_response: " + jsonObject);

                    String status = mainObj.optString("Status");
                    // Only a case-insensitive SUCCESS counts as success; a missing Status becomes
                    // an empty string through optString and falls through to the red toast.
                    if (status.equalsIgnoreCase("SUCCESS")){
                        // getString throws if beneficiaryId or resText is absent; then nothing is
                        // hidden, no toast appears and the screen stays open.
                        beneficiaryId = mainObj.getString("beneficiaryId");
                        String resText = mainObj.getString("resText");

                        binding.addBtn.setVisibility(View.GONE);
                        binding.benNameEt.setCursorVisible(false);
                        binding.benBankEt.setCursorVisible(false);
                        binding.benAccNoEt.setCursorVisible(false);
                        binding.ifscEt.setCursorVisible(false);
                        Utility.customeToastGreenBottom(resText,getApplicationContext());
                        finish();

                    }else {
                        String message = mainObj.optString("Message");
                        Utility.customeToastRedBottom(message,getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
                // A transport or HTTP failure shows a fixed message, since there is no response
                // body to read a Message from.
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(volleyRequest);
    }

    /**
     * Builds the bank picker from the operator_dialogs layout and stores its list, spinner and
     * search field in fields so the bank-list request can fill them later. The dialog is shown
     * empty and is populated when the response arrives.
     */
    public void allbank_dilog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(DmtAddBeneficiaryActivity.this);
        View itemView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        ImageView imageClose = (ImageView) itemView.findViewById(R.id.close_iv);
        tvNoData = (TextView) itemView.findViewById(R.id.tvNoData);
        TextView tvTitle = (TextView) itemView.findViewById(R.id.titel_tv);
        search_edtText = (EditText) itemView.findViewById(R.id.search_edtText);
        myprogressbar = (ProgressBar) itemView.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(DmtAddBeneficiaryActivity.this));
        tvTitle.setText("Select Bank");

        builder.setView(itemView);

        final AlertDialog alertDialog = builder.create();

        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try {
                    // The text is lower-cased before filtering. Until a bank-list response
                    // arrives, operatorAdapter may be null or still the adapter from an earlier
                    // dialog, and the catch absorbs any exception raised while typing.
                    operatorAdapter.filter(s.toString().toLowerCase());
                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        imageClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        // The clicked position is looked up in operatorModelList, the list handed to the adapter.
        // The row's operator name fills the bank field and its operator code fills the IFSC field.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                bank_name = operatorModelList.get(position).getOperatorName();
                ifsc_code = operatorModelList.get(position).getOperatorCode();
                binding.benBankEt.setText(bank_name);
                binding.ifscEt.setText(ifsc_code);
                Utility.closeKeyboard(DmtAddBeneficiaryActivity.this,getCurrentFocus());
                alertDialog.cancel();

            }
        };
        alertDialog.show();
    }

    /**
     * Expects Status "1", unlike the SUCCESS checks elsewhere, with a data array of
     * bankName/ifscCode objects. Each object becomes an OperatorModel; for example,
     * {"bankName":"X","ifscCode":"Y"} maps to name X and code Y.
     */
    private void allbank_spinner_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        HashMap<String, String> stringHashMap= new HashMap<String, String>();
        stringHashMap.put("userId", user_id);

        final JSONObject jsonobject = new JSONObject(stringHashMap);
        Log.e("allbank--", "" + jsonobject);
        JsonObjectRequest volleyRequest = new JsonObjectRequest(AppGlobalUrl.allbank, jsonobject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    JSONObject mainObj = new JSONObject(String.valueOf(jsonObject));
                    myprogressbar.setVisibility(View.GONE);
                    // The list is cleared before the status check, so a status other than "1"
                    // leaves it empty.
                    operatorModelList.clear();
                    Log.d("TAG", "get_allbank_response: " + jsonObject);

                    String status = mainObj.optString("Status");
                    if (status.equalsIgnoreCase("1")){
                        JSONArray jsonArray = mainObj.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataObject = jsonArray.getJSONObject(i);
                            OperatorModel operatorModel = new OperatorModel();
                            String bankname = dataObject.getString("bankName");
                            String ifsccode = dataObject.getString("ifscCode");

                            operatorModel.setOperatorName(bankname);
                            operatorModel.setOperatorCode(ifsccode);
                            operatorModelList.add(operatorModel);
                        }
                        // A new adapter is created for each response and bound to the current
                        // dialog's recycler view, together with the callback built by
                        // allbank_dilog.
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();
                    }else {
                        String message = mainObj.optString("Message");
                        Utility.customeToastRedBottom(message,getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On error only the spinner is hidden; the dialog stays open with whatever list
                // the recycler view already shows.
                myprogressbar.setVisibility(View.GONE);

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(volleyRequest);
    }


}
