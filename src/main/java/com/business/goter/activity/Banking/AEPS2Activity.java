/*
 * Runs a screen that collects an Aadhaar number, a transaction type, an amount, a bank and a
 * fingerprint capture, then posts them to the aeps2 endpoint. Each device button stores a device
 * tag and the package of its RD service app. Tapping the scanner checks that this app is installed
 * and then launches its capture action with PID options XML built through Simple XML. The returned
 * PID XML is parsed and, when accepted, kept in data. The bank chooser dialog and the bank list
 * request fill modelList together. Submit checks every gating field, which starts empty, and on
 * success opens BankStatementActivity with the returned txnid.
 */
package com.business.goter.activity.Banking;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.business.goter.activity.Banking.fingerprint.Opts;
import com.business.goter.activity.Banking.fingerprint.PidData;
import com.business.goter.activity.Banking.fingerprint.PidOptions;
import com.business.goter.activity.Banking.fingerprint.RdDataScanJsonModel;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityAeps2Binding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.model.OperatorModel;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.google.gson.Gson;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class AEPS2Activity extends AppCompatActivity implements View.OnClickListener {

    private ActivityAeps2Binding binding;
    /**
     * bank_name and transactionType start as empty strings because submit compares them with "" to
     * detect that no bank or transaction type has been chosen yet; bank_id is set together with
     * bank_name from the same list entry.
     */
    private String user_id, bank_name = "", mobile, transactionType = "", amount, aadharNo, bank_id;
    private PrefrenceManager prefrenceManager;
    private NetworkConnectionCheck networkConnectionCheck;
    private ArrayList<String> positions;
    private RecyclerView recycler_view;
    private OperatorAdapter adapter;
    private ICallback iCallback;
    ProgressBar myprogressbar;
    View view;
    TextView tvNoData;
    private static final String TAG = "";
    private ProgressDialog progressDialog;
    private RdDataScanJsonModel rdDataScanJsonModel;
    String checkActivity;
    String phoneno;
    /**
     * Holds the PidData parsed from the most recent capture result; validation reads its
     * _Resp.errCode to decide whether the capture is accepted.
     */
    private PidData pidData = null;
    private String piddata;
    /**
     * Created in init and used in onActivityResult to parse the returned PID XML, so init must run
     * before any capture result arrives.
     */
    private Serializer serializer = null;
    String bc;
    EditText search_edtText;
    JSONObject jsonPidata;
    /**
     * Shared between the bank list response, which clears and refills it, and the dialog's item
     * callback, which reads bank name and id from it by position.
     */
    List<OperatorModel> modelList = new ArrayList<>();
    /**
     * Stays empty until a device button is tapped; both the scanner tap and submit refuse to
     * continue while it is empty.
     */
    String selecteddevice = "";
    String service;
    /**
     * Holds the raw text stored by setText, normally the accepted PID XML; submit treats an empty
     * value as "no finger scanned" and sends the value as goterdata.
     */
    String data = "";
    String optData = "";
    String devicePackageName;
    String selectedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must follow setContentView because it registers listeners on views reached through
        // binding.
        binding = DataBindingUtil.setContentView(AEPS2Activity.this, R.layout.activity_aeps2);
        init();
    }

    @SuppressLint("NewApi")
    public void init() {
        Utility.statusBarColor(AEPS2Activity.this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(AEPS2Activity.this);
        user_id = prefrenceManager.fetchUserId();
        // requireNonNull throws a NullPointerException when the activity is started without
        // extras, so callers must always pass a bundle containing "Mobile".
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        mobile = bundle.getString("Mobile");
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.bankChoose.setOnClickListener(this);
        binding.balanceEnq.setOnClickListener(this);
        binding.cashWithdraw.setOnClickListener(this);
        binding.morpho.setOnClickListener(this);
        binding.mantra.setOnClickListener(this);
        binding.secugen.setOnClickListener(this);
        binding.tatvik.setOnClickListener(this);
        binding.fingerScanner.setOnClickListener(this);
        positions = new ArrayList<>();
        // The Persister instance is kept for parsing capture results; the option builders create
        // their own Persister for writing.
        serializer = new Persister();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                AEPS2Activity.this.onBackPressed();
                break;

            case R.id.bankChoose:
                // When offline, the tap does nothing and shows no message. The dialog must be
                // built before the request because the request uses the dialog's progress bar,
                // recycler view and callback.
                if (networkConnectionCheck.isConnected()) {
                    bank_list_dilog();
                    bank_list_networkCall();
                }
                break;

            case R.id.balanceEnq:
                // A balance enquiry fixes the amount at "0" and writes "0" into the hidden field,
                // so the amount-blank check on submit still passes.
                transactionType = "BALANCEINFO";
                binding.amountRl.setVisibility(View.GONE);
                amount = "0";
                binding.amountEt.setText("0");
                break;

            case R.id.cashWithdraw:
                transactionType = "WITHDRAWAL";
                binding.amountRl.setVisibility(View.VISIBLE);
                // Clearing the field forces the user to type an amount before a withdrawal can be
                // submitted.
                binding.amountEt.setText("");
                break;

            case R.id.fingerScanner:
                // Scanning needs a chosen device and is started only on API 23+. On older versions,
                // tapping the scanner does nothing.
                if (selecteddevice.equals("")) {
                    Utility.customeToastRedBottom("Please select device first", this);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startscan(this.view);
                }
                break;

            case R.id.morpho:
                // Each device case sets two values used together: the tag that picks the PID
                // options in capture, and the package that checkapp looks up and that receives the
                // capture intent.
                selecteddevice = "MORPHO_PROTOBUF";
                devicePackageName = "com.scl.rdservice";
                break;

            case R.id.mantra:
                selecteddevice = "MANTRA_PROTOBUF";
                devicePackageName = "com.mantra.rdservice";
                break;

            case R.id.secugen:
                selecteddevice = "STARTEK_PROTOBUF";
                devicePackageName = "com.acpl.registersdk";
                break;

            case R.id.tatvik:
                selecteddevice = "TATVIK_PROTOBUF";
                devicePackageName = "com.tatvik.bio.tmf20";
                break;

            case R.id.submitBtn:
                // Submit reports only the first failing check, in this order: type, Aadhaar,
                // amount, bank, device, scan. For example, with a type chosen but the Aadhaar
                // field blank, only the Aadhaar error is shown, even if no bank is chosen.
                aadharNo = binding.aadharNo.getText().toString().trim();
                amount = binding.amountEt.getText().toString().trim();
                if (transactionType.equals("")) {
                    Utility.customeToastRedBottom("Please select transaction type first", this);
                } else if (aadharNo.equals("")) {
                    binding.aadharNo.requestFocus();
                    binding.aadharNo.setError("Aadhar number should not be blank");
                } else if (amount.equals("")) {
                    binding.amountEt.requestFocus();
                    binding.amountEt.setError("Amount should not be blank");
                } else if (bank_name.equals("")) {
                    Utility.customeToastRedBottom("Please select bank first", this);
                } else if (selecteddevice.equals("")) {
                    Utility.customeToastRedBottom("Please select device first", this);
                } else if (data.equals("")) {
                    Utility.customeToastRedBottom("Please scan finger first", this);
                } else {
                    // When offline, submit silently does nothing, so the entered values stay in
                    // place for a retry.
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(AEPS2Activity.this, view);
                        aeps2_NetworkCall();
                    }
                }
                break;

            default:
                break;
        }
    }

    public void bank_list_dilog() {
        AlertDialog.Builder builder;
        AlertDialog dialog;
        builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        RelativeLayout serch_box = view.findViewById(R.id.serch_box);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        search_edtText = view.findViewById(R.id.search_edtText);
        // Filtering lowercases the typed text before passing it to the adapter. Typing before the
        // first bank list response reaches a null adapter; the resulting exception is caught and
        // only logged.
        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    adapter.filter(charSequence.toString().toLowerCase());
                } catch (Exception e) {
                    Log.d(TAG, "onTextChanged: " + e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        myprogressbar = view.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        serch_box.setVisibility(View.VISIBLE);
        titel_tv.setText("Select Bank");
        builder.setView(view);
        dialog = builder.create();
        // The window is only available after create, so the animation style is set between create
        // and show.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        AlertDialog finalDialog = dialog;
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDialog.cancel();
            }
        });

        // A new callback is assigned each time the dialog opens; the adapter built in the bank
        // list response captures whichever callback is current, which is why the dialog must be
        // built first.
        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // bank_id read here is what aeps2_NetworkCall later sends as bankid; bank_name
                // only gates submit and labels the button.
                bank_name = modelList.get(position).getOperatorName();
                bank_id = modelList.get(position).getBankId();
                binding.bankChoose.setText(bank_name);
                Utility.closeKeyboard(AEPS2Activity.this, AEPS2Activity.this.getCurrentFocus());
                finalDialog.cancel();
            }
        };
        dialog.show();
    }

    private void bank_list_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        Map<String, String> paramss = new HashMap<>();
        // An empty map produces an empty JSON object, so the bank list request posts "{}" as its
        // body.
        JSONObject parameterss = new JSONObject(paramss);
        Log.e("aepsbanklist--", "" + parameterss);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.aepsbanklist, parameterss, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response is re-parsed from its string form, and the progress bar is
                    // hidden before any parsing of the list, so it also disappears on a
                    // non-success status.
                    JSONObject object = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    // Clearing first keeps repeated dialog openings from appending a second copy
                    // of the list.
                    modelList.clear();
                    Log.d("TAG", "banklist_response: " + response);
                    // The status key here is "Status" with a capital S; a response lacking this
                    // key falls to the else branch and shows its Message value.
                    if (object.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            OperatorModel model = new OperatorModel();
                            // getString throws when a key is absent, which jumps to the catch. For
                            // example, if the third entry lacks "iin", the first two stay in
                            // modelList but no adapter is set, so the dialog shows no rows.
                            String bankName = jsonObject.getString("bankName");
                            String bankId = jsonObject.getString("id");
                            String bankIin = jsonObject.getString("iin");
                            model.setOperatorName(bankName);
                            model.setBankId(bankId);
                            model.setIin(bankIin);
                            modelList.add(model);
                        }
                        // A fresh adapter is created on every response, wrapping the shared
                        // modelList and the current callback.
                        adapter = new OperatorAdapter(modelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(object.optString("Message"), AEPS2Activity.this);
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
        // Volley's DefaultRetryPolicy takes an initial timeout of 0 ms, one retry and a backoff
        // multiplier of 1.0 here.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    // Request code 1 returns RD service/device info, request code 2 returns the captured PID data
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result;
        switch (requestCode) {
            case 1:
                try {
                    // A cancelled or failed result, or a null intent, leaves data and str
                    // unchanged.
                    if (resultCode == RESULT_OK && data != null) {
                        String deviceInfo = data.getStringExtra("DEVICE_INFO");
                        String rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO");
                        result = "";
                        if (rdServiceInfo != null) {
                            // With RD info "X" and device info "Y", result becomes "RD Service
                            // Info :\nX\n\nDevice Info :\nY". The same text is also built into str
                            // for getTheValueHere.
                            result = "RD Service Info :\n" + rdServiceInfo + "\n\n";
                            str= "RD Service Info :\n"+ rdServiceInfo + "\n\n";
                            Log.d("RD Service Info :\n", rdServiceInfo);
                        }
                        if (deviceInfo != null) {
                            result += "Device Info :\n" + deviceInfo;
                            str += "Device Info :\n" + deviceInfo;
                            Log.d("Device Info :\n", deviceInfo);
                            // setText is reached only when device info is present, so RD service
                            // info alone never reaches data.
                            setText(result);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 2:
                try {
                    if (resultCode == RESULT_OK && data != null) {
                        String PID_DATA = data.getStringExtra("PID_DATA");
                        result = "";
                        if (PID_DATA != null) {
                            // Simple XML parses the returned XML into PidData; any parse failure
                            // lands in the empty catch, which leaves data and the scanner icon as
                            // they were.
                            pidData = serializer.read(PidData.class, PID_DATA);
                            result = PID_DATA;
                            Log.d("Device Info :\n", "PID data received");
                            if (pidData != null) {
                                // When validation fails, nothing is stored, so any value accepted
                                // from an earlier capture remains in data.
                                if (!validation()) {

                                } else {
                                    // Only a capture whose errCode is "0" is kept for the submit.
                                    setText(result);
                                    // The green icon is the only visible sign that a capture was
                                    // accepted.
                                    binding.fingerScanner.setImageResource(R.drawable.ic_fingerprint_green);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Filled only by the device-info result in onActivityResult; until then getTheValueHere prints
     * null for it.
     */
    String str = null;

    /**
     * Writes the given name and the current str to standard output rather than to the Android log.
     */
    public void getTheValueHere(String objName){
        System.out.println(objName + " --- " + str);

    }

    /**
     * Returns true only when a capture is present and its errCode equals "0". A null pidData shows
     * a toast and, on API 23 and later, starts a new scan before returning false.
     */
    private boolean validation() {
        if (pidData == null) {
            Toast.makeText(this, "Please scan your finger.", Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startscan(view);
            }
            return false;
        }
        if (!pidData._Resp.errCode.equals("0")) {
            return false;
        }
        return true;
    }

    /**
     * onActivityResult already runs on the main thread, so runOnUiThread executes the runnable at
     * once and data is updated before the result handler returns.
     */
    private void setText(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                data = text;
            }
        });
    }

    /**
     * Returns true when the device's RD service package is installed. Otherwise it opens the store
     * listing for that package and returns false, so startscan stops without capturing.
     */
    @SuppressLint("IntentReset")
    private boolean checkapp() {
        if (appInstalledOrNot(devicePackageName)) {
            return true;
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + devicePackageName)));
            } catch (ActivityNotFoundException anfe) {
                // Used when no app handles the market scheme; the web listing for the same package
                // is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + devicePackageName)));
            }
            return false;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; that
     * exception is the only way this method returns false.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * The install check must pass before capture, because the capture intent is addressed to
     * devicePackageName and would have no target otherwise.
     */
    public void startscan(View view) {
        if (!checkapp()) {
            return;
        }
        capture();
    }

    /**
     * Every branch sends the same capture action to devicePackageName with request code 2, so the
     * result is handled by case 2 in onActivityResult. Only the PID options differ: the first
     * branch uses getPIDOptions2 and all other device values use getPIDOptions3. If building the
     * options fails and returns null, no intent is started.
     */
    private void capture() {
        //For Morpho Device - MORPHO_PROTOBUF
        if (selecteddevice.equals("MORPHO_PROTOBUF")) {
            try {
                String pidOptions2 = getPIDOptions2();
                if (pidOptions2 != null) {
                    Log.e("PidOptions", pidOptions2);
                    Log.d("PidOptions", pidOptions2);
                    Intent intent = new Intent();
                    intent.setPackage(devicePackageName);
                    intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", pidOptions2);
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        }
        //For TATVIK - TATVIK_PROTOBUF device and STARTEK_PROTOBUF
        else if(selecteddevice.equals("TATVIK_PROTOBUF") || selecteddevice.equals("STARTEK_PROTOBUF")){
            try {
                String pidOptions3 = getPIDOptions3();
                if (pidOptions3!= null) {
                    Log.e("PidOptions", pidOptions3);
                    Log.d("PidOptions", pidOptions3);
                    Intent intent = new Intent();
                    intent.setPackage(devicePackageName);
                    intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", pidOptions3);
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        }
        //For other devices such as MANTRA - MANTRA_PROTOBUF
        else {
            try {
                String pidOptions3 = getPIDOptions3();
                if (pidOptions3 != null) {
                    Log.e("PidOptions", pidOptions3);
                    Log.d("PidOptions", pidOptions3);
                    Intent intent = new Intent();
                    intent.setPackage(devicePackageName);
                    intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", pidOptions3);
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        }


    }

    /**
     * Serializes a PidOptions of version "1.0" to an XML string. Compared with getPIDOptions2, it
     * also sets iCount, iType, pCount, pType and posh, and uses a timeout of "20000" instead of
     * "10000". It returns null when serialization throws.
     */
    private String getPIDOptions3() {
        try {
            Opts opts = new Opts();
            opts.fCount = "1";
            opts.fType = "0";
            opts.iCount = "0";
            opts.fType = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = "0";
            opts.pidVer = "2.0";
            opts.timeout = "20000";
            opts.posh = "UNKNOWN";
            opts.env = "P";

            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);
            return writer.toString();
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }

        return null;
    }

    /**
     * Builds the smaller option set used by the first capture branch: fCount, fType, format,
     * pidVer, a timeout of "10000" and env. It returns null when serialization throws.
     */
    private String getPIDOptions2() {
        try {
            Opts opts = new Opts();
            opts.fCount = "1";
            opts.fType = "0";
            opts.format = "0";
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.env = "P";
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);
            return writer.toString();
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        return null;
    }

    /**
     * Posts opt and the selected device tag to the rddata endpoint. On a statuscode of "100", it
     * stores Data.pidOpt in piddata.
     */
    private void callrddata1() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Map<String, String> paramss = new HashMap<>();
        paramss.put("opt", "AEPSIC");
        paramss.put("device", selecteddevice);
        JSONObject parameterss = new JSONObject(paramss);
        Log.e("details--", "" + parameterss);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.rddata, parameterss, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "rd_response" + response);
                    // Here the key is "statuscode" and the success value is "100", unlike the
                    // "Status" key and "1" value used by the bank list request.
                    if (object.optString("statuscode").equalsIgnoreCase("100")) {
                        JSONObject nodeData = object.getJSONObject("Data");
                        piddata = nodeData.getString("pidOpt");
                        if (selecteddevice == "MANTRA_PROTOBUF") {
                            // For this device branch, the pidOpt XML is converted to JSON with
                            // XmlToJson and mapped with Gson onto RdDataScanJsonModel so that its
                            // version and option fields can be read.
                            XmlToJson xmlToJson = new XmlToJson.Builder(piddata).build();
                            JSONObject jsonObject = xmlToJson.toJson();
                            rdDataScanJsonModel = new Gson().fromJson(String.valueOf(jsonObject), RdDataScanJsonModel.class);
                            String version = rdDataScanJsonModel.getPidOptions().getVer();
                            String possession = rdDataScanJsonModel.getPidOptions().getOpts().getPosh();
                            String authtype = rdDataScanJsonModel.getPidOptions().getOpts().getfType();
                            String OTPvalue = rdDataScanJsonModel.getPidOptions().getOpts().getiCount();
                            String authmode = rdDataScanJsonModel.getPidOptions().getOpts().getFormat();
                            String hostid = rdDataScanJsonModel.getPidOptions().getOpts().getWadh();
                            String bioauth = rdDataScanJsonModel.getPidOptions().getOpts().getfCount();
                            String deviceauth = rdDataScanJsonModel.getPidOptions().getOpts().getpCount();
                            String environment = rdDataScanJsonModel.getPidOptions().getOpts().getEnv();
                            String PIDversion = rdDataScanJsonModel.getPidOptions().getOpts().getPidVer();
                            String timeout = rdDataScanJsonModel.getPidOptions().getOpts().getTimeout();

                        }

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
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds and serializes the same fields as getPIDOptions2, but with a timeout of "20000"; the
     * XML string is produced in a local writer and not returned.
     */
    private void callrddataICICBank() {
        try {
            Opts opts = new Opts();
            opts.fCount = "1";
            opts.fType = "0";
            opts.format = "0";
            opts.pidVer = "2.0";
            opts.timeout = "20000";
            opts.env = "P";
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);
            writer.toString();

        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
    }

    /**
     * Builds the same fields as getPIDOptions3, but with a timeout of "10000", and returns the XML
     * or null on failure.
     */
    private String getPIDOptions4() {
        try {
            Opts opts = new Opts();
            opts.fCount = "1";
            opts.fType = "0";
            opts.iCount = "0";
            opts.fType = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = "0";
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.posh = "UNKNOWN";
            opts.env = "P";

            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;

            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);
            return writer.toString();
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        return null;
    }

    /**
     * Sends the user id from preferences, the mobile from the intent, and the form values. The raw
     * capture in data is sent as goterdata.
     */
    private void aeps2_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();

        Map<String, String> paramss = new HashMap<>();
        paramss.put("userId", user_id);
        paramss.put("mobile", mobile);
        paramss.put("txntype", transactionType);
        paramss.put("amount", amount);
        paramss.put("aadharno", aadharNo);
        paramss.put("bankid", bank_id);
        paramss.put("goterdata", data);
        JSONObject parameterss = new JSONObject(paramss);
        // The Aadhaar number and the capture are left out of the logged request
        JSONObject logParams = new JSONObject(paramss);
        logParams.remove("aadharno");
        logParams.remove("goterdata");
        Log.e("aeps2--", "" + logParams);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppGlobalUrl.aeps2, parameterss, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "aeps2_response: " + response);
                    // Here the key is the lowercase "status"; only the value comparison ignores
                    // case, so a response that uses "Status" falls to the generic toast.
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        String txnid = object.getString("txnid");
                        Intent i = new Intent(getApplicationContext(), BankStatementActivity.class);
                        i.putExtra("txnid", txnid);
                        startActivity(i);
                        // finish closes this form, so returning from the statement screen does not
                        // show the submitted values again.
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(),"Something went wrong",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors only dismiss the dialog without a message, leaving the
                // form filled for another submit.
                progressDialog.dismiss();
            }

        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

}
