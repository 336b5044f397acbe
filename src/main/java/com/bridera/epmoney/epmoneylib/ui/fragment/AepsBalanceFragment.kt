/*
 * Collects an Aadhaar number, mobile number, bank choice and terms consent, and hands them to a
 * presenter for the balance check. Configuration, request and biller type come in through the
 * listener object and are read when the view is created and when Proceed is tapped. Three
 * launchers start the QR scanner, the bank picker and fingerprint capture, and every result is
 * routed through scanData by its request code. A fingerprint result is copied into the host
 * activity's result, and that activity is finished.
 */
package com.bridera.epmoney.epmoneylib.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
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
import com.bridera.epmoney.epmoneylib.mvp.model.AepsBalanceFragmentModel
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsBalanceFragmentPresenter
import com.bridera.epmoney.epmoneylib.mvp.presenter.AepsBalanceFragmentPresenterImpl
import com.bridera.epmoney.epmoneylib.request_model.AepsBalanceCheckDetailInfo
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

/**
 * Acts as the presenter's view: the presenter reads the model through doRetriveModel and calls
 * back proceedForBalanceCheck to start fingerprint capture.
 */
class AepsBalanceFragment : BaseFragment(),
    AepsBalanceFragmentPresenter.AepsBalanceFragmentPresenterView, View.OnClickListener {

    private val TAG : String = "AepsBalanceFragment"
    private lateinit var mView: View
    private lateinit var model: AepsBalanceFragmentModel
    private lateinit var presenter: AepsBalanceFragmentPresenterImpl
    /**
     * Stays null until a bank result with code 103 is parsed in scanData, so a Proceed tap before
     * that puts null into the request.
     */
    private var bank: SelectBankResponse.DATA? = null
    /**
     * Extra key read from the QR scanner's result to fill the Aadhaar field.
     */
    private val UID = "uid"

    /**
     * configuration, apiRequest and activeBiller are set only through onSetAepsTransactionRequest;
     * activeBiller keeps "AEPS" until the host replaces it.
     */
    private var configuration: PaisaNikalConfiguration? = null
    private var apiRequest: PaisaNikalRequest? = null
    private var activeBiller = "AEPS"

    private var isAadharValidation = true

    /**
     * The host calls this to inject its setup; onViewCreated reads the values once, so a call
     * after the view exists changes what Proceed sends but not the version label or the mobile
     * field.
     */
    var onSetAepsTransactionRequest: OnSetAepsTransactionRequest = object : OnSetAepsTransactionRequest {
        override fun setAepsTransactionRequest(configuration: PaisaNikalConfiguration, apiRequest: PaisaNikalRequest, activeBiller: String) {
            Log.e(TAG, "config: $configuration")
            Log.e(TAG, "apiRequest: $apiRequest")
            this@AepsBalanceFragment.apiRequest = apiRequest
            this@AepsBalanceFragment.configuration = configuration
            this@AepsBalanceFragment.activeBiller = activeBiller
        }
    }

    /**
     * Returns the same listener object each time, so the host can pass values in through either
     * this getter or the property.
     */
    fun getSetAepsTransactionRequest(): OnSetAepsTransactionRequest {
        return this.onSetAepsTransactionRequest
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.epmoney_1568286816_fragment_aeps_balance, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Model and presenter are rebuilt each time the view is created; the presenter gets this
        // fragment as its view.
        model = AepsBalanceFragmentModel(viewActivity)
        presenter = AepsBalanceFragmentPresenterImpl(this)
        view?.findViewById<Button>(R.id.btnAepsProceedBalance)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.aepssearch_edtbank)?.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.aeps_txttnc)?.setOnClickListener(this)


        Log.e(TAG, "onViewCreated: ", )
        // The label reads "UAT" plus the app version only when the environment equals
        // "network_sand_box", otherwise "Version" plus the version; without a configuration the
        // label is left as the layout has it.
        if (configuration != null) {
            if (configuration!!.environment.isNotEmpty()) {
                if (configuration!!.environment == "network_sand_box") {
                    view?.findViewById<TextView>(R.id.btnAppVersionCode)?.text = "UAT"+" " + Utility.getAppVersion(viewActivity)
                } else {
                    view?.findViewById<TextView>(R.id.btnAppVersionCode)?.text = "Version" + " " + Utility.getAppVersion(viewActivity)
                }
            } else {
                view?.findViewById<TextView>(R.id.btnAppVersionCode)?.text = "Version"+" " + Utility.getAppVersion(viewActivity)
            }
        }

        if (apiRequest != null){
            // A non-empty injected mobile number is written in and the field is disabled, so
            // Proceed sends exactly that number.
            if (apiRequest!!.mobileNumber.isNotEmpty()){
                view?.findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber)?.isErrorEnabled = false
                view?.findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber)?.isEnabled = false
                view?.findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber)?.editText!!.setText(apiRequest!!.mobileNumber)
            }
        }

        // A tap on the right-hand drawable of the Aadhaar field opens the QR scanner
        view?.findViewById<TextInputLayout>(R.id.inputAepsAadharMobile)?.editText!!.setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Only the finger lifting is handled; down and move events fall through to false,
                // so focus and cursor placement work as usual.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // compoundDrawables is ordered start, top, end, bottom, so index 2 is the
                    // trailing icon, and a field without one has no icon to tap. With a width of
                    // 1000 and an icon 64 wide, a release at x of 936 or more in the field counts
                    // as a tap on the icon.
                    if (view?.findViewById<TextInputLayout>(R.id.inputAepsAadharMobile)?.editText!!.compoundDrawables[2] != null && event!!.x >= view?.findViewById<TextInputLayout>(R.id.inputAepsAadharMobile)?.editText!!.width - view?.findViewById<TextInputLayout>(R.id.inputAepsAadharMobile)?.editText!!.compoundDrawables[2].bounds.width()) {
                        // With camera permission the scanner is launched and the touch is
                        // consumed; without it the presenter asks, and onRequestPermissionsResult
                        // with code 101 launches the scanner once permission is granted.
                        if (Utility.hasCameraPermission(viewActivity)) {
                            val intent = Intent(viewActivity, QRCodeScanActivity::class.java)
                            startForResultQr.launch(intent)
                            return true;
                        } else {
                            presenter.askForCameraPermission()
                            return false
                        }
                    }
                }
                return false
            }
        })

    }

    override fun showProgress() {
        Utility.showProgressDialogApp(viewActivity, "")
    }

    override fun hideProgress() {
        Utility.hideProgressDialogApp()
    }

    override fun showToast(message: String) {
    }

    /**
     * Same snackbar as showSnackBar, except that this passes true as the flag to
     * Utility.showSnackBar where showSnackBar passes false.
     */
    override fun showError(message: String) {
        val v = viewActivity.findViewById<View>(android.R.id.content)
        Utility.showSnackBar(v, message.toString(), Snackbar.LENGTH_LONG, true, viewActivity)
    }

    override fun showSnackBar(message: String) {
        val v = viewActivity.findViewById<View>(android.R.id.content)
        Utility.showSnackBar(v, message.toString(), Snackbar.LENGTH_LONG, false, viewActivity)
    }

    /**
     * Hands back the model built in onViewCreated, so it is only valid after the view has been
     * created.
     */
    override fun doRetriveModel(): AepsBalanceFragmentModel {
        return model
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAepsProceedBalance -> {
                // Every field is read from the screen at tap time, so edits up to the tap are
                // sent; latitude, longitude and imei come from apiRequest, which has to be
                // injected before the tap.
                val aepsBalanceRequest = doRetriveModel().aepsBalanceCheckDetailInfo
                aepsBalanceRequest.aadharNumber = mView.findViewById<TextInputLayout>(R.id.inputAepsAadharMobile)?.editText!!.text.toString()
                aepsBalanceRequest.bank = this.bank
                aepsBalanceRequest.mobileNumber = mView.findViewById<TextInputLayout>(R.id.inputTextAepsMobileNumber)?.editText!!.text.toString()
                aepsBalanceRequest.policyCheck = mView.findViewById<CheckBox>(R.id.aeps_chktnc).isChecked
                aepsBalanceRequest.latitude = apiRequest!!.latitude
                aepsBalanceRequest.longitude = apiRequest!!.longitude
                aepsBalanceRequest.imei = apiRequest!!.imei
                presenter.proceedForAepsBalanceCheck(aepsBalanceRequest)
            }

            R.id.aepssearch_edtbank -> {
                val intent = Intent(viewActivity, SelectBankActivity::class.java)
                startForResultBank.launch(intent)
            }

            R.id.aeps_txttnc -> {
                val intent = Intent(viewActivity, TermsAndConditionActivity::class.java)
                startActivity(intent)
            }

        }
    }

    /**
     * Launchers are registered as property initializers so that they exist before the fragment
     * starts, which the Activity Result API requires.
     */
    val startForResultQr = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        scanData(102, result.resultCode, result.data)
    }

    val startForResultBank = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        try {
            // An exception while reading the bank result is only printed, so a bad bank payload
            // does not crash the screen.
            scanData(103, result.resultCode, result.data)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    val startForResultAeps = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        scanData(105, result.resultCode, result.data)
    }

    /**
     * The configuration and request travel as parcelables and the biller type as a string, while
     * the balance request is sent as a JSON string under its class name.
     */
    override fun proceedForBalanceCheck(aepsBalanceRequest: AepsBalanceCheckDetailInfo) {
        val budle = Bundle()
        budle.putParcelable("config", configuration)
        budle.putParcelable("api_request", apiRequest)
        budle.putString("BILLER_TYPE", activeBiller)
        val gson = Gson()
        val intent = Intent(viewActivity, FingerprintScanActivity::class.java)
        intent.putExtra("AepsBalanceCheckDetailInfo", gson.toJson(aepsBalanceRequest).toString())
        intent.putExtras(budle)
        startForResultAeps.launch(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 101 is the code this fragment matches for the camera permission request, and only a
        // grant in the first slot launches the scanner.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(viewActivity, QRCodeScanActivity::class.java)
            startForResultQr.launch(intent)
        } else if (requestCode == 101 && grantResults.isNotEmpty()) {
            grantResults[0]
        }
    }

    /**
     * Results that come in through the older callback are routed through scanData as well, by
     * their request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        scanData(requestCode, resultCode, data)
    }

    /**
     * Each branch runs only when the result carries an Intent; for example a cancelled fingerprint
     * capture that returns no data leaves the host activity open.
     */
    private fun scanData(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                val message = it.getStringExtra(UID)
                Log.e(TAG, "UID_COME")
                view?.findViewById<EditText>(R.id.edtAepsAadharNumber)?.setText(message)
            }
        }

        data?.let {
            if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
                val gson = Gson()
                Log.e("balancestr", it.getStringExtra("SelectedBank")!!)
                // The picker returns the bank as JSON under "SelectedBank", which is decoded into
                // the bank field and shown by its name.
                bank = gson.fromJson(it.getStringExtra("SelectedBank"),SelectBankResponse.DATA::class.java)
                Log.e("balanceset",bank!!.bankName)
                view?.findViewById<TextInputEditText>(R.id.aepssearch_edtbank)?.setText(bank!!.bankName.toString())
            }
        }

        data?.let {
            if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
                if (data.extras != null) {
                    val bundle = data.extras
                    if (bundle != null) {
                        // The transaction response is passed on unchanged under the same key with
                        // RESULT_OK, and finishing the host activity ends the whole flow.
                        val response = bundle.getParcelable<Parcelable>("aeps_response") as AepsTransactionResponse
                        Log.e(TAG, "budle_come: $response")
                        val intent = Intent()
                        val budle = Bundle()
                        budle.putParcelable("aeps_response", response)
                        intent.putExtras(budle)
                        viewActivity.setResult(Activity.RESULT_OK, intent)
                        viewActivity.finish()
                    }
                }
            }
        }

        data?.let {
            if (requestCode == 105 && resultCode == Activity.RESULT_CANCELED) {
                // A cancelled capture is reported to the host as a response with RESPCODE 601 and
                // the user-cancel message, returned with RESULT_CANCELED.
                val aepsTransactionResponse = AepsTransactionResponse()
                aepsTransactionResponse.RESPCODE = 601
                aepsTransactionResponse.RESPMSG = resources.getString(R.string.transaction_has_canceled_by_user)
                val intent = Intent()
                val budle = Bundle()
                budle.putParcelable("aeps_response", aepsTransactionResponse)
                intent.putExtras(budle)
                viewActivity.setResult(Activity.RESULT_CANCELED, intent)
                viewActivity.finish()
            }
        }
    }
}
