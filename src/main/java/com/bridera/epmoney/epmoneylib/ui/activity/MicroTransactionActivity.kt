/*
 * Runs one cash withdrawal or balance enquiry that the caller has already configured, over either
 * the Fino SDK (service codes 1 to 4) or the FingPay micro ATM path (codes 21 and 22), and returns
 * a parcelable result to the activity that started it. `initviews` reads the config and request
 * from the launching intent, and the presenter does the network work once the user accepts the
 * terms. Results come back through `scanData`, which switches on a request code: the Fino SDK, the
 * detail screens, device pairing and the micro ATM result each have their own code. Every
 * completed path ends with `setResult(RESULT_OK)` and `finish()`, even when the transaction was
 * cancelled.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseAcitivity
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.mvp.model.MicroTransactionActivityModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.MicroTransactionActivityPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.MicroTransactionActivityPresenterImpl
import com.bridera.epmoney.epmoneylib.response_model.MicroTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalMatmIciciResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalTransactionResponse
import com.bridera.epmoney.epmoneylib.utils.PaisaNikalConfig
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.finopaytech.finosdk.activity.MainTransactionActivity
import com.finopaytech.finosdk.encryption.AES_BC
import com.finopaytech.finosdk.helpers.Utils
import com.finopaytech.finosdk.models.ErrorSingletone
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.epmoney_1568286816_activity_micro_transaction.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Works as the MVP view for `MicroTransactionActivityPresenterImpl` and as the click listener for
 * the back and proceed buttons.
 */
class MicroTransactionActivity : BaseAcitivity(), MicroTransactionActivityPresenter.MicroTransactionActivityView, View.OnClickListener {
    private val TAG = "MicroTransactionActivity"
    private lateinit var model: MicroTransactionActivityModel
    private lateinit var presenter: MicroTransactionActivityPresenterImpl
    /**
     * Read from the "config" extra; it can stay null when the extra is missing, and `onClick` then
     * asserts non-null only for codes 1 to 3.
     */
    private var config: PaisaNikalConfiguration? = null
    /**
     * Read from the "api_request" extra; most methods assert it non-null, so the activity needs
     * this extra to start at all.
     */
    private var apiRequest: PaisaNikalRequest? = null
    /**
     * Set from the Fino response in `transactionSuccess` and later placed on the failure screens
     * as REQUEST_ID; it stays empty until that call.
     */
    private var requestId: String = ""
    /**
     * Request code for a device-pairing result; `scanData` expects its payload as
     * "status|details".
     */
    private val CODE_DEVICE_PAIRED = 2
    /**
     * Passed to the presenter only for codes 21 and 22; it defaults to empty when the intent does
     * not carry it.
     */
    private var iciciMicroAtmLoginId = ""
    private var iciciMicroAtmLoginPassword = ""

    /**
     * The layout must be set before `initviews`, because that method reaches the synthetic view
     * properties.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_micro_transaction)
        initviews()
    }

    /**
     * The model is built before the presenter, and the presenter registers on the event bus here;
     * `onDestroy` unregisters it, so these two calls stay paired.
     */
    private fun initviews() {
        model = MicroTransactionActivityModel(getViewActivity())
        presenter = MicroTransactionActivityPresenterImpl(this)
        presenter.registerBus()
        // Both extras are read together from one bundle, and a missing string extra falls back to
        // empty text through the elvis operator.
        if (intent.extras != null) {
            val bundle = intent.extras
            if (bundle != null) {
                config = bundle.getParcelable("config")
                apiRequest = bundle.getParcelable("api_request")
                iciciMicroAtmLoginId =
                    bundle.getString("EASY_PAY_MATM_AGNET_ID") ?: ""
                iciciMicroAtmLoginPassword =
                    bundle.getString("EASY_PAY_MATM_AGENT_PASS") ?: ""
            }
        }
        // Only the environment value "network_sand_box" labels the version button "UAT". Any other
        // value, including empty, shows "Version", and a null config leaves the button text
        // unchanged.
        config?.let {
            if (it.environment.isNotEmpty() && config!!.environment == "network_sand_box") {
                Log.e(TAG, "UAT: " + Utility.getAppVersion(getViewActivity()))
                btnAppVersionCode.text = "UAT " + Utility.getAppVersion(getViewActivity())
            } else {
                Log.e(TAG, "Version: " + Utility.getAppVersion(getViewActivity()))
                btnAppVersionCode.text = "Version " + Utility.getAppVersion(getViewActivity())
            }
        }
        fillTransactionDate()
        ivHomeBack.setOnClickListener(this)
        btnProceed.setOnClickListener(this)
    }

