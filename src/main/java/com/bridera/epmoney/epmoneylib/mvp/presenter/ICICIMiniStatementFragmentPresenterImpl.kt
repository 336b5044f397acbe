/*
 * Validates the ICICI mini statement form held by the view and, only when every check passes,
 * returns the request to the view to fetch the statement. APIError events arrive through the
 * shared EventBus, so they reach this presenter only between registerBus and unRegisterBus. The
 * checks stop at the first failure. It also cancels pending HTTP calls and asks for camera
 * permission.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter

import android.Manifest
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.apihelper.ApiRepository
import com.bridera.epmoney.epmoneylib.apihelper.RestApiImpl
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.model.APIError
import com.bridera.epmoney.epmoneylib.request_model.IciciMiniSatementCheckRequest
import com.bridera.epmoney.epmoneylib.utils.ConnectivityReviever
import com.bridera.epmoney.epmoneylib.utils.Utility

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ICICIMiniStatementFragmentPresenterImpl(var view: ICICIMiniStatementFragmentPresenter.ICICIMiniStatementPresenterView) : ICICIMiniStatementFragmentPresenter {

    private var repository: ApiRepository
    private var mEventBus: EventBus

    init {
        mEventBus = PaisaNikalApp.getEventBus()
        repository = RestApiImpl()
    }

    override fun registerBus() {
        mEventBus.register(this)
    }

    override fun unRegisterBus() {
        mEventBus.unregister(this)
    }

    // Here on ItemReponse we're updating UI
    @Subscribe(sticky = true)
    fun onItemsResponse(event: APIError) {
        // The sticky event is removed after it is handled, so an error posted before registration
        // is shown once and is not replayed.
        view.showError(event.message)
        view.hideProgress()
        mEventBus.removeStickyEvent(event!!)
    }

    override fun getMiniStatement(request: IciciMiniSatementCheckRequest) {

        // With no network, none of the form checks run and only the no-internet message is shown.
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity!!)) {

            var miniStatementReq = view.doRetriveModel().miniStatementReq
            // "1234 5678 9012" becomes "123456789012" before the length and zero checks.
            val aadharNumber = miniStatementReq.aadharNumber.replace(" ", "")
            // The order is mobile, bank, Aadhaar, then terms; this form has no amount check.
            if (miniStatementReq.mobileNumber.isEmpty()) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_mobile_number))
            } else if (miniStatementReq.mobileNumber.length != 10) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_valide_mobile_number))
            } else if (miniStatementReq.mobileNumber.isNotEmpty() && Character.getNumericValue(
                    miniStatementReq.mobileNumber[0]
                ) >= 0 && Character.getNumericValue(miniStatementReq.mobileNumber[0]) <= 4
            ) {
                // A first digit from 0 to 4 is rejected, for example "3123456789".
                view.showError(view.viewActivity!!.getString(R.string.mobile_no_start_from));
            } else if (miniStatementReq.bank == null) {
                view.showError(view.viewActivity!!.getString(R.string.please_select_bank))
            } else if (aadharNumber.isEmpty()) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_aadhar_number))
            } else if (aadharNumber.length < 12 || aadharNumber.toLong() == 0L) {
                // Both "12345" (too short) and "000000000000" (zero) fail here.
                view.showError(view.viewActivity!!.getString(R.string.please_enter_valide_aadhar_number))
            } else if (!miniStatementReq.policyCheck) {
                view.showError(view.viewActivity!!.getString(R.string.agree_tnc))
            } else {
                // The device's ANDROID_ID is written into the model only when imei is empty.
                if (miniStatementReq.imei.isEmpty()) {
                    val deviceId =
                        Settings.Secure.getString(
                            view.viewActivity!!.getContentResolver(),
                            Settings.Secure.ANDROID_ID
                        )
                    miniStatementReq.imei = deviceId
                }
                // The validated model comes from the view, while the request argument is forwarded
                // unchanged.
                view.proceedForMiniStatement(request)
            }

        } else {
            view.showError(view.viewActivity!!.getString(R.string.no_internet_connection))
        }
    }

    override fun askForCameraPermission() {
        // After an earlier denial, an explanatory dialog comes first, and its positive callback
        // sends the request with the same code as the direct path.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                view.viewActivity,
                Manifest.permission.CAMERA
            )
        ) {
            Utility.showAlert(view.viewActivity!!,
                view.viewActivity!!.getString(R.string.please_provice_camera_permission_qr_code),
                "Camera Permission",
                { d ->
                    ActivityCompat.requestPermissions(
                        view.viewActivity,
                        arrayOf(Manifest.permission.CAMERA),
                        101
                    )
                }) {
            }
        } else {
            // Directly ask for the permission
            ActivityCompat.requestPermissions(
                view.viewActivity,
                arrayOf(Manifest.permission.CAMERA),
                101
            )
        }
    }

    override fun cancelAllRequest() {
        // Cancels every call on the shared client's dispatcher, including calls from other
        // screens.
        PaisaNikalApp.getClient().dispatcher().cancelAll()
    }

    override fun onError(message: String) {
    }

}
