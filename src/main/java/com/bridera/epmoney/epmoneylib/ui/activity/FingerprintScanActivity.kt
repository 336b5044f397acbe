/*
 * Runs the biometric capture step of an AePS transaction and returns the outcome to the launching
 * screen. initViews reads one transaction detail from the intent as JSON, shows it, and records in
 * requestFor which operation to run. The scan button asks the presenter to start the scanner app
 * picked in the spinner. Capture output arrives in scanData with code 104, where it is parsed and
 * sent to the matching presenter call. The presenter then calls back one of the success or error
 * methods, which either opens TransactionDetailActivity (its result comes back as code 105) or
 * finishes this screen with a result bundle.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseAcitivity
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.mvp.model.FingerprintScanActivityModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.FingerprintActivityPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.FingerprintActivityPresenterImpl
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckDetailInfo
import com.bridera.epmoney.epmoneylib.request_model.AepsWithdrawCheckDetailInfo
import com.bridera.epmoney.epmoneylib.request_model.IciciMiniSatementCheckRequest
import com.bridera.epmoney.epmoneylib.request_model.finger_model.uid.PidData
import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.BankMiniStatementResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse
import com.bridera.epmoney.epmoneylib.utils.UtilJava
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

/**
 * Acts as the presenter's view. The presenter reports results by calling the success and error
 * callbacks below, which read the response from the shared model.
 */
