/*
 * Acts as a pass-through screen. It reads a configuration, a request and a status code from the
 * launching intent and asks the presenter to check agent availability. On success it hands off to
 * a transaction screen that the presenter picks from the service code. The presenter reports back
 * through the view interface: agentCheckSuccess prepares the hand-off, while onApiErrorOccured and
 * showError close the screen with an error. Results from the launched screen come back through
 * onActivityResult or startForResult into scanData, which repackages them with the status code and
 * finishes this activity with a result for its caller.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseAcitivity
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.mvp.model.IntermidiateActivityModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.IntermidiateActivityPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.IntermidiateActivityPresenterImpl
import com.bridera.epmoney.epmoneylib.request_model.StatusCode
import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.BankMiniStatementResponse
import com.bridera.epmoney.epmoneylib.response_model.CheckAgentAvailabilityResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalMatmIciciResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalTransactionResponse
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.finopaytech.finosdk.helpers.Utils

class IntermidiateActivity: BaseAcitivity(), IntermidiateActivityPresenter.IntermidiateActivityView {
    private val TAG = "IntermidiateActivity"
    /**
     * Both lateinit fields are set at the start of initViews, before any request is built or sent.
     */
    private lateinit var presenter: IntermidiateActivityPresenterImpl
    private lateinit var model: IntermidiateActivityModel
    /**
     * Filled from the intent extras and used both to build the availability request and to fill
     * the hand-off bundle.
     */
    private var config: PaisaNikalConfiguration? = null
    private var apiRequest: PaisaNikalRequest? = null
    var code: Int = 0
    /**
     * Taken from the launching intent and added unchanged to every result bundle that scanData
     * builds.
     */
    private var statusCode: StatusCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_intermidiate)
        initViews()
    }

    private fun initViews(){
        // The non-null assertions throw if the activity's theme supplies no action bar.
        supportActionBar!!.title = ""
        supportActionBar!!.elevation = 0F
         // The model is created before the request fields are filled below, because doRetriveModel
         // returns this lateinit field and would throw if it were still unset.
         model = IntermidiateActivityModel(viewActivity)
         presenter = IntermidiateActivityPresenterImpl(this)
         // Paired with unRegisterBus in onDestroy, so each registration is released when the
         // activity is destroyed.
         presenter.registerBus()
        if (intent.extras != null) {
            val extras = intent.extras
            if(extras!=null){
                // These keys must match the ones the launching code uses; a missing key leaves the
                // field null, and the null check further down then reports error 501.
                config = extras.getParcelable("paisa_nikal_config")
                apiRequest = extras.getParcelable("paisa_nikal_request")
                statusCode = extras.getParcelable("status_code")
                if(config!=null){
                    // The base URL is reset only for a non-empty environment; an empty one is
                    // reported as error 501 further down.
                    if(config!!.environment.length >0){
                        PaisaNikalApp.resetBaseUrlRestApi(config!!.environment)
                        presenter.doResetRestApi()
                    }
                }
            }else{
                Utility.showAlert(viewActivity, "Error", resources.getString(R.string.something_went_wrong), View.OnClickListener {
                    val intent = Intent()
                    viewActivity.setResult(Activity.RESULT_CANCELED, intent)
                    viewActivity.finish()
                })
            }

        }

        // Config and request are both required. If either is absent, no network call is made and
        // the error alert is shown instead.
        if(config!=null && apiRequest!=null) {
            updateStatusLabel()
            if (config!!.environment.length==0){
                onApiErrorOccured(PaisaNikalApiResponse("501", getString(R.string.required_environment_not_found)))
            }else{
                // Copies the caller's fields into the model's request object, which the presenter
                // sends. Note the mapping: serviceCode goes to st, timeStemp to sscode and
                // checkSum to cs.
                val checkAgentAvailabilityRequest = doRetriveModel().agentAvailabilityCheckRequest
                checkAgentAvailabilityRequest.agentCode = config!!.agentId
                checkAgentAvailabilityRequest.amount = apiRequest!!.amount
                checkAgentAvailabilityRequest.cs = apiRequest!!.checkSum
                checkAgentAvailabilityRequest.mobileNumber = apiRequest!!.mobileNumber
                checkAgentAvailabilityRequest.orderId = apiRequest!!.orderId
                checkAgentAvailabilityRequest.st = apiRequest!!.serviceCode
                checkAgentAvailabilityRequest.sscode = apiRequest!!.timeStemp
                checkAgentAvailabilityRequest.tokenNo = apiRequest!!.token
                presenter.doCheckAgentAvailability()

                // Retry sends the same model request again without rebuilding it. The button
                // becomes visible only through noInternetConnectionAvailable and is hidden by
                // showProgress.
                findViewById<TextView>(R.id.btnRetry).setOnClickListener{
                    presenter.doCheckAgentAvailability()
                }
            }
        }else{
            onApiErrorOccured(PaisaNikalApiResponse("501", getString(R.string.required_param_not_found_pas_all_param_properly)))
        }

        if(config!=null){
            // Only the exact value "network_sand_box" gives the "UAT" label; any other non-empty
            // environment shows "Version".
            if(config!!.environment.length >0 && config!!.environment == "network_sand_box"){
                Log.e(TAG, "UAT: "+Utility.getAppVersion(viewActivity))
                findViewById<TextView>(R.id.btnAppVersionCode).text = "UAT "+Utility.getAppVersion(viewActivity)
            }else{
                Log.e(TAG, "Version: "+ Utils.getAppVersion(viewActivity))
                findViewById<TextView>(R.id.btnAppVersionCode).text = "Version "+Utility.getAppVersion(viewActivity)
            }

        }

    }

    private fun updateStatusLabel(){
        // serviceCode is a string parsed with toInt, so a non-numeric value throws
        // NumberFormatException here. agentCheckSuccess parses it the same way.
        val process_request_code = apiRequest!!.serviceCode.toInt()

        // Codes 1, 2, 3, 4, 21 and 22 get the first label; any other code, such as 18 or 17, gets
        // the AEPS label.
        if(process_request_code == 2 || process_request_code == 1 || process_request_code == 3 || process_request_code == 4 || process_request_code == 21 || process_request_code == 22){
            findViewById<TextView>(R.id.btnApiResponseLabel).text = "Generating Micto request to server"
        }else{
            findViewById<TextView>(R.id.btnApiResponseLabel).text = "Generating AEPS request to server"
        }

        // Codes not listed here, such as 5, leave the toolbar title as the layout defines it.
        if(process_request_code == 18){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "AePS Balance Inquiry"
        }else if(process_request_code == 19){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "AePS Cash Withdrawal"
        }else if(process_request_code == 3){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "Micro ATM Cash Withdrawal"
        }else if(process_request_code == 21){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "Micro ATM Cash Withdrawal"
        }else if(process_request_code == 4){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "Micro ATM Balance Inquiry"
        }else if(process_request_code == 22){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "Micro ATM Balance Inquiry"
        }else if(process_request_code == 2){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "Fino AePS Balance Inquiry"
        }else if(process_request_code == 1){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "Fino AePS Cash Withdrawal"
        }else if(process_request_code == 17){
            findViewById<TextView>(R.id.tvToolbarTitle).text = "AePS Mini Statement"
        }

    }

    /**
     * Hides Retry while a request is running, so the user cannot send a second request at the same
     * time.
     */
    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btnRetry).visibility = View.GONE
        findViewById<TextView>(R.id.btnApiResponseLabel).visibility = View.VISIBLE
    }

    /**
     * Does not show Retry again. Retry reappears only when noInternetConnectionAvailable is
     * called.
     */
    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.btnApiResponseLabel).visibility = View.GONE
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike onApiErrorOccured, this ends with RESULT_CANCELED and an intent with no extras.
     */
    override fun showError(message: String) {
        Utility.showAlert(viewActivity, "Error", message, View.OnClickListener {
            val intent = Intent()
            viewActivity.setResult(Activity.RESULT_CANCELED, intent)
            viewActivity.finish()
        })
    }

    override fun showSnackBar(message: String) {

    }

    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initViews has set the model.
     */
    override fun doRetriveModel(): IntermidiateActivityModel {
        return model
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unRegisterBus()
    }

    override fun agentCheckSuccess() {
        // Reads the availability response from the model's domain object. The DATA assertions
        // below throw if the response has no DATA block.
        val availableAepsBillerResponse = doRetriveModel().intermediateActivityDomain.checkAgentAvailabilityResponse
        var fType = availableAepsBillerResponse.DATA!!.ftype
        // An empty ftype is stored as "0" in the process-wide PaisaNikalApp.FTYPE.
        if(fType.isEmpty()){
            fType = "0"
        }
        PaisaNikalApp.FTYPE = fType

        val environment = config!!.environment
        val partnerCode = availableAepsBillerResponse.DATA!!.partnerCode
        // The base URL is switched using the environment and the returned partner code, and then
        // the REST client is reset. This order lets requests from the next screen use the new URL.
        presenter.doChangeBaseUrl(environment, partnerCode)
        presenter.doResetRestApi()

        // For example, service 19 with yblAepsApproved false gives "ICICIAEPS"; service 17 always
        // gives "AEPS".
        val billerIdType = getAepsAvailableBillerProtoBuffId(availableAepsBillerResponse, apiRequest!!.serviceCode.toInt())
        val bundle = Bundle()
        bundle.putParcelable("config", config)
        bundle.putString("BILLER_TYPE", billerIdType)
        bundle.putParcelable("api_request", apiRequest)
        bundle.putString("EASY_PAY_MATM_AGNET_ID", availableAepsBillerResponse.DATA!!.iciciMicroAtmLoginId)
        bundle.putString("EASY_PAY_MATM_AGENT_PASS", availableAepsBillerResponse.DATA!!.iciciMicroAtmLoginPassword)
        // The presenter chooses the target screen from the service code. Its result returns
        // through startForResult or onActivityResult, with request codes 105 to 108 handled by
        // scanData.
        presenter.openServiceTransactionScreenFromType(apiRequest!!.serviceCode.toInt(), bundle)

    }

    // Picks the biller for balance inquiry (18) and cash withdrawal (19); other services use "AEPS"
    private fun getAepsAvailableBillerProtoBuffId(availableAepsBillerResponse: CheckAgentAvailabilityResponse, serviceType: Int): String {
        // Starts as the ICICI biller. For 18, a response where yblAepsApproved and isBalnceInfo
        // are both true changes it to "AEPS"; if either is false, "ICICIAEPS" is kept.
        var goToMainScreenFlag = "ICICIAEPS"
        if(serviceType == 18){
            if(availableAepsBillerResponse.DATA!!.yblAepsApproved && availableAepsBillerResponse.DATA!!.isBalnceInfo){
                goToMainScreenFlag = "AEPS"
            }
            return goToMainScreenFlag
        }else if(serviceType == 19){
            if(!availableAepsBillerResponse.DATA!!.yblAepsApproved){
                return goToMainScreenFlag
            }
            // For 19 with approval, the ICICI biller is kept only if routing is on and the routing
            // biller is exactly "ICICIAEPS"; otherwise control falls through to "AEPS".
            if(availableAepsBillerResponse.DATA!!.isAepsRouting && availableAepsBillerResponse.DATA!!.isAepsRoutingBiller == "ICICIAEPS"){
                return goToMainScreenFlag
            }
        }

        // Reached by 19 when neither early return applies, and by every service code other than 18
        // and 19.
        return "AEPS"
    }

    /**
     * Replaces the spinner and label with the Retry button, whose listener was set in initViews.
     */
    override fun noInternetConnectionAvailable() {
        findViewById<TextView>(R.id.btnRetry).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<TextView>(R.id.btnApiResponseLabel).visibility = View.GONE
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    /**
     * The empty override swallows the back press, so the screen closes only through one of the
     * finish calls in this activity.
     */
    override fun onBackPressed() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results share the same handling whether they arrive here or through startForResult.
        scanData(requestCode, resultCode, data)
    }

    override fun onApiErrorOccured(apiErrorResponse: PaisaNikalApiResponse) {
        Log.e(TAG, "Error: "+apiErrorResponse.toString())
        val aepsTransactionResponse = AepsTransactionResponse()
        aepsTransactionResponse.RESPMSG = apiErrorResponse.RESPMSG
        // The string code is parsed, so "501" becomes 501; a non-numeric RESPCODE would throw
        // before the alert is shown.
        aepsTransactionResponse.RESPCODE = apiErrorResponse.RESPCODE.toInt()
        Utility.showAlert(viewActivity, "Error", apiErrorResponse.RESPMSG, View.OnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("aeps_response", aepsTransactionResponse)
            intent.putExtras(bundle)
            // Returns RESULT_OK even for an error, with the failure carried in the aeps_response
            // code and message. The status code is not added here.
            viewActivity.setResult(Activity.RESULT_OK, intent)
            viewActivity.finish() })

    }

    override fun startForResult(code: Int, status: Int, data: Intent?) {
        scanData(code, status, data)
    }

    /**
     * Each handled request code returns its own bundle key: 105 gives aeps_response, 106
     * FINO_TRANSACTION_RESPONSE, 107 AEPS_MINI_STATEMENT_RESPONSE and 108
     * EASY_PAY_MATM_RESPONSE_ICICI. Any other code does nothing, as does RESULT_OK with null data,
     * and the screen then stays open.
     */
    private fun scanData(requestCode: Int, resultCode: Int, data: Intent?){
        if(data!=null && requestCode == 105 && resultCode == Activity.RESULT_OK){
            if(data.extras != null) {
                val extras = data.extras
                if(extras!=null){
                    // The assertion throws if the child screen returned OK without this key.
                    val budle_come = extras.getParcelable<AepsTransactionResponse>("aeps_response")!!
                    Log.e(TAG, "budle_come: "+budle_come.toString())
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("aeps_response", budle_come)
                    bundle.putParcelable("status_code", statusCode)
                    intent.putExtras(bundle)
                    viewActivity.setResult(Activity.RESULT_OK, intent)
                    viewActivity.finish()
                }
            }
        }else if(requestCode == 105 && resultCode == Activity.RESULT_CANCELED){
            // A cancel from the 105 screen becomes code 601 with the cancel message, still
            // returned as RESULT_OK.
            val aepsTransactionResponse = AepsTransactionResponse()
            aepsTransactionResponse.RESPCODE = 601
            aepsTransactionResponse.RESPMSG = resources.getString(R.string.transaction_has_canceled_by_user)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("aeps_response", aepsTransactionResponse)
            bundle.putParcelable("status_code", statusCode)
            intent.putExtras(bundle)
            viewActivity.setResult(Activity.RESULT_OK, intent)
            viewActivity.finish()
        }else if(requestCode == 106 && resultCode == Activity.RESULT_CANCELED){
            // Same 601 cancel handling for request 106, with the response stored under
            // aeps_response rather than the FINO key.
            val aepsTransactionResponse = AepsTransactionResponse()
            aepsTransactionResponse.RESPCODE = 601
            aepsTransactionResponse.RESPMSG = resources.getString(R.string.transaction_has_canceled_by_user)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("aeps_response", aepsTransactionResponse)
            bundle.putParcelable("status_code", statusCode)
            intent.putExtras(bundle)
            viewActivity.setResult(Activity.RESULT_OK, intent)
            viewActivity.finish()
        }else if(data!=null && requestCode == 106 && resultCode == Activity.RESULT_OK){
            if(data.extras != null) {
                val extras = data.extras
                if(extras!=null){
                    val budle_come = extras.getParcelable<PaisaNikalTransactionResponse>("FINO_TRANSACTION_RESPONSE")!!
                    Log.e(TAG, "budle_come: "+budle_come.toString())
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("FINO_TRANSACTION_RESPONSE", budle_come)
                    bundle.putParcelable("status_code", statusCode)
                    intent.putExtras(bundle)
                    viewActivity.setResult(Activity.RESULT_OK, intent)
                    viewActivity.finish()
                }
            }
        }

        // This second chain runs after the first, but it only matches codes 107 and 108, so at
        // most one branch of either chain runs per call.
        if(requestCode == 108 && resultCode == Activity.RESULT_OK && data != null){
            if(data.extras != null) {
                val extras = data.extras
                if (extras != null) {
                    val budle_come = extras.getParcelable<PaisaNikalMatmIciciResponse>("EASY_PAY_MATM_RESPONSE_ICICI")!!
                    Log.e(TAG, "icici_balance_response: " + budle_come.toString())
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", budle_come)
                    bundle.putParcelable("status_code", statusCode)
                    intent.putExtras(bundle)
                    viewActivity.setResult(Activity.RESULT_OK, intent)
                    viewActivity.finish()
                }
            }
        }else if(data!=null && requestCode == 107 && resultCode == Activity.RESULT_OK){
            if(data.extras != null) {
                val extras = data.extras
                if(extras!=null){
                    val budle_come = extras.getParcelable<BankMiniStatementResponse>("AEPS_MINI_STATEMENT_RESPONSE")
                    // If the mini statement is missing, the method falls back to an aeps_response
                    // error bundle and returns it as a BankMiniStatementResponse with
                    // RESULT_CANCELED.
                    if(budle_come!=null){
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", budle_come)
                        bundle.putParcelable("status_code", statusCode)
                        intent.putExtras(bundle)
                        viewActivity.setResult(Activity.RESULT_OK, intent)
                        viewActivity.finish()
                    }else{
                        val error = extras.getParcelable<AepsTransactionResponse>("aeps_response")
                        val aepsTransactionResponse = BankMiniStatementResponse()
                        // The integer code is turned into a string, so an error code of 500 gives
                        // "500"; with no error bundle, the values default to "601" and the cancel
                        // message.
                        aepsTransactionResponse.RESPCODE = error?.RESPCODE?.toString() ?: "601"
                        aepsTransactionResponse.RESPMSG = error?.RESPMSG ?: resources.getString(R.string.transaction_has_canceled_by_user)
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", aepsTransactionResponse)
                        bundle.putParcelable("status_code", statusCode)
                        intent.putExtras(bundle)
                        viewActivity.setResult(Activity.RESULT_CANCELED, intent)
                        viewActivity.finish()
                    }

                }
            }

        }else if(requestCode == 107 && resultCode == Activity.RESULT_CANCELED){
            // A cancel on request 107 uses the string code "601" and, unlike the 105 and 106
            // cancels, returns RESULT_CANCELED.
            val aepsTransactionResponse = BankMiniStatementResponse()
            aepsTransactionResponse.RESPCODE = "601"
            aepsTransactionResponse.RESPMSG = resources.getString(R.string.transaction_has_canceled_by_user)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", aepsTransactionResponse)
            bundle.putParcelable("status_code", statusCode)
            intent.putExtras(bundle)
            viewActivity.setResult(Activity.RESULT_CANCELED, intent)
            viewActivity.finish()
        }else if(requestCode == 108 && resultCode == Activity.RESULT_CANCELED){
            // A cancel on request 108 is shown by Status false and the cancel message, and is
            // returned as RESULT_OK.
            val iciciResponse = PaisaNikalMatmIciciResponse()
            iciciResponse.Status = false
            iciciResponse.Message = resources.getString(R.string.transaction_has_canceled_by_user)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", iciciResponse)
            bundle.putParcelable("status_code", statusCode)
            intent.putExtras(bundle)
            viewActivity.setResult(Activity.RESULT_OK, intent)
            viewActivity.finish()
        }
    }
}