    /**
     * Sets the icon, title and button text for the service code, then always shows the amount and
     * mobile number. The amount views are hidden for the balance codes 2, 4 and 22.
     */
    private fun fillTransactionDate() {
        // The service code is a string parsed with `toInt`, so a non-numeric code throws
        // `NumberFormatException`. A code outside the listed cases, such as 5, leaves the layout
        // defaults in place.
        when (apiRequest!!.serviceCode.toInt()) {
            1 -> {
                ivMicroTransactionServiceType.setImageResource(R.drawable.ic_fino_aeps_services)
                btnProceed.text = resources.getString(R.string.proceed_for_withdrawal)
                tvServiceName.text = "Fino AEPS cash withdrawal"
            }
            2 -> {
                ivMicroTransactionServiceType.setImageResource(R.drawable.ic_fino_aeps_services)
                tvAmountLabel.visibility = View.GONE
                tvAmount.visibility = View.GONE
                btnProceed.text = resources.getString(R.string.proceed_for_balance_check)
                tvServiceName.text = "Fino AEPS balance inquiry"
            }
            3 -> {
                ivMicroTransactionServiceType.setImageResource(R.drawable.ic_ep_atm)
                btnProceed.text = resources.getString(R.string.proceed_for_withdrawal)
                tvServiceName.text = "Micro  ATM cash withdrawal"
            }
            // Codes 4 and 22 share one balance-enquiry layout even though they run through
            // different presenter methods.
            4,
            22 -> {
                ivMicroTransactionServiceType.setImageResource(R.drawable.ic_ep_atm)
                tvAmountLabel.visibility = View.GONE
                tvAmount.visibility = View.GONE
                btnProceed.text = resources.getString(R.string.proceed_for_balance_check)
                tvServiceName.text = "Micro ATM balance inquiry"
            }
            21 -> {
                ivMicroTransactionServiceType.setImageResource(R.drawable.ic_ep_atm)
                btnProceed.text = resources.getString(R.string.proceed_for_withdrawal)
                tvServiceName.text = "Micro  ATM cash withdrawal"
            }
        }
        // The amount text is filled for every code, even when its view was hidden above.
        tvAmount.text = Utility.formatAmount(apiRequest!!.amount)
        tvMobileNumber.text = apiRequest!!.mobileNumber
    }

    override fun showProgress() {
        Utility.showProgressDialogApp(this, "")
    }

    override fun hideProgress() {
        Utility.hideProgressDialogApp()
    }

    /**
     * Same call as `showSnackBar` except that it passes true for `Utility.showSnackBar`'s boolean
     * argument; both attach to the content root view.
     */
    override fun showError(message: String) {
        val view = getViewActivity().findViewById<View>(android.R.id.content)
        Utility.showSnackBar(view, message, Snackbar.LENGTH_LONG, true, getViewActivity())
    }

