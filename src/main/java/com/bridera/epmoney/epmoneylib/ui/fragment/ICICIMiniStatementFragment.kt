/*
 * Collects an Aadhaar number or scanned UID, a mobile number, a chosen bank and terms consent into
 * a mini-statement request, and hands it to the presenter. When the presenter calls
 * proceedForMiniStatement, a fingerprint capture screen is launched. That screen's result is
 * copied into the host activity's result, and the activity finishes. The configuration and
 * apiRequest fields come only through the setAepsTransactionRequest callback, so they must be set
 * before onViewCreated for the label and mobile field to reflect them, and before Proceed is
 * tapped. Every child-screen result, from the launchers or from onActivityResult, is routed
 * through scanData by the codes 102, 103 and 107.
 */
package com.bridera.epmoney.epmoneylib.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseFragment
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.mvp.model.ICICIMiniStatementFragmentModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.ICICIMiniStatementFragmentPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.ICICIMiniStatementFragmentPresenterImpl
import com.bridera.epmoney.epmoneylib.request_model.IciciMiniSatementCheckRequest
import com.bridera.epmoney.epmoneylib.response_model.BankMiniStatementResponse
import com.bridera.epmoney.epmoneylib.response_model.SelectBankResponse
import com.bridera.epmoney.epmoneylib.ui.activity.FingerprintScanActivity
import com.bridera.epmoney.epmoneylib.ui.activity.QRCodeScanActivity
import com.bridera.epmoney.epmoneylib.ui.activity.SelectBankActivity
import com.bridera.epmoney.epmoneylib.ui.activity.TermsAndConditionActivity
import com.bridera.epmoney.epmoneylib.ui.listener.OnSetAepsTransactionRequest
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

/**
 * Acts as the presenter's view, so the presenter calls back into showProgress, hideProgress,
 * showError, showSnackBar and proceedForMiniStatement, and reads form state through
 * doRetriveModel.
 */
class ICICIMiniStatementFragment : BaseFragment(), ICICIMiniStatementFragmentPresenter.ICICIMiniStatementPresenterView, View.OnClickListener {

    private val TAG = "ICICIMiniStatementFragment"
    private val UID = "uid"
    /**
     * Stays null until the bank picker returns a result with code 103, and is copied into the
     * request as it is, null included.
     */
    private var bank: SelectBankResponse.DATA? = null
    private var configuration: PaisaNikalConfiguration? = null
    private var apiRequest: PaisaNikalRequest? = null
    private lateinit var mView: View
    private lateinit var model: ICICIMiniStatementFragmentModel
    private lateinit var presenter: ICICIMiniStatementFragmentPresenterImpl


    /**
     * Only stores the two values; nothing here re-reads them, so values delivered after
     * onViewCreated do not change the version label or the mobile field. Both objects are logged
     * in full at error level.
     */
    val setAepsTransactionRequest = object : OnSetAepsTransactionRequest {
        override fun setAepsTransactionRequest(
            configuration: PaisaNikalConfiguration,
            apiRequest: PaisaNikalRequest, activeBiller: String
        ) {
            Log.e(TAG, "config: $configuration")
            Log.e(TAG, "apiRequest: $apiRequest")
            this@ICICIMiniStatementFragment.apiRequest = apiRequest
            this@ICICIMiniStatementFragment.configuration = configuration
        }
    }

