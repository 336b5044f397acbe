/*
 * Validates the AEPS withdrawal form held by the view and, only when every check passes, hands the
 * request back to the view to carry out the withdrawal. The presenter listens on the app-wide
 * EventBus for APIError events, so registerBus must run before errors can reach the screen and
 * unRegisterBus when the screen goes away. The checks run in a fixed order and only the first
 * failure is shown. It also cancels outstanding HTTP calls and drives the camera permission
 * request.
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
import com.bridera.epmoney.epmoneylib.request_model.AepsWithdrawCheckDetailInfo
import com.bridera.epmoney.epmoneylib.utils.ConnectivityReviever
import com.bridera.epmoney.epmoneylib.utils.Utility

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AepsWithdrawFragmentPresenterImpl(var view: AepsWithdrawFragmentPresenter.AepsWithdrawFragmentPresenterView) : AepsWithdrawFragmentPresenter {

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
        // Because the subscription is sticky, an APIError posted before registerBus is still
        // delivered on registration; removing it afterwards stops the same error from being shown
        // again at the next registration.
        view.showError(event.message)
        view.hideProgress()
        mEventBus.removeStickyEvent(event!!)
    }

    override fun proceedForAepsWithdraw(request: AepsWithdrawCheckDetailInfo) {

        if (ConnectivityReviever.isNetworkConnected(view.viewActivity!!)) {

            var aepsWithdrawDetailInfo = view.doRetriveModel().aepsWithdrawDetailInfo
            // Spaces are stripped, so a grouped entry such as "1234 5678 9012" is checked as the
            // 12-digit "123456789012".
            val aadharNumber = aepsWithdrawDetailInfo.aadharNumber.replace(" ", "")
            // Each branch shows one message and stops, so the order is mobile, bank, Aadhaar,
            // amount, then terms.
            if (aepsWithdrawDetailInfo.mobileNumber.isEmpty()) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_mobile_number))
            } else if (aepsWithdrawDetailInfo.mobileNumber.length != 10) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_valide_mobile_number))
            } else if (aepsWithdrawDetailInfo.mobileNumber.length != 10) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_valide_mobile_number))
            } else if (aepsWithdrawDetailInfo.mobileNumber.isNotEmpty() && Character.getNumericValue(
                    aepsWithdrawDetailInfo.mobileNumber[0]
                ) >= 0 && Character.getNumericValue(aepsWithdrawDetailInfo.mobileNumber[0]) <= 4
            ) {
                // getNumericValue turns the first character into its digit: "4123456789" gives 4,
                // which falls in 0..4 and is rejected, while "9123456789" passes.
                view.showError(view.viewActivity!!.getString(R.string.mobile_no_start_from));
            } else if (aepsWithdrawDetailInfo.bank == null) {
                view.showError(view.viewActivity!!.getString(R.string.please_select_bank))
            } else if (aadharNumber.isEmpty()) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_aadhar_number))
            } else if (aadharNumber.length < 12 || aadharNumber.toLong() == 0L) {
                // Rejects fewer than 12 digits or all zeros; "000000000000" has length 12 but
                // toLong gives 0.
                view.showError(view.viewActivity!!.getString(R.string.please_enter_valide_aadhar_number))
            } else if (aepsWithdrawDetailInfo.amount.isEmpty() || aepsWithdrawDetailInfo.amount.toDouble() == 0.0) {
                view.showError(view.viewActivity!!.getString(R.string.please_enter_amount))
            } else if (aepsWithdrawDetailInfo.amount.isNotEmpty() && aepsWithdrawDetailInfo.amount.toDouble() != 0.0 && !(aepsWithdrawDetailInfo.amount.toDouble() >= 100 && aepsWithdrawDetailInfo.amount.toDouble() <= 10000)) {
                // A non-zero amount outside 100 to 10000 inclusive fails here: "50" and "10001"
                // are rejected, while "100" and "10000" pass.
                view.showError(view.viewActivity!!.getString(R.string.enter_min_amount))
            } else if (!aepsWithdrawDetailInfo.policyCheck) {
                view.showError(view.viewActivity!!.getString(R.string.agree_tnc))
            } else {
                // Only an empty imei is filled, with the device's ANDROID_ID; a value already set
                // is kept.
                if (aepsWithdrawDetailInfo.imei.isEmpty()) {
                    val deviceId =
                        Settings.Secure.getString(
                            view.viewActivity!!.getContentResolver(),
                            Settings.Secure.ANDROID_ID
                        )
                    aepsWithdrawDetailInfo.imei = deviceId
                }
                // The checks read the view's own model, while the request parameter is passed on
                // as given.
                view.proceedForWthdrawal(request)
            }

        } else {
            view.showError(view.viewActivity!!.getString(R.string.no_internet_connection))
        }
    }

    override fun cancelAllRequest() {
        // cancelAll stops every queued and running call on the shared client's dispatcher, not
        // only calls started from this screen.
        PaisaNikalApp.getClient().dispatcher().cancelAll()
    }

    override fun onError(message: String) {
    }

    override fun askForCameraPermission() {
        // The rationale check is true after an earlier denial, so the user first sees an
        // explanation and the request fires only from the dialog's positive callback; the other
        // callback does nothing.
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

}