    override fun showSnackBar(message: String) {
        val view = getViewActivity().findViewById<View>(android.R.id.content)
        Utility.showSnackBar(view, message, Snackbar.LENGTH_LONG, false, getViewActivity())
    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun doRetriveModel(): MicroTransactionActivityModel {
        return model
    }

    /**
     * Unregisters the bus registered in `initviews`, so no events arrive after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.unRegisterBus() //To unregister Eventbus
    }

    /**
     * The view is asserted non-null and dispatched by id; only the back icon and the proceed
     * button register this listener.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivHomeBack -> onBackPressed()
            R.id.btnProceed -> {
                // Nothing is sent to the presenter until the terms checkbox is ticked; otherwise
                // an error snackbar appears and the activity stays open.
                val isAllCheck = aeps_chktnc.isChecked
                if (isAllCheck) {
                    // Codes 1 to 3 assert the config non-null, while 4, 21 and 22 pass it through
                    // as nullable. Codes 21 and 22 also carry the login id and password taken from
                    // the intent.
                    when (apiRequest!!.serviceCode.toInt()) {
                        1 -> presenter.doFinoAepsWithdrawal(config!!, apiRequest!!)
                        2 -> presenter.doFinoAepsBalanceCheck(config!!, apiRequest!!)
                        3 -> presenter.doAtmWithdrawal(config!!, apiRequest!!)
                        // A code with no case here, such as 5, does nothing when proceed is
                        // pressed.
                        4 -> presenter.doAtmBalanceCheck(config, apiRequest!!)
                        21 -> presenter.doAtmCashWithdrawalIciciFingPay(config, apiRequest!!, iciciMicroAtmLoginId, iciciMicroAtmLoginPassword)
                        22 -> presenter.doAtmBalanceCheckIciciFingPay(config, apiRequest!!, iciciMicroAtmLoginId, iciciMicroAtmLoginPassword)
                    }
                } else {
                    showError("Please accept Terms and conditions")
                }
            }
        }
    }

    override fun onNetworkStateChange(isConnect: Boolean) {}
    /**start transaction with the Fino SDK*/
    override fun transactionSuccess() {

        // Reads the response the model holds after the presenter's request, then starts the Fino
        // SDK screen. That screen's result comes back through `startForResult` as code 1.
        val microTransactionResponse: MicroTransactionResponse = doRetriveModel().microTransactionActivityDomain.microTransactionResponse
        val mIntent = Intent(getViewActivity(), MainTransactionActivity::class.java)
        // Kept so the failure screens built later in `scanData` can show the same request id.
        requestId = microTransactionResponse.REQUESTID.toString()
        // Newlines are stripped from both the encrypted data and the header before they are handed
        // to the SDK.
        val etData = microTransactionResponse.encData.replace("\n", "")
        val encHeader = microTransactionResponse.HEADER.replace("\n", "")
        Log.e(TAG, "encData ==  $etData")
        Log.e(TAG, "encHeader ==  $encHeader")
        mIntent.putExtra("RequestData", etData)
        mIntent.putExtra("HeaderData", encHeader)
        mIntent.putExtra("ReturnTime", 1)
        // The plain launcher is used so the result is handled under code 1 rather than through
        // `onActivityResult`.
        startForResult.launch(mIntent)
    }
    /**
     * The three launchers are registered as property initializers, so they exist before the
     * activity starts, which `registerForActivityResult` requires. Each launcher maps its result
     * to a fixed code for `scanData`: 1 for the Fino SDK, 106 for `TransactionDetailActivity` and
     * 108 for `EasyPayMatmTransactionDetailActivity`.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            { result ->
                scanData(1, result.resultCode, result.data)

            })
    /**
     * Receives the result of `TransactionDetailActivity`, which is launched from both the success
     * branch and the failure branches of code 1.
     */
    val startForResultMicroAtm: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            { result ->
                scanData(106, result.resultCode, result.data)

            })
    /**
     * Receives the result of `EasyPayMatmTransactionDetailActivity`, which is launched only when
     * the micro ATM receipt is enabled.
     */
    val startForResultMicroIcici: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            { result ->
                scanData(108, result.resultCode, result.data)

            })
    /**
     * Entry from the view interface that feeds a result straight into `scanData` under a code the
     * caller chooses, for example 12345 for the micro ATM payment result.
     */
    override fun startForResult(code: Int, status: Int, data: Intent?) {
        scanData(code, status, data)
    }

    /**
     * Results from classic `startActivityForResult` calls, such as pairing (2) or the micro ATM
     * payment (12345), reach `scanData` through here with their real request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        scanData(requestCode, resultCode, data)
    }

    /**
     * Dispatches on the request code. Each following `if` tests a different code (1, 106, 2, 108,
     * 12345), so at most one block handles a given call.
     */
    private fun scanData(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful SDK result carries one of two extras: ClientResponse on completion or
        // ErrorDtls on failure. A result with neither is treated as a cancellation by the user.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 1) {
            /**check fino transaction with FINO TERMINAL is complete or fail*/
            if (data.hasExtra("ClientResponse")) {
                Log.e(TAG, "fino_success_response: ")
                // The client response is encrypted; it is decrypted with the configured client key
                // before it goes to the detail screen.
                val clientResponse: String = data.getStringExtra("ClientResponse")!!
                val encRes: String = Utils.replaceNewLine(clientResponse)
                // `Utils.replaceNewLine` runs first so that wrapped lines in the payload do not
                // break the decryption.
                val strDecryptResponse = AES_BC.getInstance().decryptDecode(encRes, PaisaNikalConfig.FINO_API_PARAM_VALUES.CLIENT_REQUEST_ENCRYPTION_KEY)
                val mIntent = Intent(getViewActivity(), TransactionDetailActivity::class.java)
                mIntent.putExtra(PaisaNikalConfig.UI.TRANSACTION_ID, apiRequest!!.orderId)
                // Uses a safe call where the lines around it assert non-null, so this extra is the
                // boolean or null.
                mIntent.putExtra("DISABLE_TRANSACTION_RECEIPT", apiRequest?.disableTransactionReceipt)
                // The decrypted text goes under a different extra key for each service code, so
                // the detail screen can tell which kind of receipt to render. Codes 21 and 22
                // never reach this branch.
                when (apiRequest!!.serviceCode.toInt()) {
                    4 -> {
                        mIntent.putExtra(PaisaNikalConfig.UI.MICRO_ATM_BALANCE, strDecryptResponse)
                        Log.e(TAG, "MICRO_ATM_BALANCE")
                    }
                    3 -> {
                        mIntent.putExtra(PaisaNikalConfig.UI.MICRO_ATM_WITHDRAWAL, strDecryptResponse)
                        Log.e(TAG, "MICRO_ATM_WITHDRAWAL")
                    }
                    2 -> {
                        mIntent.putExtra(PaisaNikalConfig.UI.MICRO_AEPS_BALANCE_INQUIRY, strDecryptResponse)
                        Log.e(TAG, "MICRO_AEPS_BALANCE_INQUIRY")
                    }
                    1 -> {
                        mIntent.putExtra(PaisaNikalConfig.UI.MICRO_AEPS_CASH_WITHDRAWAL, strDecryptResponse)
                        Log.e(TAG, "MICRO_AEPS_CASH_WITHDRAWAL")
                    }
                }
                // The detail screen's result arrives as code 106, which relays the Fino response
                // to the caller.
                startForResultMicroAtm.launch(mIntent)
                Log.e(TAG, "strDecryptResponse: $strDecryptResponse")
            } else if (data.hasExtra("ErrorDtls")) {
                // The error extra has the form "status|details".
                val error: String = data.getStringExtra("ErrorDtls")!!
                Log.e(TAG, "Fail_response: $error")
                // An empty error string matches no branch, so the activity stays open with no
                // result set.
                if ((error.length > 0)) {
                    try {
                        // Splitting on "|" always gives at least one element, so text without a
                        // separator goes to the final `else` branch.
                        val errorDtls: List<String> = error.split("|")
                        if (errorDtls.isEmpty()) {
                            val response = PaisaNikalTransactionResponse()
                            response.RESPCODE = 601
                            val message: String = getViewActivity().getString(R.string.transaction_has_canceled_by_user)
                            response.RESPMSG = message
                            val intent = Intent()
                            val bundle1 = Bundle()
                            bundle1.putParcelable("FINO_TRANSACTION_RESPONSE", response)
                            intent.putExtras(bundle1)
                            getViewActivity().setResult(Activity.RESULT_OK, intent)
                            getViewActivity().finish()
                        } else if ((errorDtls.size >= 2)) {
                            val strStatusDtls: String = errorDtls.get(0)
                            val strErrorDtls: String = errorDtls.get(1)
                            // The failure screen shows the device's current date and time,
                            // formatted as dd-MMM-yyyy and HH:mm:ss in the default locale.
                            val transDate = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date())
                            val transTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                            val mIntent = Intent(getViewActivity(), TransactionDetailActivity::class.java)
                            // `failType` chooses which failure layout the detail screen renders
                            // for this service code.
                            mIntent.putExtra(PaisaNikalConfig.UI.SCREEN_TRANSACTION_FAIL, failType())
                            mIntent.putExtra("wAmount", apiRequest!!.amount)
                            mIntent.putExtra("DISABLE_TRANSACTION_RECEIPT", apiRequest?.disableTransactionReceipt)
                            mIntent.putExtra("trans_date", transDate)
                            mIntent.putExtra("trans_time", transTime)
                            mIntent.putExtra("REQUEST_ID", requestId)
                            mIntent.putExtra("errorMsg", strStatusDtls)
                            mIntent.putExtra(PaisaNikalConfig.UI.TRANSACTION_ID, apiRequest!!.orderId)
                            mIntent.putExtra("errorDtlsMsg", strErrorDtls)
                            // The failure screen's result also comes back as 106, so the caller
                            // still receives a FINO_TRANSACTION_RESPONSE.
                            startForResultMicroAtm.launch(mIntent)
                        } else {

                            /**Fino SDK returned an error without "|" separated details:
                             * show it as a normal failed transaction
                             * */
                            val transDate = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date())
                            val transTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                            val mIntent = Intent(getViewActivity(), TransactionDetailActivity::class.java)
                            mIntent.putExtra(PaisaNikalConfig.UI.SCREEN_TRANSACTION_FAIL, failType())
                            mIntent.putExtra("wAmount", apiRequest!!.amount)
                            mIntent.putExtra("DISABLE_TRANSACTION_RECEIPT", apiRequest?.disableTransactionReceipt)
                            mIntent.putExtra("trans_date", transDate)
                            mIntent.putExtra("trans_time", transTime)
                            mIntent.putExtra("REQUEST_ID", requestId)
                            mIntent.putExtra(PaisaNikalConfig.UI.TRANSACTION_ID, apiRequest!!.orderId)
                            mIntent.putExtra("errorMsg", "Transaction fail")
                            mIntent.putExtra("errorDtlsMsg", "Transaction fail")
                            startForResultMicroAtm.launch(mIntent)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Response code 601 with the cancelled-by-user message is returned with
                // `RESULT_OK`, so the caller reads the outcome from the parcel and not from the
                // result code.
                val response = PaisaNikalTransactionResponse()
                response.RESPCODE = 601
                val message: String = getViewActivity().getString(R.string.transaction_has_canceled_by_user)
                response.RESPMSG = message
                val intent = Intent()
                val bundle1 = Bundle()
                bundle1.putParcelable("FINO_TRANSACTION_RESPONSE", response)
                intent.putExtras(bundle1)
                getViewActivity().setResult(Activity.RESULT_OK, intent)
                getViewActivity().finish()
                //Fino sdk return nothing if user stop fino transaction
            }
            /***after fino transaction complete empty Fino Sdk singletone Object*/ErrorSingletone.getFreshInstance()
        } else if (requestCode == 1) {
            // Runs when the SDK returned a code other than OK, or returned no data; both cases are
            // reported to the caller as the same 601 cancellation.
            val response = PaisaNikalTransactionResponse()
            response.RESPCODE = 601
            val message: String = getViewActivity().getString(R.string.transaction_has_canceled_by_user)
            response.RESPMSG = message
            val intent = Intent()
            val bundle1 = Bundle()
            bundle1.putParcelable("FINO_TRANSACTION_RESPONSE", response)
            intent.putExtras(bundle1)
            getViewActivity().setResult(Activity.RESULT_OK, intent)
            getViewActivity().finish()
        }

        /**result from TransactionDetailActivity: pass the Fino response back to the caller*/if (data != null && requestCode == 106 && resultCode == Activity.RESULT_OK) {
            // Relays the parcel from the detail screen unchanged. The parcel itself is asserted
            // non-null, so a result without FINO_TRANSACTION_RESPONSE throws.
            if (data.getExtras() != null) {
                val response = data.getExtras()!!.getParcelable<PaisaNikalTransactionResponse>("FINO_TRANSACTION_RESPONSE")!!
                Log.e(TAG, "budle_come: $response")
                val intent = Intent()
                val bundle1 = Bundle()
                bundle1.putParcelable("FINO_TRANSACTION_RESPONSE", response)
                intent.putExtras(bundle1)
                getViewActivity().setResult(Activity.RESULT_OK, intent)
                getViewActivity().finish()
            }
        }

        /**after paired successfully get connections status*/if (requestCode == CODE_DEVICE_PAIRED && resultCode == Activity.RESULT_OK && data != null) {
            // Pairing only shows an information dialog; it sets no result and does not finish the
            // activity.
            if (data.hasExtra("DeviceConnectionDtls")) {
                val connectiosDtls: String = data.getStringExtra("DeviceConnectionDtls")!!
                // The payload must contain a "|" to produce two parts; for example "OK|Paired"
                // shows "Status : OK" and "Details : Paired".
                if ((connectiosDtls.length > 0)) {
                    try {
                        val connectionDtls: List<String> = connectiosDtls.split("|")
                        if (connectionDtls.size > 1) {
                            val status: String = connectionDtls.get(0)
                            val details: String = connectionDtls.get(1)
                            Utils.showOneBtnDialog(getViewActivity(), getString(R.string.STR_INFO), "Status : $status\nDetails : $details", false)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**result from EasyPayMatmTransactionDetailActivity: pass the ICICI response back to the caller*/
        if (requestCode == 108 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // Relays the micro ATM response from the receipt screen to the caller unchanged.
            val response = data.getExtras()!!.getParcelable<PaisaNikalMatmIciciResponse>("EASY_PAY_MATM_RESPONSE_ICICI")!!
            Log.e(TAG, "icici_response: $response")
            val intent = Intent()
            val bundle1 = Bundle()
            bundle1.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", response)
            intent.putExtras(bundle1)
            getViewActivity().setResult(Activity.RESULT_OK, intent)
            getViewActivity().finish()
        }
        /*icici micro atm payment response consume here*/
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            // Result of the micro ATM payment. Missing extras fall back to false, 0.0 and the TYPE
            // default of 2, and a null data intent makes every value below null.
            Log.e(TAG, "res" + data?.extras)
            // The status must be present to pass the non-null assertion at the branch below, so a
            // null data intent fails there.
            val transStatus = data?.getBooleanExtra("TRANS_STATUS", false)
            var message = data?.getStringExtra("MESSAGE")
            val transAmount = data?.getDoubleExtra("TRANS_AMOUNT", 0.000)
            val balanceAmount = data?.getDoubleExtra("BALANCE_AMOUNT", 0.000)
            val rrn = data?.getStringExtra("RRN")
            val type = data?.getStringExtra("TRANS_TYPE")
            val transactionType = data?.getIntExtra("TYPE", 2)
            val cardName = data?.getStringExtra("CARD_NAME")
            val bankName = data?.getStringExtra("BANK_NAME")
            val cardType = data?.getStringExtra("CARD_TYPE")
            val terminalId = data?.getStringExtra("TERMINAL_ID")
            val fpTransId = data?.getStringExtra("FP_TRANS_ID")
            val timestamp = data?.getStringExtra("TIME_STAMP")

            // On success, code "21" is treated as a withdrawal; every other code, in practice 22,
            // is treated as a balance enquiry with an empty transaction amount.
            if (transStatus!!) {
                val response = PaisaNikalMatmIciciResponse()
                response.Status = transStatus
                if (apiRequest!!.serviceCode == "21") {
                    if (message == null) {
                        message = getString(R.string.atm_withdrawal_successful)
                    }
                    response.Message = message
                    // `Double.toString` formats the amount, so 500 becomes "500.0"; a null amount
                    // becomes the text "null".
                    response.TransAmount = transAmount.toString()
                } else {
                    /*balance enquiry*/
                    if (message == null) {
                        message = getString(R.string.balance_fetched_success)
                    }
                    response.Message = message
                    response.TransAmount = ""
                }

                if (message == null) {
                    message = if (apiRequest!!.serviceCode == "21") {
                        getString(R.string.atm_withdrawal_successful)
                    } else {
                        getString(R.string.balance_fetched_success)
                    }
                }
                response.Message = message
                // `toString` on a nullable value gives "null" for a missing extra, so absent
                // fields reach the caller as that text rather than as empty strings.
                response.BalAmount = balanceAmount.toString()
                response.CardNum = cardName.toString()
                response.BankRrn = rrn.toString()
                response.TerminalId = terminalId.toString()
                response.DateTime = timestamp.toString()
                response.BankName = bankName.toString()
                response.Fpid = fpTransId.toString()
                response.Type = transactionType.toString()
                // The caller's order id becomes the transaction id, so the caller can match the
                // response to its request.
                response.TxnId = apiRequest?.orderId ?: ""
                response.ServiceType = apiRequest!!.serviceCode
                // With the receipt disabled the response returns at once; otherwise the receipt
                // screen is shown and its result arrives as code 108.
                if (apiRequest!!.disableTransactionReceipt) {
                    val intent = Intent()
                    val bundle1 = Bundle()
                    bundle1.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", response)
                    intent.putExtras(bundle1)
                    getViewActivity().setResult(Activity.RESULT_OK, intent)
                    getViewActivity().finish()
                } else {
                    val intent = Intent(getViewActivity(), EasyPayMatmTransactionDetailActivity::class.java)
                    intent.putExtra("EASY_PAY_MATM_RESPONSE_ICICI", response)
                    startForResultMicroIcici.launch(intent)
                }
            } else {
                // A failed payment always returns straight to the caller, with no receipt screen.
                if (message == null) {
                    message = getString(R.string.transaction_failed)
                }
                var transDate = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date())
                var transTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
                // The SDK timestamp, when present, replaces the current date and time. A value
                // with one space splits into its date part and its time part, which are joined
                // again with a space in DateTime.
                if (timestamp != null && timestamp.isNotEmpty()) {
                    val dateTime: List<String> = timestamp.split(" ")
                    if (dateTime.isEmpty()) {
                        return
                    }
                    // A timestamp with no space yields a single element, so reading index 1 here
                    // throws.
                    transDate = dateTime.get(0)
                    transTime = dateTime.get(1)
                }
                val response = PaisaNikalMatmIciciResponse()
                response.Status = transStatus
                response.Message = message
                response.BalAmount = balanceAmount.toString()
                response.CardNum = cardName.toString()
                response.BankRrn = rrn.toString()
                response.TerminalId = terminalId.toString()
                response.TransAmount = ""
                // The date and time parts are joined back with a single space.
                response.DateTime = "$transDate $transTime"
                response.BankName = bankName.toString()
                response.Fpid = fpTransId.toString()
                response.Type = transactionType.toString()
                response.TxnId = apiRequest?.orderId ?: ""
                response.ServiceType = apiRequest!!.serviceCode
                val intent = Intent()
                val bundle1 = Bundle()
                bundle1.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", response)
                intent.putExtras(bundle1)
                getViewActivity().setResult(Activity.RESULT_OK, intent)
                getViewActivity().finish()
            }
        } else if (requestCode == 12345 && resultCode == Activity.RESULT_CANCELED) {
            /*micro matm icici transaction cancelled Transactional response*/
            Log.e(TAG, "Canceled_matm_transaction")
            // A cancelled micro ATM payment still returns `RESULT_OK`, with Status false, the
            // requested amount, a zero balance and empty detail fields.
            val response = PaisaNikalMatmIciciResponse()
            response.Status = false
            val message: String = getString(R.string.transaction_has_canceled_by_user)
            response.Message = message
            response.BalAmount = "0"
            response.CardNum = ""
            response.BankRrn = ""
            response.TerminalId = ""
            // The requested amount is echoed back here, unlike the failure path, which leaves it
            // empty.
            response.TransAmount = apiRequest!!.amount
            response.DateTime = ""
            response.BankName = ""
            response.Fpid = ""
            response.Type = ""
            response.TxnId = apiRequest?.orderId ?: ""
            response.ServiceType = apiRequest!!.serviceCode
            val intent = Intent()
            val bundle1 = Bundle()
            bundle1.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", response)
            intent.putExtras(bundle1)
            // Finishing returns the cancellation straight to the caller.
            getViewActivity().setResult(Activity.RESULT_OK, intent)
            getViewActivity().finish()
        }
    }

    /**
     * Maps the service code to the failure-screen type: "3", "2" and "1" have their own types, and
     * every other code, such as "4", falls to "micro_atm_balance".
     */
    private fun failType() = when (apiRequest!!.serviceCode) {
        "3" -> "micro_atm_withdrawal"
        "2" -> "micro_aeps_atm_bal"
        "1" -> "micro_aeps_atm_withdrawal"
        else -> "micro_atm_balance"
    }

    /**
     * For codes "21" and "22", back returns the same cancelled micro ATM response as a
     * `RESULT_CANCELED` payment result. Every other code leaves back handling to the presenter.
     */
    override fun onBackPressed() {
        // The codes are compared as strings here, unlike the integer parsing in `onClick`, so a
        // code such as "021" would not match.
        when(apiRequest!!.serviceCode){
            "21",
            "22"->{
                val response = PaisaNikalMatmIciciResponse()
                response.Status = false
                val message: String = getString(R.string.transaction_has_canceled_by_user)
                response.Message = message
                response.BalAmount = "0"
                response.CardNum = ""
                response.BankRrn = ""
                response.TerminalId = ""
                response.TransAmount = apiRequest!!.amount
                response.DateTime = ""
                response.BankName = ""
                response.Fpid = ""
                response.Type = ""
                response.TxnId = apiRequest?.orderId ?: ""
                response.ServiceType = apiRequest!!.serviceCode
                val intent = Intent()
                val bundle1 = Bundle()
                bundle1.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", response)
                intent.putExtras(bundle1)
                getViewActivity().setResult(Activity.RESULT_OK, intent)
                getViewActivity().finish()
            }
            else->presenter.onBackPressed()
        }

    }

    override fun showToast(message: String) {

    }
}
