/*
 * Sits between a view activity and the network layer. It checks agent availability through an API
 * repository and turns API errors from the shared event bus into error responses for the view. It
 * also launches transaction screens whose results return to the view under fixed codes. The four
 * result launchers are registered on the view's activity while the presenter is built, so
 * construction must happen before that activity is started. registerBus and unRegisterBus bracket
 * the time in which APIError events reach onItemsResponse, and doChangeBaseUrl moves the app
 * between production and UAT hosts.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.apihelper.ApiRepository
import com.bridera.epmoney.epmoneylib.apihelper.RestApiImpl
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.model.APIError
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse
import com.bridera.epmoney.epmoneylib.ui.activity.AepsTransactionActivity
import com.bridera.epmoney.epmoneylib.ui.activity.MicroTransactionActivity
import com.bridera.epmoney.epmoneylib.utils.ConnectivityReviever

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Every callback, whether from the repository, the event bus or a launcher, reports back through
 * the view, and the view also supplies the activity and the request model.
 */
class IntermidiateActivityPresenterImpl(var view: IntermidiateActivityPresenter.IntermidiateActivityView) : IntermidiateActivityPresenter {
    /**
     * The bus comes from the application object, so it is shared with whatever posts APIError
     * events.
     */
    private var mEventBus : EventBus
    /**
     * A new RestApiImpl per presenter; doResetRestApi asks it to refresh itself rather than
     * replacing it.
     */
    private var repository: ApiRepository
    /**
     * Each launcher forwards results with its own fixed code, so the view can tell which screen
     * returned by the first argument of startForResult.
     */
    val startForResultAEPS: ActivityResultLauncher<Intent>
    val startForResultMiniStmt: ActivityResultLauncher<Intent>
    val startForResultMicroStmt: ActivityResultLauncher<Intent>
    val startForResultMicroIcici: ActivityResultLauncher<Intent>
    /**
     * AndroidX requires registerForActivityResult to run before the activity reaches the STARTED
     * state, which is why all four registrations happen here and not at launch time.
     */
    init {
        mEventBus = PaisaNikalApp.getEventBus()
        repository = RestApiImpl()

        // A successful or cancelled result reaches the view as code 105.
        startForResultAEPS =view.viewActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                // Result codes other than OK and CANCELED, such as custom codes set by the
                // launched screen, are dropped and never reach the view.
                view.startForResult(105,result.resultCode,result.data)
            }
        }

        // A successful or cancelled result is forwarded as code 107.
        startForResultMiniStmt  =view.viewActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                view.startForResult(107,result.resultCode,result.data)

            }
        }

        // A successful or cancelled result is forwarded as code 106.
        startForResultMicroStmt  =view.viewActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                view.startForResult(106,result.resultCode,result.data)

            }
        }

        // A successful or cancelled result is forwarded as code 108.
        startForResultMicroIcici  =view.viewActivity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                view.startForResult(108,result.resultCode,result.data)

            }
        }
    }

    override fun registerBus() {
        // Because onItemsResponse is sticky, registering delivers the latest APIError already
        // posted, even if it arrived before registration.
        mEventBus.register(this)
    }

    override fun unRegisterBus() {
        mEventBus.unregister(this)
    }


    override fun doResetRestApi() {
        repository.updateRepo()
    }

    /**
     * Turns a bus error into the same response shape the view gets for request failures, e.g. an
     * httpErrorCode of 404 becomes RESPCODE "404".
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: APIError) {
        view.hideProgress()
        val response = PaisaNikalApiResponse()
        response.RESPCODE = event.httpErrorCode.toString()
        response.RESPMSG = event.message
        view.onApiErrorOccured(response)
        // Removing the sticky event after handling stops the same error from being shown again on
        // the next registerBus.
        mEventBus.removeStickyEvent(event)
    }

    override fun cancelAllRequest() {
        // Cancel all pending network calls
        PaisaNikalApp.getClient().dispatcher().cancelAll()
    }

    override fun doCheckAgentAvailability() {
        // With no network, the view is told in two ways, a callback and a shown message, and no
        // request is built.
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            var agentAvailabilityCheckRequest = view.doRetriveModel().agentAvailabilityCheckRequest
            // All seven request fields must be non-empty; for example, an empty tokenNo skips the
            // call and yields the 501 response below.
            if (agentAvailabilityCheckRequest.agentCode.isNotEmpty() && agentAvailabilityCheckRequest.cs.isNotEmpty() && agentAvailabilityCheckRequest.mobileNumber.isNotEmpty()
                && agentAvailabilityCheckRequest.orderId.isNotEmpty() && agentAvailabilityCheckRequest.st.isNotEmpty() && agentAvailabilityCheckRequest.sscode.isNotEmpty() &&
                agentAvailabilityCheckRequest.tokenNo.isNotEmpty()){

                // Both callbacks hide the progress first, so the indicator is cleared whether the
                // call succeeds or fails.
                view.showProgress()
                repository.apiCheckAgentAvailability(agentAvailabilityCheckRequest,
                    { t ->

                        view.hideProgress()

                        var intermediateActivityDomain = view.doRetriveModel().intermediateActivityDomain
                        // The response is stored in the view's domain model before
                        // agentCheckSuccess runs, so the view can read it from there in that
                        // callback.
                        intermediateActivityDomain.checkAgentAvailabilityResponse = t!!
                        view.agentCheckSuccess()
                    }, { t ->
                        view.hideProgress()

                        var response: PaisaNikalApiResponse

                        // A failure with a null message is reported without the message.
                        if (null != t?.message) {
                            response = PaisaNikalApiResponse()

                            // 555 marks a failed request, as opposed to 501 for missing
                            // parameters; the thrown message is appended after a fixed prefix.
                            response.RESPCODE = "555"
                            response.RESPMSG = "Something went wrong. " + t.message
                            view.onApiErrorOccured(response)
                        } else {
                            view.onApiErrorOccured(PaisaNikalApiResponse("555", "Something went wrong."))
                        }
                    })

            } else {
                var errorMsg =
                    view.viewActivity.getString(R.string.required_param_not_found_pas_all_param_properly)
                // 501 is used when the request model is incomplete and no network call was made.
                var resp = PaisaNikalApiResponse("501", errorMsg)
                view.onApiErrorOccured(resp)
            }
        } else {
            view.noInternetConnectionAvailable()
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }
    }

    /**
     * The bundle is copied unchanged into the intent's extras, so the launched screen receives
     * exactly what the caller passed.
     */
    override fun openServiceTransactionScreenFromType(type : Int,bundle : Bundle) {
        // Types 1–4 open MicroTransactionActivity with result code 106. Type 17 opens
        // AepsTransactionActivity with 107. Types 18, 19 and 20 open AepsTransactionActivity with 105.
        // Types 21 and 22 open MicroTransactionActivity with 108. Any other type opens nothing.
        when(type){
            // Type 1 or 2 lands here; 3 and 4 follow the same path and launcher, so all four
            // report with the same code.
            1, 2 -> {
                val intent = Intent(view.viewActivity, MicroTransactionActivity::class.java)
                intent.putExtras(bundle)
                startForResultMicroStmt.launch(intent)
            }

            3, 4 -> {
                val intent = Intent(view.viewActivity, MicroTransactionActivity::class.java)
                intent.putExtras(bundle)
                startForResultMicroStmt.launch(intent)
            }

            17 -> {
                val intent = Intent(view.viewActivity, AepsTransactionActivity::class.java)
                intent.putExtras(bundle)
                startForResultMiniStmt.launch(intent)
            }

            18 -> {
                val intent = Intent(view.viewActivity, AepsTransactionActivity::class.java)
                intent.putExtras(bundle)
                startForResultAEPS.launch(intent)
            }

            // Types 18, 19 and 20 share startForResultAEPS and cannot be told apart by the result
            // code alone.
            19, 20 -> {
                val intent = Intent(view.viewActivity, AepsTransactionActivity::class.java)
                intent.putExtras(bundle)
                startForResultAEPS.launch(intent)
            }

            21 -> {
                val intent = Intent(view.viewActivity, MicroTransactionActivity::class.java)
                intent.putExtras(bundle)
                startForResultMicroIcici.launch(intent)
            }

            22 -> {
                val intent = Intent(view.viewActivity, MicroTransactionActivity::class.java)
                intent.putExtras(bundle)
                startForResultMicroIcici.launch(intent)
            }

        }

    }


    override fun onError(message: String) {

    }

    /**
     * Only an environment string exactly equal to "network_production" selects production; any
     * other value, including an empty one, selects UAT.
     */
    override fun doChangeBaseUrl(environment: String, context: String) {
        if (environment == "network_production") {
            // The context is matched against "epdist" ignoring case, so "EPDist" and "epdist" pick
            // the same path; any other context picks the alternate path on the same host.
            if (context.lowercase().equals("epdist", true)) {
                PaisaNikalApp.changeBaseUrl("https://prod.paygate.example/paisanikal-aepsapp/")
            } else {
                PaisaNikalApp.changeBaseUrl("https://prod.paygate.example/aepsappctx/")
            }
        } else {
            if (context.lowercase().equals("epdist", true)) {
                PaisaNikalApp.changeBaseUrl("https://uat.paygate.example:5043/paisanikal-aepsapp/")
            } else {
                PaisaNikalApp.changeBaseUrl("https://uat.paygate.example:5043/aepsappctx/")
            }
        }
    }

}
