/*
 * Connects the AEPS transaction activity to the app-wide EventBus and passes API failures to the
 * view in the same response shape as server replies. It also requests camera permission, removes
 * tabs and cancels network calls.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter

import android.Manifest
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.apihelper.ApiRepository
import com.bridera.epmoney.epmoneylib.apihelper.RestApiImpl
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.model.APIError
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsTransactionActivityPresenter.AepsTransactionActivityView
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AepsTransactionActivityPresenterImpl(view: AepsTransactionActivityView) :
    AepsTransactionActivityPresenter {

    var view: AepsTransactionActivityView = view
    private var mEventBus: EventBus
    private var repository: ApiRepository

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

    /**
     * The sticky subscription delivers an error posted before registerBus. It is removed once
     * handled so it is not delivered again.
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: APIError) {
        view.hideProgress()
        // The error is wrapped as a PaisaNikalApiResponse so the view handles it through its
        // single error callback. For example, httpErrorCode 500 becomes RESPCODE "500".
        val paisaNikalApiResponse = PaisaNikalApiResponse()
        paisaNikalApiResponse.RESPCODE = event.httpErrorCode.toString()
        paisaNikalApiResponse.RESPMSG = event.message
        view.onApiErrorOccured(paisaNikalApiResponse)
        mEventBus.removeStickyEvent(event)
    }

    override fun onError(message: String) {

    }

    override fun cancelAllRequest() {
        // This cancels all calls on the shared client, not only those from this activity.
        PaisaNikalApp.getClient().dispatcher().cancelAll()
    }

    /**
     * After an earlier denial, an explanatory alert is shown first and its positive action sends
     * the same request. Either path uses request code 101.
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

    /**
     * The tab is removed rather than greyed out, so later tabs shift down one index. An
     * out-of-range index makes getTabAt return null and the !! throw.
     */
    override fun disableTab(tab: Int, tabAeps: TabLayout) {
        val tabStrip = tabAeps.getChildAt(0) as LinearLayout
        val tabAt = tabAeps.getTabAt(tab)
        tabAeps.removeTab(tabAt!!)
    }
}
