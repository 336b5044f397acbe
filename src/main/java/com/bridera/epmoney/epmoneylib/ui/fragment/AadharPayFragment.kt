/*
 * Collects the inputs for an Aadhaar-based payment and hands them on to a fingerprint step. The
 * inputs are an Aadhaar number (typed or read from a QR code), a bank chosen on a separate screen,
 * a mobile number, an amount and a terms checkbox. The host injects configuration and request data
 * through the listener before this screen is used. Proceed fills a request object from the model
 * and passes it to the presenter, and proceedForWthdrawal launches the fingerprint activity.
 * Results from the three launched activities all go through scanData, keyed by 102, 103 or 105;
 * the last one ends the host activity with a transaction response.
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

/**
 * Acts both as the presenter's view, receiving progress, message and proceed callbacks, and as the
 * single click listener for every tappable view on this screen.
 */
class AadharPayFragment : BaseFragment(), AepsWithdrawFragmentPresenter.AepsWithdrawFragmentPresenterView, View.OnClickListener{

    private val TAG = "AepsAadharPayFragment"

    /**
     * Extra key under which the QR scanner returns the scanned value.
     */
    private val UID = "uid"

    private lateinit var mView:View
    private lateinit var presenter: AepsWithdrawFragmentPresenterImpl
    private lateinit var model: AepsWithdrawFragmentModel

    /**
     * Set only by a successful bank-picker result (code 103); it stays null until the user picks a
     * bank and is passed to the request as-is.
     */
    private var bank: SelectBankResponse.DATA? = null

    /**
     * Filled only through onSetAepsTransactionRequest; Proceed reads latitude, longitude and IMEI
     * from it with !!, so it must be set before that button is tapped.
     */
    private var apiRequest: PaisaNikalRequest? = null
    private var configuration: PaisaNikalConfiguration? = null
    private var activeBiller: String = "AEPS"

    /**
     * The host calls this through getSetAepsTransactionRequest; to get the mobile and amount
     * pre-filled, the call must come before onViewCreated, because that is the only place the
     * fields are filled.
     */
    var onSetAepsTransactionRequest: OnSetAepsTransactionRequest =
        object : OnSetAepsTransactionRequest {
            override fun setAepsTransactionRequest(
                configuration: PaisaNikalConfiguration,
                apiRequest: PaisaNikalRequest,
                activeBiller: String
            ) {
                Log.e(TAG, "config: $configuration")
                Log.e(TAG, "apiRequest: $apiRequest")
                this@AadharPayFragment.apiRequest = apiRequest
                this@AadharPayFragment.configuration = configuration
                this@AadharPayFragment.activeBiller = activeBiller
            }
        }

    fun getSetAepsTransactionRequest(): OnSetAepsTransactionRequest {
        return onSetAepsTransactionRequest
    }

