/*
 * Collects an Aadhaar number, lets the user pick one of four fingerprint devices, captures a
 * fingerprint through that device's RD service app and posts both to the eKYC endpoint. Each
 * device button only records `selecteddevice` and `devicePackageName`. The scanner icon then
 * checks that the package is installed and starts a capture intent for result code 2.
 * `onActivityResult` parses the returned XML into `PidData`, and a capture that passes
 * `validation()` is stored in `data`. Submit requires a non-blank Aadhaar number, a device and a
 * non-empty `data`, then calls `aeps1_NetworkCall`, which opens `BankStatementActivity` with the
 * returned txnid. A separate bank picker dialog fills `modelList` from the bank list endpoint.
 */
package com.business.goter.activity.Banking;

import android.app.Activity;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.Banking.fingerprint.Opts;
import com.business.goter.activity.Banking.fingerprint.PidData;
import com.business.goter.activity.Banking.fingerprint.PidOptions;
import com.business.goter.activity.Banking.fingerprint.RdDataScanJsonModel;
import com.business.goter.adapter.OperatorAdapter;
import com.business.goter.databinding.ActivityEkycBinding;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class EkycActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityEkycBinding binding;
    /**
     * Set only when a row in the bank dialog is tapped, through `iCallback`; `bank_id` stays null
     * until then.
     */
    private String bank_name = "",bank_id;
    private ICallback iCallback;
    private String transactionType = "";
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    private NetworkConnectionCheck networkConnectionCheck;
    private String user_id;
    private String mobile;
    private String amount;
    private ArrayList<String> positions;
    private OperatorAdapter adapter;
    private RecyclerView recycler_view;
    ProgressBar myprogressbar;
    EditText search_edtText;
    private RdDataScanJsonModel rdDataScanJsonModel;
    String service;
    String phoneno;
    TextView tvNoData;
    private String aadharNo;
    private String piddata;
    /**
     * `devicePackageName` is the package of the RD service app for the chosen device. It is set
     * together with `selecteddevice`, checked by `checkapp()` and used as the explicit target of
     * the capture intent.
     */
    String checkActivity,devicePackageName;
    /**
     * The last capture response parsed from PID_DATA XML. It is replaced on each successful parse
     * and never cleared.
     */
    private PidData pidData = null;
    /**
     * Created in `init()` and used in `onActivityResult` to read PID_DATA XML into `PidData`. It
     * must exist before any capture result arrives.
     */
    private Serializer serializer = null;
    View view;
    List<OperatorModel> modelList = new ArrayList<>();
    /**
     * Empty until a device button is tapped. `capture()` branches on this value, and `callrddata1`
     * sends it as "device".
     */
    String selecteddevice="";
    /**
     * Empty means nothing has been scanned, which blocks submit. Filled through `setText()` and
     * posted as "goterdata".
     */
    String data="";
    String optData="";
    String bc;
    /**
     * Built from a request code 1 result and only printed by `getTheValueHere`.
     */
    String infoText=null;
    JSONObject jsonPidata;
    String selectedCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before `init()`, because `init()` attaches listeners to its
        // views.
        binding = DataBindingUtil.setContentView(EkycActivity.this, R.layout.activity_ekyc);
        init();

    }

    public void init() {
        Utility.statusBarColor(EkycActivity.this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        user_id = prefrenceManager.fetchUserId();
        Bundle extras = getIntent().getExtras();
        // The activity must be launched with extras. Without them this throws and the activity
        // fails in `onCreate`.
        Objects.requireNonNull(extras);
        mobile = extras.getString("Mobile");
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.bankChoose.setOnClickListener(this);
        binding.morpho.setOnClickListener(this);
        binding.mantra.setOnClickListener(this);
        binding.secugen.setOnClickListener(this);
        binding.tatvik.setOnClickListener(this);
        binding.fingerScanner.setOnClickListener(this);


        positions = new ArrayList<>();
        // This Persister is kept for parsing capture results. The options builders create their
        // own serializers.
        serializer = new Persister();



    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Device buttons only record a choice, the scanner
        // icon starts capture and submit validates and posts.
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.submitBtn:
                // The checks run in order: Aadhaar number, device, then capture. The first failure
                // shows its message and returns without any network call.
                aadharNo = binding.aadharNo.getText().toString().trim();
                amount = binding.amountEt.getText().toString().trim();
                if (aadharNo.equals("")) {
                    binding.aadharNo.requestFocus();
                    binding.aadharNo.setError("Aadhar number should not be blank");
                    return;
                }
               else if (selecteddevice.equals("")) {
                    Utility.customeToastRedBottom("Please select device first",EkycActivity.this);
                    return;
                } else if (data.equals("")) {
                    Utility.customeToastRedBottom("Please scan finger first",EkycActivity.this);
                    return;
                }

                // When there is no connection the click does nothing and shows no message.
                if (networkConnectionCheck.isConnected()) {
                    Utility.closeKeyboard(EkycActivity.this, view);
                   aeps1_NetworkCall();
                }
                break;

            case R.id.mantra:
                // Choosing another device overwrites both the selection and the target package,
                // but keeps any earlier capture already stored in `data`.
                selecteddevice="MANTRA_PROTOBUF";
                devicePackageName = "com.mantra.rdservice";
                break;

            case R.id.morpho:
                selecteddevice="MORPHO_PROTOBUF";
                devicePackageName = "com.scl.rdservice";
                break;

            case R.id.secugen:
                selecteddevice="STARTEK_PROTOBUF";
                devicePackageName = "com.acpl.registersdk";
                break;

            case R.id.tatvik:
                selecteddevice="TATVIK_PROTOBUF";
                devicePackageName = "com.tatvik.bio.tmf20";
                break;

            case R.id.fingerScanner:
                // Scanning needs a chosen device. Below API 23, tapping the scanner does nothing.
                if (selecteddevice.equals("")) {
                    Utility.customeToastRedBottom("Please select device first",EkycActivity.this);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startscan(this.view);
                }
                break;

        }
    }


    /**
     * Builds the bank picker from the operator_dialogs layout and assigns the views that
     * `bank_list_networkCall` uses. The dialog must be built first, or that call's progress bar
     * and recycler are null. `iCallback` must also be set before the adapter is created, because
     * the adapter receives the callback at construction.
     */
    public void bank_list_dilog() {
        AlertDialog.Builder alersDialog1 = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
        recycler_view = view.findViewById(R.id.recycler_view);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        RelativeLayout serch_box = view.findViewById(R.id.serch_box);
        tvNoData = view.findViewById(R.id.tvNoData);
        TextView titel_tv = view.findViewById(R.id.titel_tv);
        search_edtText = view.findViewById(R.id.search_edtText);
        myprogressbar = view.findViewById(R.id.myprogressbar);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        serch_box.setVisibility(View.VISIBLE);
        titel_tv.setText("Select Bank");
        alersDialog1.setView(view);
        AlertDialog dialog = alersDialog1.create();
        // The window is available here because `create()` has already run. The animation is set
        // before `show()` so it applies when the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i1, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Before the bank list loads, `adapter` is null. The resulting exception is
                    // caught and logged, so typing early filters nothing.
                    adapter.filter(charSequence.toString().toLowerCase());
                } catch (Exception e) {
                    Log.d("", "onTextChanged: " + e);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        close_iv.setOnClickListener(view1 -> {
            dialog.cancel();
        });

        iCallback = new ICallback() {
            @Override
            public void onItemClick(int pos) {
                    // `pos` indexes straight into `modelList`. The chosen name is shown on the
                    // bank field, and the keyboard and dialog are closed.
                    bank_name = modelList.get(pos).getOperatorName();
                    bank_id = modelList.get(pos).getBankId();
                    binding.bankChoose.setText(bank_name);
                    Utility.closeKeyboard(EkycActivity.this, getCurrentFocus());
                    dialog.cancel();
            }
        };
        dialog.show();

    }

    /**
     * Posts an empty JSON object to the bank list URL. On Status "1" it rebuilds `modelList` from
     * the "data" array and attaches a new adapter; on any other status it shows the server's
     * Message. In both cases the progress bar is hidden.
     */
    private void bank_list_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        Log.e("aepsbanklist--", "" + new JSONObject(hashMap));
        JsonObjectRequest mStringRequest = new JsonObjectRequest(AppGlobalUrl.aepsbanklist,
                new JSONObject(hashMap), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    myprogressbar.setVisibility(View.GONE);
                    // Cleared on every successful response, so repeated loads do not duplicate
                    // rows.
                    modelList.clear();
                    Log.d("TAG", "banklist_response: " + response);
                    String operator_status = jsonObject.optString("Status");
                    if (operator_status.equalsIgnoreCase("1")) {
                        JSONArray json_array = jsonObject.getJSONArray("data");
                        // Each element must carry bankName, id and iin. A missing key throws a
                        // JSONException, which is caught below; the list is then left partly
                        // filled and no new adapter is set.
                        for (int i = 0; i < json_array.length(); i++) {
                            JSONObject jArray = json_array.getJSONObject(i);
                            OperatorModel model = new OperatorModel();
                            String bankname = jArray.getString("bankName");
                            String bank_id = jArray.getString("id");
                            String iin = jArray.getString("iin");
                            model.setOperatorName(bankname);
                            model.setBankId(bank_id);
                            model.setIin(iin);
                            modelList.add(model);
                        }

                        // set adapter
                        adapter = new OperatorAdapter(modelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"),EkycActivity.this);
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
        // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier. The
        // same policy is used by every request in this activity.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        VolleySingleton.getInstance(this).addToRequestQueue(mStringRequest);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        String deviceinfo = data.getStringExtra("DEVICE_INFO");
                        String rdserviceinfo = data.getStringExtra("RD_SERVICE_INFO");
                        // `display` collects both info blocks for `setText`. `infoText` keeps a
                        // parallel copy for `getTheValueHere`.
                        String display = "";
                        if (rdserviceinfo != null) {
                            display += "RD Service Info :\n" + rdserviceinfo + "\n\n";
                            infoText = "RD Service Info :\n" + rdserviceinfo + "\n\n";

                            Log.d("RD Service Info :\n", rdserviceinfo);

                        }
                        if (deviceinfo != null) {
                            display += "Device Info :\n" + deviceinfo;

                            infoText += "Device Info :\n" + deviceinfo;

                            Log.d("Device Info :\n", deviceinfo);

                            // Runs only when DEVICE_INFO is present. It stores the info text in
                            // `data`, the same field the submit check treats as the capture.
                            setText(display);
                        }
                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialze device info", e);
                    }
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        String result = data.getStringExtra("PID_DATA");

                        if (result != null) {
                            // Malformed XML throws here. The exception is caught and logged below,
                            // and `data` keeps its previous value.
                            pidData = serializer.read(PidData.class, result);
                            Log.d("Device Info :\n", "PID data received");
                            if (pidData != null) {
                                // A non-zero error code returns silently: the user sees no message
                                // and the icon stays as it was.
                                if (!validation())
                                    return;
                                // The capture is kept and the green icon shown only when
                                // validation() passes, meaning the response error code is "0".
                                setText(result);
                                binding.fingerScanner.setImageResource(R.drawable.ic_fingerprint_green);

                            }

                        }
                    } catch (Exception e) {
                        Log.e("Error", "Error while deserialze pid data", e);
                    }
                }
            }
        }

    }

    public void getTheValueHere(String objName) {
        System.out.println(objName + " --- " + infoText);

    }

    /**
     * A null `pidData` shows a toast and, on API 23 or later, restarts the scan. Otherwise only
     * errCode "0" passes. A missing `_Resp` or errCode throws, which the caller's try block
     * catches.
     */
    private boolean validation() {

        if (pidData == null) {
            Toast.makeText(this, "Please scan your finger.", Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startscan(view);
            }
            return false;
        }

        if (!pidData._Resp.errCode.equals("0"))
            return false;


        return true;
    }

    private void setText(final String data) {
        // `runOnUiThread` runs immediately when called on the main thread, as it is from
        // `onActivityResult`. The stored value is therefore visible as soon as this returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EkycActivity.this.data = data;
            }
        });
    }



    /**
     * Returns true only when the RD service package is installed. Otherwise it opens the store
     * listing, first through the market: scheme and, if no app handles that, through the web URL.
     * It then returns false so no capture starts.
     */
    private boolean checkapp() {
        boolean app_installed = false;
        app_installed = appInstalledOrNot(devicePackageName);
        if (app_installed) {
            return true;
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + devicePackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + devicePackageName)));
            }
            return false;
        }
    }

    private boolean appInstalledOrNot(String packagename) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // A NameNotFoundException here is the only signal that the package is absent. Any
            // other outcome counts as installed.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Does nothing when the RD service app is missing. Otherwise capture() sends the capture
     * request with request code 2.
     */
    public void startscan(View view) {
       // The `view` argument is not read. `checkapp()` both tests for the app and sends the user
       // to the store.
       if (!checkapp()) {
           return;
       }

        capture();
    }

    /**
     * Builds the PID options XML and sends it with the capture action to the selected package, for
     * request code 2. MORPHO_PROTOBUF gets the shorter options from `getPIDOptions2`; every other
     * value, including an unexpected one, falls to `getPIDOptions3`. A null options string starts
     * nothing.
     */
    private void capture() {
        if (selecteddevice.equals("MORPHO_PROTOBUF")) {
            try {
                String outPidOPtions = getPIDOptions2(); // Morpho
                if (outPidOPtions != null) {
                    Log.e("PidOptions", outPidOPtions);
                    Log.d("PidOptions", outPidOPtions);
                    Intent in = new Intent();
                    in.setPackage(devicePackageName);
                    in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    in.putExtra("PID_OPTIONS", outPidOPtions);
                    // The reply arrives in `onActivityResult` under request code 2. An exception
                    // here, such as no activity resolving the intent, is only logged.
                    startActivityForResult(in, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }


        } else if (selecteddevice.equals("TATVIK_PROTOBUF") || selecteddevice.equals("STARTEK_PROTOBUF"))  {
            try {
                String outPidOPtions = getPIDOptions3(); // secugen,tatvik
                if (outPidOPtions != null) {
                    Log.e("PidOptions", outPidOPtions);
                    Log.d("PidOptions", outPidOPtions);
                    Intent in = new Intent();
                    in.setPackage(devicePackageName);
                    in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    in.putExtra("PID_OPTIONS", outPidOPtions);
                    startActivityForResult(in, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        } else {
            try {
                String outPidOPtions = getPIDOptions3(); //mantra
                if (outPidOPtions != null) {
                    Log.e("PidOptions", outPidOPtions);
                    Log.d("PidOptions", outPidOPtions);
                    Intent in = new Intent();
                    in.setPackage(devicePackageName);
                    in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    in.putExtra("PID_OPTIONS", outPidOPtions);
                    startActivityForResult(in, 2);

                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }
        }


    }


    /**
     * Fills `Opts` with fixed string values (10000 ms timeout, pidVer 2.0, env "P") and wraps them
     * in PidOptions version 1.0. Persister then serializes them to XML. Returns null if
     * serialization throws, which makes `capture()` do nothing.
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
            opts.format = "1";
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
     * Same as `getPIDOptions3` but sets fewer fields. iCount, iType, pCount, pType and posh keep
     * whatever `Opts` defaults to.
     */
    private String getPIDOptions2() {
        try {
            Opts opts = new Opts();
            opts.fCount = "1";
            opts.fType = "0";
            opts.format = "1";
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
     * Posts opt "AEPS" and the selected device to the rddata URL. On statuscode "100" it stores
     * Data.pidOpt in `piddata`. For the matching device it converts that XML to JSON and maps it
     * into `RdDataScanJsonModel` with Gson.
     */
    private void callrddata1() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("opt", "AEPS");
        hashMap.put("device", selecteddevice);
        Log.e("details--", "" + new JSONObject(hashMap));
        JsonObjectRequest mStringRequest = new JsonObjectRequest(AppGlobalUrl.rddata,
                new JSONObject(hashMap), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "rd_response" + response);

                    String statusCode = jsonObject.optString("statuscode");
                    if (statusCode.equalsIgnoreCase("100")) {
                        JSONObject jsonObjOne = jsonObject.getJSONObject("Data");
                        piddata = jsonObjOne.getString("pidOpt");

                        if (selecteddevice=="MANTRA_PROTOBUF") {
                            JSONObject xmlJSONObj = new XmlToJson.Builder(piddata).build().toJson();
                            Gson gson = new Gson();

                            rdDataScanJsonModel = gson.fromJson(String.valueOf(xmlJSONObj), RdDataScanJsonModel.class);

                            // The getter results below are not stored. A missing PidOptions or
                            // Opts element throws here, and the catch below logs it.
                            rdDataScanJsonModel.getPidOptions().getVer();
                            rdDataScanJsonModel.getPidOptions().getOpts().getPosh();
                            rdDataScanJsonModel.getPidOptions().getOpts().getfType();
                            rdDataScanJsonModel.getPidOptions().getOpts().getiCount();
                            rdDataScanJsonModel.getPidOptions().getOpts().getFormat();
                            rdDataScanJsonModel.getPidOptions().getOpts().getWadh();
                            rdDataScanJsonModel.getPidOptions().getOpts().getfCount();
                            rdDataScanJsonModel.getPidOptions().getOpts().getpCount();
                            rdDataScanJsonModel.getPidOptions().getOpts().getEnv();
                            rdDataScanJsonModel.getPidOptions().getOpts().getPidVer();
                            rdDataScanJsonModel.getPidOptions().getOpts().getTimeout();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only closes the dialog; no message is shown.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(mStringRequest);
    }






    /**
     * Builds and serializes the same options as `getPIDOptions2` but with a 20000 ms timeout. The
     * XML string is not returned or stored.
     */
    private void callrddataYesBank() {
        try {
                Opts opts = new Opts();
                opts.fCount = "1";
                opts.fType = "0";
                opts.format = "1";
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
     * Posts userId, aadharno and goterdata, the stored capture XML, to the eKYC URL. Status "1"
     * must come with a txnid; it opens `BankStatementActivity` and finishes this screen. Any other
     * status shows a generic toast.
     */
    private void aeps1_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("userId", user_id);
        hashMap.put("aadharno", aadharNo);
        hashMap.put("goterdata", data);
        // The Aadhaar number and the capture are left out of the logged request
        JSONObject logParams = new JSONObject(hashMap);
        logParams.remove("aadharno");
        logParams.remove("goterdata");
        Log.e("aeps1--", "" + logParams);
        JsonObjectRequest mStringRequest = new JsonObjectRequest(AppGlobalUrl.aepsekyc,
                new JSONObject(hashMap), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The dialog is dismissed before parsing, so a missing txnid or bad JSON does
                    // not leave it showing.
                    progressDialog.dismiss();
                    Log.d("TAG", "aeps1_response: " + response);
                    String code = jsonObject.optString("status");
                    if (code.equalsIgnoreCase("1")) {
                        String txnid = jsonObject.getString("txnid");
                        Intent intent = new Intent(getApplicationContext(), BankStatementActivity.class);
                        intent.putExtra("txnid",txnid);
                        startActivity(intent);
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures, including timeouts, only close the dialog. The user stays on the form
                // with their input intact and can submit again.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(mStringRequest);

    }

}
