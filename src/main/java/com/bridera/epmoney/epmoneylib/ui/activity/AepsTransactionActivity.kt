/*
 * Hosts a four-page pager of AEPS transaction screens, leaves only the page matching the incoming
 * service code usable, and returns an outcome to the launching activity. onCreate builds the model
 * and presenter, reads the biller type, configuration and request from the intent, and creates the
 * fragments through listFragment. updateUiBasedOnServiceType then disables the other three tabs
 * and passes config, request and biller to the chosen fragment's listener. Both the error and back
 * paths finish with RESULT_OK and an AepsTransactionResponse under "aeps_response", so the caller
 * tells outcomes apart by RESPCODE. The presenter's bus is registered in initViews and
 * unregistered in onDestroy.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseAcitivity
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.mvp.model.AepsTransactionActivityModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsTransactionActivityPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsTransactionActivityPresenterImpl
import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalApiResponse
import com.bridera.epmoney.epmoneylib.ui.adapter.AepsTypeAdapter
import com.bridera.epmoney.epmoneylib.ui.fragment.AadharPayFragment
import com.bridera.epmoney.epmoneylib.ui.fragment.AepsBalanceFragment
import com.bridera.epmoney.epmoneylib.ui.fragment.AepsWithdrawFragment
import com.bridera.epmoney.epmoneylib.ui.fragment.ICICIMiniStatementFragment
import com.bridera.epmoney.epmoneylib.ui.listener.OnSetAepsTransactionRequest
import com.bridera.epmoney.epmoneylib.utils.CustomUnswipablePagerView
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

class AepsTransactionActivity : BaseAcitivity(), AepsTransactionActivityPresenter.AepsTransactionActivityView {
    private lateinit var model: AepsTransactionActivityModel
    private lateinit var presenter: AepsTransactionActivityPresenterImpl
    /**
     * Kept as "AEPS" when the intent has no BILLER_TYPE extra, and passed unchanged to whichever
     * fragment receives the request.
     */
    private var activeBiller = "AEPS"
    private val TAG = "AepsTransactionActivityivity"
    private var config: PaisaNikalConfiguration? = null
    private var apiRequest: PaisaNikalRequest? = null
    private var aepsBalanceFragment: AepsBalanceFragment? = null
    private var aepsWithdrawFragment: AepsWithdrawFragment? = null
    private var aepsBankMiniStatementFragment: ICICIMiniStatementFragment? = null
    private var aadharPayFragment: AadharPayFragment? = null
    /**
     * One listener per tab, read from the fragments in initViews; updateUiBasedOnServiceType calls
     * at most one of them, chosen by service code.
     */
    private var onSetAepsTransactionRequestB : OnSetAepsTransactionRequest?=null
    private var onSetAepsTransactionRequestW : OnSetAepsTransactionRequest?=null
    private var onSetAepsMiniStatement : OnSetAepsTransactionRequest?=null
    private var onSetAepsAadharPayTransactionRquest : OnSetAepsTransactionRequest?=null
    private lateinit var tabAdapter: AepsTypeAdapter
    override fun showToast(message: String) {
    }

    override fun showProgress() {
        Utility.showProgressDialogApp(viewActivity, "")
    }

    override fun hideProgress() {
        Utility.hideProgressDialogApp()
    }

    /**
     * Differs from showSnackBar only in the fourth argument to Utility.showSnackBar, true here and
     * false there.
     */
    override fun showError(message: String) {
        Utility.showSnackBar(
            viewActivity.findViewById<View>(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG,
            true,
            viewActivity
        )
    }

    override fun showSnackBar(message: String) {
        Utility.showSnackBar(
            viewActivity.findViewById<View>(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG,
            false,
            viewActivity
        )
    }

    override fun getViewActivity(): AppCompatActivity {
      return this
    }

    /**
     * model is lateinit and assigned in initViews, so calling this before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    override fun doRetriveModel(): AepsTransactionActivityModel {
      return model
    }

    override fun onNetworkStateChange(isConnect: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with presenter.registerBus in initViews.
        presenter.unRegisterBus()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_aeps_transaction_activityivity)

        initViews()
    }

    /**
     * Order matters: model and presenter come first because later steps call the presenter, and
     * listFragment must run before the fragment fields are dereferenced with !! further down.
     */
    private fun initViews() {
        model= AepsTransactionActivityModel(viewActivity)
        presenter= AepsTransactionActivityPresenterImpl(this)
        presenter.registerBus()
        if (intent.extras != null) {
            var extras= intent.extras
            if(extras!=null){
                // getString returns null for a missing key, and the elvis operator then restores
                // the "AEPS" default.
                activeBiller =extras.getString("BILLER_TYPE") ?: "AEPS"
                // config and apiRequest stay null when their extras are absent;
                // updateUiBasedOnServiceType dereferences apiRequest with !!, so a missing
                // "api_request" throws NullPointerException there.
                config=extras.getParcelable("config")
                apiRequest=extras.getParcelable("api_request")
                Log.e(TAG, "ActiveBiller: ${activeBiller}")
            }
        }
        var list= listFragment()
        tabAdapter = AepsTypeAdapter(viewActivity, supportFragmentManager, list)
        val viewPager = findViewById<CustomUnswipablePagerView>(R.id.viewPager)
        viewPager.adapter = tabAdapter
        // setupWithViewPager builds one tab per adapter page, so tab indices follow the list order
        // from listFragment, which disableTab and setCurrentItem rely on.
        findViewById<TabLayout>(R.id.tabAeps).setupWithViewPager(findViewById<CustomUnswipablePagerView>(R.id.viewPager))

        // The permission answer arrives later in onRequestPermissionsResult.
        if (!Utility.hasCameraPermission(viewActivity)) {
            presenter.askForCameraPermission()
        }

        // These are the same instances placed in the adapter list by listFragment just above.
        onSetAepsTransactionRequestB = aepsBalanceFragment!!.getSetAepsTransactionRequest()
        onSetAepsTransactionRequestW = aepsWithdrawFragment!!.getSetAepsTransactionRequest()
        onSetAepsMiniStatement = aepsBankMiniStatementFragment!!.setAepsTransactionRequest
        onSetAepsAadharPayTransactionRquest = aadharPayFragment!!.getSetAepsTransactionRequest()

        updateUiBasedOnServiceType()


    }


    // Tab order: 0 withdrawal, 1 balance, 2 mini statement, 3 Aadhaar Pay
    private fun updateUiBasedOnServiceType() {

        // Requires exactly 10 characters: "98765" (length 5) raises an alert with code 501. There
        // is no return, so the service-code branches below still run, and the activity only
        // finishes once the alert's callback in onApiErrorOccured runs.
        if (apiRequest!!.mobileNumber.isEmpty() || apiRequest!!.mobileNumber.length != 10) {
            val response = PaisaNikalApiResponse()
            response.RESPCODE="501"
            response.RESPMSG="Invalid mobile number!"
            onApiErrorOccured(response)
        }

        // Codes map to pages: "18" balance (1), "19" withdrawal (0), "17" mini statement (2), "20"
        // Aadhaar Pay (3). Any other code leaves every tab enabled and no fragment receives the
        // request. String.equals compares content, not identity.
        if (apiRequest!=null &&  apiRequest!!.serviceCode.equals("18")) {
            Log.e(TAG, "BalanceInqTransaction")
            presenter.disableTab(3,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(2,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(0,findViewById<TabLayout>(R.id.tabAeps))
            onSetAepsTransactionRequestB!!.setAepsTransactionRequest(config!!, apiRequest!!,activeBiller)
            // Page 1 is the balance fragment, the only tab left enabled in this branch.
            findViewById<CustomUnswipablePagerView>(R.id.viewPager).setCurrentItem(1)
        }

        else if (apiRequest!=null && apiRequest!!.serviceCode.equals("19")) {
            Log.e(TAG, "CashWithdrawalTransaction")
            presenter.disableTab(3,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(2,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(1,findViewById<TabLayout>(R.id.tabAeps))
            onSetAepsTransactionRequestW!!.setAepsTransactionRequest(config!!, apiRequest!!,activeBiller)
            findViewById<CustomUnswipablePagerView>(R.id.viewPager).setCurrentItem(0)
        }

        else if (apiRequest!=null && apiRequest!!.serviceCode.equals("17")) {
            Log.e(TAG, "MiniStatementTransaction")
            presenter.disableTab(3,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(1,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(0,findViewById<TabLayout>(R.id.tabAeps))
            onSetAepsMiniStatement!!.setAepsTransactionRequest(config!!, apiRequest!!,activeBiller)
            findViewById<CustomUnswipablePagerView>(R.id.viewPager).setCurrentItem(2)
        }
        else if (apiRequest!=null && apiRequest!!.serviceCode.equals("20")) {
            Log.e(TAG, "AadharPayTransaction")
            presenter.disableTab(2,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(1,findViewById<TabLayout>(R.id.tabAeps))
            presenter.disableTab(0,findViewById<TabLayout>(R.id.tabAeps))
            onSetAepsAadharPayTransactionRquest!!.setAepsTransactionRequest(config!!, apiRequest!!,activeBiller)
            findViewById<CustomUnswipablePagerView>(R.id.viewPager).setCurrentItem(3)
        }

    }


    /**
     * Only request code 101 is handled. A grant is forwarded to the fragment on the current pager
     * page, and a denial calls showToast. An empty grantResults array matches neither branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 101 is the camera permission request
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The pager's currentItem index selects the adapter item, so the fragment receiving
            // the result is the one shown on screen.
            tabAdapter.getItem(findViewById<CustomUnswipablePagerView>(R.id.viewPager).currentItem).onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED ) {
            showToast("Camera Permission required!")
        }
    }

    /**
     * Each call creates four new fragments and overwrites the fields, and the add order fixes the
     * page indices used throughout the activity.
     */
    fun listFragment(): ArrayList<Fragment>{
        var list= ArrayList<Fragment>()
        aepsBalanceFragment = AepsBalanceFragment()
        aepsWithdrawFragment = AepsWithdrawFragment()
        aepsBankMiniStatementFragment = ICICIMiniStatementFragment()
        aadharPayFragment = AadharPayFragment()
        list.add(aepsWithdrawFragment!!)
        list.add(aepsBalanceFragment!!)
        list.add(aepsBankMiniStatementFragment!!)
        list.add(aadharPayFragment!!)
        return list
    }

    /**
     * Shows the message in an alert; the lambda builds the result and finishes the activity.
     */
    override fun onApiErrorOccured(apiErrorResponse: PaisaNikalApiResponse) {
        Log.e(TAG, "Error: $apiErrorResponse")
        Utility.showAlert(viewActivity, "Error", apiErrorResponse.RESPMSG) {
            val response = AepsTransactionResponse()
            // RESPCODE arrives as a String and is parsed with toInt, e.g. "501" becomes 501. A
            // non-numeric code throws NumberFormatException inside the callback.
            response.RESPCODE=apiErrorResponse.RESPCODE.toInt()
            response.RESPMSG=apiErrorResponse.RESPMSG
            val returnIntent=Intent()
            val bundle=Bundle()
            bundle.putParcelable("aeps_response", response)
            returnIntent.putExtras(bundle)
            // Errors are also returned with RESULT_OK; the failure is carried only in the
            // response's code and message.
            viewActivity.setResult(Activity.RESULT_OK,returnIntent)
            viewActivity.finish()
        }


    }
    /**
     * Does not call super; the back press instead ends the activity with code 601 and the
     * cancellation string, in the same bundle shape as the error path.
     */
    override fun onBackPressed() {
        val response = AepsTransactionResponse()
        response.RESPCODE=601
        response.RESPMSG=resources.getString(R.string.transaction_has_canceled_by_user)
        val returnIntent=Intent()
        val bundle= Bundle()
        bundle.putParcelable("aeps_response", response)
        returnIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }
}