    /**
     * These are property initializers, so registration happens at fragment construction, before
     * the fragment is started, as the Activity Result API requires. Each launcher tags its result
     * with a fixed code so that scanData can pick the branch.
     */
    val startForResultQr =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            scanData(102, result.resultCode, result.data)
        }

    val startForResultBank =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            scanData(103, result.resultCode, result.data)
        }

    val startForResultMiniStmt =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            scanData(107, result.resultCode, result.data)
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.epmoney_1568286816_fragment_i_c_i_c_i_mini_statement, container, false)
        // A new model and presenter are built each time the view is inflated, and the presenter
        // gets this fragment as its view.
        model = ICICIMiniStatementFragmentModel(getViewActivity())
        presenter = ICICIMiniStatementFragmentPresenterImpl(this)
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnAepsProceedBalance).setOnClickListener(this)
        requireView().findViewById<TextInputEditText>(R.id.aepssearch_edtbank).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.aeps_txttnc).setOnClickListener(this)

        // A null configuration leaves the label as the layout has it. Only the exact environment
        // "network_sand_box" gets the "UAT" prefix; an empty or any other value shows "Version".
        if (configuration != null) {
            if (configuration!!.environment.isNotEmpty()) {
                if (configuration!!.environment == "network_sand_box") {
                    requireView().findViewById<TextView>(R.id.btnAppVersionCode).text =
                        "UAT ${Utility.getAppVersion(getViewActivity())}"
                } else {
                    requireView().findViewById<TextView>(R.id.btnAppVersionCode).text =
                        "Version ${Utility.getAppVersion(getViewActivity())}"
                }
            } else {
                requireView().findViewById<TextView>(R.id.btnAppVersionCode).text = "Version ${Utility.getAppVersion(getViewActivity())}"
            }
        }

        if (apiRequest != null) {
            // A mobile number supplied by the caller is filled in and its field is disabled, so
            // the user cannot change it.
            if (apiRequest!!.mobileNumber.isNotEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber).isErrorEnabled = false
                requireView().findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber).isEnabled = false
                requireView().findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber).editText!!
                    .setText(apiRequest!!.mobileNumber)
            }
        }

        // A tap on the right-hand drawable opens the QR scanner
        requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!
            .setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 is the right drawable in compoundDrawables' left, top, right, bottom
                    // order. A field without a right drawable has no icon to tap.
                    val DRAWABLE_RIGHT = 2
                    // event.x is measured from the field's left edge, so the tap counts only
                    // inside the last drawable-width pixels. For example, with a width of 600 and
                    // an icon 48 wide, taps at x >= 552 open the scanner. Padding is not taken
                    // into account.
                    if (requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!
                            .compoundDrawables[DRAWABLE_RIGHT] != null && event.x >= requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!
                            .width - requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile)
                            .editText!!.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                        // Returning false when permission is missing lets the EditText handle the
                        // tap as a normal touch after the presenter asks for camera access.
                        if (Utility.hasCameraPermission(getViewActivity())) {
                            val intent = Intent(getViewActivity(), QRCodeScanActivity::class.java)
                            startForResultQr.launch(intent)
                            return@setOnTouchListener true
                        } else {
                            presenter.askForCameraPermission()
                            return@setOnTouchListener false
                        }
                    }
                }
                // All other events and taps pass through unconsumed, so focus and typing work as
                // usual.
                return@setOnTouchListener false
            }
    }

    override fun doRetriveModel(): ICICIMiniStatementFragmentModel {
        return model
    }

    /**
     * The request travels as JSON under "AepsBankMiniStatement", while config and api_request go
     * as parcelables with BILLER_TYPE "AEPS". The scanner's outcome comes back through
     * startForResultMiniStmt to scanData with code 107.
     */
    override fun proceedForMiniStatement(request: IciciMiniSatementCheckRequest) {
        val bundle = Bundle()
        bundle.putParcelable("config", configuration)
        bundle.putParcelable("api_request", apiRequest)
        bundle.putString("BILLER_TYPE", "AEPS")

        val gSon = Gson()
        val intent = Intent(getViewActivity(), FingerprintScanActivity::class.java)
        intent.putExtra("AepsBankMiniStatement", gSon.toJson(request))
        intent.putExtras(bundle)
        startForResultMiniStmt.launch(intent)
    }

    override fun showProgress() {
        Utility.showProgressDialogApp(getViewActivity(), "")
    }

    override fun hideProgress() {
        Utility.hideProgressDialogApp()
    }

    override fun showError(message: String) {
        val view = getViewActivity().findViewById<View>(android.R.id.content)
        Utility.showSnackBar(view, message, Snackbar.LENGTH_LONG, true, getViewActivity())
    }

    override fun showToast(message: String) {
    }

    override fun showSnackBar(message: String) {
        val view = getViewActivity().findViewById<View>(android.R.id.content)
        Utility.showSnackBar(view, message, Snackbar.LENGTH_LONG, false, getViewActivity())
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAepsProceedBalance -> {
                // The model's request object is reused and overwritten field by field on each tap.
                // Text is read without trimming, so any checks are left to the presenter.
                val miniStatementReq = doRetriveModel().miniStatementReq
                miniStatementReq.aadharNumber =
                    requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!
                        .text.toString()
                miniStatementReq.bank = bank
                miniStatementReq.mobileNumber =
                    requireView().findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber)
                        .editText!!.text.toString()
                miniStatementReq.policyCheck =
                    requireView().findViewById<CheckBox>(R.id.aeps_chktnc).isChecked
                // apiRequest must already have been delivered through the callback; if it is null,
                // the !! throws a NullPointerException before the presenter is reached.
                miniStatementReq.latitude = apiRequest!!.latitude
                miniStatementReq.longitude = apiRequest!!.longitude
                miniStatementReq.imei = apiRequest!!.imei


                // Navigation happens only if the presenter later calls proceedForMiniStatement.
                presenter.getMiniStatement(miniStatementReq)
            }

            R.id.aepssearch_edtbank -> {
                val intent = Intent(getViewActivity(), SelectBankActivity::class.java)
                // The picked bank returns as JSON through code 103 and updates both the bank field
                // and this text box.
                startForResultBank.launch(intent)
            }

            R.id.aeps_txttnc -> {
                // Opened without a result, so it does not tick the consent checkbox.
                startActivity(Intent(getViewActivity(), TermsAndConditionActivity::class.java))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The scanner opens only for request code 101 with a non-empty result whose first entry is
        // granted.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(getViewActivity(), QRCodeScanActivity::class.java)
            startForResultQr.launch(intent)
        } else if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered the older way run through the same routing, so codes 102, 103 and 107
        // behave the same whichever path brings them.
        scanData(requestCode, resultCode, data)
    }

    /**
     * The blocks are separate ifs, not else-ifs, and each one checks its own code and result. Only
     * the cancel block runs when data is null.
     */
    private fun scanData(requestCode: Int, resultCode: Int, data: Intent?) {
        //Capture UID
        if (data != null && requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // The scanned value is read from the "uid" extra and written into edtAepsAadharNumber.
            val UID_COME = data.getStringExtra(UID)
            Log.e(TAG, "UID_COME")
            requireView().findViewById<EditText>(R.id.edtAepsAadharNumber).setText(UID_COME)
        }

        //Capture Bank Selected
        if (data != null && requestCode == 103 && resultCode == Activity.RESULT_OK) {
            val gSon = Gson()
            // A missing "SelectedBank" extra makes the !! throw. Otherwise the JSON is parsed into
            // the bank object that the next Proceed tap sends.
            val stringExtra = data.getStringExtra("SelectedBank")
            Log.e("balancestr", stringExtra!!)
            bank =
                gSon.fromJson(data.getStringExtra("SelectedBank"), SelectBankResponse.DATA::class.java)
            Log.e("balanceset", bank!!.bankName)
            requireView().findViewById<TextInputEditText>(R.id.aepssearch_edtbank)
                .setText(bank!!.bankName.toString())
        }

        //Getting mini statement transaction Response
        if (data != null && requestCode == 107 && resultCode == Activity.RESULT_OK && data.extras != null) {
            val extras = data.extras

            if (extras != null) {
                // The response is passed on unchanged and may be null if the key is absent.
                // setResult comes before finish so that the caller of the host activity receives
                // it.
                val miniStatementResponse: BankMiniStatementResponse? = extras.getParcelable("AEPS_MINI_STATEMENT_RESPONSE")
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", miniStatementResponse)
                intent.putExtras(bundle)
                getViewActivity().setResult(Activity.RESULT_OK, intent)
                getViewActivity().finish()
            }
        }

        //Getting mini statement transaction Response for canceled
        if (requestCode == 107 && resultCode == Activity.RESULT_CANCELED) {
            // No response arrives on cancel, so one is built with RESPCODE "601" and the localized
            // "cancelled by user" message. The activity then finishes with RESULT_CANCELED
            // carrying that response.
            val miniStatementResponse = BankMiniStatementResponse()
            miniStatementResponse.RESPCODE = "601"
            miniStatementResponse.RESPMSG = resources.getString(R.string.transaction_has_canceled_by_user)
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("AEPS_MINI_STATEMENT_RESPONSE", miniStatementResponse)
            intent.putExtras(bundle)
            getViewActivity().setResult(Activity.RESULT_CANCELED, intent)
            getViewActivity().finish()
        }
    }

}