    /**
     * Property initializers run during construction, so the launchers are registered before the
     * fragment is created, as registerForActivityResult requires. Each launcher tags its result
     * with a fixed code so that scanData handles all three.
     */
    val startForResultQr = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        scanData(102, result.resultCode, result.data)
    }

    val startForResultBank = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        scanData(103, result.resultCode, result.data)
    }

    val startForResultAeps = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        scanData(105, result.resultCode, result.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.easypay_562326565_fragment_aadhar_pay, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // model and presenter are lateinit, so doRetriveModel or any presenter use before this
        // point throws UninitializedPropertyAccessException.
        model = AepsWithdrawFragmentModel(viewActivity)
        presenter = AepsWithdrawFragmentPresenterImpl(this)

        // Paired with unRegisterBus in onDestroyView.
        presenter.registerBus()

        // Pre-fill applies only when the injected mobile number is non-empty, and then both mobile
        // and amount are locked. With an empty mobile, both fields stay editable even if the
        // request carries an amount.
        if (apiRequest != null){
            if(apiRequest!!.getMobileNumber().length > 0){
                requireView().findViewById<TextInputLayout>(R.id.tvAepsMobileNumber).isErrorEnabled = false
                requireView().findViewById<TextInputLayout>(R.id.tvAepsMobileNumber).setEnabled(false)
                requireView().findViewById<TextInputLayout>(R.id.tvAepsMobileNumber).editText!!.setText(apiRequest!!.getMobileNumber())

                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).isErrorEnabled = false
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).setEnabled(false)
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(apiRequest!!.getAmount())
            }
        }

        // All these views route taps to onClick below, which dispatches on view id.
        requireView().findViewById<TextView>(R.id.tvAmount100).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount100).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount500).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount1000).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAmount2000).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnAepsProceed).setOnClickListener(this)
        requireView().findViewById<TextInputEditText>(R.id.aepssearch_edtbank).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.aeps_txttnc).setOnClickListener(this)

        // A tap on the right-hand drawable of the Aadhaar field opens the QR scanner
        requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).getEditText()!!
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {

                    // Only the finger-up event is checked, so a press that starts elsewhere and
                    // lifts over the icon still counts.
                    if (event!!.action == MotionEvent.ACTION_UP) {
                        // Index 2 of getCompoundDrawables is the right drawable. A tap counts when
                        // it lands within that drawable's width of the field's right edge, both in
                        // the field's own coordinates.
                        if (event.x >= (requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).getEditText()!!.getWidth() - ((requireView().findViewById<TextInputLayout>(
                                R.id.inputAepsAadharMobile
                            ).getEditText()!!.getCompoundDrawables()).get(2)!!.getBounds().width()))
                        ) {

                            // Without camera permission the presenter is asked to request it, and
                            // the method falls through to return false, leaving the touch to the
                            // field's normal handling.
                            if (Utility.hasCameraPermission(viewActivity))
                            {
                                val intent = Intent(
                                    viewActivity,
                                    QRCodeScanActivity::class.java
                                )
                                startForResultQr.launch(intent)

                                // Consuming the event keeps the field from also treating the icon
                                // tap as a text tap.
                                return true
                            } else {
                                presenter.askForCameraPermission()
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

    /**
     * showError and showSnackBar differ only in the boolean flag passed to Utility.showSnackBar;
     * both anchor to the host activity's content view.
     */
    override fun showError(message: String) {
        val view: View = viewActivity.findViewById(android.R.id.content)
        Utility.showSnackBar(view, message, Snackbar.LENGTH_LONG, true, viewActivity)
    }

    override fun showSnackBar(message: String) {
        val view: View = viewActivity.findViewById(android.R.id.content)
        Utility.showSnackBar(view, message, Snackbar.LENGTH_LONG, false, viewActivity)
    }

    override fun showToast(message: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the bus registration made in onViewCreated, so presenter events are not delivered
        // after the view is gone.
        presenter.unRegisterBus()
    }

    /**
     * Also used by onClick to obtain the request object that Proceed fills in.
     */
    override fun doRetriveModel(): AepsWithdrawFragmentModel {
        return model
    }

    override fun onClick(view: View?) {
        // A null view throws here; each branch matches one of the ids wired in onViewCreated.
        when (view!!.id) {
            // Quick-amount taps replace the field text rather than add to it: tapping 500 after
            // typing 250 leaves 500.
            R.id.tvAmount100 -> {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                    "100"
                )
            }
            R.id.tvAmount500 -> {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                    "500"
                )
            }
            R.id.tvAmount1000 -> {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                    "1000"
                )
            }
            R.id.tvAmount2000 -> {
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.setText(
                    "2000"
                )
            }
            // The chosen bank comes back through startForResultBank as code 103.
            R.id.aepssearch_edtbank -> {
                val intent = Intent(
                    viewActivity,
                    SelectBankActivity::class.java
                )
                startForResultBank.launch(intent)
            }
            // Plain start with no result expected; the checkbox state is read separately at
            // Proceed.
            R.id.aeps_txttnc -> {
                startActivity(
                    Intent(
                        viewActivity,
                        TermsAndConditionActivity::class.java
                    )
                )
            }
            // Fills the model's request object in place with the current field text, the chosen
            // bank, the checkbox state and the location and IMEI from the injected apiRequest,
            // then passes it to the presenter.
            R.id.btnAepsProceed -> {
                Utility.hideKeyboard(viewActivity, view)
                val aepsRequest: AepsWithdrawCheckDetailInfo = doRetriveModel().getAepsWithdrawDetailInfo()
                aepsRequest.setAadharNumber(requireView().findViewById<TextInputLayout>(R.id.inputAepsAadharMobile).editText!!.text.toString())
                aepsRequest.setBank(bank)
                aepsRequest.setMobileNumber(requireView().findViewById<TextInputLayout>(R.id.tvAepsMobileNumber).editText!!.text.toString())
                aepsRequest.setAmount(requireView().findViewById<TextInputLayout>(R.id.textInputLayoutEnterAmount).editText!!.text.toString())
                aepsRequest.setPolicyCheck(requireView().findViewById<CheckBox>(R.id.aeps_chktnc).isChecked())
                aepsRequest.setLatitude(apiRequest!!.getLatitude())
                aepsRequest.setLongitude(apiRequest!!.getLongitude())
                aepsRequest.setImei(apiRequest!!.getImei())
                presenter.proceedForAepsWithdraw(aepsRequest)
            }
        }
    }

    /**
     * Sends the request as JSON under its own extra key, alongside the injected configuration and
     * apiRequest as parcelables and a fixed biller type; the outcome returns through
     * startForResultAeps as code 105.
     */
    override fun proceedForWthdrawal(request: AepsWithdrawCheckDetailInfo) {

        val bundle : Bundle = Bundle()
        bundle.putParcelable("config", configuration)
        bundle.putParcelable("api_request", apiRequest)
        bundle.putString("BILLER_TYPE", "AEPS")

        val gson = Gson()
        val intent = Intent(viewActivity, FingerprintScanActivity::class.java)
        intent.putExtra("AepsAadharopayCheckDetailInfo", gson.toJson(request))
        intent.putExtras(bundle)
        startForResultAeps.launch(intent)


    }

    /**
     * Results delivered through this older callback go into the same scanData dispatch, keyed by
     * whatever request code arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        scanData(requestCode, resultCode, data)

    }

    /**
     * Every branch requires a non-null data intent, so a result that carries no intent is ignored,
     * including a cancelled fingerprint step.
     */
    private fun scanData(requestCode:Int, resultCode: Int, data: Intent?){
        if (data != null && requestCode == 102 && resultCode == Activity.RESULT_OK) {
            val uid = data.getStringExtra(UID)
            Log.e(TAG, "UID_COME")
            requireView().findViewById<EditText>(R.id.edtAepsAadharNumber).setText(uid)
        }
        // The picker returns the bank as JSON under SelectedBank; it is decoded into bank, and its
        // name is shown in the bank field.
        if (data != null && requestCode == 103 && resultCode == Activity.RESULT_OK) {
            val gson = Gson()
            Log.e("balancestr", data.getStringExtra("SelectedBank")!!)

            bank = gson.fromJson(data.getStringExtra("SelectedBank"), SelectBankResponse.DATA::class.java)
            Log.e("balanceset", bank!!.getBankName())
            requireView().findViewById<TextInputEditText>(R.id.aepssearch_edtbank).setText(bank!!.getBankName().toString())
        }
        // On success the parcelable response is copied into a fresh bundle, and the host activity
        // is finished with RESULT_OK, passing the response back to whoever started the host.
        if (data != null && requestCode == 105 && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            val budle = data.extras
            if (budle != null) {
                val aepsResponce : AepsTransactionResponse = budle.getParcelable("aeps_response")!!
                Log.e(TAG, "budle_come: $aepsResponce")

                var intent = Intent()
                var bundle = Bundle()
                bundle.putParcelable("aeps_response", aepsResponce)
                intent.putExtras(bundle)

                viewActivity.setResult(Activity.RESULT_OK, intent)
                viewActivity.finish()

            }
        } else if (data != null && requestCode == 105 && resultCode == Activity.RESULT_CANCELED) {

            var aepsResponce : AepsTransactionResponse = AepsTransactionResponse()
            aepsResponce.setRESPCODE(601)
            aepsResponce.setRESPMSG(resources.getString(R.string.transaction_has_canceled_by_user))
            var intent = Intent()
            var bundle = Bundle()
            bundle.putParcelable("aeps_response", aepsResponce)
            intent.putExtras(bundle)

            viewActivity.setResult(Activity.RESULT_CANCELED, intent)
            viewActivity.finish()
        }
    }

}
