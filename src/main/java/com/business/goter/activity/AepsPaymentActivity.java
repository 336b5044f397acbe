/*
 * Runs a payment screen that loads the user's balance and profit when it opens, then routes taps
 * to network calls. Every call is a Volley JSON POST whose listener reads a Status field and then
 * updates views, shows a toast or opens another activity. The withdraw dialog and the bank-list
 * callback share state through fields: the current dialog's spinner, the parallel
 * bankName/bankCode lists and bankid. A successful withdrawal runs the summary request again to
 * refresh the totals. The shared progressDialog is shown by most requests and dismissed in both
 * their success and error listeners.
 */
package com.business.goter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.Banking.BankingServiceActivity;
import com.business.goter.activity.Banking.RegisterBankingActivity;
import com.business.goter.databinding.ActivityAepsPaymentBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One onClick switch handles every button that init registers with this activity as listener.
 */
public class AepsPaymentActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAepsPaymentBinding binding;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Only amount gets an initial value. mobile is read from the field at login time, and amount
     * is read from the dialog on submit.
     */
    private String user_id,type,mobile,amount="";
    private ProgressDialog progressDialog;
    /**
     * Request code that onActivityResult compares against. Results for other codes only reach the
     * superclass.
     */
    int AEPS_REQUEST_CODE = 10923;
    RadioGroup radioGroup;
    RadioButton selectedRadioButton;
    private ImageView bank_name_imgView;
    private Spinner bank_name_spinner;
    /**
     * Supportph is filled by support_no_NetworkCall. bankid is set by the dialog spinner and
     * cleared each time a new dialog opens.
     */
    private String Supportph,bankid,bank_name,isactive;

    ArrayAdapter<String> BankNameAdapter;
    /**
     * bankCode and bankName are parallel lists: index i in bankCode holds the id of the bank named
     * at index i in bankName. The spinner adapter is built over bankName, so a spinner position
     * indexes bankCode directly.
     */
    ArrayList<String> bankCode = new ArrayList<>();
    ArrayList<String> bankName= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads its views.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_aeps_payment);
        init();
    }

    public void init(){

        Utility.statusBarColor(this);
        progressDialog=new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(this);
        // user_id is read once here and sent as userId by every request except the support-number
        // lookup.
        user_id=prefrenceManager.fetchUserId();

        binding.backIv.setOnClickListener(this);
        binding.withdraw.setOnClickListener(this);
        binding.loginaeps.setOnClickListener(this);
        binding.support.setOnClickListener(this);
        binding.ekyc.setOnClickListener(this);

        // When offline no summary request is made, so the balance texts and section visibility
        // keep their layout defaults.
        if (networkConnectionCheck.isConnected()) {
            aeps_NetworkCall();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.backIv:
                onBackPressed();
                break;

            // An empty mobile puts an error on the field. When offline the tap does nothing at
            // all.
            case R.id.loginaeps:
                mobile=binding.mobileEt.getText().toString().trim();
                if (mobile.equals("")){
                    binding.mobileEt.requestFocus();
                    binding.mobileEt.setError("Mobile number should not be blank");
                }else{
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(this,view);
                        cusdetails_NetworkCall(mobile);
                    }
                }
                break;

            case R.id.support:
                Intent intent=new Intent(getApplicationContext(),AepsActiveActivity.class);
                startActivity(intent);
                break;

            // Unlike the other actions, this one sends its request without a connectivity check.
            case R.id.ekyc:
                otp_NetworkCall();
                break;

            // The dialog is built first so that bank_name_spinner points at the new dialog's
            // spinner before the asynchronous bank-list response sets its adapter.
            case R.id.withdraw:
                aepsWithdraw_dilog();
                aeps_bank_list_networkCall();
                break;

        }
    }

    private void aeps_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("userId", user_id);
        Log.e("aeps_check--", "" + new JSONObject(jsonParam));

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.aepsData,
                new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Re-parses the response text into a new JSONObject, which the rest of the
                    // handler reads.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The progress dialog is dismissed before any field is read. If a getString
                    // below throws JSONException, the catch block only prints the trace, and the
                    // dialog is already closed.
                    progressDialog.dismiss();
                    Log.d("TAG", "aeps_response: " + response);
                    // getString throws when a key is missing, so the balance texts and section
                    // visibility stay unchanged if any of these four keys is absent.
                    String Profit = jsonObject.getString("Profit");
                    String Balance = jsonObject.getString("Balance");
                    String Message = jsonObject.getString("Message");
                    String Status = jsonObject.getString("Status");

                    binding.unsettleTv.setText("₹ "+Balance);
                    binding.commissionTv.setText("₹ "+Profit);

                    // Status mapping. "1" shows hideaeps and leaves support and ekyc as they were.
                    // "2" hides all three sections. "3" shows only ekyc; for example, a response
                    // with Status "3" leaves hideaeps and support gone. Any other value shows
                    // support, fetches the support number and toasts Message.
                    if (Status.equalsIgnoreCase("1")) {

                        binding.hideaeps.setVisibility(View.VISIBLE);

                    } else if (Status.equalsIgnoreCase("2")) {
                        binding.hideaeps.setVisibility(View.GONE);
                        binding.support.setVisibility(View.GONE);
                        binding.ekyc.setVisibility(View.GONE);
                    }else if (Status.equalsIgnoreCase("3")){
                        binding.hideaeps.setVisibility(View.GONE);
                        binding.support.setVisibility(View.GONE);
                        binding.ekyc.setVisibility(View.VISIBLE);
                    } else {
                        binding.hideaeps.setVisibility(View.GONE);
                        binding.support.setVisibility(View.VISIBLE);
                        support_no_NetworkCall();
                        Utility.customeToastRedBottom(Message, getApplicationContext());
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
        // Timeout of 0 with Volley's default retry count and backoff multiplier. All five requests
        // here use the same policy.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers listener callbacks on the main thread, which lets the handlers touch
        // views directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches only read the result extra into a local. The canceled branch checks data
        // for null first.
        if (requestCode == AEPS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    String result = data.getStringExtra("result");
                    if (result != null && result.equalsIgnoreCase("")) {
                    }
                }
            }
        }
    }


    /**
     * Clears bankid so a selection from a previous dialog cannot be submitted from this one.
     */
    public void aepsWithdraw_dilog() {
        bankid = null;

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Inflated with a null root because the AlertDialog supplies the parent; the annotation
        // silences the lint warning about that.
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.aeps_withdrwa_dilogs, null);

        EditText amountEt=dialogView.findViewById(R.id.amountEt);
        // These fields are overwritten for each dialog, so the bank-list callback always fills the
        // most recently opened spinner.
        bank_name_spinner=dialogView.findViewById(R.id.bank_name_spinner);
        bank_name_imgView=dialogView.findViewById(R.id.bank_name_imgView);
        TextView submitBtn=dialogView.findViewById(R.id.btnsubmit);
        radioGroup=dialogView.findViewById(R.id.radioGroup);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        // The animation style is set on the window after create() and before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;


        //bank name
        bank_name_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {
                // Reads the name through the spinner's selected position, which equals the
                // position argument here.
                bank_name= bank_name_spinner.getItemAtPosition(bank_name_spinner.getSelectedItemPosition()).toString();
                // Each dialog starts with no bankid (see aepsWithdraw_dilog) until a bank of its
                // list is selected.
                bankid=bankCode.get(position);
                TextView tv = (TextView) view.findViewById(R.id.spinner_txtView);
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // The image acts as a dropdown handle: tapping it opens the spinner's list.
        bank_name_imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bank_name_spinner.performClick();
            }
        });



        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Stored in the field as well as passed on to the withdrawal call.
               amount=amountEt.getText().toString().trim();
               Log.d("TAG", "amount: "+amount);
               // bankid stays null until a bank has been picked from the loaded list
               if (bankid == null || bankid.equals("")){
                   Utility.customeToastRed("Please select bank first",AepsPaymentActivity.this);
               }
               else if (amount.equals("")){
                  amountEt.requestFocus();
                  amountEt.setError("Amount should not be blank");
               }else {
                   // When offline no request is sent, although the dialog below still closes.
                   if (networkConnectionCheck.isConnected()) {
                       aepsWithdraw_NetworkCall(amount);
                   }
                   // The dialog closes once the input passes, so a refused input can be mended.
                   dialog.cancel();
               }
            }
        });

        dialog.show();

    }


    /**
     * The amount parameter shadows the field. The request body carries userId, amount and BankCode
     * taken from bankid. For example, amount "500" with bankid "9" posts {"userId":…,
     * "amount":"500", "BankCode":"9"}.
     */
    private void aepsWithdraw_NetworkCall(String amount) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("userId", user_id);
        jsonParam.put("amount", amount);
        jsonParam.put("BankCode", bankid);
        Log.e("aepsWithdraw--", "" + new JSONObject(jsonParam));

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.aepsWithdraw,
                new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "aepsWithdraw_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                        // getString throws on a missing Name, Message or Balance key, which skips
                        // both the refresh and the success toast.
                        String Name = jsonObject.getString("Name");
                        String Message = jsonObject.getString("Message");
                        String Balance = jsonObject.getString("Balance");

                        // Refreshes balance and commission by re-running the summary request,
                        // which reopens progressDialog.
                        aeps_NetworkCall();

                        Utility.customeToastGreenBottom(Message, getApplicationContext());
                    } else {
                        // optString returns "" for a missing key, so the toast can be blank.
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), getApplicationContext());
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Sends no userId and shows no progress dialog. It asks for the site value under the fixed
     * name "Supportph" and stores it only when Status is "1". Errors are ignored, leaving
     * Supportph unchanged.
     */
    private void support_no_NetworkCall() {

        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("name", "Supportph");
        Log.e("SiteData--", "" + new JSONObject(jsonParam));

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.SiteData,
                new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    Log.d("TAG", "SiteData_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        Supportph = jsonObject.getString("value");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }


    /**
     * Places the call at once when CALL_PHONE is granted. Otherwise it only requests the
     * permission; the call is not retried here after the request.
     */
    public void ChooseCall(String mobile) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mobile));
            startActivity(intent);
        } else requestCallPermission(this);
    }


    /**
     * Both branches make the same request with request code 1, so the rationale check does not
     * change the outcome. The context must be an Activity, or the cast throws ClassCastException.
     */
    @SuppressLint("NewApi")
    private static void requestCallPermission(final Context context) {
        final String permission = Manifest.permission.CALL_PHONE;

        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1);
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1);
        }
    }



    /**
     * Shows no progress dialog. For example, data
     * [{bankDetails:"A",id:"7"},{bankDetails:"B",id:"9"}] yields bankName [A,B] and bankCode
     * [7,9], so picking position 1 sets bankid to "9".
     */
    private void aeps_bank_list_networkCall() {

        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("userId", user_id);
        Log.e("aeps_banklist--", "" + new JSONObject(jsonParam));

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.aepsbank,
                new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Both lists are cleared before the status check, so a failed status leaves
                    // them empty. Submitting then stops at the "select bank" toast.
                    bankName.clear();
                    bankCode.clear();
                    Log.d("TAG", "banklist_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // getString throws if an entry lacks bankDetails or id. The loop then
                        // stops part-way and no adapter is set.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            final JSONObject object = jsonArray.getJSONObject(i);
                            String Bank_Name = object.getString("bankDetails");
                            String banK_code = object.getString("id");
                            bankName.add(Bank_Name);
                            bankCode.add(banK_code);
                        }
                        // Once a non-empty adapter is set, the Spinner selects position 0 and
                        // reports it to the listener, so bankid usually becomes the first bank's
                        // id without user action.
                        BankNameAdapter = new ArrayAdapter<String>(AepsPaymentActivity.this.getApplicationContext(), R.layout.simple_spinner_dropdown, bankName);
                        bank_name_spinner.setAdapter(BankNameAdapter);
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), AepsPaymentActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjReq);
    }


    /**
     * Status "SUCCESS", compared ignoring case, opens BankingServiceActivity with the mobile
     * returned by the server. Every other status, including error statuses, opens
     * RegisterBankingActivity.
     */
    private void cusdetails_NetworkCall(String number) {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("userId", user_id);
        jsonParam.put("number", number);
        Log.e("logindetails--", "" + new JSONObject(jsonParam));

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.getmobileAeps,
                new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "getmobileAeps_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("SUCCESS")) {
                        Log.d("TAG", "getmobileAeps_response: "+jsonObject.optString("Status"));

                        // All three keys are read with getString, so a missing name or resText
                        // throws and stops navigation, even though only mobile is passed on.
                        String name = jsonObject.getString("name");
                        String Mobile = jsonObject.getString("mobile");
                        String resText = jsonObject.getString("resText");

                        Intent intent = new Intent(getApplicationContext(), BankingServiceActivity.class);
                        intent.putExtra("Mobile",Mobile);
                        startActivity(intent);

                    }
                    else {
                            Intent intent = new Intent(getApplicationContext(), RegisterBankingActivity.class);
                            // Uses the mobile field, which holds the same trimmed value that was
                            // passed in as number from the login tap.
                            intent.putExtra("Mobile",mobile);
                            startActivity(intent);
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }

    /**
     * Status "1" toasts Message and opens AepskycOtpActivity. Any other status only toasts
     * Message; optString makes that toast blank when the key is absent.
     */
    private void otp_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> jsonParam = new HashMap<>();
        jsonParam.put("userId", user_id);
        Log.e("kycotp--", "" + new JSONObject(jsonParam));

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.getotpAeps,
                new JSONObject(jsonParam), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "otp_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {

                        Utility.customeToastRedBottom(jsonObject.optString("Message"), AepsPaymentActivity.this);
                        Intent intent = new Intent(getApplicationContext(), AepskycOtpActivity.class);
                        startActivity(intent);

                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), AepsPaymentActivity.this);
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq);
    }
}