class FingerprintScanActivity : BaseAcitivity(), FingerprintActivityPresenter.FingerprintActivityView,
    View.OnClickListener {

    /**
     * Created in initViews; doRetriveModel returns it so the presenter and the success callbacks
     * read and write the same domain object.
     */
    private lateinit var model: FingerprintScanActivityModel
    private lateinit var presenter: FingerprintActivityPresenterImpl
    /**
     * Simple XML persister used to parse the PID_DATA string into PidData. If parsing throws,
     * scanData shows the capture alert.
     */
    private lateinit var serializer : Serializer
    /**
     * Read from the "api_request" parcelable extra. Its serviceCode is required by the scan
     * button, so the screen needs this extra before a scan can start.
     */
    private var apiRequest: PaisaNikalRequest? = null
    private var pidData: PidData? = null
    /**
     * Capture XML that is sent to the presenter. For some devices it holds only part of the raw
     * PID_DATA string after trimming in scanData.
     */
    private var fingerData: String? = null
    /**
     * Device label chosen in the spinner. scanData compares it case-insensitively to decide
     * whether the captured XML is trimmed.
     */
    private var deviceSelected = "MANTRA";
    private var aepsBalanceCheckDetailInfo: AepsBalanceCheckDetailInfo? = null
    private var aepsWithdrawCheckDetailInfo: AepsWithdrawCheckDetailInfo? = null
    private var aepsIciciMiniSatementCheckRequest: IciciMiniSatementCheckRequest? = null
    /**
     * Operation selector set by the intent extra that matched: 0 balance inquiry, 1 cash
     * withdrawal, 2 mini statement, 3 Aadhaar Pay. scanData dispatches on it and onApiErrorOccured
     * picks its result format from it.
     */
    private var requestFor = 0

    /**
     * Package of the capture service app. It is checked for installation and handed to the
     * presenter. It stays in step with deviceSelected through the spinner listener.
     */
    private var devicePackageName = "com.mantra.rdservice"
    private val TAG = FingerprintScanActivity::class.java.simpleName
    /**
     * Biller type passed to the presenter. It is "AEPS" unless the withdrawal or Aadhaar Pay
     * extras supply BILLER_TYPE.
     */
    private var activeBiller = "AEPS";
    /**
     * Optional configuration parcelable from the "config" extra. It is passed through unchanged to
     * every presenter request.
     */
    private var config: PaisaNikalConfiguration? = null;

    // Results from the transaction detail screen are handled as request code 105
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            scanData(105, result.resultCode, result.data)
        }

    /**
     * The layout is set before initViews because initViews looks up and fills its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_fingerprint_scan)
        initViews()
    }

    /**
     * Builds the collaborators, wires the click listeners, decodes the transaction detail from the
     * intent and sets up the device spinner. The extras are checked in a fixed order and only the
     * first matching key is used. For example, an intent carrying both balance and withdrawal keys
     * is treated as a balance inquiry.
     */
    private fun initViews() {
        model = FingerprintScanActivityModel(getViewActivity())
        presenter = FingerprintActivityPresenterImpl(this)
        // Paired with unRegisterBus in onDestroy, so the presenter's subscription lasts only as
        // long as this activity.
        presenter.registerBus()
        serializer = Persister()
        findViewById<ImageView>(R.id.ivHomeBack).setOnClickListener(this)
        findViewById<Button>(R.id.btnScanFingerprint).setOnClickListener(this)
        val spinnerDevise = findViewById(R.id.spinnerDevise) as Spinner
        spinnerDevise.prompt = getString(R.string.scanner_device)
        // Each branch decodes a JSON string extra with Gson into the request type that its
        // presenter call later needs.
        if (intent.extras != null && intent.hasExtra("AepsBalanceCheckDetailInfo")) {
            requestFor = 0
            activeBiller = "AEPS";
            val gson = Gson();
            aepsBalanceCheckDetailInfo = gson.fromJson(
                intent.getStringExtra("AepsBalanceCheckDetailInfo"),
                AepsBalanceCheckDetailInfo::class.java
            )
            if (aepsBalanceCheckDetailInfo != null) {
                findViewById<TextView>(R.id.tvMobileNumber).text =
                    aepsBalanceCheckDetailInfo?.mobileNumber
                findViewById<TextView>(R.id.tvAadharNumber).text =
                    aepsBalanceCheckDetailInfo?.aadharNumber
                // The null check covers only the decoded object. The bank must also be non-null,
                // or this line throws.
                findViewById<TextView>(R.id.tvBankName).text =
                    aepsBalanceCheckDetailInfo!!.bank!!.bankName
            }
            findViewById<TextView>(R.id.tvServiceName).text = "AePS Balance Inquiry"

        } else if (intent.extras != null && intent.hasExtra("AepsWithdrawCheckDetailInfo")) {
            requestFor = 1;
            // If BILLER_TYPE is absent, getStringExtra returns null and toString turns that into
            // the text "null".
            activeBiller = intent.getStringExtra("BILLER_TYPE").toString();
            val gson = Gson();
            aepsWithdrawCheckDetailInfo = gson.fromJson(
                intent.getStringExtra("AepsWithdrawCheckDetailInfo"),
                AepsWithdrawCheckDetailInfo::class.java
            )
            findViewById<TextView>(R.id.tvServiceName).text = "AePS Cash Withdrawal"
            findViewById<TextView>(R.id.tvAepsAmountLabel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAepsAmount).visibility = View.VISIBLE
            if (aepsWithdrawCheckDetailInfo != null) {
                findViewById<TextView>(R.id.tvMobileNumber).text =
                    aepsWithdrawCheckDetailInfo?.mobileNumber
                findViewById<TextView>(R.id.tvAadharNumber).text =
                    aepsWithdrawCheckDetailInfo?.aadharNumber
                findViewById<TextView>(R.id.tvBankName).text =
                    aepsWithdrawCheckDetailInfo!!.bank!!.bankName

                findViewById<TextView>(R.id.tvAepsAmount).text =
                    Utility.formatAmount(aepsWithdrawCheckDetailInfo!!.amount)
            }
        } else if (intent.extras != null && intent.hasExtra("AepsAadharopayCheckDetailInfo")) {
            // Aadhaar Pay reuses the withdrawal detail type and field. Both success paths
            // therefore read the mobile number from aepsWithdrawCheckDetailInfo.
            requestFor = 3;
            activeBiller = intent.getStringExtra("BILLER_TYPE").toString();
            val detailsStr = intent.getStringExtra("AepsAadharopayCheckDetailInfo")
            val gson = Gson();
            aepsWithdrawCheckDetailInfo = gson.fromJson(
                detailsStr,
                AepsWithdrawCheckDetailInfo::class.java
            )
            findViewById<TextView>(R.id.tvServiceName).text = "AePS Aadhaar Pay"
            findViewById<TextView>(R.id.tvAepsAmountLabel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAepsAmount).visibility = View.VISIBLE
            if (aepsWithdrawCheckDetailInfo != null) {
                findViewById<TextView>(R.id.tvMobileNumber).text =
                    aepsWithdrawCheckDetailInfo?.mobileNumber
                findViewById<TextView>(R.id.tvAadharNumber).text =
                    aepsWithdrawCheckDetailInfo?.aadharNumber
                findViewById<TextView>(R.id.tvBankName).text =
                    aepsWithdrawCheckDetailInfo!!.bank!!.bankName
                findViewById<TextView>(R.id.tvAepsAmount).text =
                    Utility.formatAmount(aepsWithdrawCheckDetailInfo!!.amount)
            }
        } else if (intent.extras != null && intent.hasExtra("AepsBankMiniStatement")) {
            // activeBiller is reset to "AEPS" here, but the mini statement presenter call does not
            // take a biller argument.
            requestFor = 2;
            val detailsStr = intent.getStringExtra("AepsBankMiniStatement")
            activeBiller = "AEPS";
            val gson = Gson();
            aepsIciciMiniSatementCheckRequest = gson.fromJson(
                detailsStr,
                IciciMiniSatementCheckRequest::class.java
            )
            findViewById<TextView>(R.id.tvServiceName).text = "AePS Bank Mini Statement"
            if (aepsIciciMiniSatementCheckRequest != null) {
                findViewById<TextView>(R.id.tvMobileNumber).text =
                    aepsIciciMiniSatementCheckRequest?.mobileNumber
                findViewById<TextView>(R.id.tvAadharNumber).text =
                    aepsIciciMiniSatementCheckRequest?.aadharNumber
                findViewById<TextView>(R.id.tvBankName).text =
                    aepsIciciMiniSatementCheckRequest!!.bank!!.bankName
            }
        }

        // Read for every operation, independent of which detail extra matched above.
        if (intent.extras != null) {
            val bundle = intent.extras
            if (bundle != null) {
                config = bundle.getParcelable("config");
                apiRequest = bundle.getParcelable("api_request");
            }
        }

        // Maps spinner position to the scanner app. For example, position 2 selects
        // "com.tatvik.bio.tmf20" and "TATVIK". Any position beyond 3 falls back to the same values
        // as position 0, which are also the field defaults.
        spinnerDevise.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                when (p2) {
                    0 -> {
                        devicePackageName = "com.mantra.rdservice"
                        deviceSelected = "MANTRA"
                    }
                    1 -> {
                        devicePackageName = "com.scl.rdservice"
                        deviceSelected = "MORPHO"
                    }
                    2 -> {
                        devicePackageName = "com.tatvik.bio.tmf20"
                        deviceSelected = "TATVIK"
                    }
                    3 -> {
                        devicePackageName = "com.acpl.registersdk"
                        deviceSelected = "STARTEK"
                    }
                    else -> {
                        devicePackageName = "com.mantra.rdservice"
                        deviceSelected = "MANTRA"
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }

    /**
     * Shows the shared app progress dialog. The catch in scanData calls hideProgress to close it
     * after a failed capture.
     */
    override fun showProgress() {
        Utility.showProgressDialogApp(getViewActivity(), "")
    }

    override fun hideProgress() {
        Utility.hideProgressDialogApp()
    }

    override fun showToast(message: String) {

    }

    /**
     * Same snackbar as showSnackBar, except the flag argument passed to Utility.showSnackBar is
     * true.
     */
    override fun showError(message: String) {
        Utility.showSnackBar(getViewActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG, true,getViewActivity())
    }

    override fun showSnackBar(message: String) {
        Utility.showSnackBar(getViewActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG, false,getViewActivity())
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun doRetriveModel(): FingerprintScanActivityModel {
        return model
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * The back icon goes through super.onBackPressed, so the screen closes without setting a
     * result and the caller receives RESULT_CANCELED.
     */
    override fun onClick(p0: View?) {
        when(p0!!.id){
            R.id.ivHomeBack -> {
                super.onBackPressed()
            }
            R.id.btnScanFingerprint -> {
                // If the selected scanner app is not installed, the click ends here and no scan is
                // requested.
                if (!Utility.isAppInstalled(
                        this@FingerprintScanActivity,
                        devicePackageName
                    )
                ) {
                    return
                }
                // apiRequest must be non-null at this point, which holds only when the
                // "api_request" extra was supplied.
                presenter.openFingerScanner(devicePackageName,apiRequest!!.serviceCode,activeBiller)
            }
        }
    }


    /**
     * Unregisters the presenter and cancels its pending requests, so no callback reaches this
     * destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.unRegisterBus()
        presenter.cancelAllRequest()
    }

    /**
     * Entry point for results that the presenter passes back. It shares the same handling as the
     * detail-screen launcher.
     */
    override fun startForResult(requestCode: Int, resultCode: Int, data: Intent) {
        scanData(requestCode,resultCode,data)
    }

    /**
     * Handles two request codes. Code 104 carries capture output in the PID_DATA extra and code
     * 105 carries the detail screen's result. Any other code, a non-OK result, missing data or a
     * failed validity check is ignored without feedback.
     */
    private fun scanData(requestCode: Int, resultCode: Int, data: Intent?){
        if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val result = data.getStringExtra("PID_DATA")
                    if (result != null) {
                        try {
                            // Parsing runs before the validity check, so malformed XML jumps
                            // straight to the catch block.
                            pidData = serializer.read(PidData::class.java, result)
                            // fingerData is assigned only after the presenter accepts the raw
                            // capture string. A rejected capture leaves the previous value in
                            // place.
                            if (presenter.isValidResponse(result)) {
                                fingerData = result
                                // Trimming applies only when the XML declaration is present and
                                // the device is one of the three listed. The default device keeps
                                // the full string.
                                if (fingerData!!.contains("<?xml")) {
                                    // These devices prepend extra content before <PidData>; keep only the PID block
                                    when {
                                        deviceSelected.lowercase().equals("startek", ignoreCase = true) -> {
                                            // The marker is appended so it can be passed to
                                            // getSubString together with "<PidData>". The returned
                                            // substring replaces fingerData.
                                            fingerData = result + "APPEND_FLAG"
                                            fingerData = UtilJava.getSubString(
                                                fingerData,
                                                "APPEND_FLAG",
                                                "<PidData>"
                                            )
                                        }
                                        deviceSelected.lowercase().equals("morpho", ignoreCase = true) -> {
                                            fingerData = result + "APPEND_FLAG"
                                            fingerData = UtilJava.getSubString(
                                                fingerData,
                                                "APPEND_FLAG",
                                                "<PidData>"
                                            )
                                        }
                                        deviceSelected.lowercase().equals("tatvik", ignoreCase = true) -> {
                                            fingerData =
                                                result + "APPEND_FLAG"
                                            fingerData = UtilJava.getSubString(
                                                fingerData,
                                                "APPEND_FLAG",
                                                "<PidData>"
                                            )
                                        }
                                    }
                                }
                                // Logs only the length of the capture, not its content.
                                Log.e(TAG, "fingerData: ${fingerData?.length}")
                                findViewById<ImageView>(R.id.ivFingerprint).setImageResource(R.drawable.ic_fingerprint_green)
                                // The detail object for each case was decoded in initViews. If
                                // that decode produced null, the matching non-null assertion
                                // throws, and the exception is caught below as a capture failure.
                                when(requestFor){
                                    0 -> {
                                        presenter.getAepsBalanceInfo(aepsBalanceCheckDetailInfo!!,config,apiRequest,fingerData!!,activeBiller)
                                    }
                                    1 -> {
                                        presenter.getAepsWithdrawal(aepsWithdrawCheckDetailInfo!!,config,apiRequest,fingerData!!,activeBiller)
                                    }
                                    2 -> {
                                        presenter.getNankMiniStatement(aepsIciciMiniSatementCheckRequest!!,config,apiRequest,fingerData!!)
                                    }
                                    3 -> {
                                        // Aadhaar Pay sends the fixed biller "AADHARPAY" instead
                                        // of activeBiller.
                                        presenter.getAepsAadharPay(aepsWithdrawCheckDetailInfo!!,config,apiRequest,fingerData!!,"AADHARPAY")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception from parsing, trimming or dispatch ends here. The
                            // progress dialog is hidden in case a presenter call had already shown
                            // it.
                            Utility.showAlert(
                                this@FingerprintScanActivity, getString(R.string.unable_capture)
                            )
                            hideProgress()
                        }
                    }
                }
            }
        }
        // The detail screen's result is re-wrapped into a new intent, and this screen finishes so
        // the response reaches this activity's own caller.
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!!.extras!=null) {
                    val bundle = data.extras;
                    if (bundle != null) {
                        // Throws if the detail screen returns RESULT_OK without an "aeps_response"
                        // parcelable of this type.
                        val response = bundle.getParcelable<Parcelable>("aeps_response")!! as AepsTransactionResponse
                        Log.e(TAG,"budle_come: $response");

                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putParcelable("aeps_response", response);
                        intent.putExtras(bundle);
                        // Activity finished ok, return the data
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Called after the presenter stores the balance response in the model. RESPCODE 300 opens the
     * detail screen with transaction type 0. Any other code shows the message and, once the
     * alert's callback runs, returns the response as RESULT_OK.
     */
    override fun balnceCheckSuccess() {
        val aepsTransactionResponse = doRetriveModel().fingerprintScanActivityDomain.aepsTransactionResponse
        if(aepsTransactionResponse.RESPCODE == 300){
            val gson = Gson()
            val intent = Intent(getViewActivity(),TransactionDetailActivity::class.java)
            intent.putExtra("AEPS_TRANSACTION", gson.toJson(aepsTransactionResponse))
            intent.putExtra("AEPS_TRANSACTION_TYPE", 0)
            intent.putExtra("DISABLE_TRANSACTION_RECEIPT", apiRequest?.disableTransactionReceipt)
            intent.putExtra("MOBILE_NUMBER",aepsBalanceCheckDetailInfo!!.mobileNumber)
            startForResult.launch(intent)
        }else{
            // The failure path still finishes with RESULT_OK, so the caller must check RESPCODE
            // inside "aeps_response" to tell success from failure.
            Utility.showAlert(getViewActivity(),"Error",aepsTransactionResponse.RESPMSG){
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("aeps_response", aepsTransactionResponse);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Same flow as balnceCheckSuccess but for withdrawal, using transaction type 1 and the
     * withdrawal detail's mobile number.
     */
    override fun cashWithdrawalSuccess() {
        val aepsTransactionResponse = doRetriveModel().fingerprintScanActivityDomain.aepsTransactionResponse
        if(aepsTransactionResponse.RESPCODE == 300){
            val gson = Gson()
            val intent = Intent(getViewActivity(),TransactionDetailActivity::class.java)
            intent.putExtra("AEPS_TRANSACTION", gson.toJson(aepsTransactionResponse))
            intent.putExtra("DISABLE_TRANSACTION_RECEIPT", apiRequest?.disableTransactionReceipt)
            intent.putExtra("AEPS_TRANSACTION_TYPE", 1)
            intent.putExtra("MOBILE_NUMBER",aepsWithdrawCheckDetailInfo!!.mobileNumber)
            startForResult.launch(intent)
        }else{
            Utility.showAlert(getViewActivity(),"Error",aepsTransactionResponse.RESPMSG){
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("aeps_response", aepsTransactionResponse);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Converts an API error into the result format the caller expects for the current operation.
     * For the mini statement it builds a new BankMiniStatementResponse. For the other operations
     * it overwrites the code and message on the model's shared transaction response.
     */
    override fun onApiErrorOccured(apiErrorResponse: PaisaNikalApiResponse) {
        Log.e(TAG,"Error: $apiErrorResponse");
        if(requestFor == 2){
            val aepsMiniStatementResponse = BankMiniStatementResponse()
            aepsMiniStatementResponse.RESPCODE = apiErrorResponse.RESPCODE
            aepsMiniStatementResponse.RESPMSG = apiErrorResponse.RESPMSG
            Utility.showAlert(getViewActivity(),"Error",apiErrorResponse.RESPMSG){
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", aepsMiniStatementResponse);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }else {
            val aepsTransactionResponse =
                doRetriveModel().fingerprintScanActivityDomain.aepsTransactionResponse
            // The API error code is a String, but the transaction response stores an Int. For
            // example, "500" becomes 500.
            aepsTransactionResponse.RESPCODE = apiErrorResponse.RESPCODE.toInt()
            aepsTransactionResponse.RESPMSG = apiErrorResponse.RESPMSG
            Utility.showAlert(getViewActivity(), "Error", apiErrorResponse.RESPMSG) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("aeps_response", aepsTransactionResponse);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * Mini statement result handling. Code "300" returns immediately without an alert. Any other
     * code shows the message, then returns a response that carries only the code and message.
     */
    override fun onMiniStatementResponse(){
        val aepsMiniStatementResponse = doRetriveModel().fingerprintScanActivityDomain.iciciMiniStatementResponse
        // The mini statement response holds RESPCODE as a String, so the comparison is against
        // "300" rather than the number 300 used for transaction responses.
        if(aepsMiniStatementResponse.RESPCODE == "300"){
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", aepsMiniStatementResponse);
            intent.putExtras(bundle);
            // Activity finished ok, return the data
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        else{
            Utility.showAlert(getViewActivity(),"Error",aepsMiniStatementResponse.RESPMSG){
                // Only the code and message are copied into a new response, so no statement
                // entries from the failed call are returned.
                val response = BankMiniStatementResponse()
                response.RESPCODE = aepsMiniStatementResponse.RESPCODE
                response.RESPMSG = aepsMiniStatementResponse.RESPMSG

                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", response);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * Aadhaar Pay success path, matching cashWithdrawalSuccess except for the transaction type it
     * passes.
     */
    override fun cashAadharPaySuccess() {
        val aepsTransactionResponse = doRetriveModel().fingerprintScanActivityDomain.aepsTransactionResponse
        if(aepsTransactionResponse.RESPCODE == 300){
            val gson = Gson()
            val intent = Intent(getViewActivity(),TransactionDetailActivity::class.java)
            intent.putExtra("AEPS_TRANSACTION", gson.toJson(aepsTransactionResponse))
            intent.putExtra("DISABLE_TRANSACTION_RECEIPT", apiRequest?.disableTransactionReceipt)
            // requestFor is 3 on this path, so the detail screen receives type 3 rather than a
            // fixed constant.
            intent.putExtra("AEPS_TRANSACTION_TYPE", requestFor)
            intent.putExtra("MOBILE_NUMBER",aepsWithdrawCheckDetailInfo!!.mobileNumber)
            startForResult.launch(intent)
        }else{
            Utility.showAlert(getViewActivity(),"Error",aepsTransactionResponse.RESPMSG){
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("aeps_response", aepsTransactionResponse);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Only delegates to the superclass. The system back action finishes without calling setResult,
     * so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
