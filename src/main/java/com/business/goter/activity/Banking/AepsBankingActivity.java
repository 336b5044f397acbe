/*
 * Runs a banking form that takes an Aadhaar number: the user picks a transaction type, a bank from
 * a server list and a fingerprint device, then scans a finger through that device's RD service app
 * and submits. Every button tap arrives in onClick, which records each choice in fields such as
 * transactionType, bank_id, selecteddevice and devicePackageName. A scan launches the RD service
 * through an explicit intent. onActivityResult parses the returned PID XML and keeps it in data
 * once its error code is "0". Submit checks that each value is present, posts them all with
 * Volley, and opens BankStatementActivity when the server reports success.
 */
package com.business.goter.activity.Banking;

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
import com.business.goter.databinding.ActivityAepsBankingBinding;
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

/**
 * The activity is its own click listener, so the single onClick switch handles every view wired up
 * in init.
 */
public class AepsBankingActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAepsBankingBinding binding;
    private PrefrenceManager prefrenceManager;
    private ProgressDialog progressDialog;
    /**
     * Form state. bank_name and transactionType start as "" because submit treats an empty string
     * as not chosen. bank_id is always set together with bank_name when a bank row is picked, and
     * is sent as bankid.
     */
    private String user_id, mobile, bank_name = "", bank_id, transactionType = "", amount, aadharNo;

    private RecyclerView recycler_view;
    private ArrayList<String> positions;
    /**
     * Bank rows from the last list response. Both the adapter and the row-click callback index
     * into it, and it is cleared at the start of each response.
     */
    List<OperatorModel> modelList = new ArrayList<>();
    private OperatorAdapter adapter;
    /**
     * Created in bank_list_dilog and handed to the adapter in bank_list_networkCall, so the dialog
     * must exist before the list response arrives.
     */
    private ICallback iCallback;
    ProgressBar myprogressbar;
    TextView tvNoData;
    EditText search_edtText;
    private NetworkConnectionCheck networkConnectionCheck;
    /**
     * selecteddevice picks the options branch in capture, and devicePackageName is the RD service
     * app that must be installed and receive the capture intent; each device button sets both
     * together. data holds the accepted PID XML and stays "" until a scan passes validation, which
     * is what the submit check looks for.
     */
    String selecteddevice = "", devicePackageName,data="",optData="";
    View view;
    private PidData pidData = null;
    /**
     * Simple XML Persister created in init and used in onActivityResult to turn the PID_DATA XML
     * into a PidData object.
     */
    private Serializer serializer = null;
    /**
     * Text gathered from a device info result (request code 1) and printed by getTheValueHere.
     */
    String logText =null;

    String phoneno;
    JSONObject jsonPidata;
    String selectedCode,service;
    private String piddata;
    private RdDataScanJsonModel rdDataScanJsonModel;
    String bc;
    String checkActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and provides the view references that init attaches
        // listeners to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_banking);
        init();
    }

    public void init() {
        Utility.statusBarColor(this);
        progressDialog = new ProgressDialog(this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);
        // Stored user id, later sent as userId with the transaction.
        user_id = prefrenceManager.fetchUserId();

        Bundle bundle = getIntent().getExtras();
        // Throws NullPointerException when the activity is started without extras, so callers must
        // pass a bundle, with the "Mobile" extra used for the request.
        Objects.requireNonNull(bundle);

        mobile = getIntent().getExtras().getString("Mobile");

        // Each clickable view points back to this activity, so a new button needs both a listener
        // here and a case in onClick.
        binding.backIv.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.bankChoose.setOnClickListener(this);
        binding.balanceEnq.setOnClickListener(this);
        binding.cashWithdraw.setOnClickListener(this);
        binding.miniStatement.setOnClickListener(this);
        binding.aadharPay.setOnClickListener(this);

        binding.morpho.setOnClickListener(this);
        binding.mantra.setOnClickListener(this);
        binding.secugen.setOnClickListener(this);
        binding.tatvik.setOnClickListener(this);
        binding.fingerScanner.setOnClickListener(this);

        positions = new ArrayList<>();
        // Must exist before any scan result comes back, which starting it in onCreate ensures.
        serializer = new Persister();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.bankChoose:
                // Order matters: the dialog creates the progress bar, recycler view and row
                // callback that the network call then uses.
                if (networkConnectionCheck.isConnected()) {
                    bank_list_dilog();
                    bank_list_networkCall();
                }
                break;
                case R.id.balanceEnq:
                // Balance enquiry needs no amount. The field is hidden and filled with "0", so
                // submit's blank-amount check passes.
                transactionType = "BALANCEINFO";

                binding.amountRl.setVisibility(View.GONE);
                amount="0";
                binding.amountEt.setText(amount);
                break;
            case R.id.cashWithdraw:
                // Withdrawal shows the amount field and clears it, so submit stays blocked until
                // the user types an amount.
                transactionType = "WITHDRAWAL";
                binding.amountRl.setVisibility(View.VISIBLE);
                binding.amountEt.setText("");
                break;
            case R.id.miniStatement:
                // Same as balance enquiry: amount hidden and set to "0".
                transactionType = "MINISTATEMENT";
                binding.amountRl.setVisibility(View.GONE);
                amount="0";
                binding.amountEt.setText(amount);
                break;
            case R.id.aadharPay:
                // Like withdrawal, this needs a typed amount, so the field is shown and emptied.
                transactionType = "AP";

                binding.amountRl.setVisibility(View.VISIBLE);
                binding.amountEt.setText("");
                break;

            case R.id.secugen:
                // Each device button sets a device name and an RD service package. The name
                // chooses the options builder in capture, and the package is checked for
                // installation and used as the intent target.
                selecteddevice = "STARTEK_PROTOBUF";
                devicePackageName = "com.acpl.registersdk";
                break;

            case R.id.mantra:
                selecteddevice = "MANTRA_PROTOBUF";
                devicePackageName = "com.mantra.rdservice";
                break;

            case R.id.morpho:
                selecteddevice = "MORPHO_PROTOBUF";
                devicePackageName = "com.scl.rdservice";
                break;

            case R.id.tatvik:
                selecteddevice = "TATVIK_PROTOBUF";
                devicePackageName = "com.tatvik.bio.tmf20";
                break;

            case R.id.fingerScanner:
                // Scanning needs a chosen device. Below API 23, tapping the scanner does nothing.
                if (selecteddevice.equals("")) {
                    Utility.customeToastRedBottom("Please select device first", this);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startscan(this.view);
                }
                break;

            case R.id.submitBtn:
                // Both values are read fresh on every submit, so edits made after choosing a
                // transaction type count.
                aadharNo = binding.aadharNo.getText().toString().trim();
                amount = binding.amountEt.getText().toString().trim();
                // The checks run in order: transaction type, Aadhaar number, amount, bank, device,
                // scan. Only the first failure is reported. Balance and mini statement hold "0".
                if (transactionType.equals("")){
                    Utility.customeToastRedBottom("Please select transaction type first", this);
                }else if (aadharNo.equals("")) {
                    binding.aadharNo.requestFocus();
                    binding.aadharNo.setError("Aadhar number should not be blank");
                }else if (amount.equals("")) {
                    binding.amountEt.requestFocus();
                    binding.amountEt.setError("Amount should not be blank");
                }else if (bank_name.equals("")) {
                    Utility.customeToastRedBottom("Please select bank first", this);
                }else if (selecteddevice.equals("")) {
                    Utility.customeToastRedBottom("Please select device first", this);
                }else if (data.equals("")) {
                    Utility.customeToastRedBottom("Please scan finger first", this);
                }else {
                    if (networkConnectionCheck.isConnected()) {
                        Utility.closeKeyboard(this, view);
                        aeps1_NetworkCall();
                    }
                }
                break;
        }
    }


    /**
     * Builds and shows the bank picker: a searchable list, a close icon, and a row callback that
     * stores the chosen bank and closes the dialog. The list itself is filled later by
     * bank_list_networkCall.
     */
    public void bank_list_dilog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.operator_dialogs, null);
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
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // getWindow is read after create so the dialog's window exists before its animation style
        // is set.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        search_edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The query is lowercased before filtering. The adapter stays null until the
                    // bank list arrives, so typing earlier throws, and the catch only logs it.
                    adapter.filter(s.toString().toLowerCase());
                } catch (Exception ex) {
                    Log.d("", "onTextChanged: " + ex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        iCallback = new ICallback() {
            @Override
            public void onItemClick(int position) {
                // position indexes modelList. Picking a row sets bank_name, which satisfies the
                // submit check, and bank_id, shows the name on the button, then hides the keyboard
                // and the dialog.
                bank_name = modelList.get(position).getOperatorName();
                bank_id = modelList.get(position).getBankId();
                binding.bankChoose.setText(bank_name);
                Utility.closeKeyboard(AepsBankingActivity.this, AepsBankingActivity.this.getCurrentFocus());
                dialog.cancel();
            }
        };
        dialog.show();

    }


    /**
     * Requests the bank list with an empty JSON body, fills modelList from the reply, and binds a
     * new OperatorAdapter to the dialog's list.
     */
    private void bank_list_networkCall() {
        myprogressbar.setVisibility(View.VISIBLE);
        final HashMap<String, String> params = new HashMap<>();
        Log.e("aepsbanklist--", "" + (new JSONObject(params)));
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.aepsbanklist, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The spinner is hidden before parsing, so it disappears even when parsing
                    // throws.
                    myprogressbar.setVisibility(View.GONE);
                    modelList.clear();
                    Log.d("TAG", "banklist_response: " + response);
                    // Status is compared as a string, ignoring case. Any value other than "1"
                    // shows the server's Message text instead of a list.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each element needs bankName, id and iin. A missing key throws
                        // JSONException, which is caught below, leaving earlier rows in modelList
                        // with no adapter set. Example: a data array of two banks gives two rows,
                        // and tapping position 1 selects the second.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject productJson = jsonArray.getJSONObject(i);
                            OperatorModel model = new OperatorModel();
                            String bank_name = productJson.getString("bankName");
                            String bank_id = productJson.getString("id");
                            String iin = productJson.getString("iin");
                            model.setOperatorName(bank_name);
                            model.setBankId(bank_id);
                            model.setIin(iin);
                            modelList.add(model);
                        }
                        // A new adapter is built for every response, with iCallback, so row taps
                        // reach the handler of the dialog that is showing.
                        adapter = new OperatorAdapter(modelList, getApplicationContext(), iCallback);
                        recycler_view.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utility.customeToastRedBottom(jsonObject.optString("Message"), AepsBankingActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures only hide the spinner; the list stays empty and no message is shown.
                myprogressbar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Initial timeout 0, one retry, backoff multiplier 1; the other requests below use the
        // same policy.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 carries device and RD service info extras. Code 2 carries the fingerprint
        // capture started by capture().
        if (requestCode == 1) {
            // Device Info
            if (resultCode == RESULT_OK && data != null) {
                try {
                    String info = data.getStringExtra("DEVICE_INFO");
                    String rdService = data.getStringExtra("RD_SERVICE_INFO");

                    String log = "";
                    // logText is restarted from the RD service info, then device info is appended.
                    // The combined text goes to setText only when device info is present.
                    if (rdService != null) {
                        log += "RD Service Info :\n" + rdService + "\n\n";
                        logText = "RD Service Info :\n" + rdService + "\n\n";
                        Log.d("RD Service Info :\n", rdService);
                    }
                    if (info != null) {
                        log += "Device Info :\n" + info;
                        logText = logText + "Device Info :\n" + info;
                        Log.d("Device Info :\n", info);
                        setText(log);
                    }

                } catch (Exception e) {
                    Log.e("Error", "Error while deserialze device info", e);
                }
            }

        } else if (requestCode == 2) {
            // Fingerprint
            if (resultCode == RESULT_OK && data != null) {
                try {
                    String result = data.getStringExtra("PID_DATA");
                    if (result != null) {

                        // The Persister maps the PID XML onto PidData. Malformed XML throws and is
                        // logged by the catch below, leaving data and the icon unchanged.
                        pidData = serializer.read(PidData.class, result);
                        Log.d("Device Info :\n", "PID data received");
                        if (pidData != null) {

                            // A capture with a non-zero error code returns here, so data and the
                            // scanner icon keep their earlier state.
                            if (!validation()) return;

                            // Only a capture whose error code is "0" is kept for the submit.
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


    /**
     * Debug helper that prints a label and logText to standard output.
     */
    public void getTheValueHere(String objName) {
        System.out.println(objName +" --- " + logText);

    }

    /**
     * Returns false when no capture exists (after a toast and, on API 23 and up, a new scan) or
     * when the response error code is anything but "0". Example: errCode "0" gives true, "1" gives
     * false.
     */
    private boolean validation() {

        if (pidData == null) {
            Toast.makeText(this, "Please scan your finger.", Toast.LENGTH_SHORT).show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startscan(view);
            }

            return false;
        }

        // Reads _Resp.errCode directly. If either is absent the resulting exception reaches the
        // caller's catch, which logs it.
        if (!pidData._Resp.errCode.equals("0")) return false;

        return true;
    }


    /**
     * Stores the accepted text in data on the UI thread. onActivityResult already runs on the main
     * thread, so runOnUiThread runs the assignment right away.
     */
    private void setText(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                data = result;
            }
        });
    }

    /**
     * Returns true when the RD service package is installed. Otherwise it opens the store page for
     * that package and returns false so no capture starts; the user taps the scanner again after
     * installing.
     */
    private boolean checkapp() {
        if (appInstalledOrNot(devicePackageName)) {
            return true;
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + devicePackageName)));
            } catch (ActivityNotFoundException anfe) {
                // Falls back to the web store address when no app handles the market: scheme.
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + devicePackageName)));
            }
            return false;
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception is the
     * only not-installed signal used here.
     */
    private boolean appInstalledOrNot(String packagename) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return installed;
    }

    // Starts the fingerprint capture on the selected RD service
    public void startscan(View view) {
        // The view argument is not read; the capture depends only on selecteddevice and
        // devicePackageName.
        if (!checkapp()) {
            return;
        }
        capture();
    }

    /**
     * Chooses the options builder: Morpho gets getPIDOptions2, every other device getPIDOptions3.
     * All three branches send the same CAPTURE action to devicePackageName with a PID_OPTIONS
     * extra and request code 2, so the result lands in the fingerprint branch of onActivityResult.
     */
    private void capture() {
        if (selecteddevice.equals("MORPHO_PROTOBUF")) {
            try {
                String PIDOPTS = getPIDOptions2();
                // null means serializing the options failed. No intent is launched and the user
                // gets no message.
                if (PIDOPTS != null) {
                    Log.e("PidOptions", PIDOPTS);
                    Log.d("PidOptions", PIDOPTS);
                    Intent intent = new Intent();
                    intent.setPackage(devicePackageName);
                    intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", PIDOPTS);
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }

        } else if (selecteddevice.equals("TATVIK_PROTOBUF") || selecteddevice.equals("STARTEK_PROTOBUF")) {
            try {
                String PIDOPTS = getPIDOptions3();
                if (PIDOPTS != null) {
                    Log.e("PidOptions", PIDOPTS);
                    Log.d("PidOptions", PIDOPTS);
                    Intent intent = new Intent();
                    intent.setPackage(devicePackageName);
                    intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", PIDOPTS);
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }

        } else {
            try {
                String PIDOPTS = getPIDOptions3();
                if (PIDOPTS != null) {
                    Log.e("PidOptions", PIDOPTS);
                    Log.d("PidOptions", PIDOPTS);
                    Intent intent = new Intent();
                    intent.setPackage(devicePackageName);
                    intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                    intent.putExtra("PID_OPTIONS", PIDOPTS);
                    startActivityForResult(intent, 2);
                }
            } catch (Exception e) {
                Log.e("Error", e.toString());
            }

        }


    }


    /**
     * Builds PidOptions version "1.0" with fCount "1" and iCount and pCount "0", format "1",
     * pidVer "2.0", a timeout value of "10000", posh "UNKNOWN" and env "P". It serializes them to
     * an XML string with a fresh Persister and returns null if any step throws.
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
     * Smaller option set used for Morpho. It sets only fCount, fType, format, pidVer, timeout and
     * env, and leaves the other Opts fields as the Opts class initializes them. Returns null on
     * failure.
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
     * Posts opt "AEPS" and the selected device to the rddata endpoint. On statuscode "100" it
     * stores Data.pidOpt in piddata. For Mantra it also converts that XML to JSON, maps it with
     * Gson onto RdDataScanJsonModel, and reads each option value into a local.
     */
    private void callrddata1() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        final HashMap<String, String> params = new HashMap<>();
        params.put("opt", "AEPS");
        params.put("device", selecteddevice);

        Log.e("details--", "" + (new JSONObject(params)));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.rddata, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The progress dialog is dismissed before parsing, so a parse error only gets
                    // logged.
                    progressDialog.dismiss();
                    Log.d("TAG", "rd_response" + response);
                    if (jsonObject.optString("statuscode").equalsIgnoreCase("100")) {

                        JSONObject Data = jsonObject.getJSONObject("Data");
                        piddata = Data.getString("pidOpt");

                        if (selecteddevice == "MANTRA_PROTOBUF") {

                            XmlToJson xmlToJson = new XmlToJson.Builder(piddata).build();
                            JSONObject jsonObj = xmlToJson.toJson();
                            Gson gson = new Gson();
                            rdDataScanJsonModel = gson.fromJson(String.valueOf(jsonObj), RdDataScanJsonModel.class);
                            String ver = rdDataScanJsonModel.getPidOptions().getVer();
                            String posh = rdDataScanJsonModel.getPidOptions().getOpts().getPosh();
                            String ftype = rdDataScanJsonModel.getPidOptions().getOpts().getfType();
                            String icount = rdDataScanJsonModel.getPidOptions().getOpts().getiCount();
                            String format = rdDataScanJsonModel.getPidOptions().getOpts().getFormat();
                            String wadh = rdDataScanJsonModel.getPidOptions().getOpts().getWadh();
                            String fCount = rdDataScanJsonModel.getPidOptions().getOpts().getfCount();
                            String pCount = rdDataScanJsonModel.getPidOptions().getOpts().getpCount();
                            String env = rdDataScanJsonModel.getPidOptions().getOpts().getEnv();
                            String pVer = rdDataScanJsonModel.getPidOptions().getOpts().getPidVer();
                            String timeout = rdDataScanJsonModel.getPidOptions().getOpts().getTimeout();
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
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
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


    /**
     * Builds and serializes the same options as getPIDOptions2, but with a timeout value of
     * "20000". Any error is logged.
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
     * Sends the transaction. It is only called after every submit check has passed, so data holds
     * an accepted PID XML and bank_id is set.
     */
    private void aeps1_NetworkCall() {
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        final HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("mobile", mobile);
        params.put("txntype", transactionType);
        params.put("amount", amount);
        params.put("aadharno", aadharNo);
        params.put("bankid", bank_id);
        params.put("goterdata", data);
        // The Aadhaar number and the capture are left out of the logged request
        JSONObject logParams = new JSONObject(params);
        logParams.remove("aadharno");
        logParams.remove("goterdata");
        Log.e("aeps1--", "" + logParams);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.aeps1, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "aeps1_response: " + response);
                    // Status "1" with a txnid opens BankStatementActivity, and finish removes this
                    // form from the back stack. Any other status shows a generic toast, not the
                    // server's text. A missing txnid throws, is caught, and nothing opens.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        String txnid = jsonObject.getString("txnid");
                        Intent i = new Intent(AepsBankingActivity.this.getApplicationContext(), BankStatementActivity.class);
                        i.putExtra("txnid", txnid);
                        startActivity(i);
                        AepsBankingActivity.this.finish();

                    } else {
                        Toast.makeText(getApplicationContext(),"Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors only dismiss the dialog. The form keeps its values, so the user
                // can submit again.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }


}
