/*
 * Acts as the presenter between a fingerprint screen view and the REST repository. It launches an
 * external capture app for a fingerprint and checks the XML that app returns. It then fills the
 * request object from the view's model with the capture, the user's details and header values, and
 * posts it to one of several endpoints. On success the response is stored in the view's domain
 * model before a view success method runs; transport failures go to onApiErrorOccured with a fixed
 * code, while API errors arrive as sticky EventBus events. registerBus must run before those
 * events are handled, and the constructor registers the activity-result launcher, so the presenter
 * must be built while its activity is still being created.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.apihelper.ApiRepository
import com.bridera.epmoney.epmoneylib.apihelper.RestApiImpl
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.model.APIError
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.mvp.domain.FingerprintScanActivityDomain
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckDetailInfo
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckRequest
import com.bridera.epmoney.epmoneylib.request_model.AepsWithdrawCheckDetailInfo
import com.bridera.epmoney.epmoneylib.request_model.IciciMiniSatementCheckRequest
import com.bridera.epmoney.epmoneylib.request_model.finger_model.uid.PidOptions
import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.BankMiniStatementResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse
import com.bridera.epmoney.epmoneylib.utils.ConnectivityReviever
import com.bridera.epmoney.epmoneylib.utils.Utility

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import org.json.XML

/**
 * Every request method reads and writes through the view: its activity, its progress indicator and
 * the model returned by doRetriveModel, so the view must stay valid while a request is in flight.
 */
