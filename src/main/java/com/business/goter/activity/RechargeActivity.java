/*
 * Runs a recharge screen that collects a mobile number, operator, circle and amount, then sends a
 * recharge request protected by a four-digit MPIN. One click handler routes every button. The
 * operator, circle and plan buttons first build a picker dialog, which stores its list view,
 * progress bar and selection callback in fields, and then start a Volley request whose response
 * fills that list. A 10-digit number, typed or picked from contacts, triggers a lookup that fills
 * operator and circle automatically. Paying runs validation, which stores the number and amount
 * and reveals the MPIN fields; the confirm button sends everything, and success opens a details
 * screen with the transaction id.
 */
package com.business.goter.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.OfferPlansAdapter;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.adapter.ROfferPlansAdapter;
import com.business.goter.databinding.ActivityRechargeBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.interfaces.IcallBack2;
import com.business.goter.model.OfferPlansModel;
import com.business.goter.model.OperatorModel;
import com.business.goter.model.ROfferPlansModel;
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

/**
 * Acts as the click listener for every button wired in init, so onClick must list each view id it
 * handles; ids it does not list fall to the empty default branch.
 */
public class RechargeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created from activity_recharge by data binding in onCreate; all main-screen view access goes
     * through it, so it must be set before init runs.
     */
    private ActivityRechargeBinding binding;

    /**
     * Checked before each picker and plan request and before payment; while offline those clicks
     * do nothing visible.
     */
    private NetworkConnectionCheck networkConnectionCheck;

    /**
     * Point at the progress bar inside the most recently built dialog. The request methods show it
     * and their callbacks hide it, so a dialog method must run first, or on first use these are
     * null.
     */
    ProgressBar myprogressbar, myprogressbar2;

    /**
     * Set either by the operator picker or by the number lookup; validation checks the name, while
     * the plan buttons check the code and the requests send the code.
     */
    private String operator_name;
    private String operator_code;
    /**
     * Circle name and code, filled the same two ways; the code is sent with the plan request and
     * with recharges of type "1".
     */
    private String circle_name;
    private String circle_code;
    /**
     * Number sent by the plan, offer and recharge requests; the plan buttons and validation each
     * refresh it from the input field, so the recharge sends whatever validation last read.
     */
    private String mobile;
    /**
     * Passed with the contacts permission request and matched again in onRequestPermissionsResult.
     */
    public static final int RequestPermissionCode = 1;
    /**
     * Backing list shared by both the operator and the circle picker; each response clears and
     * refills it, and the selection callbacks read it by position.
     */
    List<OperatorModel> operatorModelList = new ArrayList<>();
    /**
     * Replaced by each dialog method with a callback bound to that dialog and handed to the
     * adapter the matching response creates; only the latest one is live.
     */
    private ICallback iCallback;
    /**
     * Same role as iCallback, but for the offer dialog, which uses a separate callback type.
     */
    private IcallBack2 icallBack2;
    /**
     * recycler_view is reassigned by the operator, circle and plan dialogs; recycler_view2 belongs
     * to the offer dialog alone.
     */
    private RecyclerView recycler_view, recycler_view2;
    private OperatorAdapter operatorAdapter;
    EditText search_edtText, search_edtText2;
    TextView tvNoData, tvNoData2;
    /**
     * Price of the last plan tapped in either plan dialog, copied into the amount field.
     */
    private String recharge_price;
    private String user_id;
    private PrefrenceManager prefrenceManager;
    /**
     * Rows for the plan dialog, cleared and rebuilt on each response.
     */
    List<ROfferPlansModel> rOfferPlansModelList = new ArrayList<>();
    private ROfferPlansAdapter ROfferPlansAdapter;
    /**
     * Rows for the offer dialog, cleared and rebuilt on each response.
     */
    List<OfferPlansModel> offerPlansModelList = new ArrayList<>();
    private OfferPlansAdapter offerPlansAdapter;
    /**
     * Starts as "1"; that value selects the Mobile operator list, the number lookup, the circle
     * check in validation and sending the circle code, while any other value takes the PostPaid
     * paths.
     */
    private String recharge_type = "1";
    /**
     * Captured from the amount field by validation and sent by the recharge request.
     */
    private String amount;
    private String mpin;
    /**
     * Shared by the recharge and number-lookup requests; each call creates a new dialog, and that
     * request's response or error dismisses it.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, which wires listeners through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Read once here; the plan, offer and recharge requests send it as userId.
        user_id = prefrenceManager.fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.edtOperator.setOnClickListener(this);
        binding.edtCircle.setOnClickListener(this);
        binding.btnSeePlans.setOnClickListener(this);
        binding.choosecontact.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.btnSeeRoffer.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);

        // Contacts access is requested as soon as the screen opens, not when choosecontact is
        // tapped.
        EnableRuntimePermission();
        // Installs the focus-moving watchers on the four MPIN fields.
        Textwatcher();
        // Every edit passes through here, whether typed or set from a picked contact.
        binding.edtphoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    Log.d("", "onTextChanged: ");
                    // a full 10-digit prepaid number looks up its operator and circle
                    if (charSequence.toString().length() == 10) {
                        if (recharge_type.equals("1")) {
                            // Each change that leaves exactly 10 characters sends a fresh lookup;
                            // deleting and retyping the last digit, for example, sends a second
                            // request.
                            mobileinfo_NetworkCall(charSequence.toString());
                        }
                    }

                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.edtOperator:
                // The dialog is built before the request so that myprogressbar, recycler_view and
                // iCallback point at its views when the request starts and when the response
                // arrives; swapping the two calls would use the previous dialog's views or null
                // ones.
                if (networkConnectionCheck.isConnected()) {
                    operator_dilog();
                    operator_spinner_networkCall();
                }
                break;
            case R.id.edtCircle:
                if (networkConnectionCheck.isConnected()) {
                    // Same order rule as the operator picker; the circle list reuses
                    // operatorModelList and operatorAdapter.
                    circle_dilog();
                    circle_spinner_networkCall();
                }
                break;
            case R.id.btnSeePlans:
                // The trimmed number is stored in the field the plan request sends.
                mobile = binding.edtphoneNumber.getText().toString().trim();
                if (mobile.equals("")) {
                    binding.edtphoneNumber.requestFocus();
                    binding.edtphoneNumber.setError("Mobile number should not be blank");
                } else {
                    // The operator code may come from the picker or from the number lookup; either
                    // source satisfies this check.
                    if (operator_code == null || operator_code.equals("")) {
                        Utility.customeToastRed("Please Select Operator first", getApplicationContext());
                    } else {
                        if (networkConnectionCheck.isConnected()) {
                            // Plan dialog first, then its request, for the same field reasons as
                            // the pickers.
                            roffer_plans_dilog();
                            roffer_plans_networkCall();

                        }
                    }
                }
                break;
            case R.id.btnSeeRoffer:
                // Same checks as the plans button, but this opens the offer dialog; the button is
                // made visible only for two operator codes, in the operator callback and the
                // lookup.
                mobile = binding.edtphoneNumber.getText().toString().trim();
                if (mobile.equals("")) {
                    binding.edtphoneNumber.requestFocus();
                    binding.edtphoneNumber.setError("Mobile number should not be blank");
                } else {
                    if (operator_code == null || operator_code.equals("")) {
                        Utility.customeToastRed("Please Select Operator first", getApplicationContext());
                    } else {
                        if (networkConnectionCheck.isConnected()) {
                            offer_plans_dilog();
                            offer_plans_networkCall();

                        }
                    }
                }
                break;
            case R.id.choosecontact:
                // Request code 7 is the value onActivityResult checks before reading the picked
                // contact.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 7);
                break;
            case R.id.payButton:
                // Prepaid validation also requires a circle; the other type skips that check.
                if (recharge_type.equalsIgnoreCase("1")) {
                    if (validationCheck()) {
                        if (networkConnectionCheck.isConnected()) {
                            Utility.closeKeyboard(this, view);
                            // Nothing is sent yet: passing validation only swaps the amount field
                            // and pay button for the MPIN entry and confirm button.
                            binding.edtAmount.setVisibility(View.GONE);
                            binding.payButton.setVisibility(View.GONE);
                            binding.mpinTV.setVisibility(View.VISIBLE);
                            binding.confirmTv.setVisibility(View.VISIBLE);


                        }
                    }
                } else {
                    // Postpaid branch: same screen swap, but the circle may be empty.
                    if (validationCheck_postpaid()) {
                        if (networkConnectionCheck.isConnected()) {
                            Utility.closeKeyboard(this, view);
                            binding.edtAmount.setVisibility(View.GONE);
                            binding.payButton.setVisibility(View.GONE);
                            binding.mpinTV.setVisibility(View.VISIBLE);
                            binding.confirmTv.setVisibility(View.VISIBLE);


                        }
                    }
                }


                break;
            case R.id.confirmTv:

                // The confirm button is revealed by the pay branch, which has already stored
                // mobile and amount through validation; the request below reuses those stored
                // values.
                String edt1 = binding.et1.getText().toString().trim();
                String edt2 = binding.et2.getText().toString().trim();
                String edt3 = binding.et3.getText().toString().trim();
                String edt4 = binding.et4.getText().toString().trim();

                // Checks run in field order and stop at the first blank one, which gets focus and
                // an error; with et1, et2 and et4 filled but et3 empty, et3 is flagged and nothing
                // is sent.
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
                } else {
                    // Joined in field order, so digits 1, 2, 3, 4 become "1234".
                    mpin = edt1 + edt2 + edt3 + edt4;
                    recharge_NetworkCall(mpin);


                }
                break;
            default:
                break;
        }
    }


    public void operator_dilog() {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // The circle picker uses the same layout; the fields assigned below are overwritten so
        // that the coming response fills this dialog.
        View mView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = mView.findViewById(R.id.recycler_view);
        ImageView close_iv = mView.findViewById(R.id.close_iv);
        RelativeLayout serch_box = mView.findViewById(R.id.serch_box);
        tvNoData = mView.findViewById(R.id.tvNoData);
        TextView titel_tv = mView.findViewById(R.id.titel_tv);
        search_edtText = mView.findViewById(R.id.search_edtText);
        myprogressbar = mView.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The search box is hidden for operators, unlike in the circle picker, though its watcher
        // is still attached below.
        serch_box.setVisibility(View.GONE);
        titel_tv.setText("Select Operators");
        mBuilder.setView(mView);
        androidx.appcompat.app.AlertDialog dialog = mBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Lower-cases the query before passing it to the adapter's filter.
                    operatorAdapter.filter(charSequence.toString().toLowerCase());

                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // Assigned before the request's response arrives, so the adapter built in
        // operator_spinner_networkCall receives this dialog's callback.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // position indexes operatorModelList, the list the operator response last filled.
                operator_name = operatorModelList.get(position).getOperatorName();
                operator_code = operatorModelList.get(position).getOperatorCode();
                binding.edtOperator.setText(operator_name);
                // Only these two operator codes show the offer button, and every other code hides
                // it; the number lookup applies the same rule.
                if (operator_code.equals("VI")){
                    binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                } else if (operator_code.equals("AT")){
                    binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSeeRoffer.setVisibility(View.GONE);

                }
                Utility.closeKeyboard(RechargeActivity.this, RechargeActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };

        dialog.show();
    }

    private void operator_spinner_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // The body holds only the type: {"Type":"Mobile"} for type "1", otherwise
        // {"Type":"PostPaid"}.
        if (recharge_type.equals("1")) {
            map.put("Type", "Mobile");
        } else {
            map.put("Type", "PostPaid");
        }

        Log.e("get_operator--", "" + new JSONObject(map));
        // Because a JSON body is supplied, Volley sends this request as a POST.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.get_operator, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Works on a copy parsed from the response's string form.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    // Cleared before the status check, so a failure status leaves the picker
                    // empty.
                    operatorModelList.clear();
                    Log.d("TAG", "get_operator_response: " + response);
                    // Status is compared as text, ignoring case; a missing Status reads as "" and
                    // takes the else branch, which shows Message, or an empty toast if that is
                    // missing too.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OperatorModel operatorModel = new OperatorModel();
                            // Each entry must carry both OperatorName and OperatorCode; a missing
                            // key throws, the catch prints it and the adapter is not built, so the
                            // entries parsed so far stay in the list but are not shown.
                            String OperatorName = jsonObject1.getString("OperatorName");
                            String OperatorCode = jsonObject1.getString("OperatorCode");
                            operatorModel.setOperatorName(OperatorName);
                            operatorModel.setOperatorCode(OperatorCode);
                            operatorModelList.add(operatorModel);
                        }
                        // A new adapter is created for each response, holding the callback the
                        // dialog just set.
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();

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
                // Network failures only hide the spinner; no message is shown and the dialog stays
                // open and empty.
                myprogressbar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // Initial timeout 0 ms with Volley's default retry count and backoff multiplier; all six
        // requests in this class use the same policy.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    public void circle_dilog() {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = mView.findViewById(R.id.recycler_view);
        ImageView close_iv = mView.findViewById(R.id.close_iv);
        tvNoData = mView.findViewById(R.id.tvNoData);
        TextView titel_tv = mView.findViewById(R.id.titel_tv);
        search_edtText = mView.findViewById(R.id.search_edtText);
        myprogressbar = mView.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the operator picker, the search box stays visible here.
        titel_tv.setText("Select Circles");
        mBuilder.setView(mView);
        androidx.appcompat.app.AlertDialog dialog = mBuilder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // operatorAdapter is built only when a list response arrives: before the first
                    // one it is null, so the call throws and the catch logs it, and after an
                    // operator load it filters that list until this response replaces it.
                    operatorAdapter.filter(charSequence.toString().toLowerCase());

                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // Circle rows reuse OperatorModel, so getOperatorName and getOperatorCode return the
        // circle name and code here.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                circle_name = operatorModelList.get(position).getOperatorName();
                circle_code = operatorModelList.get(position).getOperatorCode();
                binding.edtCircle.setText(circle_name);
                Utility.closeKeyboard(RechargeActivity.this, RechargeActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };

        dialog.show();
    }

    private void circle_spinner_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // Sends an empty JSON object; the circle list does not depend on operator, number or type.
        Log.e("get_circle--", "" + new JSONObject(map));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.get_circle, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    operatorModelList.clear();
                    Log.d("TAG", "get_circle_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OperatorModel circleModel = new OperatorModel();
                            // Circle entries use the Name and Code keys, stored in the operator
                            // model's name and code fields.
                            String Name = jsonObject1.getString("Name");
                            String Code = jsonObject1.getString("Code");
                            circleModel.setOperatorName(Name);
                            circleModel.setOperatorCode(Code);
                            operatorModelList.add(circleModel);
                        }
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();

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
                myprogressbar.setVisibility(View.GONE);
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

    public void roffer_plans_dilog() {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // No search field is looked up in this layout, so no filter watcher is attached.
        View mView = getLayoutInflater().inflate(R.layout.recharge_plan_dialogs, null);
        recycler_view = mView.findViewById(R.id.recycler_view);
        ImageView close_iv = mView.findViewById(R.id.close_iv);
        tvNoData = mView.findViewById(R.id.tvNoData);
        TextView text_tv = mView.findViewById(R.id.titel_tv);
        myprogressbar = mView.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        text_tv.setText("Recharge Plans");
        mBuilder.setView(mView);
        androidx.appcompat.app.AlertDialog dialog = mBuilder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // Plan rows are read from rOfferPlansModelList by position, and the price goes into the
        // amount field, where validation later picks it up.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                recharge_price = rOfferPlansModelList.get(position).getPrice();
                binding.edtAmount.setText(recharge_price);
                Utility.closeKeyboard(RechargeActivity.this, RechargeActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };
        dialog.show();
    }

    private void roffer_plans_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // Sends operator, number, circle and user; circle_code is whatever the picker or the
        // lookup last set.
        map.put("OperatorCode", operator_code);
        map.put("mobileNumber", mobile);
        map.put("CircleCode", circle_code);
        map.put("userId", user_id);
        Log.e("get_Roffer--", "" + new JSONObject(map));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.rplan, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    rOfferPlansModelList.clear();
                    Log.d("TAG", "get_Roffer_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // This reply's array sits under "Data", capital D, unlike "data" in the
                        // picker replies.
                        JSONArray jsonArray = jsonObject.getJSONArray("Data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            ROfferPlansModel rOfferPlansModel = new ROfferPlansModel();
                            // Six keys are read per entry; a missing one aborts the loop into the
                            // catch, so the adapter is not replaced and the dialog keeps its
                            // previous contents.
                            String price = jsonObject1.getString("amount");
                            String testCommissionAmount = jsonObject1.getString("commi");
                            String details = jsonObject1.getString("details");
                            String talktime = jsonObject1.getString("talktime");
                            String validity = jsonObject1.getString("validity");
                            String type = jsonObject1.getString("type");
                            rOfferPlansModel.setPrice(price);
                            rOfferPlansModel.setOfrtext(details);
                            rOfferPlansModel.setCommissionAmount(testCommissionAmount);
                            rOfferPlansModel.setTalktime(talktime);
                            rOfferPlansModel.setValidity(validity);
                            rOfferPlansModel.setType(type);
                            rOfferPlansModelList.add(rOfferPlansModel);
                        }
                        ROfferPlansAdapter = new ROfferPlansAdapter(rOfferPlansModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(ROfferPlansAdapter);
                        ROfferPlansAdapter.notifyDataSetChanged();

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
                myprogressbar.setVisibility(View.GONE);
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

    public void offer_plans_dilog() {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.offer_plans_dialogs, null);
        // Uses the second recycler view, no-data text and progress bar, so it does not overwrite
        // the fields the other dialogs set.
        recycler_view2 = mView.findViewById(R.id.recycler_view);
        ImageView close_iv = mView.findViewById(R.id.close_iv);
        tvNoData2 = mView.findViewById(R.id.tvNoData);
        TextView titel_tv = mView.findViewById(R.id.titel_tv);
        myprogressbar2 = mView.findViewById(R.id.myprogressbar);
        recycler_view2.setLayoutManager(new LinearLayoutManager(this));
        titel_tv.setText("Recommended For You");
        mBuilder.setView(mView);
        androidx.appcompat.app.AlertDialog dialog = mBuilder.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // Passed to OfferPlansAdapter when the response arrives, just as iCallback is passed to
        // the other adapters.
        icallBack2 = new IcallBack2() {
            @Override
            public void onItemClick(int position) {
                recharge_price = offerPlansModelList.get(position).getPrice();
                binding.edtAmount.setText(recharge_price);
                Utility.closeKeyboard(RechargeActivity.this, RechargeActivity.this.getCurrentFocus());
                dialog.cancel();

            }
        };
        dialog.show();
    }

    private void offer_plans_networkCall() {
        myprogressbar2.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // Unlike the plan request, no circle code is sent.
        map.put("OperatorCode", operator_code);
        map.put("mobileNumber", mobile);
        map.put("userId", user_id);
        Log.e("get_offer_plan--", "" + new JSONObject(map));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.Roffer, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar2.setVisibility(View.GONE);
                    offerPlansModelList.clear();
                    Log.d("TAG", "get_offer_plan_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OfferPlansModel offerPlansModel = new OfferPlansModel();
                            // Only amount, details and commi are read per entry; any one missing
                            // sends the parse to the catch.
                            String price = jsonObject1.getString("amount");
                            String details = jsonObject1.getString("details");
                            String testCommissionAmount = jsonObject1.getString("commi");
                            offerPlansModel.setPrice(price);
                            offerPlansModel.setOfrtext(details);
                            offerPlansModel.setCommissionAmount(testCommissionAmount);
                            offerPlansModelList.add(offerPlansModel);
                        }
                        offerPlansAdapter = new OfferPlansAdapter(offerPlansModelList, getApplicationContext(), icallBack2);
                        recycler_view2.setAdapter(offerPlansAdapter);
                        offerPlansAdapter.notifyDataSetChanged();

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
                myprogressbar2.setVisibility(View.GONE);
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

    public void EnableRuntimePermission() {


        // When the user has denied before and Android suggests a rationale, only a toast is shown
        // and no request is made this time; otherwise, including on first launch, the system
        // permission dialog is requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_CONTACTS)) {

            Toast.makeText(this, "CONTACTS permission allows us to Access CONTACTS app", Toast.LENGTH_LONG).show();

        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, RequestPermissionCode);

        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // 7 matches the request code used by the choosecontact button; other codes and cancelled
        // picks are ignored.
        if (reqCode == 7) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                // Throws NullPointerException if the picker returned no URI, instead of passing
                // null to the query.
                Objects.requireNonNull(contactData);
                Cursor c = getContentResolver().query(contactData, null, null, null, null);


                // query may return null; this turns that into an immediate exception before
                // moveToFirst.
                Objects.requireNonNull(c);
                if (c.moveToFirst()) {
                    // The contact's row id, used below to select that contact's phone rows.
                    String id = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    // HAS_PHONE_NUMBER holds "0" or "1"; only contacts with a number are queried
                    // further.
                    if (Integer.valueOf(hasPhone) == 1) {
                        // The id is concatenated into the selection, matching phone rows whose
                        // CONTACT_ID equals it.
                        Cursor phones = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                                null, null);

                        Objects.requireNonNull(phones);
                        // Each phone row overwrites the input in turn, so the last accepted number
                        // stays, and each 10-character value also fires the number lookup through
                        // the input's watcher.
                        while (phones.moveToNext()) {
                            String differenceNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // strip the country code prefix from international numbers
                            if (differenceNumber.startsWith("+")) {
                                // A 13-character '+' number, such as '+', two code digits and ten
                                // digits, drops its first three characters to leave 10; a
                                // 14-character one drops four, and other '+' lengths leave the
                                // field unchanged.
                                if (differenceNumber.length() == 13) {
                                    String phoneNumber = differenceNumber.substring(3);
                                    binding.edtphoneNumber.setText(phoneNumber);

                                } else {
                                    if (differenceNumber.length() == 14) {
                                        String phoneNumber = differenceNumber.substring(4);
                                        binding.edtphoneNumber.setText(phoneNumber);
                                    }
                                }

                            } else {
                                // Numbers without '+' are used exactly as stored, so one holding
                                // spaces or dashes is not 10 characters long and triggers no
                                // lookup.
                                binding.edtphoneNumber.setText(differenceNumber);

                            }
                        }
                        // The phone cursor is closed after its loop; c is closed below whether or
                        // not the contact had a phone.
                        phones.close();

                    }
                }
                c.close();
            }
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case RequestPermissionCode:
                // An empty result array means the request was interrupted; that case and a denial
                // show the same toast.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Utility.customeToastRedBottom("Permission Canceled, Now your application cannot access CONTACTS.", getApplicationContext());
                }
                break;
        }
    }

    private void recharge_NetworkCall(String pin) {
        // A fresh dialog replaces the field's reference on each call; this request's response or
        // error dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // mobile and amount come from the last validation run, operator and circle from the picker
        // or the lookup.
        map.put("mobileNumber", mobile);
        map.put("userId", user_id);
        map.put("amount", amount);
        map.put("type", recharge_type);
        map.put("operator", operator_code);
        // Only type "1" sends the circle; the other type leaves the key out.
        if (recharge_type.equalsIgnoreCase("1")){
        map.put("circle", circle_code);}
        // Logged before Mpin is added, so the logged body omits the pin; moving the put above this
        // line would print it.
        Log.e("recharge--", "" + new JSONObject(map));
        map.put("Mpin", pin);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.recharge, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "recharge_response: " + response);
                    // Only a FAILED status, in any case, goes straight to the result dialog; any
                    // other status is treated as a completed transaction and must carry all the
                    // fields below.
                    if (jsonObject.optString("Status").equalsIgnoreCase("FAILED")) {
                        String Message = jsonObject.getString("Message");
                        String Status = jsonObject.getString("Status");
                        recharge_dilog(Message, Status);
                    } else {
                        // All ten keys must be present. If any is missing, getString throws and
                        // the catch shows the reply's Message and Status in the result dialog.
                        String Status = jsonObject.getString("Status");
                        String Message = jsonObject.getString("Message");
                        String orderId = jsonObject.getString("orderId");
                        String mobileNumbe = jsonObject.getString("mobileNumbe");
                        String optId = jsonObject.getString("optId");
                        String optName = jsonObject.getString("optName");
                        String optCode = jsonObject.getString("optCode");
                        String txnId = jsonObject.getString("txnId");
                        String Profit = jsonObject.getString("Profit");
                        String Amount = jsonObject.getString("Amount");

                        // Only txnId is passed on, as the extra "txnid"; finish removes this
                        // screen from the back stack.
                        Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                        intent.putExtra("txnid", txnId);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to the reply's own Message and Status, reading "" for either key
                    // that is missing.
                    recharge_dilog(response.optString("Message"), response.optString("Status"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport errors only show a generic toast; the MPIN fields stay visible for
                // another try.
                progressDialog.dismiss();
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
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

    public boolean validationCheck() {
        // Stores the number and amount in the fields the recharge request sends, so this must run
        // before recharge_NetworkCall.
        mobile = binding.edtphoneNumber.getText().toString();
        amount = binding.edtAmount.getText().toString();
        // Checks run in order and report only the first problem: blank number, then missing
        // operator, circle, amount. Example: number filled, operator picked, circle empty gives
        // the circle toast and returns false.
        if (mobile.equals("")) {
            binding.edtphoneNumber.requestFocus();
            binding.edtphoneNumber.setError("Mobile number should not be blank");
        } else if (operator_name == null || operator_name.equals("")) {
            Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
        } else if (circle_name == null || circle_name.equals("")) {
            Utility.customeToastRedBottom("Please select circle first", getApplicationContext());
        } else if (amount.equals("")) {
            Utility.customeToastRedBottom("Enter recharge amount first", getApplicationContext());
        } else {
            return true;
        }
        return false;
    }

    public boolean validationCheck_postpaid() {
        // Same capture of number and amount as validationCheck.
        mobile = binding.edtphoneNumber.getText().toString();
        amount = binding.edtAmount.getText().toString();
        if (mobile.equals("")) {
            binding.edtphoneNumber.requestFocus();
            binding.edtphoneNumber.setError("Mobile number should not be blank");
        } else if (operator_name == null || operator_name.equals("")) {
            Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
       } else if (amount.equals("")) {
            Utility.customeToastRedBottom("Enter recharge amount first", getApplicationContext());
        } else {
            return true;
        }
        return false;
    }

    public void recharge_dilog(String Message, String status) {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs, null);
        ImageView sucess_iv = mView.findViewById(R.id.sucess_iv);
        ImageView failure_iv = mView.findViewById(R.id.failure_iv);
        TextView remarks_tv = mView.findViewById(R.id.remarks_tv);
        Button back_btn = mView.findViewById(R.id.back_btn);
        // FAILED in any case shows the failure image; every other status shows the success image.
        if (status.equalsIgnoreCase("FAILED")) {
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        } else {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(Message);
        mBuilder.setView(mView);
        androidx.appcompat.app.AlertDialog dialog = mBuilder.create();
        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
                // Only SUCCESS moves on to HomeActivity and closes this screen; FAILED or any
                // other status just closes the dialog.
                if (status.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(RechargeActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        dialog.show();
    }

    private void mobileinfo_NetworkCall(String mobile) {
        // Shares the progressDialog field with the recharge request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        // The parameter shadows the mobile field, which this lookup leaves unchanged.
        map.put("mobileNumber", mobile);
        Log.e("mobileinfo--", "" + new JSONObject(map));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.mobileinfo, new JSONObject(map), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "mobileinfo_response: " + response);
                    // On a status other than "1" nothing changes and no message is shown, so
                    // earlier selections stay.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // Overwrites any manual operator and circle choice; the keys are read one
                        // by one, so a missing later key throws after the earlier fields are
                        // already set.
                        operator_code = jsonObject.getString("OperatorCode");
                        operator_name = jsonObject.getString("OperatorName");
                        circle_code = jsonObject.getString("CircleCode");
                        circle_name = jsonObject.getString("CircleName");
                        String Mobile = jsonObject.getString("Mobile");
                        binding.edtOperator.setText(operator_name);
                        binding.edtCircle.setText(circle_name);
                        // Same two-code rule as the operator picker for showing the offer button.
                        if (operator_code.equals("VI")) {
                            binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                        } else if (operator_code.equals("AT")) {
                            binding.btnSeeRoffer.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnSeeRoffer.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors dismiss the dialog silently; operator and circle keep their prior values.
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

    // moves focus between the four MPIN digit fields as digits are typed or deleted
    public void Textwatcher(){
        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A digit in et1 moves focus to et2; clearing et1 drops focus entirely instead of
                // moving it back.
                if (s.length() == 1) {
                    binding.et2.requestFocus();
                } else if (s.length() == 0) {
                    binding.et1.clearFocus();

                }
            }
        });
        binding.et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One digit moves focus forward to et3; emptying the field moves it back to et1.
                if (s.length() == 1) {
                    binding.et3.requestFocus();

                } else if (s.length() == 0) {
                    binding.et1.requestFocus();

                }
            }
        });
        binding.et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One digit moves focus forward to et4; emptying the field moves it back to et2.
                if (s.length() == 1) {
                    binding.et4.requestFocus();

                } else if (s.length() == 0) {
                    binding.et2.requestFocus();

                }
            }
        });
        binding.et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // et4 has no forward step; emptying it returns focus to et3, so deleting the last
                // digit leaves the third digit ready to edit.
                if (s.length() == 0) {
                    binding.et3.requestFocus();

                }
            }
        });
    }

}
