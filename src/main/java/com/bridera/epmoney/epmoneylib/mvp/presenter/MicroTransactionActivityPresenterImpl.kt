/*
 * Drives a transaction screen: each public operation checks connectivity, fills a request model
 * owned by the view and either posts it through the repository or launches the MicroAtmLoginScreen
 * activity for a result. Remote results are written into the view's domain model before the view
 * is told the transaction succeeded, so the view reads outcomes from that shared model rather than
 * from callback arguments. API errors arrive by two routes: the repository's failure lambda and
 * sticky APIError events on the application event bus, which is only observed between registerBus
 * and unRegisterBus. Cancellation by back press and the rejected first step of a withdrawal both
 * end by handing a parcelled response back to the calling activity and finishing.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.apihelper.ApiRepository
import com.bridera.epmoney.epmoneylib.apihelper.RestApiImpl
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.model.APIError
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.request_model.MatmIciciCashWithdrawalRequest
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalMatmIciciResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalTransactionResponse
import com.bridera.epmoney.epmoneylib.utils.ConnectivityReviever
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.fingpay.microatmsdk.MicroAtmLoginScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Holds the view for its whole life; every request, progress toggle and result goes through it,
 * including the activity reached through viewActivity.
 */
class MicroTransactionActivityPresenterImpl(var view: MicroTransactionActivityPresenter.MicroTransactionActivityView): MicroTransactionActivityPresenter {
    /**
     * Assigned once in init from the application-wide bus, so all presenters share the same
     * subscriber registry and sticky events.
     */
    private var mEventBus: EventBus
    /**
     * A fresh repository per presenter; the success and failure lambdas passed to it are the only
     * way results come back here.
     */
    private val repository: ApiRepository = RestApiImpl()
    /**
     * Registered during construction because AndroidX requires registerForActivityResult before
     * the activity is started, so the presenter must be built while the activity is being created.
     * Only RESULT_OK outcomes reach the view; a cancelled or failed SDK screen is dropped
     * silently.
     */
    private val startForResult = view.viewActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The view receives a fixed request code together with the SDK's result code and data
            // Intent, so it can reuse an onActivityResult-style handler.
            view.startForResult(12345, result.resultCode, result.data)
        }
    }
    /**
     * Runs after the property initializers above, so startForResult is already registered when the
     * bus is assigned.
     */
    init {
        mEventBus = PaisaNikalApp.eventBus
    }

    /**
     * Registering delivers any pending sticky APIError at once, so an error posted while the
     * screen was not listening still surfaces here.
     */
    override fun registerBus() {
        mEventBus.register(this)
    }

    /**
     * Must pair with registerBus; once unregistered, later APIError events stay sticky on the bus
     * until some subscriber removes them.
     */
    override fun unRegisterBus() {
        mEventBus.unregister(this)
    }

    /**
     * Sticky subscription: receives the most recent APIError even if it was posted before
     * registration.
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: APIError) {
        view.showError(event.message)
        view.hideProgress()
        // Removing the sticky event stops the same error being shown again the next time this or
        // another presenter registers.
        mEventBus.removeStickyEvent(event)
    }

    override fun onError(message: String) {
    }

    /**
     * Cancels every queued and running call on the client shared through PaisaNikalApp, not only
     * those started by this presenter.
     */
    override fun cancelAllRequest() {
        PaisaNikalApp.client.dispatcher().cancelAll()
    }

    /**
     * config is nullable in the signature but is force-unwrapped below, so callers must pass a
     * non-null configuration.
     */
    override fun doAtmBalanceCheck(
        config: PaisaNikalConfiguration?,
        apiRequest: PaisaNikalRequest
    ) {
        // When offline, nothing is sent and no progress indicator is shown; only the no-internet
        // message appears.
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            // The request object belongs to the view model and is reused, so every field is
            // overwritten here to avoid carrying values over from an earlier balance check or
            // withdrawal.
            val atmTransactionRequest = view.doRetriveModel().atmTransactionRequest
            atmTransactionRequest.HEADER.AID = config!!.agentId
            atmTransactionRequest.HEADER.CUSTOMERCHARGE = "0"
            atmTransactionRequest.HEADER.OP = "MICROATM"
            atmTransactionRequest.HEADER.PAYABLEAMOUNT = "0"
            atmTransactionRequest.HEADER.PAYMENT.ID = ""
            atmTransactionRequest.HEADER.PAYMENT.MODE = "CASH"
            atmTransactionRequest.HEADER.REQUESTID = ""
            atmTransactionRequest.HEADER.ST = "BALANCEINFO"
            atmTransactionRequest.HEADER.TXNAMOUNT = "0"
            // The device identifier is the platform's ANDROID_ID, read from the activity's content
            // resolver.
            atmTransactionRequest.HEADER.UDID =  Settings.Secure.getString(view.viewActivity.contentResolver, Settings.Secure.ANDROID_ID)
            atmTransactionRequest.HEADER.totalPrice = "0"
            atmTransactionRequest.DATA.userId = ""
            atmTransactionRequest.DATA.screenName = "DEMOAGENT01"
            atmTransactionRequest.DATA.mobileNumber = apiRequest.mobileNumber
            atmTransactionRequest.DATA.IIN = ""
            atmTransactionRequest.DATA.agree = true
            atmTransactionRequest.DATA.biometricData = ""
            atmTransactionRequest.DATA.CN = apiRequest.mobileNumber
            atmTransactionRequest.DATA.ORDERID = apiRequest.orderId
            // Progress is shown just before the call and hidden first in both callbacks, so each
            // outcome clears the indicator.
            view.showProgress()
            // On success the response is force-unwrapped, so a null body throws instead of being
            // reported as an error.
            repository.apiCheckAtmBalance(atmTransactionRequest, {
                view.hideProgress()
                val microTransactionActivityDomain = view.doRetriveModel().microTransactionActivityDomain
                // Stored before transactionSuccess is called, so the view sees this response and
                // not a previous one.
                microTransactionActivityDomain.microTransactionResponse = it!!
                view.transactionSuccess()
            }, {
                // Errors with a null message only hide the progress; the user gets no notice.
                view.hideProgress()
                if (it?.message!=null){
                    view.showError(it.message!!)
                }
            })
        } else {
            // Same offline handling as the other operations: a string resource shown through the
            // view.
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Same request shape as doAtmBalanceCheck except ST and the amounts; config is non-null here,
     * so no unwrap is needed.
     */
    override fun doAtmWithdrawal(
        config: PaisaNikalConfiguration,
        apiRequest: PaisaNikalRequest
    ) {
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            val atmTransactionRequest = view.doRetriveModel().atmTransactionRequest
            atmTransactionRequest.HEADER.AID = config.agentId
            // For an amount of "500", PAYABLEAMOUNT, TXNAMOUNT and totalPrice all become "500"
            // while the customer charge stays "0.0".
            atmTransactionRequest.HEADER.CUSTOMERCHARGE = "0.0"
            atmTransactionRequest.HEADER.OP = "MICROATM"
            atmTransactionRequest.HEADER.PAYABLEAMOUNT = apiRequest.amount
            atmTransactionRequest.HEADER.PAYMENT.ID = ""
            atmTransactionRequest.HEADER.PAYMENT.MODE = "CASH"
            atmTransactionRequest.HEADER.REQUESTID = ""
            atmTransactionRequest.HEADER.ST = "WITHDRAWAL"
            atmTransactionRequest.HEADER.TXNAMOUNT = apiRequest.amount
            atmTransactionRequest.HEADER.UDID =  Settings.Secure.getString(view.viewActivity.contentResolver, Settings.Secure.ANDROID_ID)
            atmTransactionRequest.HEADER.totalPrice = apiRequest.amount
            atmTransactionRequest.DATA.userId = ""
            atmTransactionRequest.DATA.screenName = "DEMOAGENT01"
            atmTransactionRequest.DATA.mobileNumber = apiRequest.mobileNumber
            atmTransactionRequest.DATA.IIN = ""
            atmTransactionRequest.DATA.agree = true
            atmTransactionRequest.DATA.biometricData = ""
            atmTransactionRequest.DATA.CN = apiRequest.mobileNumber
            atmTransactionRequest.DATA.ORDERID = apiRequest.orderId
            view.showProgress()
            // Posted to the withdrawal endpoint; the callbacks mirror the balance check, storing
            // into microTransactionResponse.
            repository.apiCashWithdrawalAtm(atmTransactionRequest, {
                view.hideProgress()
                val microTransactionActivityDomain = view.doRetriveModel().microTransactionActivityDomain
                microTransactionActivityDomain.microTransactionResponse = it!!
                view.transactionSuccess()
            }, {
                view.hideProgress()
                if (it?.message!=null){
                    view.showError(it.message!!)
                }
            })
        } else {
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Differs from doAtmBalanceCheck only in OP, TXNAMOUNT and the repository method, and it reads
     * config without an unwrap.
     */
    override fun doFinoAepsBalanceCheck(
        config: PaisaNikalConfiguration,
        apiRequest: PaisaNikalRequest
    ) {
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            val atmTransactionRequest = view.doRetriveModel().atmTransactionRequest
            atmTransactionRequest.HEADER.AID = config.agentId
            atmTransactionRequest.HEADER.CUSTOMERCHARGE = "0"
            atmTransactionRequest.HEADER.OP = "FINOAEPS"
            atmTransactionRequest.HEADER.PAYABLEAMOUNT = "0"
            atmTransactionRequest.HEADER.PAYMENT.ID = ""
            atmTransactionRequest.HEADER.PAYMENT.MODE = "CASH"
            atmTransactionRequest.HEADER.REQUESTID = ""
            atmTransactionRequest.HEADER.ST = "BALANCEINFO"
            // TXNAMOUNT is "0.0" here, while the other zero amounts in this request stay "0".
            atmTransactionRequest.HEADER.TXNAMOUNT = "0.0"
            atmTransactionRequest.HEADER.UDID =  Settings.Secure.getString(view.viewActivity.contentResolver, Settings.Secure.ANDROID_ID)
            atmTransactionRequest.HEADER.totalPrice = "0"
            atmTransactionRequest.DATA.userId = ""
            atmTransactionRequest.DATA.screenName = "DEMOAGENT01"
            atmTransactionRequest.DATA.mobileNumber = apiRequest.mobileNumber
            atmTransactionRequest.DATA.IIN = ""
            atmTransactionRequest.DATA.agree = true
            atmTransactionRequest.DATA.biometricData = ""
            atmTransactionRequest.DATA.CN = apiRequest.mobileNumber
            atmTransactionRequest.DATA.ORDERID = apiRequest.orderId
            view.showProgress()
            // Success again lands in microTransactionResponse, so the view handles every operation
            // on this model path the same way.
            repository.apiCheckFinoAepsBalance(atmTransactionRequest, {
                view.hideProgress()
                val microTransactionActivityDomain = view.doRetriveModel().microTransactionActivityDomain
                microTransactionActivityDomain.microTransactionResponse = it!!
                view.transactionSuccess()
            }, {
                view.hideProgress()
                if (it?.message!=null){
                    view.showError(it.message!!)
                }
            })
        } else {
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }
    }

    /**
     * The amount rules match doAtmWithdrawal: apiRequest.amount is copied into the payable,
     * transaction and total fields.
     */
    override fun doFinoAepsWithdrawal(
        config: PaisaNikalConfiguration,
        apiRequest: PaisaNikalRequest
    ) {
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            val atmTransactionRequest = view.doRetriveModel().atmTransactionRequest
            atmTransactionRequest.HEADER.AID = config.agentId
            atmTransactionRequest.HEADER.CUSTOMERCHARGE = "0.0"
            atmTransactionRequest.HEADER.OP = "FINOAEPS"
            atmTransactionRequest.HEADER.PAYABLEAMOUNT = apiRequest.amount
            atmTransactionRequest.HEADER.PAYMENT.ID = ""
            atmTransactionRequest.HEADER.PAYMENT.MODE = "CASH"
            atmTransactionRequest.HEADER.REQUESTID = ""
            atmTransactionRequest.HEADER.ST = "WITHDRAWAL"
            atmTransactionRequest.HEADER.TXNAMOUNT = apiRequest.amount
            atmTransactionRequest.HEADER.UDID =  Settings.Secure.getString(view.viewActivity.contentResolver, Settings.Secure.ANDROID_ID)
            atmTransactionRequest.HEADER.totalPrice = apiRequest.amount
            atmTransactionRequest.DATA.userId = ""
            atmTransactionRequest.DATA.screenName = "DEMOAGENT01"
            atmTransactionRequest.DATA.mobileNumber = apiRequest.mobileNumber
            atmTransactionRequest.DATA.IIN = ""
            atmTransactionRequest.DATA.agree = true
            atmTransactionRequest.DATA.biometricData = ""
            atmTransactionRequest.DATA.CN = apiRequest.mobileNumber
            atmTransactionRequest.DATA.ORDERID = apiRequest.orderId
            view.showProgress()
            // The same success and failure handling as the other three repository calls.
            repository.apiCashWithdrawalFinoAeps(atmTransactionRequest, {
                view.hideProgress()
                val microTransactionActivityDomain = view.doRetriveModel().microTransactionActivityDomain
                microTransactionActivityDomain.microTransactionResponse = it!!
                view.transactionSuccess()
            }, {
                view.hideProgress()
                if (it?.message!=null){
                    view.showError(it.message!!)
                }
            })
        } else {
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Reports cancellation to the caller as RESULT_OK with a response object, so the caller must
     * read the parcel to tell a cancel from a completed transaction.
     */
    override fun onBackPressed() {
        val response = PaisaNikalTransactionResponse()
        // Code 601 is paired with the cancelled-by-user message from resources.
        response.RESPCODE = 601
        response.RESPMSG = view.viewActivity.getString(R.string.transaction_has_canceled_by_user)
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("FINO_TRANSACTION_RESPONSE", response)
        intent.putExtras(bundle)
        // setResult must come before finish so the result is delivered to the calling activity.
        view.viewActivity.setResult(Activity.RESULT_OK,intent)
        view.viewActivity.finish()
    }

    /**
     * Makes no server call: it launches the SDK screen directly and leaves any result to the
     * startForResult callback.
     */
    override fun doAtmBalanceCheckIciciFingPay(
        config: PaisaNikalConfiguration?,
        apiRequest: PaisaNikalRequest,
        iciciMicroAtmLoginId: String,
        iciciMicroAtmLoginPassword: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            // The extras below are read by MicroAtmLoginScreen; their keys are plain strings, so a
            // misspelt key fails without an error.
            val intent = Intent(view.viewActivity, MicroAtmLoginScreen::class.java)
            intent.putExtra(
                "SUPER_MERCHANTID",
                "710"
            )
            intent.putExtra("MERCHANT_PASSWORD", iciciMicroAtmLoginPassword)
            intent.putExtra("MERCHANT_USERID", iciciMicroAtmLoginId)
            // An empty amount is passed for a balance enquiry, and AMOUNT_EDITABLE false stops the
            // user from entering one.
            intent.putExtra("AMOUNT", "")
            intent.putExtra("REMARKS", "")
            intent.putExtra("MOBILE_NUMBER", apiRequest.mobileNumber)
            intent.putExtra("AMOUNT_EDITABLE", false)
            intent.putExtra("IMEI", apiRequest.imei)
            intent.putExtra(
                "TXN_ID",
                apiRequest.orderId
            )
            // transaction type 4: balance enquiry
            intent.putExtra("TYPE", 4)
            // Latitude and longitude are converted to Double before they are put on the Intent.
            intent.putExtra("LATITUDE", apiRequest.latitude.toDouble())
            intent.putExtra("LONGITUDE", apiRequest.longitude.toDouble())
            intent.putExtra("MICROATM_MANUFACTURER", 2)
            // Uses the launcher registered at construction; the outcome arrives in its lambda, not
            // as a return value.
            startForResult.launch(intent)

        } else {
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Two steps: the withdrawal is first posted to the server, and the SDK screen opens only when
     * the server replies with RESPCODE "301".
     */
    override fun doAtmCashWithdrawalIciciFingPay(
        config: PaisaNikalConfiguration?,
        apiRequest: PaisaNikalRequest,
        iciciMicroAtmLoginId: String,
        iciciMicroAtmLoginPassword: String
    ) {
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            // Like atmTransactionRequest, this request object is owned by the view model and
            // reused between calls.
            val paisaNikalMatmIciciRequest = view.doRetriveModel().paisaNikalMatmIciciRequest
            paisaNikalMatmIciciRequest.HEADER.AID = config?.agentId.toString()
            paisaNikalMatmIciciRequest.HEADER.ST = "WITHDRAWAL"
            paisaNikalMatmIciciRequest.HEADER.OP = "ICICIMICROATM"
            paisaNikalMatmIciciRequest.HEADER.TXNAMOUNT = apiRequest.amount
            paisaNikalMatmIciciRequest.HEADER.UDID =  Settings.Secure.getString(view.viewActivity.contentResolver, Settings.Secure.ANDROID_ID)
            // A new PAYMENT object replaces any previous one, with the customer's mobile number as
            // its ID.
            val payMent = MatmIciciCashWithdrawalRequest.HEADER.PAYMENT()
            payMent.MODE = "CASH"
            payMent.ID = apiRequest.mobileNumber
            paisaNikalMatmIciciRequest.HEADER.PAYMENT = payMent
            paisaNikalMatmIciciRequest.DATA.userId = config?.agentId.toString()
            paisaNikalMatmIciciRequest.DATA.screenName = config?.agentId.toString()
            paisaNikalMatmIciciRequest.DATA.mobileNumber = apiRequest.mobileNumber
            paisaNikalMatmIciciRequest.DATA.IIN = ""
            paisaNikalMatmIciciRequest.DATA.agree = true
            paisaNikalMatmIciciRequest.DATA.biometricData = ""
            paisaNikalMatmIciciRequest.DATA.CN = apiRequest.mobileNumber
            paisaNikalMatmIciciRequest.DATA.ORDERID = apiRequest.orderId
            paisaNikalMatmIciciRequest.DATA.CN = apiRequest.mobileNumber
            paisaNikalMatmIciciRequest.DATA.latitude = apiRequest.latitude
            paisaNikalMatmIciciRequest.DATA.longitude = apiRequest.longitude
            paisaNikalMatmIciciRequest.DATA.mobileip = apiRequest.imei
            paisaNikalMatmIciciRequest.DATA.macAddress = apiRequest.imei
            // Device details are built from the platform's brand and model, separated by a space.
            paisaNikalMatmIciciRequest.DATA.devicedtl = "${Build.BRAND} ${Build.MODEL}"
            view.showProgress()
            // Success stores the reply in matmIciciResponse, then branches on its response code.
            repository.apiCashWithdrawalMatmIcici(paisaNikalMatmIciciRequest, {
                view.hideProgress()
                val microTransactionActivityDomain = view.doRetriveModel().microTransactionActivityDomain
                microTransactionActivityDomain.matmIciciResponse = it!!
                // RESPCODE is compared as the string "301"; any other value, including a different
                // format of the same number, takes the rejection path.
                if (view.doRetriveModel().microTransactionActivityDomain.matmIciciResponse.RESPCODE == "301"){
                    iciciMicroAtmCashWithdrawal(apiRequest, iciciMicroAtmLoginId, iciciMicroAtmLoginPassword)
                }else{
                    // The rejection path shows the server's RESPMSG in an alert, and the screen
                    // closes only from the alert's callback.
                    Utility.showAlert(view.viewActivity, "Paisa Nikal", view.doRetriveModel().microTransactionActivityDomain.matmIciciResponse.RESPMSG){
                        // Builds a failure response for the caller: status false, the server
                        // message, the request's amount, order id and service code, and empty or
                        // zero for the rest.
                        val transactionResponse = PaisaNikalMatmIciciResponse()
                        transactionResponse.status = false
                        transactionResponse.message = view.doRetriveModel().microTransactionActivityDomain.matmIciciResponse.RESPMSG
                        transactionResponse.balAmount = "0"
                        transactionResponse.bankName = ""
                        transactionResponse.bankRrn = ""
                        transactionResponse.cardNum = ""
                        transactionResponse.dateTime = ""
                        transactionResponse.fpid = ""
                        transactionResponse.serviceType  = apiRequest.serviceCode
                        transactionResponse.terminalId = ""
                        transactionResponse.transAmount = apiRequest.amount
                        transactionResponse.txnId = apiRequest.orderId
                        transactionResponse.type = ""

                        val intent = Intent()
                        val bundle = Bundle()
                        // Returned under a different key from onBackPressed, so the caller must
                        // check both keys.
                        bundle.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", transactionResponse)
                        intent.putExtras(bundle)
                        view.viewActivity.setResult(Activity.RESULT_OK,intent)
                        view.viewActivity.finish()
                    }
                }
            }, {
                // Network or API failure of the first step never opens the SDK screen.
                view.hideProgress()
                if (it?.message!=null){
                    view.showError(it.message!!)
                }
            })
        } else {
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }
    }

    /**
     * Called only after the server has accepted the withdrawal; it sends the same extras as the
     * balance launch but with the real amount and the withdrawal type.
     */
    private fun iciciMicroAtmCashWithdrawal(
        apiRequest: PaisaNikalRequest,
        iciciMicroAtmLoginId: String,
        iciciMicroAtmLoginPassword: String
    ) {
        val intent = Intent(view.viewActivity, MicroAtmLoginScreen::class.java)
        intent.putExtra(
            "SUPER_MERCHANTID",
            "710"
        )
        intent.putExtra("MERCHANT_PASSWORD", iciciMicroAtmLoginPassword)
        intent.putExtra("MERCHANT_USERID", iciciMicroAtmLoginId)
        // Passes the amount that was posted to the server in the first step, and AMOUNT_EDITABLE
        // false keeps the user from changing it.
        intent.putExtra("AMOUNT", apiRequest.amount)
        intent.putExtra("REMARKS", "")
        intent.putExtra("MOBILE_NUMBER", apiRequest.mobileNumber)
        intent.putExtra("AMOUNT_EDITABLE", false)
        intent.putExtra("IMEI", apiRequest.imei)
        intent.putExtra(
            "TXN_ID",
            apiRequest.orderId
        )
        // transaction type 2: cash withdrawal
        intent.putExtra("TYPE", 2)
        intent.putExtra("LATITUDE", apiRequest.latitude.toDouble())
        intent.putExtra("LONGITUDE", apiRequest.longitude.toDouble())
        intent.putExtra("MICROATM_MANUFACTURER", 2)
        // The SDK result is forwarded through the same startForResult lambda as the balance
        // enquiry, so the view tells the two apart from the returned data.
        startForResult.launch(intent)
    }

}
