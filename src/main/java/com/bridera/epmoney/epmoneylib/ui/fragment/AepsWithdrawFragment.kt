/*
 * Runs an AEPS cash-withdrawal form: it shows a version label and, when given, a locked mobile
 * number and amount, lets the user pick a bank, scan an Aadhaar QR code and accept terms, then
 * hands the filled detail object to the presenter. The presenter calls back proceedForWthdrawal,
 * which opens the fingerprint screen, and that screen's result is passed to the host activity,
 * which is then finished. Configuration, request and biller type must arrive through
 * onSetAepsTransactionRequest before onViewCreated, because the view setup reads them only once.
 * Three result launchers feed one scanData method, which tells results apart by fixed request
 * codes.
 */
package com.bridera.epmoney.epmoneylib.ui.fragment

import android.app.Activity
import android.content.Intent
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

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseFragment
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest
import com.bridera.epmoney.epmoneylib.mvp.model.AepsWithdrawFragmentModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsWithdrawFragmentPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsWithdrawFragmentPresenterImpl
import com.bridera.epmoney.epmoneylib.request_model.AepsWithdrawCheckDetailInfo
import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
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

class AepsWithdrawFragment : BaseFragment(),
    AepsWithdrawFragmentPresenter.AepsWithdrawFragmentPresenterView,
    View.OnClickListener {
    private val TAG = "AepsWithdrawFragment"
    /**
     * Extra key under which the QR scanner returns the scanned value.
     */
    private val UID = "uid"
    private lateinit var mView: View
    private lateinit var model: AepsWithdrawFragmentModel
    private lateinit var presenter: AepsWithdrawFragmentPresenterImpl
    /**
     * Stays "AEPS" unless setAepsTransactionRequest replaces it, and is sent to the fingerprint
     * screen as BILLER_TYPE.
     */
    private var activeBiller = "AEPS"
    /**
     * Null until the listener sets it; onViewCreated then skips the prefill, and Proceed needs it
     * non-null for latitude, longitude and imei.
     */
    private var apiRequest: PaisaNikalRequest? = null
    private var configuration: PaisaNikalConfiguration? = null

    /**
     * Gives the host the listener so it can pass configuration and request in before the view is
     * built.
     */
    fun getSetAepsTransactionRequest(): OnSetAepsTransactionRequest {
        return onSetAepsTransactionRequest
    }

    /**
     * Only stores the three values in fields and touches no view, so values set after
     * onViewCreated affect Proceed and the fingerprint launch but not the labels or prefilled
     * fields.
     */
    var onSetAepsTransactionRequest: OnSetAepsTransactionRequest =
        object : OnSetAepsTransactionRequest {
            override fun setAepsTransactionRequest(
                configuration: PaisaNikalConfiguration,
                apiRequest: PaisaNikalRequest, activeBiller: String
            ) {
                Log.e(TAG, "config: $configuration")
                Log.e(TAG, "apiRequest: $apiRequest")
                this@AepsWithdrawFragment.apiRequest = apiRequest
                this@AepsWithdrawFragment.configuration = configuration
                this@AepsWithdrawFragment.activeBiller = activeBiller
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.epmoney_1568286816_fragment_aeps_withdraw, container, false);
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Model and presenter are lateinit and exist only from here on; calling doRetriveModel or
        // presenter methods earlier would throw UninitializedPropertyAccessException.
        model = AepsWithdrawFragmentModel(viewActivity)
        presenter = AepsWithdrawFragmentPresenterImpl(this)
        // Paired with unRegisterBus in onDestroyView.
        presenter.registerBus()

        // The label gets "UAT " only when environment equals "network_sand_box"; an empty or any
        // other value gets "Version ". With no configuration the label keeps its layout text.
        if (configuration != null) {
            if (configuration!!.environment.isNotEmpty()) {
                if (configuration!!.environment == "network_sand_box") {
                    requireView().findViewById<TextView>(R.id.btnAppVersionCode).text =
                        "UAT " + Utility.getAppVersion(viewActivity)
                } else {
                    requireView().findViewById<TextView>(R.id.btnAppVersionCode).text =
                        "Version " + Utility.getAppVersion(viewActivity)
                }
            } else {
                requireView().findViewById<TextView>(R.id.btnAppVersionCode).text =
                    "Version " + Utility.getAppVersion(viewActivity)
            }
        }

        if (apiRequest != null) {
            // A non-empty mobile number locks both the mobile and amount fields and fills them,
            // the amount as given even if empty; an empty mobile number leaves both editable and
            // blank.
            if (apiRequest!!.mobileNumber.isNotEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.tvAepsMobileNumber)
                    .setErrorEnabled(false)
                requireView().findViewById<TextInputLayout>(R.id.tvAepsMobileNumber).isEnabled =
                    false
                requireView().findViewById<TextInputLayout>(R.id.tvAepsMobileNumber)
                    .editText!!.setText(apiRequest!!.mobileNumber)

                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount)
                    .setErrorEnabled(false)
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount)
                    .isEnabled = false
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount)
                    .editText!!.setText(apiRequest!!.amount)
            }
        }

        // Amount chips, Proceed, the bank field and the terms text all go to the single onClick
        // handler.
        requireView().findViewById<TextView>(R.id.tvAmount100).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount100).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount500).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount1000).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount2000).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnAepsProceed).setOnClickListener(this)
        requireView().findViewById<TextInputEditText>(R.id.aepssearch_edtbank)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.aeps_txttnc).setOnClickListener(this)
        // The Aadhaar field doubles as a QR trigger. Only ACTION_UP counts, and only at or past
        // the right edge minus the width of the end drawable (index 2). For example, with a width
        // of 900 and a 60-px drawable, a release at x >= 840 in the field opens the scanner.
        requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!
            .setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Touch on the right compound drawable opens the QR scanner
                    if (requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!.compoundDrawables[2] != null &&
                        event.x >= requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!.width - requireView().findViewById<TextInputLayout>(
                            R.id.inputAepsAadharMobile
                        ).editText!!.compoundDrawables[2].bounds.width()
                    ) {
                        // Without permission the presenter asks for it and the listener falls
                        // through to return false, so the field handles the touch as usual and the
                        // user has to tap the icon again once permission is granted.
                        if (Utility.hasCameraPermission(viewActivity)) {
                            val intent =
                                Intent(viewActivity, QRCodeScanActivity::class.java)
                            startForResultQr.launch(intent)
                            // Returning true consumes the release, so the field does not also
                            // process it as a normal tap.
                            return@setOnTouchListener true
                        } else {
                            presenter.askForCameraPermission()
                        }
                    }
                }
                return@setOnTouchListener false
            }
    }

    override fun showProgress() {
        // The progress dialog is shown with an empty message.
        Utility.showProgressDialogApp(viewActivity, "")
    }

    override fun hideProgress() {
        Utility.hideProgressDialogApp()
    }

    override fun showToast(message: String) {
    }

    override fun showError(message: String) {
        // showError and showSnackBar both attach to the activity's content view with LENGTH_LONG
        // and differ only in the boolean passed to Utility.showSnackBar.
        val mView = viewActivity.findViewById<View>(android.R.id.content)
        Utility.showSnackBar(mView, message, Snackbar.LENGTH_LONG, true, viewActivity)
    }

    override fun showSnackBar(message: String) {
        val mView = viewActivity.findViewById<View>(android.R.id.content)
        Utility.showSnackBar(mView, message, Snackbar.LENGTH_LONG, false, viewActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters in the view teardown so that no presenter event reaches a destroyed view.
        presenter.unRegisterBus()
    }

    /**
     * The presenter reads the model through this method, so it is valid only after onViewCreated.
     */
    override fun doRetriveModel(): AepsWithdrawFragmentModel {
        return model
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each chip overwrites the amount field with its fixed value, for example tapping
            // tvAmount500 sets it to "500".
            R.id.tvAmount100 -> requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                "100"
            )
            R.id.tvAmount500 -> requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                "500"
            )
            R.id.tvAmount1000 -> requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                "1000"
            )
            R.id.tvAmount2000 -> requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                "2000"
            )
            R.id.aepssearch_edtbank -> {
                // Selecting a bank returns through startForResultBank, and scanData then sets bank
                // and the field text.
                val intent = Intent(viewActivity, SelectBankActivity::class.java)
                startForResultBank.launch(intent)
            }
            R.id.aeps_txttnc -> {
                // Plain launch, since the terms screen's result is not used.
                startActivity(Intent(viewActivity, TermsAndConditionActivity::class.java))
            }
            R.id.btnAepsProceed -> {
                // Text fields are read as shown at tap time, so an empty field arrives as "", and
                // the checkbox state becomes policyCheck; the fingerprint screen opens only when
                // the presenter calls proceedForWthdrawal.
                val request = doRetriveModel().getAepsWithdrawDetailInfo()
                request.aadharNumber = requireView().findViewById<TextInputLayout>(
                    R.id.inputAepsAadharMobile
                ).editText!!.text.toString()
                // Still null if no bank result has come back yet.
                request.bank = bank
                request.mobileNumber = requireView().findViewById<TextInputLayout>(
                    R.id.tvAepsMobileNumber
                ).editText!!.text.toString()
                request.amount = requireView().findViewById<TextInputLayout>(
                    R.id.textInputLayoutEnterAmount
                ).editText!!.text.toString()
                request.policyCheck = requireView().findViewById<CheckBox>(
                    R.id.aeps_chktnc
                ).isChecked
                // Location and device values come from the host's request, not from the form, so
                // apiRequest must be set before Proceed is tapped.
                request.latitude = apiRequest!!.latitude
                request.longitude = apiRequest!!.longitude
                request.imei = apiRequest!!.imei
                presenter.proceedForAepsWithdraw(request)
            }
        }
    }

    override fun proceedForWthdrawal(request: AepsWithdrawCheckDetailInfo) {
        // The detail object travels as a Gson JSON string under "AepsWithdrawCheckDetailInfo",
        // while config, request and biller type travel as bundle extras; a null configuration or
        // apiRequest is put as null.
        val bundle = Bundle()
        bundle.putParcelable("config", configuration)
        bundle.putParcelable("api_request", apiRequest)
        bundle.putString("BILLER_TYPE", activeBiller)
        val gson = Gson()
        val intent = Intent(viewActivity, FingerprintScanActivity::class.java)
        intent.putExtra("AepsWithdrawCheckDetailInfo", gson.toJson(request))
        intent.putExtras(bundle)
        startForResultAeps.launch(intent)
    }

    //Start Activity For Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive through this path are sent to scanData with the caller's own request
        // code, alongside the launchers below, which add their fixed codes.
        super.onActivityResult(requestCode, resultCode, data)
        scanData(requestCode, resultCode, data)
    }

    // Request codes: 102 Aadhaar QR scan, 103 bank selection, 105 AEPS transaction
    val startForResultQr: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            scanData(
                102,
                result.resultCode,
                result.data
            )
        }
    /**
     * Like startForResultQr, these launchers are property initializers, so registration happens
     * during construction, before the fragment is started, as registerForActivityResult requires.
     */
    val startForResultBank: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            scanData(
                103,
                result.resultCode,
                result.data
            )
        }
    val startForResultAeps: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            scanData(
                105,
                result.resultCode,
                result.data
            )
        }

    /**
     * Every branch needs non-null data plus a matching request code and result code, so a result
     * with no intent does nothing; at most one branch fits a given call.
     */
    private fun scanData(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val scanData =
                data.getStringExtra(UID)
            Log.e(TAG, "UID_COME")
            // The scanned value is written into edtAepsAadharNumber.
            requireView().findViewById<EditText>(R.id.edtAepsAadharNumber).setText(scanData)
        }
        if (data != null && requestCode == 103 && resultCode == Activity.RESULT_OK) {
            val gson = Gson()
            // Needs the SelectedBank extra, because the !! throws when it is absent; the same JSON
            // string is then parsed by Gson into SelectBankResponse.DATA, and bankName is shown in
            // the bank field.
            val balancestr = data.getStringExtra("SelectedBank")
            Log.e("balancestr", balancestr!!)
            bank = gson.fromJson(data.getStringExtra("SelectedBank"), SelectBankResponse.DATA::class.java)
            Log.e("balanceset", bank!!.bankName)
            requireView().findViewById<TextInputEditText>(R.id.aepssearch_edtbank).setText(bank!!.bankName.toString())
        }
        // On success the parcel under "aeps_response" is copied into a new intent under the same
        // key, returned with RESULT_OK, and the host activity is finished; without extras nothing
        // happens and the form stays open.
        if (data != null && requestCode == 105 && resultCode == Activity.RESULT_OK) {
            val bundle = data.extras
            if (bundle != null) {
                val aepsResponse: AepsTransactionResponse =
                    bundle.getParcelable("aeps_response")!!
                Log.e(TAG, "budle_come: $aepsResponse")
                val intent = Intent()
                val bundlel = Bundle()
                bundlel.putParcelable("aeps_response", aepsResponse)
                intent.putExtras(bundlel)
                viewActivity.setResult(Activity.RESULT_OK, intent)
                viewActivity.finish()
            }
        }
        // A cancelled fingerprint screen that still returned an intent yields a fresh response
        // with RESPCODE 601 and the canceled-by-user message, sent back with RESULT_CANCELED
        // before the host closes.
        if (data != null && requestCode == 105 && resultCode == Activity.RESULT_CANCELED) {
            val aepsTransactionResponse = AepsTransactionResponse()
            aepsTransactionResponse.RESPCODE = 601
            aepsTransactionResponse.RESPMSG =
                resources.getString(R.string.transaction_has_canceled_by_user)
            val intent = Intent()
            val bundlel = Bundle()
            bundlel.putParcelable("aeps_response", aepsTransactionResponse)
            intent.putExtras(bundlel)
            viewActivity.setResult(Activity.RESULT_CANCELED, intent)
            viewActivity.finish()
        }
    }

    /**
     * Set only by a bank result in scanData and read when Proceed builds the request.
     */
    private var bank: SelectBankResponse.DATA? = null
}
