/*
 * Fetches the bank list for the bank-picking screen and pushes the outcome into its view.
 * doGetBank checks connectivity through the view's activity, shows progress, then calls the
 * repository. A non-null result is stored in the view's model before setBankList redraws, and a
 * failure shows an error. Errors can also arrive as sticky APIError events on the app-wide bus,
 * which reach this presenter only between registerBus and unRegisterBus.
 */
package com.bridera.epmoney.epmoneylib.mvp.presenter

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.apihelper.ApiRepository
import com.bridera.epmoney.epmoneylib.apihelper.RestApiImpl
import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp
import com.bridera.epmoney.epmoneylib.baseframework.model.APIError
import com.bridera.epmoney.epmoneylib.utils.ConnectivityReviever
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectBankActivityPresenterImpl(var view: SelectBankActivityPresenter.SelectBankActivityView) : SelectBankActivityPresenter {
    private val mEventBus: EventBus = PaisaNikalApp.getEventBus()
    private val repository: ApiRepository = RestApiImpl()

    override fun registerBus() {
        mEventBus.register(this)
    }

    override fun unRegisterBus() {
        mEventBus.unregister(this)
    }

    /**
     * Sticky, so an APIError posted before registerBus is still delivered on registration;
     * removing it afterwards keeps the same error from showing again at the next registration.
     */
    @Subscribe(sticky = true)
    fun onItemsResponse(event: APIError) {
        view.hideProgress()
        view.showError(event.message)
        mEventBus.removeStickyEvent(event)
    }

    override fun doGetBank() {
        if (!ConnectivityReviever.isNetworkConnected(view.viewActivity)) {
            view.showError(view.viewActivity.getString(R.string.no_internet_connection))
            return
        }
        view.showProgress()
        repository.apiGetBankList({
            view.hideProgress()
            if (it != null) {
                view.doRetriveModel().aepsSelectBankActivityDomain.selectBankResponse = it
                view.setBankList()
            }
        }, {
            view.hideProgress()
            // A failure whose message is "timeout" reads "Something went wrong. timeout"; a null
            // message is printed as "null".
            view.showError("Something went wrong. " + it?.message)
        })
    }
}