class FingerprintActivityPresenterImpl(view: FingerprintActivityPresenter.FingerprintActivityView) : FingerprintActivityPresenter {
    /**
     * Bus shared through PaisaNikalApp; this presenter receives APIError events only between
     * registerBus and unRegisterBus.
     */
    private var mEventBus: EventBus
    /**
     * Each presenter creates its own RestApiImpl; every request method sends through it with a
     * success lambda and an error lambda.
     */
    private var repository: ApiRepository
    var view: FingerprintActivityPresenter.FingerprintActivityView // View interface object
    /**
     * Set once in init and used by openFingerScanner; results come back to the callback registered
     * there, not to this field.
     */
    private val startForResult: ActivityResultLauncher<Intent>
    /**
     * Returns false only when the XML parses, has a PidData element with a Resp child, and that
     * Resp has an errCode above zero; in that case an alert shows first. Every other case returns
     * true, including a missing PidData or Resp, a missing or non-numeric errCode (optInt gives
     * 0), and a JSONException, which is only printed. For example, Resp with errCode="0" passes,
     * and errCode="1" shows errInfo and fails.
     */
    override fun isValidResponse(data: String): Boolean {
        try {
            // XML attributes such as errCode and errInfo on the Resp element become keys of the
            // nested JSON object, which is what the optJSONObject and optInt lookups below rely
            // on.
            val jsonObj: JSONObject? = XML.toJSONObject(data)
            val pidDataObject: JSONObject? = jsonObj?.optJSONObject("PidData")
            if (pidDataObject != null) {
                val respObject: JSONObject? = pidDataObject.optJSONObject("Resp")
                if (respObject != null && respObject.optInt("errCode") > 0) {
                    // A missing errInfo shows an empty message; the capture is still refused.
                    Utility.showAlert(view.getViewActivity(), "" + respObject.optString("errInfo"))
                    return false
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Registering delivers any sticky APIError already posted, so onItemsResponse can run during
     * this call.
     */
    override fun registerBus() {
        mEventBus.register(this)
    }

    /**
     * After this no APIError is delivered to this presenter; sticky events posted meanwhile stay
     * on the bus until the next registerBus.
     */
    override fun unRegisterBus() {
        mEventBus.unregister(this)
    }

    /**
     * Sticky, so an error posted before registerBus still reaches this method once the presenter
     * registers.
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: APIError) {
        view.hideProgress()
        val response = PaisaNikalApiResponse()
        // The numeric HTTP code becomes a string for RESPCODE, e.g. httpErrorCode 500 gives "500".
        response.RESPCODE = "" + event.httpErrorCode
        response.RESPMSG = event.message
        // Transaction fields are copied only when the error carries data; otherwise response.data
        // keeps whatever PaisaNikalApiResponse starts with.
        if (event.data != null) {
            val aepsTransactionResponse = AepsTransactionResponse.DATA()
            aepsTransactionResponse.status = event.data!!.status
            aepsTransactionResponse.txnDate = event.data!!.txnDate
            aepsTransactionResponse.paidAmount = event.data!!.paidAmount
            response.data = aepsTransactionResponse
        }
        view.onApiErrorOccured(response)
        // Removing the sticky event after handling it keeps the same error from being shown again
        // on the next registerBus.
        mEventBus.removeStickyEvent(event)
    }

    override fun cancelAllRequest() {
        // Cancels every queued and running call on the app-wide OkHttp client, including calls not
        // started by this presenter.
        PaisaNikalApp.getClient().dispatcher().cancelAll()
    }

    override fun onError(message: String) {}

    /**
     * The capture result does not come back from this method: it arrives in the launcher callback
     * built in init, which forwards only RESULT_OK results to the view.
     */
    override fun openFingerScanner(devicePackageName: String, serviceCode: String, activeBiller: String) {
        try {
            // An empty PaisaNikalApp.FTYPE is replaced by "0", so PidOptions always gets a
            // non-empty second argument.
            val FTYPE: String = if (PaisaNikalApp.FTYPE.length == 0) "0" else PaisaNikalApp.FTYPE
            // Only the exact biller "ICICIAEPS" gets "0" as the first argument; every other
            // biller, including an empty string, gets "1".
            val pidOption: String = if (activeBiller == "ICICIAEPS") PidOptions.getPIDOptions("0", FTYPE) else PidOptions.getPIDOptions("1", FTYPE)
            Log.e("PidOptions", pidOption)
            val intent = Intent()
            // Setting the package targets the one capture app the caller names instead of letting
            // the system choose an app for the action.
            intent.setPackage(devicePackageName)
            // The target app must handle this action; if it does not, launch throws, and the catch
            // below only logs, so the user sees no capture screen and no message.
            intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE")
            // The options XML is passed under the PID_OPTIONS extra key, which the capture app
            // reads.
            intent.putExtra("PID_OPTIONS", pidOption)
            startForResult.launch(intent)
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }

    /**
     * Runs only when the network is reachable; otherwise it shows the no-internet message and
     * sends nothing. bank, apiRequest and config must be non-null, or the !! operators throw
     * before any request is sent.
     */
    override fun getAepsBalanceInfo(aepsBalanceCheckDetailInfo: AepsBalanceCheckDetailInfo,
                                    config: PaisaNikalConfiguration?,
                                    apiRequest: PaisaNikalRequest?,
                                    fingerData: String,
                                    activeBiller: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val aepsBalanceCheckRequest: AepsBalanceCheckRequest =
                view.doRetriveModel().getAepsBalanceCheckRequest()
            aepsBalanceCheckRequest.DATA.setIIN(aepsBalanceCheckDetailInfo.bank!!.bankIin)
            aepsBalanceCheckRequest.DATA.setAadharNumber(aepsBalanceCheckDetailInfo.aadharNumber)
            aepsBalanceCheckRequest.DATA.setMobileNumber(aepsBalanceCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setAgree(true)
            aepsBalanceCheckRequest.DATA.setBiometricData(fingerData)
            aepsBalanceCheckRequest.DATA.setORDERID(apiRequest!!.orderId)
            // CN and PAYMENT.ID both take the mobile number.
            aepsBalanceCheckRequest.DATA.setCN(aepsBalanceCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setREQFROM("APP")
            aepsBalanceCheckRequest.DATA.setLatitude(aepsBalanceCheckDetailInfo.latitude)
            aepsBalanceCheckRequest.DATA.setLongitude(aepsBalanceCheckDetailInfo.longitude)
            aepsBalanceCheckRequest.DATA.setImei(aepsBalanceCheckDetailInfo.imei)
            aepsBalanceCheckRequest.HEADER.setAID(config!!.agentId)
            // A balance check carries no money: customer charge, payable, transaction and total
            // amounts are all zero.
            aepsBalanceCheckRequest.HEADER.setCUSTOMERCHARGE(0)
            aepsBalanceCheckRequest.HEADER.setOP(activeBiller)
            aepsBalanceCheckRequest.HEADER.setST("BALANCEINFO")
            aepsBalanceCheckRequest.HEADER.setPAYABLEAMOUNT("0")
            // UDID is the device's Settings.Secure.ANDROID_ID, read through the view's activity.
            aepsBalanceCheckRequest.HEADER.setUDID(Settings.Secure.getString(view.getViewActivity().getContentResolver(), Settings.Secure.ANDROID_ID))
            aepsBalanceCheckRequest.HEADER.setTXNAMOUNT("0")
            aepsBalanceCheckRequest.HEADER.setTotalPrice("0")
            aepsBalanceCheckRequest.HEADER.PAYMENT.setID(aepsBalanceCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.HEADER.PAYMENT.setMODE("CASH")
            // Progress is shown here and hidden first thing in both callbacks, so each request
            // path closes the indicator it opened.
            view.showProgress()
            repository.apiAepsBalanceCheck(aepsBalanceCheckRequest, { response: AepsTransactionResponse? ->
                view.hideProgress()
                val fingerprintScanActivityDomain: FingerprintScanActivityDomain =
                    view.doRetriveModel().getFingerprintScanActivityDomain()
                // The response is stored in the domain model before balnceCheckSuccess runs,
                // because the view reads it from there; a null response throws at the !! instead.
                fingerprintScanActivityDomain.aepsTransactionResponse = response!!
                view.balnceCheckSuccess()
            }, { error: Throwable? ->
                view.hideProgress()
                // If the throwable or its message is null, only the progress indicator is hidden
                // and the view gets no error callback.
                if (error?.message != null) {
                    val response: PaisaNikalApiResponse = PaisaNikalApiResponse()
                    // Transport failures always report RESPCODE "555", and the message is the
                    // throwable's text after a fixed prefix.
                    response.RESPCODE = "555"
                    response.RESPMSG = "Something went wrong. " + error.message
                    view.onApiErrorOccured(response)
                }
            })
        } else {
            view.showError(view.getViewActivity().getString(R.string.no_internet_connection))
        }
    }

    /**
     * Builds the same request shape as getAepsBalanceInfo, but with service type WITHDRAWAL, and
     * sends the user's amount. Preconditions, the network check and error handling are the same.
     */
    override fun getAepsWithdrawal(aepsWithdrawCheckDetailInfo: AepsWithdrawCheckDetailInfo,
                                   config: PaisaNikalConfiguration?,
                                   apiRequest: PaisaNikalRequest?,
                                   fingerData: String,
                                   activeBiller: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val aepsBalanceCheckRequest: AepsBalanceCheckRequest =
                view.doRetriveModel().getAepsBalanceCheckRequest()
            aepsBalanceCheckRequest.DATA.setIIN(aepsWithdrawCheckDetailInfo.bank!!.bankIin)
            aepsBalanceCheckRequest.DATA.setAadharNumber(aepsWithdrawCheckDetailInfo.aadharNumber)
            aepsBalanceCheckRequest.DATA.setMobileNumber(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setAgree(true)
            aepsBalanceCheckRequest.DATA.setBiometricData(fingerData)
            aepsBalanceCheckRequest.DATA.setORDERID(apiRequest!!.orderId)
            aepsBalanceCheckRequest.DATA.setCN(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setREQFROM("APP")
            aepsBalanceCheckRequest.DATA.setLatitude(aepsWithdrawCheckDetailInfo.latitude)
            aepsBalanceCheckRequest.DATA.setLongitude(aepsWithdrawCheckDetailInfo.longitude)
            aepsBalanceCheckRequest.DATA.setImei(aepsWithdrawCheckDetailInfo.imei)
            aepsBalanceCheckRequest.HEADER.setAID(config!!.agentId)
            aepsBalanceCheckRequest.HEADER.setCUSTOMERCHARGE(0)
            aepsBalanceCheckRequest.HEADER.setOP(activeBiller)
            aepsBalanceCheckRequest.HEADER.setST("WITHDRAWAL")
            // The same amount string goes into both PAYABLEAMOUNT and TXNAMOUNT, while TotalPrice
            // stays "0".
            aepsBalanceCheckRequest.HEADER.setPAYABLEAMOUNT(aepsWithdrawCheckDetailInfo.amount)
            aepsBalanceCheckRequest.HEADER.setUDID(Settings.Secure.getString(view.getViewActivity().getContentResolver(), Settings.Secure.ANDROID_ID))
            aepsBalanceCheckRequest.HEADER.setTXNAMOUNT(aepsWithdrawCheckDetailInfo.amount)
            aepsBalanceCheckRequest.HEADER.setTotalPrice("0")
            aepsBalanceCheckRequest.HEADER.PAYMENT.setID(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.HEADER.PAYMENT.setMODE("CASH")
            view.showProgress()
            repository.apiAepsCashWithdrawal(aepsBalanceCheckRequest, { response: AepsTransactionResponse? ->
                view.hideProgress()
                val fingerprintScanActivityDomain: FingerprintScanActivityDomain =
                    view.doRetriveModel().getFingerprintScanActivityDomain()
                // Stored before cashWithdrawalSuccess runs, so the view can read the withdrawal
                // result from the domain model.
                fingerprintScanActivityDomain.aepsTransactionResponse = response!!
                view.cashWithdrawalSuccess()
            }, { error: Throwable? ->
                view.hideProgress()
                if (error?.message != null) {
                    val response: PaisaNikalApiResponse = PaisaNikalApiResponse()
                    response.RESPCODE = "555"
                    response.RESPMSG = "Something went wrong. " + error.message
                    view.onApiErrorOccured(response)
                }
            })
        } else {
            view.showError(view.getViewActivity().getString(R.string.no_internet_connection))
        }
    }

    /**
     * Same request as getAepsBalanceInfo except that OP is fixed to "AEPS" instead of taking a
     * biller argument, and it goes to the balance-check Ybl endpoint.
     */
    override fun getAepsBalanceInfoYbl(aepsBalanceCheckDetailInfo: AepsBalanceCheckDetailInfo,
                                       config: PaisaNikalConfiguration?,
                                       apiRequest: PaisaNikalRequest?,
                                       fingerData: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val aepsBalanceCheckRequest: AepsBalanceCheckRequest =
                view.doRetriveModel().getAepsBalanceCheckRequest()
            aepsBalanceCheckRequest.DATA.setIIN(aepsBalanceCheckDetailInfo.bank!!.bankIin)
            aepsBalanceCheckRequest.DATA.setAadharNumber(aepsBalanceCheckDetailInfo.aadharNumber)
            aepsBalanceCheckRequest.DATA.setMobileNumber(aepsBalanceCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setAgree(true)
            aepsBalanceCheckRequest.DATA.setBiometricData(fingerData)
            aepsBalanceCheckRequest.DATA.setORDERID(apiRequest!!.orderId)
            aepsBalanceCheckRequest.DATA.setCN(aepsBalanceCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setREQFROM("APP")
            aepsBalanceCheckRequest.DATA.setLatitude(aepsBalanceCheckDetailInfo.latitude)
            aepsBalanceCheckRequest.DATA.setLongitude(aepsBalanceCheckDetailInfo.longitude)
            aepsBalanceCheckRequest.DATA.setImei(aepsBalanceCheckDetailInfo.imei)
            aepsBalanceCheckRequest.HEADER.setAID(config!!.agentId)
            aepsBalanceCheckRequest.HEADER.setCUSTOMERCHARGE(0)
            // Fixed operator code; the caller's choice of biller has no effect on this path.
            aepsBalanceCheckRequest.HEADER.setOP("AEPS")
            aepsBalanceCheckRequest.HEADER.setST("BALANCEINFO")
            aepsBalanceCheckRequest.HEADER.setPAYABLEAMOUNT("0")
            aepsBalanceCheckRequest.HEADER
                .setUDID(Settings.Secure.getString(view.getViewActivity().getContentResolver(), Settings.Secure.ANDROID_ID))
            aepsBalanceCheckRequest.HEADER.setTXNAMOUNT("0")
            aepsBalanceCheckRequest.HEADER.setTotalPrice("0")
            aepsBalanceCheckRequest.HEADER.PAYMENT.setID(aepsBalanceCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.HEADER.PAYMENT.setMODE("CASH")
            view.showProgress()
            // Success ends in balnceCheckSuccess, as in the non-Ybl balance path, so the view
            // cannot tell the two apart from the callback alone.
            repository.apiAepsBalanceCheckYbl(aepsBalanceCheckRequest, { response: AepsTransactionResponse? ->
                view.hideProgress()
                val fingerprintScanActivityDomain: FingerprintScanActivityDomain =
                    view.doRetriveModel().getFingerprintScanActivityDomain()
                fingerprintScanActivityDomain.aepsTransactionResponse = response!!
                view.balnceCheckSuccess()
            }, { error: Throwable? ->
                view.hideProgress()
                if (error?.message != null) {
                    val response: PaisaNikalApiResponse = PaisaNikalApiResponse()
                    response.RESPCODE = "555"
                    response.RESPMSG = "Something went wrong. " + error.message
                    view.onApiErrorOccured(response)
                }
            })
        } else {
            view.showError(view.getViewActivity().getString(R.string.no_internet_connection))
        }
    }

    /**
     * Withdrawal on the Ybl endpoint: the headers match getAepsWithdrawal, but OP is fixed to
     * "AEPS".
     */
    override fun getAepsWithdrawalYbl(aepsWithdrawCheckDetailInfo: AepsWithdrawCheckDetailInfo,
                                      config: PaisaNikalConfiguration?,
                                      apiRequest: PaisaNikalRequest?,
                                      fingerData: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val aepsBalanceCheckRequest: AepsBalanceCheckRequest =
                view.doRetriveModel().getAepsBalanceCheckRequest()
            aepsBalanceCheckRequest.DATA.setIIN(aepsWithdrawCheckDetailInfo.bank!!.bankIin)
            aepsBalanceCheckRequest.DATA.setAadharNumber(aepsWithdrawCheckDetailInfo.aadharNumber)
            aepsBalanceCheckRequest.DATA.setMobileNumber(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setAgree(true)
            aepsBalanceCheckRequest.DATA.setBiometricData(fingerData)
            aepsBalanceCheckRequest.DATA.setORDERID(apiRequest!!.orderId)
            aepsBalanceCheckRequest.DATA.setCN(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setREQFROM("APP")
            aepsBalanceCheckRequest.DATA.setLatitude(aepsWithdrawCheckDetailInfo.latitude)
            aepsBalanceCheckRequest.DATA.setLongitude(aepsWithdrawCheckDetailInfo.longitude)
            aepsBalanceCheckRequest.DATA.setImei(aepsWithdrawCheckDetailInfo.imei)
            aepsBalanceCheckRequest.HEADER.setAID(config!!.agentId)
            aepsBalanceCheckRequest.HEADER.setCUSTOMERCHARGE(0)
            aepsBalanceCheckRequest.HEADER.setOP("AEPS")
            aepsBalanceCheckRequest.HEADER.setST("WITHDRAWAL")
            aepsBalanceCheckRequest.HEADER.setPAYABLEAMOUNT(aepsWithdrawCheckDetailInfo.amount)
            aepsBalanceCheckRequest.HEADER
                .setUDID(Settings.Secure.getString(view.getViewActivity().getContentResolver(), Settings.Secure.ANDROID_ID))
            aepsBalanceCheckRequest.HEADER.setTXNAMOUNT(aepsWithdrawCheckDetailInfo.amount)
            aepsBalanceCheckRequest.HEADER.setTotalPrice("0")
            aepsBalanceCheckRequest.HEADER.PAYMENT.setID(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.HEADER.PAYMENT.setMODE("CASH")
            view.showProgress()
            // The success path stores the response and calls cashWithdrawalSuccess, as in
            // getAepsWithdrawal.
            repository.apiAepsCashWithdrawalYbl(aepsBalanceCheckRequest, { response: AepsTransactionResponse? ->
                view.hideProgress()
                val fingerprintScanActivityDomain: FingerprintScanActivityDomain =
                    view.doRetriveModel().getFingerprintScanActivityDomain()
                fingerprintScanActivityDomain.aepsTransactionResponse = response!!
                view.cashWithdrawalSuccess()
            }, { error: Throwable? ->
                view.hideProgress()
                if (error?.message != null) {
                    val response: PaisaNikalApiResponse = PaisaNikalApiResponse()
                    response.RESPCODE = "555"
                    response.RESPMSG = "Something went wrong. " + error.message
                    view.onApiErrorOccured(response)
                }
            })
        } else {
            view.showError(view.getViewActivity().getString(R.string.no_internet_connection))
        }
    }

    /**
     * Sends service type MINISTATEMENT with zero amounts and OP "AEPS", taking its bank, Aadhaar,
     * mobile and location fields from the mini-statement request argument.
     */
    override fun getNankMiniStatement(aepsIciciMiniSatementCheckRequest: IciciMiniSatementCheckRequest,
                                      config: PaisaNikalConfiguration?,
                                      apiRequest: PaisaNikalRequest?,
                                      fingerData: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val aepsBalanceCheckRequest: AepsBalanceCheckRequest =
                view.doRetriveModel().getAepsBalanceCheckRequest()
            aepsBalanceCheckRequest.DATA.setIIN(aepsIciciMiniSatementCheckRequest.bank!!.bankIin)
            aepsBalanceCheckRequest.DATA.setAadharNumber(aepsIciciMiniSatementCheckRequest.aadharNumber)
            aepsBalanceCheckRequest.DATA.setMobileNumber(aepsIciciMiniSatementCheckRequest.mobileNumber)
            aepsBalanceCheckRequest.DATA.setAgree(true)
            aepsBalanceCheckRequest.DATA.setBiometricData(fingerData)
            aepsBalanceCheckRequest.DATA.setORDERID(apiRequest!!.orderId)
            aepsBalanceCheckRequest.DATA.setCN(aepsIciciMiniSatementCheckRequest.mobileNumber)
            aepsBalanceCheckRequest.DATA.setREQFROM("APP")
            aepsBalanceCheckRequest.DATA.setLatitude(aepsIciciMiniSatementCheckRequest.latitude)
            aepsBalanceCheckRequest.DATA.setLongitude(aepsIciciMiniSatementCheckRequest.longitude)
            aepsBalanceCheckRequest.DATA.setImei(aepsIciciMiniSatementCheckRequest.imei)
            aepsBalanceCheckRequest.HEADER.setAID(config!!.agentId)
            aepsBalanceCheckRequest.HEADER.setCUSTOMERCHARGE(0)
            aepsBalanceCheckRequest.HEADER.setOP("AEPS")
            aepsBalanceCheckRequest.HEADER.setST("MINISTATEMENT")
            aepsBalanceCheckRequest.HEADER.setPAYABLEAMOUNT("0")
            aepsBalanceCheckRequest.HEADER
                .setUDID(Settings.Secure.getString(view.getViewActivity().getContentResolver(), Settings.Secure.ANDROID_ID))
            aepsBalanceCheckRequest.HEADER.setTXNAMOUNT("0")
            aepsBalanceCheckRequest.HEADER.setTotalPrice("0")
            aepsBalanceCheckRequest.HEADER.PAYMENT.setID(aepsIciciMiniSatementCheckRequest.mobileNumber)
            aepsBalanceCheckRequest.HEADER.PAYMENT.setMODE("CASH")
            view.showProgress()
            // Unlike the other calls, the success lambda takes a non-null
            // BankMiniStatementResponse, so no !! is needed.
            repository.apiAepsMiniStatementIcici(
                aepsBalanceCheckRequest,
                { response: BankMiniStatementResponse ->
                    view.hideProgress()
                    // Stored in iciciMiniStatementResponse, a separate field from
                    // aepsTransactionResponse, before onMiniStatementResponse tells the view to
                    // read it.
                    view.doRetriveModel().getFingerprintScanActivityDomain().iciciMiniStatementResponse =
                        response
                    view.onMiniStatementResponse()
                }, { error: Throwable? ->
                    view.hideProgress()
                    if (error?.message != null) {
                        val response: PaisaNikalApiResponse = PaisaNikalApiResponse()
                        response.RESPCODE = "555"
                        response.RESPMSG = "Something went wrong. " + error.message
                        view.onApiErrorOccured(response)
                    }
                })
        } else {
            view.showError(view.getViewActivity().getString(R.string.no_internet_connection))
        }
    }

    /**
     * Header values match getAepsWithdrawal, including service type WITHDRAWAL and the caller's
     * biller as OP; only the endpoint and the success callback differ.
     */
    override fun getAepsAadharPay(aepsWithdrawCheckDetailInfo: AepsWithdrawCheckDetailInfo,
                                  config: PaisaNikalConfiguration?,
                                  apiRequest: PaisaNikalRequest?,
                                  fingerData: String,
                                  activeBiller: String) {
        if (ConnectivityReviever.isNetworkConnected(view.getViewActivity())) {
            val aepsBalanceCheckRequest: AepsBalanceCheckRequest =
                view.doRetriveModel().getAepsBalanceCheckRequest()
            aepsBalanceCheckRequest.DATA.setIIN(aepsWithdrawCheckDetailInfo.bank!!.bankIin)
            aepsBalanceCheckRequest.DATA.setAadharNumber(aepsWithdrawCheckDetailInfo.aadharNumber)
            aepsBalanceCheckRequest.DATA.setMobileNumber(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setAgree(true)
            aepsBalanceCheckRequest.DATA.setBiometricData(fingerData)
            aepsBalanceCheckRequest.DATA.setORDERID(apiRequest!!.orderId)
            aepsBalanceCheckRequest.DATA.setCN(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.DATA.setREQFROM("APP")
            aepsBalanceCheckRequest.DATA.setLatitude(aepsWithdrawCheckDetailInfo.latitude)
            aepsBalanceCheckRequest.DATA.setLongitude(aepsWithdrawCheckDetailInfo.longitude)
            aepsBalanceCheckRequest.DATA.setImei(aepsWithdrawCheckDetailInfo.imei)
            aepsBalanceCheckRequest.HEADER.setAID(config!!.agentId)
            aepsBalanceCheckRequest.HEADER.setCUSTOMERCHARGE(0)
            aepsBalanceCheckRequest.HEADER.setOP(activeBiller)
            // The service type is WITHDRAWAL here too, so the endpoint chosen below is what
            // separates this request from a cash withdrawal.
            aepsBalanceCheckRequest.HEADER.setST("WITHDRAWAL")
            aepsBalanceCheckRequest.HEADER.setPAYABLEAMOUNT(aepsWithdrawCheckDetailInfo.amount)
            aepsBalanceCheckRequest.HEADER.setUDID(Settings.Secure.getString(view.getViewActivity().getContentResolver(), Settings.Secure.ANDROID_ID))
            aepsBalanceCheckRequest.HEADER.setTXNAMOUNT(aepsWithdrawCheckDetailInfo.amount)
            aepsBalanceCheckRequest.HEADER.setTotalPrice("0")
            aepsBalanceCheckRequest.HEADER.PAYMENT.setID(aepsWithdrawCheckDetailInfo.mobileNumber)
            aepsBalanceCheckRequest.HEADER.PAYMENT.setMODE("CASH")
            view.showProgress()
            repository.apiAepsAadharPay(aepsBalanceCheckRequest, { response: AepsTransactionResponse? ->
                view.hideProgress()
                val fingerprintScanActivityDomain: FingerprintScanActivityDomain =
                    view.doRetriveModel().getFingerprintScanActivityDomain()
                fingerprintScanActivityDomain.aepsTransactionResponse = response!!
                // Reported through cashAadharPaySuccess, after the response is stored in the same
                // domain field the withdrawal paths use.
                view.cashAadharPaySuccess()
            }, { error: Throwable? ->
                view.hideProgress()
                if (error?.message != null) {
                    val response: PaisaNikalApiResponse = PaisaNikalApiResponse()
                    response.RESPCODE = "555"
                    response.RESPMSG = "Something went wrong. " + error.message
                    view.onApiErrorOccured(response)
                }
            })
        } else {
            view.showError(view.getViewActivity().getString(R.string.no_internet_connection))
        }
    }

    /**
     * Ends the screen with RESULT_CANCELED and an empty intent, so the calling activity sees a
     * cancel with no extras.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        view.getViewActivity().setResult(Activity.RESULT_CANCELED, returnIntent)
        view.getViewActivity().finish()
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this presenter
     * must be built during the activity's creation; building it later makes the registration
     * throw.
     */
    init {
        mEventBus = PaisaNikalApp.getEventBus()
        repository = RestApiImpl()
        this.view = view
        // The launcher belongs to the view's activity, and its callback runs on that activity's
        // result dispatch, not inside openFingerScanner.
        startForResult =
            view.getViewActivity().registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback<ActivityResult> { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Only RESULT_OK reaches the view, passed through the view's own
                        // startForResult with request code 104; a cancelled or failed capture is
                        // dropped here without notice.
                        this.view.startForResult(104, result.resultCode, result.data)
                    }
                })
    }
}
