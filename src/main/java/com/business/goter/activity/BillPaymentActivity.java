/*
 * Runs a bill-payment screen. The user picks an operator, plus a state, district and dealer for
 * the HPG operator, from a searchable list dialog, fetches the bill for a consumer ID, confirms
 * the amount, then enters a four-digit MPIN to pay. Each picker click builds the shared list
 * dialog first and then starts a Volley request. The response refills operatorModelList and gives
 * a new OperatorAdapter the iCallback that dialog created. layoutStatus, set by the click that
 * opened the dialog, tells the callback which kind of row was tapped and which fields to fill. The
 * fetch stores refId and prefills the amount, and the pay request sends them back with the MPIN.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityBillPaymentBinding;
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

/**
 * Listens for clicks on its own views, and one switch in onClick routes every button and picker
 * field.
 */
public class BillPaymentActivity extends AppCompatActivity implements View.OnClickListener {


    private ActivityBillPaymentBinding binding;
    /**
     * Holds whichever list the dialog shows, so operators, states, districts and dealers all reuse
     * these OperatorModel rows. Each list response clears it before refilling, so a tapped
     * position is looked up in the list loaded last.
     */
    List<OperatorModel> operatorModelList = new ArrayList<>();
    private PrefrenceManager prefrenceManager;
    /**
     * Screen state shared by the click handlers, the list callback and the request builders.
     * consumer_id, operator_name, billunit and amount are re-read from their fields on fetch and
     * submit. operator_code and the operator settings come only from the selection callback, and
     * referenceId only from the fetch response. state and district start empty and gate the
     * district and dealer pickers.
     */
    private String user_id,device_id,operator_type,type,operator_code,consumer_id,optionalShow,optionalName,optionalinput,optinput,operator_name="",ValueName="",billfetch,referenceId,amount="",state="",district="",dealerCode="",dealerName="",layoutStatus="",mpin,billunit="";
    /**
     * These dialog views are reassigned on every operator_dilog call, and the request methods
     * write to them, so they always refer to the dialog opened last.
     */
    private RecyclerView recycler_view;
    EditText search_edtText;
    /**
     * Raw int from WifiManager; the fetch and pay requests send its decimal text as IpAdd.
     */
    int ip;
    private ProgressDialog progressDialog;
    private OperatorAdapter operatorAdapter ;
    TextView tvNoData;
    ProgressBar myprogressbar;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * Row-tap handler built by operator_dilog and passed into each new OperatorAdapter; it stays
     * null until the first dialog opens.
     */
    private ICallback iCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init attaches every listener through
        // it.
        binding = DataBindingUtil.setContentView(BillPaymentActivity.this, R.layout.activity_bill_payment);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        // The ANDROID_ID value read here is what the fetch and pay requests send under the imei
        // key.
        device_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        ip = wm.getConnectionInfo().getIpAddress();
        // Wires the MPIN boxes' auto-focus before any other setup; it needs only the binding.
        Textwatcher();
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Stored user ID, sent as userId with both the fetch and pay requests.
        user_id = prefrenceManager.fetchUserId();
        binding.backIv.setOnClickListener(this);
        binding.fetchBill.setOnClickListener(this);
        binding.edtOperator.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.edtState.setOnClickListener(this);
        binding.edtDistrict.setOnClickListener(this);
        binding.edtDealer.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);

        Intent intent = getIntent();
        // Extras are required: requireNonNull throws if the launching intent has none, which ends
        // onCreate. operator_type is sent to get_operator and compared with PostPaid in the
        // dialog, type goes with fetch and pay, and titel becomes the toolbar text.
        Bundle bundle = Objects.requireNonNull(intent.getExtras());
        operator_type = bundle.getString("operator_type");

        Bundle bundle1 = Objects.requireNonNull(intent.getExtras());
        type = bundle1.getString("type");

        Bundle bundle2 = Objects.requireNonNull(intent.getExtras());
        String title = bundle2.getString("titel");

        binding.toolbarTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.fetchBill:
                // Checks run in the order operator, consumer ID, connectivity. When offline, this
                // branch does nothing and shows no message. The blank-ID error text starts with
                // ValueName, the label taken from the selected operator.
                consumer_id = binding.consumerEt.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                // billunit is re-read from the field here, so a dealer code that the dealer picker
                // wrote into billunitEt reaches the fetch as optional1.
                billunit = binding.billunitEt.getText().toString();
               if(operator_name.equals(""))
                {
                    Utility.customeToastRedBottom("Please select operator first",getApplicationContext());
                }else if(consumer_id.equals("")){
                   binding.consumerEt.requestFocus();
                   binding.consumerEt.setError(ValueName+" should not be blank");
                }else if(networkConnectionCheck.isConnected()){
                    Utility.closeKeyboard(BillPaymentActivity.this, v);
                    billfetch_NetworkCall();
                }
                break;
            case R.id.submitBtn:
                // Fetch set consumer_id earlier and then locked the field, so this re-read gives
                // the fetched consumer.
                consumer_id = binding.consumerEt.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                operator_name = binding.edtOperator.getText().toString();
                // amount is whatever edtAmount holds now; after a successful fetch it starts as
                // the due amount.
                amount = binding.edtAmount.getText().toString();
                // Validation order here is consumer ID, operator, amount, and the first failure
                // stops the check.
                if(consumer_id.equals("")) {
                    binding.consumerEt.requestFocus();
                    binding.consumerEt.setError("Subscriber ID should not be blank");
                }else if(operator_name.equals(""))
                {
                    Utility.customeToastRedBottom("Please select operator first",getApplicationContext());
                }else if(amount.equals("")){
                    binding.edtAmount.requestFocus();
                    binding.edtAmount.setError("Amount should not be blank");
                }else {
                    // A valid submit sends nothing. It only swaps the fetch, amount and submit
                    // controls for the MPIN row and confirm button, and payment starts from
                    // confirmTv.
                    binding.fetchBill.setVisibility(View.GONE);
                    binding.edtAmount.setVisibility(View.GONE);
                    binding.submitBtn.setVisibility(View.GONE);
                    binding.mpinTV.setVisibility(View.VISIBLE);
                    binding.confirmTv.setVisibility(View.VISIBLE);

                }
                break;

            case R.id.edtOperator:
                if (networkConnectionCheck.isConnected()) {
                    // layoutStatus must be set before operator_dilog so the dialog title matches.
                    // The dialog must also be built before the request, because the request writes
                    // to the dialog's progress bar and list and hands its iCallback to the
                    // adapter.
                    layoutStatus = "1";
                    operator_dilog();
                    operator_spinner_networkCall(operator_type);
                }
                break;
            case R.id.edtState:
               // The pickers cascade. State needs an operator name, district needs a state, and
               // dealer needs a district, and each picker checks only the step just before it.
               if(operator_name.equals("")){
                    Utility.customeToastRedBottom("Please select operator first", getApplicationContext());
                }else if(networkConnectionCheck.isConnected()) {
                   layoutStatus = "2";
                   operator_dilog();
                   state_networkCall();
               }
                break;

            case R.id.edtDistrict:
                if(state.equals("")){
                    Utility.customeToastRedBottom("Please select state first", getApplicationContext());
                }else if(networkConnectionCheck.isConnected()) {
                    layoutStatus = "3";
                    operator_dilog();
                    // The district list is requested for the state chosen in the previous picker.
                    district_networkCall(state);
                }
                break;

            case R.id.edtDealer:
                if(district.equals("")){
                    Utility.customeToastRedBottom("Please select district first", getApplicationContext());
                }else if(networkConnectionCheck.isConnected()) {
                    layoutStatus = "4";
                    operator_dilog();
                    // The dealer list is requested for the chosen district.
                    dealer_networkCall(district);
                }
                break;

            case R.id.confirmTv:
                String mp1 = binding.et1.getText().toString().trim();
                String mp2 = binding.et2.getText().toString().trim();
                String mp3 = binding.et3.getText().toString().trim();
                String mp4 = binding.et4.getText().toString().trim();
                // The four boxes are checked in order, and the first blank one gets focus and the
                // error.
                if (mp1.equals("")){
                    binding.et1.requestFocus();
                    binding.et1.setError("Mpin should not be blank");
                }else if (mp2.equals("")){
                    binding.et2.requestFocus();
                    binding.et2.setError("Mpin should not be blank");
                }else if (mp3.equals("")){
                    binding.et3.requestFocus();
                    binding.et3.setError("Mpin should not be blank");
                }else if (mp4.equals("")){
                    binding.et4.requestFocus();
                    binding.et4.setError("Mpin should not be blank");
                }else{
                    // Digits are joined in box order; for example, boxes holding 1, 2, 3 and 4
                    // give mpin "1234".
                    mpin=mp1+mp2+mp3+mp4;
                    // billpay_NetworkCall also reads consumer_id and amount from the last submit
                    // and referenceId from the last successful fetch.
                    billpay_NetworkCall(mpin);

                }



                break;

        }
    }



    // Dilog for Operator
    public void operator_dilog() {
        // A fresh dialog is built on every call, and the shared view fields are pointed at it, so
        // the request that follows fills this dialog.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(BillPaymentActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.operator_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        RelativeLayout serch_box = view.findViewById(R.id.serch_box);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView textView = view.findViewById(R.id.titel_tv);
        search_edtText = view.findViewById(R.id.search_edtText);
        myprogressbar = view.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(BillPaymentActivity.this));
        // operator_type must be non-null here. Only PostPaid lists hide the search box, and both
        // other branches show it.
        if (operator_type.equalsIgnoreCase("PostPaid")) {
            serch_box.setVisibility(View.GONE);

        } else if(dealerCode.equalsIgnoreCase("HPG")) {
            serch_box.setVisibility(View.VISIBLE);
        }else {
            serch_box.setVisibility(View.VISIBLE);
        }
        // The title follows layoutStatus, where 1 to 4 mean operator, state, district and dealer,
        // and any other value leaves the title blank.
        if (layoutStatus.equals("1")) {
            textView.setText("Select Operators");
        } else if (layoutStatus.equals("2")) {
            textView.setText("Select State");
        } else if (layoutStatus.equals("3")) {
            textView.setText("Select District");
        } else if (layoutStatus.equals("4")) {
            textView.setText("Select Dealer");
        } else {
            textView.setText("");
        }


        builder1.setView(view);
        final AlertDialog dialog = builder1.create();
        // requireNonNull throws if the created dialog has no window; otherwise the custom enter
        // and exit animation style is applied.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.animationdialog;
        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Typed text is lowercased before filtering. If no list has loaded yet,
                    // operatorAdapter is still null, and the resulting exception is caught and
                    // only logged.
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
            @Override
            public void onClick(View view) {
                // The close icon only cancels the dialog; no selection fields change.
                dialog.cancel();
            }
        });

        // pos is used as an index into operatorModelList. layoutStatus is read at tap time, and
        // each dialog opening overwrites it, so a tap is handled as the kind of picker opened
        // last.
        iCallback = pos -> {

            if (layoutStatus.equals("1")) {

                // The operator branch copies the row's eight settings into fields, and the steps
                // below use them to set hints, input types and the optional field.
                operator_name = operatorModelList.get(pos).getOperatorName();
                operator_code = operatorModelList.get(pos).getOperatorCode();
                ValueName=operatorModelList.get(pos).getValueName();
                billfetch=operatorModelList.get(pos).getBillfetch();
                optionalShow=operatorModelList.get(pos).getOptionalShow();
                optionalName=operatorModelList.get(pos).getOptionalName();
                optionalinput=operatorModelList.get(pos).getOptionalinput();
                optinput=operatorModelList.get(pos).getOptinput();

                    binding.edtOperator.setText(operator_name);

                // The HPG code reveals lpgView and sets dealerCode, which operator_dilog checks
                // the next time it builds the dialog.
                if (operator_code.equals("HPG")) {
                    binding.lpgView.setVisibility(View.VISIBLE);
                    dealerCode="HPG";

                }else {
                    binding.lpgView.setVisibility(View.GONE);
                }
                // An operator with an empty ValueName gets the generic "Customer ID" hint.
                if(ValueName.equals("")){
                    binding.consumerEt.setHint("Customer ID");
                }else {
                    binding.consumerEt.setHint(ValueName);
                }

                // "number" in any letter case gives the consumer field a numeric keyboard, and any
                // other value gives text input.
                if (optinput.equalsIgnoreCase("number")) {
                    binding.consumerEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    binding.consumerEt.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // optionalShow "1" shows the extra bill-unit box with optionalName as its hint;
                // any other value hides it.
                if (optionalShow.equalsIgnoreCase("1")){
                    binding.billunit.setVisibility(View.VISIBLE);
                    binding.billunitEt.setHint(optionalName);
                    binding.billunitEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else {
                    binding.billunit.setVisibility(View.GONE);
                }

                // This runs after the optionalShow block, so optionalinput decides billunitEt's
                // final input type even when that block has just set it to numeric.
                if (optionalinput.equalsIgnoreCase("number")){
                    binding.billunitEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else {
                    binding.billunitEt.setInputType(InputType.TYPE_CLASS_TEXT);
                }

            } else if (layoutStatus.equals("2")) {
                // These local variables shadow the fields, so picking a state, district or dealer
                // never changes the operator_name field; this branch stores only state.
                String operator_name = operatorModelList.get(pos).getOperatorName();
                binding.edtState.setText(operator_name);
                state=operator_name;

            } else if (layoutStatus.equals("3")) {
                String operator_name = operatorModelList.get(pos).getOperatorName();
                binding.edtDistrict.setText(operator_name);
                district=operator_name;

            } else if (layoutStatus.equals("4")) {
                // The dealer's code goes into both billunitEt and billunit, and its name into
                // dealerName. Fetch re-reads billunitEt, so the code in that field is what gets
                // sent.
                String operator_name = operatorModelList.get(pos).getOperatorName();
                String operator_code = operatorModelList.get(pos).getOperatorCode();
                binding.edtDealer.setText(operator_name);
                binding.billunitEt.setText(operator_code);
                dealerName=operator_name;
                billunit=operator_code;

            } else {
                Log.d("TAG", "onItemClick: ");
            }
            // Any handled or unhandled tap closes the keyboard for the focused view and then
            // cancels the dialog.
            Utility.closeKeyboard(BillPaymentActivity.this, getCurrentFocus());
            dialog.cancel();
        };


        // iCallback is assigned above, before the caller starts its list request, so the adapter
        // built from that response gets this dialog's callback.
        dialog.show();

    }

    // Api Calling for Operator
    private void operator_spinner_networkCall(String operator_type) {
        // Writes to the dialog's progress bar, so operator_dilog must have run first.
        myprogressbar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // Body is {"Type": operator_type}, taken from the intent extra.
        params.put("Type", operator_type);
        Log.e("get_operator--", "" + new JSONObject(params));
        // Volley sends a JsonObjectRequest with a non-null body as POST, and delivers the
        // listeners on the main thread, which is why they can update views directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.get_operator, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Re-parses the response's text into a separate JSONObject, which is then read
                    // instead of the original.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    // The list is cleared before Status is checked, so a non-"1" response leaves
                    // operatorModelList empty.
                    operatorModelList.clear();
                    Log.d("TAG", "get_operator_response: " + response);
                    // Status "1", in any letter case, means success; any other value shows the
                    // server's Message as a toast.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OperatorModel model = new OperatorModel();
                            // getString throws if any of these eight keys is missing. The catch
                            // then prints the stack trace, the rows parsed so far stay in the
                            // list, and no new adapter is attached.
                            String operatorName = jsonObject1.getString("OperatorName");
                            String operatorCode = jsonObject1.getString("OperatorCode");
                            String valueName=jsonObject1.getString("ValueName");
                            String billfetch=jsonObject1.getString("billfetch");
                            String optionalShow=jsonObject1.getString("optionalShow");
                            String optionalName=jsonObject1.getString("optionalName");
                            String optionalinput=jsonObject1.getString("optionalinput");
                            String optinput =jsonObject1.getString("optinput");

                            model.setOperatorName(operatorName);
                            model.setOperatorCode(operatorCode);
                            model.setValueName(valueName);
                            model.setBillfetch(billfetch);
                            model.setOptionalShow(optionalShow);
                            model.setOptionalName(optionalName);
                            model.setOptionalinput(optionalinput);
                            model.setOptinput(optinput);

                            operatorModelList.add(model);
                        }
                        // A new adapter is made on each success and receives iCallback as it
                        // stands when the response arrives.
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"),getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the spinner is hidden; the list keeps whatever it held
                // and no message appears.
                myprogressbar.setVisibility(View.GONE);
            }
        })
        {
            @Override
            public String getBodyContentType() {
                // Declares the request body as UTF-8 JSON; the other requests in this class return
                // the same type.
                return "application/json; charset=utf-8";
            }
        };
        // The timeout argument is 0, and the retry count and backoff multiplier use Volley's
        // defaults; all six requests in this class set this same policy.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide queue from VolleySingleton; nothing here cancels it if the screen
        // closes.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


    // Api Calling for State
    private void state_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        // No filter is sent, so the body is an empty JSON object.
        HashMap<String, String> params = new HashMap<>();
        Log.e("lpg_state--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.lpg_state, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    operatorModelList.clear();
                    Log.d("TAG", "get_lpg_state_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OperatorModel model = new OperatorModel();
                            // Only the state key is read. It is stored as the row's operator name
                            // so the shared adapter can show it.
                            String operatorName = jsonObject1.getString("state");
                            model.setOperatorName(operatorName);
                            operatorModelList.add(model);
                        }
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"),getApplicationContext());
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

    // Api Calling for District
    private void district_networkCall(String state) {
        myprogressbar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // Body is {"state": the chosen state name}.
        params.put("state",state);
        Log.e("lpg_district--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.lpg_district, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    operatorModelList.clear();
                    Log.d("TAG", "get_lpg_district_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OperatorModel model = new OperatorModel();
                            // The district key fills the row's name field, just as state did in
                            // state_networkCall.
                            String operatorName = jsonObject1.getString("district");
                            model.setOperatorName(operatorName);
                            operatorModelList.add(model);
                        }
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"),getApplicationContext());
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

    // Api Calling for Dealer
    private void dealer_networkCall(String district) {
        myprogressbar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // Body is {"district": the chosen district name}.
        params.put("district",district);
        Log.e("lpg_dealer--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.lpg_dealer, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    operatorModelList.clear();
                    Log.d("TAG", "get_lpg_dealer_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            OperatorModel model = new OperatorModel();
                            // Both keys are required. The dealer code is later copied into
                            // billunit by the list callback.
                            String operatorName = jsonObject1.getString("dealerName");
                            String operatorCode = jsonObject1.getString("dealerCode");
                            model.setOperatorName(operatorName);
                            model.setOperatorCode(operatorCode);
                            operatorModelList.add(model);
                        }
                        operatorAdapter = new OperatorAdapter(operatorModelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(operatorAdapter);
                        operatorAdapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"),getApplicationContext());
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


    // Api Calling for BillFetch.........
    private void billfetch_NetworkCall() {
        // The blocking progress dialog stays up until the success or error listener dismisses it.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // operator_code and type come from the selection callback and intent. consumer_id and
        // billunit come from the fields just read in onClick.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("type", type);
        params.put("operator", operator_code);
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        // agentId, Os and App are fixed values, and the same three are sent again in the pay
        // request.
        params.put("agentId", "PT03");
        params.put("IpAdd", ""+ip);
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");

        Log.e("billfetch--", "" + new JSONObject(params));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.billfetch, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "billfetch_response: " + response);
                    // This response uses a lowercase status key, and only SUCCESS in any letter
                    // case counts as success.
                    if (jsonObject.optString("status").equalsIgnoreCase("SUCCESS")) {
                        // These three reads throw away their values but still throw if a key is
                        // missing, which jumps to the catch before any view changes.
                        jsonObject.getString("operator");
                        jsonObject.getString("status");
                        jsonObject.getString("message");
                        String dueAmount=jsonObject.getString("dueAmount");
                        String dueDate=jsonObject.getString("dueDate");
                        String customerName=jsonObject.getString("customerName");
                        String billNumber=jsonObject.getString("billNumber");
                        String billDate=jsonObject.getString("billDate");
                        String billPeriod=jsonObject.getString("billPeriod");
                        // The refId is kept in referenceId and sent back unchanged as refId by
                        // billpay_NetworkCall.
                        referenceId=jsonObject.getString("refId");

                        // The fetched consumer is the one paid with this refId.
                        binding.consumerEt.setEnabled(false);
                        binding.consumerEt.setCursorVisible(false);


                        // Each bill row is hidden when its value is empty. Bill date, bill period
                        // and due date are also hidden when the value is the text "null".
                        if (customerName.equals("")){
                           binding.custmername.setVisibility(View.GONE);
                        }else {
                            binding.custmername.setVisibility(View.VISIBLE);
                            binding.customerNameTv.setText(customerName);
                        }

                        if (billDate.equals("") || billDate.equals("null")){
                            binding.billdate.setVisibility(View.GONE);
                        }else {
                            binding.billdate.setVisibility(View.VISIBLE);
                            binding.billDateTv.setText(billDate);
                        }

                        if (billNumber.equals("")){
                            binding.billno.setVisibility(View.GONE);
                        }else {
                            binding.billno.setVisibility(View.VISIBLE);
                            binding.billNumberTv.setText(billNumber);
                        }

                        if (billPeriod.equals("") || billPeriod.equals("null")){
                            binding.billperiod.setVisibility(View.GONE);
                        }else {
                            binding.billperiod.setVisibility(View.VISIBLE);
                            binding.billPeriodTv.setText(billPeriod);
                        }

                        if (dueAmount.equals("")){
                            binding.dueamount.setVisibility(View.GONE);
                        }else {
                            binding.dueamount.setVisibility(View.VISIBLE);
                            binding.dueAmountTV.setText(dueAmount);
                        }

                        if (dueDate.equals("") || dueDate.equals("null")){
                            binding.duedate.setVisibility(View.GONE);
                        }else {
                            binding.duedate.setVisibility(View.VISIBLE);
                            binding.dueDateTv.setText(dueDate);
                        }


                        // Prefills the amount with dueAmount, shows the details, and swaps the
                        // fetch button for submit.
                        binding.edtAmount.setText(dueAmount);
                        binding.billDetail.setVisibility(View.VISIBLE);
                        binding.fetchBill.setVisibility(View.GONE);
                        binding.submitBtn.setVisibility(View.VISIBLE);
                        binding.amount.setVisibility(View.VISIBLE);

                    } else {
                        // On any other status the details are hidden and fetch stays available, so
                        // the user can retry with new input.
                        binding.billDetail.setVisibility(View.GONE);
                        binding.fetchBill.setVisibility(View.VISIBLE);
                        Utility.customeToastRedBottom(jsonObject.optString("message"),getApplicationContext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only dismisses the progress dialog, and the screen stays as it
                // was.
                progressDialog.dismiss();
            }
        })
        {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    // Api Calling for BillPay.........
    private void billpay_NetworkCall(String mpin) {
        // The same progress dialog is reused for the pay step and is dismissed by either listener.
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("type", type);
        params.put("operator", operator_code);
        params.put("cNumber", consumer_id);
        params.put("optional1", billunit);
        params.put("agentId", "PT03");
        params.put("IpAdd", ""+ip);
        params.put("imei", device_id);
        params.put("Os", "Android");
        params.put("App", "2.0");
        // Adds the three pay-only values: refId from the fetch, amount from submit, and Mpin from
        // the confirm step.
        params.put("refId", referenceId);
        params.put("amount", amount);
        params.put("Mpin", mpin);

        // The MPIN is left out of the logged request
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.remove("Mpin");
        Log.e("billpay--", "" + new JSONObject(logParams));
        // The request body is built from params, so it still contains the Mpin.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.billpay, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "billpay_response: " + response);
                    // This response uses a capitalized Status key. Only FAILED, in any letter
                    // case, opens the result dialog, and every other value takes the else path.
                    if (jsonObject.optString("Status").equalsIgnoreCase("FAILED")) {
                        binding.billunitEt.setCursorVisible(false);
                        binding.edtAmount.setCursorVisible(false);
                        String remark=jsonObject.optString("Message");
                        String status = jsonObject.optString("Status");
                        recharge_dilog(remark,status);

                    } else {

                        // The else path requires Status, Message and txnId; a missing key jumps to
                        // the catch and leaves the screen unchanged.
                        jsonObject.getString("Status");
                        jsonObject.getString("Message");
                        String txnId=jsonObject.getString("txnId");

                        // Clears and hides the form before leaving, then opens DetailsActivity
                        // with the txnId under the extra key txnid and finishes this screen.
                        binding.edtOperator.setText("");
                        binding.consumerEt.setText("");
                        binding.billunitEt.setText("");
                        binding.edtOperator.setHint("Select Operator");
                        binding.consumerEt.setCursorVisible(false);
                        binding.edtAmount.setCursorVisible(false);
                        binding.billunitEt.setCursorVisible(false);

                        binding.billDetail.setVisibility(View.GONE);
                        binding.submitBtn.setVisibility(View.GONE);
                        binding.billunit.setVisibility(View.GONE);
                        binding.amount.setVisibility(View.GONE);
                        binding.fetchBill.setVisibility(View.VISIBLE);

                        Intent intent =new Intent(getApplicationContext(),DetailsActivity.class);
                        intent.putExtra("txnid",txnId);
                        startActivity(intent);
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
                // A network error dismisses the progress dialog and shows a generic toast.
                Utility.customeToastRedBottom("Something went wrong", getApplicationContext());
            }
        })
        {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


    // Method for Recharge Dilog
    public void recharge_dilog(String remarks, String status) {
        // Shows the pay result in a dialog with the server's remark.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(BillPaymentActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.recharge_success_fail_dialogs, null);

        ImageView sucess_iv = view.findViewById(R.id.sucess_iv);
        ImageView failure_iv = view.findViewById(R.id.failure_iv);
        TextView remarks_tv = view.findViewById(R.id.remarks_tv);
        Button back_btn = view.findViewById(R.id.back_btn);

        // SUCCESS, in any letter case, shows the success icon; any other status shows the failure
        // icon.
        if (status.equalsIgnoreCase("SUCCESS")) {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        } else {

            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);
        }
        remarks_tv.setText(remarks);
        builder1.setView(view);
        final AlertDialog dialog = builder1.create();
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();

                // Only a SUCCESS status leaves for HomeActivity and finishes this screen.
                // Otherwise the dialog closes and the user stays here with the fields unchanged.
                if (status.equalsIgnoreCase("SUCCESS")) {
                    Intent intent = new Intent(BillPaymentActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        dialog.show();

    }





//**************Mpin EditText Focus
    public void Textwatcher(){
        // Moves focus through the four MPIN boxes. A box that reaches exactly one character hands
        // focus to the next box, and a box that becomes empty hands it back. For example, typing 7
        // into et1 focuses et2, and deleting et3's digit focuses et2.
        binding.et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()==1){
                    binding.et2.requestFocus();

                }else if (s.length()==0) {
                    // et1 has no earlier box, so emptying it just clears focus.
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
                if (s.length()==1){
                    binding.et3.requestFocus();
                }else if (s.length()==0) {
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
                if (s.length()==1){
                    binding.et4.requestFocus();
                }else if (s.length()==0) {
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
                // et4 has no next box, so only its backward move on deletion applies.
                if (s.length()==0) {
                    binding.et3.requestFocus();
                }

            }
        });
    }



}
