/*
 * Validates the AEPS balance-check form that the view holds and, once every check passes, hands
 * the request back to the view to carry out. It also asks for camera permission and cancels
 * pending network calls. Between registerBus and unRegisterBus the presenter listens on the
 * app-wide EventBus. An APIError posted there is shown to the view, the progress indicator is
 * hidden, and the event is then cleared.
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
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsBalanceFragmentPresenter.AepsBalanceFragmentPresenterView
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckDetailInfo
import com.bridera.epmoney.epmoneylib.utils.ConnectivityReviever
import com.bridera.epmoney.epmoneylib.utils.Utility

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AepsBalanceFragmentPresenterImpl(view: AepsBalanceFragmentPresenterView) : AepsBalanceFragmentPresenter {

    var view: AepsBalanceFragmentPresenterView = view
    private var mEventBus: EventBus
    private var repository: ApiRepository

    init {
        // The bus comes from the application, so events posted anywhere in the app reach this
        // presenter, but only while it is registered.
        mEventBus = PaisaNikalApp.getEventBus()
        repository = RestApiImpl()
    }

    override fun registerBus() {
        mEventBus.register(this)
    }

    override fun unRegisterBus() {
        mEventBus.unregister(this)
    }

    /**
     * Because the subscription is sticky, an APIError posted before registerBus is still delivered
     * on registering. Removing it afterwards stops the same error from showing again on the next
     * register.
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: APIError) {
        view.showError(event.message)
        view.hideProgress()
        mEventBus.removeStickyEvent(event)
    }

    override fun proceedForAepsBalanceCheck(aepsBalanceRequest: AepsBalanceCheckDetailInfo) {
        // Connectivity is checked first, so when offline only the no-internet message is shown and
        // no field is validated.
        if (ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            val aepsBalanceCheckDetailInfo = view.doRetriveModel().aepsBalanceCheckDetailInfo
            val name = aepsBalanceCheckDetailInfo.aadharNumber

            // Spaces are stripped so that grouped input such as "1234 5678 9012" becomes
            // "123456789012", which has 12 characters.
            val s = name.replace(" ", "")
            // Checks run in a fixed order and only the first failure is shown: an empty mobile,
            // then a length other than 10, then the first digit, then bank, Aadhaar and policy.
            if (aepsBalanceCheckDetailInfo.mobileNumber.length == 0) {
                view.showError(view.viewActivity.getString(R.string.please_enter_mobile_number))
            } else if (aepsBalanceCheckDetailInfo.mobileNumber.length != 10) {
                view.showError(view.viewActivity.getString(R.string.please_enter_valide_mobile_number))
            } else if (aepsBalanceCheckDetailInfo.mobileNumber.length <= 0 || Character.getNumericValue(aepsBalanceCheckDetailInfo.mobileNumber[0]) !in 0..4) {
                if (aepsBalanceCheckDetailInfo.bank == null) {
                    view.showError(view.viewActivity.getString(R.string.please_select_bank))
                } else if (s.length == 0) {
                    view.showError(view.viewActivity.getString(R.string.please_enter_aadhar_number))
                } else if (s.length < 12 || java.lang.Long.parseLong(s) == 0L) {
                    view.showError(view.viewActivity.getString(R.string.please_enter_valide_aadhar_number))
                } else if (!aepsBalanceCheckDetailInfo.policyCheck) {
                    view.showError(view.viewActivity.getString(R.string.agree_tnc))
                } else {
                    // Fall back to the device's Android ID when no IMEI is set
                    if (aepsBalanceCheckDetailInfo.imei.length == 0) {
                        val androidId = Settings.Secure.getString(
                            view.viewActivity.getContentResolver(),
                            Settings.Secure.ANDROID_ID
                        )
                        aepsBalanceCheckDetailInfo.imei = androidId
                    }
                    view.proceedForBalanceCheck(aepsBalanceRequest)
                }
            } else {
                view.showError(view.viewActivity.getString(R.string.mobile_no_start_from))
            }
        } else {
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
        }

    }

    override fun onError(message: String) {

    }

    /**
     * If the user has already denied the camera once, an alert explains why it is needed and its
     * positive action repeats the request. Otherwise the request is made directly. Request code
     * 101 is the value the activity's permission result will carry.
     */
    override fun askForCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this.view.viewActivity,
                Manifest.permission.CAMERA
            )
        ) {
            Utility.showAlert(
                this.view.viewActivity,
                this.view.viewActivity.getString(R.string.please_provice_camera_permission_qr_code),
                "Camera Permission",
                { ActivityCompat.requestPermissions(this.view.viewActivity, arrayOf(Manifest.permission.CAMERA), 101) },
                { })
        } else {
            ActivityCompat.requestPermissions(this.view.viewActivity, arrayOf(Manifest.permission.CAMERA), 101)
        }
    }

    override fun cancelAllRequest() {
        // This cancels every queued and running call on the shared client's dispatcher, including
        // calls started by other screens.
        PaisaNikalApp.getClient().dispatcher().cancelAll()
    }
}
