/*
 * Shows a receipt for one finished transaction and returns a result to the Activity that launched
 * it. initViews reads the launching Intent: an AEPS_TRANSACTION JSON extra, then the first present
 * key out of a chain of micro-ATM, AEPS and failure keys. Each case stores its decoded response or
 * failure extras in fields and records a case number in serviceType. fillReceiptDetails then
 * applies the AEPS response, if any, on top of the views. performDone, reached from the button,
 * from Back or at once when the receipt is disabled, reads serviceType and the stored fields,
 * builds a Parcelable result, sets RESULT_OK and finishes.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import aepsapp.easypay.com.aepsandroid.model.AepsFinoTransactionResponse
import aepsapp.easypay.com.aepsandroid.model.FinoTransactionResponse
import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseAcitivity
import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalTransactionResponse
import com.bridera.epmoney.epmoneylib.utils.PaisaNikalConfig
import com.bridera.epmoney.epmoneylib.utils.Utility
import com.google.gson.Gson
import kotlinx.android.synthetic.main.epmoney_1568286816_activity_transaction_detail.*

class TransactionDetailActivity : BaseAcitivity() {
    // Log tag passed to the Log.e calls in each branch of initViews.
    private val TAG = ""
    // Copied from the decoded AEPS response's RESPCODE; fillReceiptDetails treats exactly 300 as
    // success and any other value as failure.
    private var statusCode: Int = 0
    // Read from AEPS_TRANSACTION_TYPE with default 0; 0 selects the balance layout in
    // fillReceiptDetails, and any other value selects the amount layout that shows txnAmount.
    private var transactionType: Int = 0
    // Stays "NA" unless the MOBILE_NUMBER extra is present; it is only displayed on the AEPS
    // receipt.
    private var mobileNumber: String = "NA"
    // Holds the TRANSACTION_ID extra in the micro-ATM, AEPS and failure cases; it is shown as
    // "ID:" and copied into retailerTxnId of the result.
    private var transactionId: String = "NA"
    // Decoded in the two micro-ATM cases and read back by performDone cases 1 and 2; it stays null
    // otherwise.
    private var finoTransactionResponse: FinoTransactionResponse? = null
    // Decoded in the two AEPS balance and withdrawal cases and read back by performDone cases 3
    // and 4.
    private var aepsFinoTransactionResponse: AepsFinoTransactionResponse? = null
    // Decoded from AEPS_TRANSACTION; a non-null value is what makes fillReceiptDetails do
    // anything, and performDone case 0 returns it as is.
    private var aepsTransaction: AepsTransactionResponse? = null
    // Case selector shared by initViews and performDone: 0 AEPS_TRANSACTION, 1 MICRO_ATM_BALANCE,
    // 2 MICRO_ATM_WITHDRAWAL, 3 MICRO_AEPS_BALANCE_INQUIRY, 4 MICRO_AEPS_CASH_WITHDRAWAL, 5
    // SCREEN_TRANSACTION_FAIL. If none of these extras is present it keeps 0, so performDone
    // returns a null aeps_response.
    private var serviceType: Int = 0
    // When true, initViews calls performDone right after filling the views, so the screen finishes
    // without waiting for the button.
    private var disableTransactionReceipt: Boolean = false
    // Set only in the failure case; it is compared against four literal strings both for the
    // display and for the serviceType code of the result, and any other value leaves the amount
    // visible and the result's serviceType unset.
    private var failType: String = ""
    // Failure-case date and time; the screen joins them with " | " and the result joins them with
    // a space.
    private var trans_date: String = ""
    private var trans_time: String = ""
    private var request_id: String = ""
    private var errorMsg: String = ""
    private var errorDtlsMsg: String = ""

    // The layout must be set before initViews, because the synthetic view properties it writes
    // resolve against this content view.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_transaction_detail)
        initViews()
    }

    // Fills the fields and views from the Intent extras, then applies the AEPS details, then wires
    // the done button. Each micro-ATM, AEPS and failure branch requires TRANSACTION_ID, and its !!
    // throws if that extra is absent.
    private fun initViews() {

        // A standalone if, not part of the chain below, so a later matching key overwrites
        // serviceType while aepsTransaction stays set for fillReceiptDetails.
        if (intent.hasExtra("AEPS_TRANSACTION")) {
            serviceType = 0
            // Gson returns null for a null or empty JSON string, so the !! on the next line throws
            // in that case.
            aepsTransaction = Gson().fromJson(intent.getStringExtra("AEPS_TRANSACTION"), AepsTransactionResponse::class.java)
            statusCode = aepsTransaction!!.RESPCODE
            transactionType = intent.getIntExtra("AEPS_TRANSACTION_TYPE", 0)
        }
        // getStringExtra can still return null when the key exists but holds a non-string value,
        // and the !! then throws.
        if (intent.hasExtra("MOBILE_NUMBER")) {
            mobileNumber = intent.getStringExtra("MOBILE_NUMBER")!!
        }
        if (intent.hasExtra("DISABLE_TRANSACTION_RECEIPT")) {
            disableTransactionReceipt =
                intent.getBooleanExtra("DISABLE_TRANSACTION_RECEIPT", false)
        }

        // The keys are tested in this order and only the first present one is handled; the extras
        // null check short-circuits before hasExtra.
        if(intent.extras !=null && intent!!.hasExtra(PaisaNikalConfig.UI.MICRO_ATM_BALANCE)){
            Log.e(TAG,"ATMB_transaciton: ")
            serviceType = 1
            val data = intent.getStringExtra(PaisaNikalConfig.UI.MICRO_ATM_BALANCE)
            transactionId = intent.getStringExtra(PaisaNikalConfig.UI.TRANSACTION_ID)!!
            finoTransactionResponse = Gson().fromJson(data,FinoTransactionResponse::class.java)

            // A null or empty balance falls back to the string "0.0", which still goes through
            // Utility.formatAmount so both shapes are formatted the same way.
            if (finoTransactionResponse!!.availableBalance.isNullOrEmpty()){
                tvTransactionAmount.text = Utility.formatAmount("0.0")
                ivTransactionAvailableBal.text = "Available balance: "+Utility.formatAmount("0.0")
            }else{
                // The trailing space after the amount matches the other branches' amount text.
                tvTransactionAmount.text = "${Utility.formatAmount(finoTransactionResponse!!.availableBalance)} "
                ivTransactionAvailableBal.text = "Available balance: ${Utility.formatAmount(finoTransactionResponse!!.availableBalance)}"
            }
            // On the balance receipt the name row repeats the success title.
            tvTransactionMainName.text =  getString(R.string.balance_fetched_success)
            ivTransactionName.text = "Name: ${resources.getString(R.string.balance_fetched_success)}"
            ivTransactionId.text = "ID: $transactionId"

            if (finoTransactionResponse!!.transactionDatetime.isNullOrEmpty()){
                ivTransactionDate.text ="Date: NA"
            }else{
                ivTransactionDate.text = "Date: ${finoTransactionResponse!!.transactionDatetime}"
            }

            if (finoTransactionResponse!!.cardNumber.isNullOrEmpty()){
                ivTransactionCardNumber.text ="Card Number: NA"
            }else{
                ivTransactionCardNumber.text = "Card Number: ${finoTransactionResponse!!.cardNumber}"
            }

            // The card row replaces the number row on this receipt.
            ivTransactionCardNumber.visibility = View.VISIBLE
            ivTransactionNumber?.visibility = View.GONE



        }else if(intent.extras !=null && intent!!.hasExtra(PaisaNikalConfig.UI.MICRO_ATM_WITHDRAWAL)){
            Log.e(TAG,"ATMW_transaciton: ")
            serviceType = 2
            // Same decoding as the balance case; the withdrawal case differs in showing txnAmt as
            // the main amount.
            val data = intent.getStringExtra(PaisaNikalConfig.UI.MICRO_ATM_WITHDRAWAL)
            transactionId = intent.getStringExtra(PaisaNikalConfig.UI.TRANSACTION_ID)!!
            finoTransactionResponse = Gson().fromJson(data,FinoTransactionResponse::class.java)

            // If decoding yields null, none of the views below are written and they keep their
            // layout defaults; serviceType is already 2.
            if (finoTransactionResponse != null){
                // A null or empty txnAmt shows the formatted "0.0" followed by a space.
                if (finoTransactionResponse!!.txnAmt.isNullOrEmpty() ){
                    tvTransactionAmount.text = Utility.formatAmount("0.0")+" "
                }else{
                    tvTransactionAmount.text = Utility.formatAmount(finoTransactionResponse!!.txnAmt)+" "
                }

                tvTransactionMainName.text =  getString(R.string.atm_withdrawal_successful)
                ivTransactionName.text = "Name: ${resources.getString(R.string.atm_withdrawal_successful)}"

                // The available balance appears only in the secondary row here, because the main
                // amount row holds the withdrawn amount.
                if (finoTransactionResponse!!.availableBalance.isNullOrEmpty() ){
                    ivTransactionAvailableBal.text =  "Available balance: ${Utility.formatAmount("0.0")}"
                }else{
                    ivTransactionAvailableBal.text =  "Available balance: ${Utility.formatAmount(finoTransactionResponse!!.availableBalance)}"
                }
                ivTransactionId.text = "ID: $transactionId"

                if (finoTransactionResponse!!.transactionDatetime.isNullOrEmpty() ){
                    ivTransactionDate.text = "Date: NA"
                }else{
                    ivTransactionDate.text = "Date: ${finoTransactionResponse!!.transactionDatetime}"
                }

                if (finoTransactionResponse!!.cardNumber.isNullOrEmpty() ){
                    ivTransactionCardNumber.text = "Card Number: NA"
                }else{
                    ivTransactionCardNumber.text = "Card Number: ${finoTransactionResponse!!.cardNumber}"
                }
                // Only the number row is hidden; the card row's visibility is left to the layout.
                ivTransactionNumber?.visibility = View.GONE
            }


        }else if(intent.extras !=null && intent!!.hasExtra(PaisaNikalConfig.UI.MICRO_AEPS_BALANCE_INQUIRY)){
            // serviceType is set before the try block, so performDone takes case 3 even if the
            // parsing below throws.
            serviceType = 3

            // Any exception, such as a !! on a missing extra or a null parse, is only printed, and
            // every view not yet written keeps its earlier text.
            try {
                Log.e(TAG,"FinoAepsB_transaciton: ")
                val data = intent.getStringExtra(PaisaNikalConfig.UI.MICRO_AEPS_BALANCE_INQUIRY)
                transactionId = intent.getStringExtra(PaisaNikalConfig.UI.TRANSACTION_ID)!!
                aepsFinoTransactionResponse = Gson().fromJson(data,AepsFinoTransactionResponse::class.java)

               // Only null is checked here, not empty, unlike the micro-ATM branches; an empty
               // string goes straight to formatAmount.
               if (aepsFinoTransactionResponse!!.availableBalance !=null){
                   tvTransactionAmount.text = "${Utility.formatAmount(aepsFinoTransactionResponse!!.availableBalance)} "
                   ivTransactionAvailableBal.text = "${Utility.formatAmount(aepsFinoTransactionResponse!!.availableBalance)} "
               }else{
                   // With no balance, the main row gets the "Available Balance:" label and the
                   // secondary row gets only the formatted zero.
                   tvTransactionAmount.text = "Available Balance: ${Utility.formatAmount("0.0")}"
                   ivTransactionAvailableBal.text = "${Utility.formatAmount("0.0")} "
               }

                tvTransactionMainName.text = getString(R.string.balance_fetched_success)
                ivTransactionName.text = "Name: ${resources.getString(R.string.balance_fetched_success)}"

                ivTransactionCardNumber.visibility = View.VISIBLE

                // The card row is reused to show the Aadhar number in both AEPS cases.
                if (aepsFinoTransactionResponse!!.adhaarNo.isNullOrEmpty() ){
                    ivTransactionCardNumber.text = "Aadhar Number: NA"
                }else{
                    ivTransactionCardNumber.text = "Aadhar Number: ${aepsFinoTransactionResponse!!.adhaarNo}"
                }

                // String templates print "null" for a missing txnDate or txnTime, for example
                // "Date: null | null".
                ivTransactionDate.text  = "Date: ${aepsFinoTransactionResponse!!.txnDate} | ${aepsFinoTransactionResponse!!.txnTime}"
                // The number row is reused for the bank name; a null bankName prints as "null".
                ivTransactionNumber?.text = "Bank Name: ${aepsFinoTransactionResponse!!.bankName}"

                ivTransactionId.text = "ID: $transactionId"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if(intent.extras !=null && intent!!.hasExtra(PaisaNikalConfig.UI.MICRO_AEPS_CASH_WITHDRAWAL)){
            // As in case 3, serviceType is fixed before the try, so a parse failure still ends in
            // performDone case 4.
            serviceType = 4
            try {
                Log.e(TAG,"FinoAepsW_transaciton: ")
                val data = intent.getStringExtra(PaisaNikalConfig.UI.MICRO_AEPS_CASH_WITHDRAWAL)
                transactionId = intent.getStringExtra(PaisaNikalConfig.UI.TRANSACTION_ID)!!
                aepsFinoTransactionResponse = Gson().fromJson(data,AepsFinoTransactionResponse::class.java)

                // The main row shows the withdrawn amount; a null amount shows the balance label
                // with a formatted zero instead.
                if (aepsFinoTransactionResponse!!.amount != null){
                    tvTransactionAmount.text = "${Utility.formatAmount(aepsFinoTransactionResponse!!.amount)} "
                }else{
                    tvTransactionAmount.text = "Available Balance: ${Utility.formatAmount("0.0")}"
                }

                tvTransactionMainName.text = getString(R.string.fino_aeps_withdrawal_successful)
                ivTransactionName.text = "Name: ${resources.getString(R.string.fino_aeps_withdrawal_successful)}"

                // A missing balance shows the literal "NA" without formatting.
                if (aepsFinoTransactionResponse!!.availableBalance != null){
                    ivTransactionAvailableBal.text = "${Utility.formatAmount(aepsFinoTransactionResponse!!.availableBalance)} "
                }else{
                    ivTransactionAvailableBal.text = "NA"
                }

                ivTransactionCardNumber.visibility = View.VISIBLE

                if (aepsFinoTransactionResponse!!.adhaarNo.isNullOrEmpty()){
                    ivTransactionCardNumber.text = "Aadhar Number: NA"
                }else{
                    ivTransactionCardNumber.text = "Aadhar Number: ${aepsFinoTransactionResponse!!.adhaarNo}"
                }

                // Same date and bank-name layout as the balance case, with the same "null" text
                // for missing values.
                ivTransactionDate.text  = "Date: ${aepsFinoTransactionResponse!!.txnDate} | ${aepsFinoTransactionResponse!!.txnTime}"
                ivTransactionNumber?.text = "Bank Name: ${aepsFinoTransactionResponse!!.bankName}"

                ivTransactionId.text = "ID: $transactionId"

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }else if(intent.extras !=null && intent!!.hasExtra(PaisaNikalConfig.UI.SCREEN_TRANSACTION_FAIL)){
            serviceType = 5
            failType = intent.getStringExtra(PaisaNikalConfig.UI.SCREEN_TRANSACTION_FAIL)!!
            trans_date = intent.getStringExtra("trans_date")!!
            trans_time = intent.getStringExtra("trans_time")!!
            request_id = intent.getStringExtra("REQUEST_ID")!!
            errorMsg = intent.getStringExtra("errorMsg")!!
            transactionId = intent.getStringExtra(PaisaNikalConfig.UI.TRANSACTION_ID)!!
            errorDtlsMsg = intent.getStringExtra("errorDtlsMsg")!!

            // The status icon and label switch to the failed state; the ?. calls skip a view that
            // resolves to null.
            ivTransactionStatus?.setImageResource(R.drawable.ic_withdrawal_failed)
            tvTransactionStatus?.text = getString(R.string.fail)

            ivTransactionName?.visibility = View.GONE
            ivTransactionNumber?.visibility = View.GONE
            // The main title shows the caller's errorMsg instead of a success string.
            tvTransactionMainName.text = errorMsg
            ivTransactionId.text = "ID: $transactionId"
            // No balance is known after a failure, so "NA" is shown unformatted.
            ivTransactionAvailableBal.text = "Available Balance: NA"

            // Balance failures hide the amount row, while withdrawal failures show the requested
            // wAmount.
            if (failType == "micro_atm_balance") {
                tvTransactionAmount.visibility = View.GONE
                ivTransactionDate.text = "Date: $trans_date | $trans_time"

            }else if (failType == "micro_atm_withdrawal") {
                // wAmount is required for both withdrawal failure types; its !! throws if the
                // extra is missing.
                val amt = intent.getStringExtra("wAmount")
                tvTransactionAmount.text = Utility.formatAmount(amt!!).toString()
                ivTransactionDate.text = "Date: $trans_date | $trans_time"

            }else if (failType == "micro_aeps_atm_withdrawal") {
                val amt = intent.getStringExtra("wAmount")
                tvTransactionAmount.text = Utility.formatAmount(amt!!).toString()
                ivTransactionDate.text = "Date: $trans_date | $trans_time"

            }else if (failType == "micro_aeps_atm_bal") {
                tvTransactionAmount.visibility = View.GONE
                ivTransactionDate.text = "Date: $trans_date | $trans_time"
            }


        }
        // Runs after the chain, so for an AEPS_TRANSACTION it overwrites any texts the chain set;
        // for the other cases aepsTransaction is null and it does nothing.
        fillReceiptDetails()
        // With the receipt disabled, the result is set and the Activity finishes during onCreate,
        // before the user sees it.
        if (disableTransactionReceipt) {
            performDone()
        }
        btnTransactionSuccess.setOnClickListener {
            performDone()
        }

    }

    // The base class's progress, error, message and network hooks are left empty, so calls to them
    // have no visible effect on this screen.
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showError(message: String) {
    }

    override fun showSnackBar(message: String) {
    }

    override fun showToast(message: String) {
    }

    override fun onNetworkStateChange(isConnect: Boolean) {
    }

    // Gives the base class and Utility.showAlert this screen as their AppCompatActivity.
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    // Shows an alert with a fixed retry message; its callback builds the same failure result as
    // performDone case 5, with RESPCODE 201 and this message, then finishes. It reads the failure
    // fields, so initViews must have stored them first.
    private fun someErrorOccurred() {
        Utility.showAlert(getViewActivity(),"Error","Some error occurred,Its might be from bank side, Please retry.") {
            val paisaNikalTransactionResponse = PaisaNikalTransactionResponse()

            paisaNikalTransactionResponse.RESPCODE = 201
            paisaNikalTransactionResponse.RESPMSG = "Some error occurred,Its might be from bank side, Please retry."
            paisaNikalTransactionResponse.RESPONSE = ""

            // Maps failType to the same serviceType codes used by the success cases:
            // "micro_atm_balance" maps to "4", like case 1.
            if (failType == "micro_atm_balance") {
                paisaNikalTransactionResponse.DATA.serviceType ="4" //bal
            }else if (failType == "micro_atm_withdrawal") {
                paisaNikalTransactionResponse.DATA.serviceType ="3" //w
            }else if (failType == "micro_aeps_atm_withdrawal") {
                paisaNikalTransactionResponse.DATA.serviceType ="1" //aeps w
            }else if (failType == "micro_aeps_atm_bal") {
                paisaNikalTransactionResponse.DATA.serviceType ="2" //aeps bal
            }
            // Date and time are joined with a space, unlike the " | " used on screen.
            paisaNikalTransactionResponse.DATA.txnDate = "$trans_date $trans_time"
            paisaNikalTransactionResponse.DATA.retailerTxnId = transactionId

            val bundle = Bundle()
            bundle.putParcelable("FINO_TRANSACTION_RESPONSE",paisaNikalTransactionResponse)
            val intent = Intent()
            intent.putExtras(bundle)
            // The result code is RESULT_OK even for a failure, so the caller has to read RESPCODE
            // (200 or 201) to tell them apart.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Builds the result for the current serviceType, sets it and finishes; every branch ends in
    // finish, so this runs at most once in practice. The when has no else, and initViews only ever
    // sets values 0 through 5.
    private fun performDone() {
        when (serviceType) {
            // The decoded AEPS object is returned unchanged under "aeps_response" instead of being
            // converted to PaisaNikalTransactionResponse.
            0 -> {
                val bundle = Bundle()
                bundle.putParcelable("aeps_response", aepsTransaction)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            1 -> {
                // RESPONSE names the flow for the caller: "ATMBALANCE", "ATMWITHDRAWAL",
                // "FINOBALANCE" or "FINOWITHDRAWAL" in cases 1 through 4.
                val paisaNikalTransactionResponse = PaisaNikalTransactionResponse()
                paisaNikalTransactionResponse.RESPCODE = 200
                paisaNikalTransactionResponse.RESPMSG = getString(R.string.balance_fetched_success)
                paisaNikalTransactionResponse.RESPONSE = "ATMBALANCE"
                // If nothing was decoded, the result carries only RESPCODE, RESPMSG and RESPONSE
                // with DATA left at its defaults.
                if (finoTransactionResponse != null){
                    // Unlike case 2, txnDate is copied even when it is null.
                    paisaNikalTransactionResponse.DATA.txnDate = finoTransactionResponse!!.transactionDatetime
                    if(finoTransactionResponse!!.availableBalance!=null){
                        paisaNikalTransactionResponse.DATA.balanceAmount = finoTransactionResponse!!.availableBalance
                    }
                    paisaNikalTransactionResponse.DATA.status = "success"
                    paisaNikalTransactionResponse.DATA.retailerTxnId = transactionId
                    if (finoTransactionResponse!!.txnAmt != null) {
                        // paidAmount and txnAmount both receive the same txnAmt value.
                        paisaNikalTransactionResponse.DATA.paidAmount = finoTransactionResponse!!.txnAmt
                        paisaNikalTransactionResponse.DATA.txnAmount = finoTransactionResponse!!.txnAmt
                    }
                    if (finoTransactionResponse!!.cardNumber != null) {
                        paisaNikalTransactionResponse.DATA.cardNo = finoTransactionResponse!!.cardNumber
                    }
                    if (finoTransactionResponse!!.txnStatus != null) {
                        paisaNikalTransactionResponse.DATA.txnStatus = finoTransactionResponse!!.txnStatus
                    }
                    // "4" is the balance code that the failure mapping also uses for
                    // "micro_atm_balance", so the caller sees one code per flow.
                    paisaNikalTransactionResponse.DATA.serviceType ="4"
                }
                val bundle = Bundle()
                bundle.putParcelable("FINO_TRANSACTION_RESPONSE",paisaNikalTransactionResponse)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            2 -> {
                val paisaNikalTransactionResponse = PaisaNikalTransactionResponse()
                paisaNikalTransactionResponse.RESPCODE = 200
                paisaNikalTransactionResponse.RESPMSG = getString(R.string.atm_withdrawal_successful)
                paisaNikalTransactionResponse.RESPONSE = "ATMWITHDRAWAL"
                // Each optional field is copied only when non-null, so DATA keeps its own default
                // for any field the response lacks.
                if (finoTransactionResponse != null){
                    if(finoTransactionResponse!!.transactionDatetime != null){
                        paisaNikalTransactionResponse.DATA.txnDate = finoTransactionResponse!!.transactionDatetime
                    }
                    if(finoTransactionResponse!!.availableBalance != null){
                        paisaNikalTransactionResponse.DATA.balanceAmount = finoTransactionResponse!!.availableBalance
                    }
                    paisaNikalTransactionResponse.DATA.status = "success"
                    paisaNikalTransactionResponse.DATA.retailerTxnId = transactionId
                    if (finoTransactionResponse!!.txnAmt != null) {
                        paisaNikalTransactionResponse.DATA.paidAmount = finoTransactionResponse!!.txnAmt
                        paisaNikalTransactionResponse.DATA.txnAmount = finoTransactionResponse!!.txnAmt
                    }

                    if (finoTransactionResponse!!.cardNumber != null) {
                        paisaNikalTransactionResponse.DATA.cardNo = finoTransactionResponse!!.cardNumber
                    }
                    if (finoTransactionResponse!!.txnStatus != null) {
                        paisaNikalTransactionResponse.DATA.txnStatus = finoTransactionResponse!!.txnStatus
                    }
                    // "3" matches the "micro_atm_withdrawal" code in the failure mapping.
                    paisaNikalTransactionResponse.DATA.serviceType ="3"
                }
                val bundle = Bundle()
                bundle.putParcelable("FINO_TRANSACTION_RESPONSE",paisaNikalTransactionResponse)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            3 -> {
                val paisaNikalTransactionResponse = PaisaNikalTransactionResponse()
                paisaNikalTransactionResponse.RESPCODE = 200
                paisaNikalTransactionResponse.RESPMSG = getString(R.string.balance_fetched_success)
                paisaNikalTransactionResponse.RESPONSE = "FINOBALANCE"
                if (aepsFinoTransactionResponse != null){
                    // txnDate is built as "date time"; a null part becomes the text "null", for
                    // example "null 10:15".
                    paisaNikalTransactionResponse.DATA.txnDate = "${aepsFinoTransactionResponse!!.txnDate} ${aepsFinoTransactionResponse!!.txnTime}"
                    if(aepsFinoTransactionResponse!!.availableBalance!=null){
                        paisaNikalTransactionResponse.DATA.balanceAmount = aepsFinoTransactionResponse!!.availableBalance
                    }
                    paisaNikalTransactionResponse.DATA.status = "success"
                    paisaNikalTransactionResponse.DATA.retailerTxnId = transactionId
                    if (aepsFinoTransactionResponse!!.amount != null) {
                        paisaNikalTransactionResponse.DATA.paidAmount = aepsFinoTransactionResponse!!.amount
                        paisaNikalTransactionResponse.DATA.txnAmount = aepsFinoTransactionResponse!!.amount
                    }
                    // cardNo is always blanked in the AEPS cases, and the Aadhar number goes into
                    // aadhar instead.
                    paisaNikalTransactionResponse.DATA.cardNo = ""
                    if (aepsFinoTransactionResponse!!.adhaarNo != null) {
                        paisaNikalTransactionResponse.DATA.aadhar = aepsFinoTransactionResponse!!.adhaarNo
                    }
                    if (aepsFinoTransactionResponse!!.bankName != null) {
                        paisaNikalTransactionResponse.DATA.bankName = aepsFinoTransactionResponse!!.bankName
                    }
                    // The AEPS response's status field feeds txnStatus, while status itself is
                    // hard-coded to "success".
                    if (aepsFinoTransactionResponse!!.status != null) {
                        paisaNikalTransactionResponse.DATA.txnStatus = aepsFinoTransactionResponse!!.status
                    }
                    // "2" matches the "micro_aeps_atm_bal" failure code.
                    paisaNikalTransactionResponse.DATA.serviceType ="2"
                }
                val bundle = Bundle()
                bundle.putParcelable("FINO_TRANSACTION_RESPONSE",paisaNikalTransactionResponse)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            4 -> {
                val paisaNikalTransactionResponse = PaisaNikalTransactionResponse()
                paisaNikalTransactionResponse.RESPCODE = 200
                paisaNikalTransactionResponse.RESPMSG = getString(R.string.fino_aeps_withdrawal_successful)
                paisaNikalTransactionResponse.RESPONSE = "FINOWITHDRAWAL"
                if (aepsFinoTransactionResponse != null){
                    paisaNikalTransactionResponse.DATA.txnDate = "${aepsFinoTransactionResponse!!.txnDate} ${aepsFinoTransactionResponse!!.txnTime}"
                    if(aepsFinoTransactionResponse!!.availableBalance != null){
                        paisaNikalTransactionResponse.DATA.balanceAmount = aepsFinoTransactionResponse!!.availableBalance
                    }
                    paisaNikalTransactionResponse.DATA.status = "success"
                    paisaNikalTransactionResponse.DATA.retailerTxnId = transactionId
                    if (aepsFinoTransactionResponse!!.amount != null) {
                        paisaNikalTransactionResponse.DATA.paidAmount = aepsFinoTransactionResponse!!.amount
                        paisaNikalTransactionResponse.DATA.txnAmount = aepsFinoTransactionResponse!!.amount
                    }
                    paisaNikalTransactionResponse.DATA.cardNo = ""
                    if (aepsFinoTransactionResponse!!.adhaarNo != null) {
                        paisaNikalTransactionResponse.DATA.aadhar = aepsFinoTransactionResponse!!.adhaarNo
                    }
                    if (aepsFinoTransactionResponse!!.bankName != null) {
                        paisaNikalTransactionResponse.DATA.bankName = aepsFinoTransactionResponse!!.bankName
                    }
                    if (aepsFinoTransactionResponse!!.status != null) {
                        paisaNikalTransactionResponse.DATA.txnStatus = aepsFinoTransactionResponse!!.status
                    }
                    // "1" matches the "micro_aeps_atm_withdrawal" failure code.
                    paisaNikalTransactionResponse.DATA.serviceType ="1"
                }
                val bundle = Bundle()
                bundle.putParcelable("FINO_TRANSACTION_RESPONSE",paisaNikalTransactionResponse)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            5 -> {
                // The failure extras are read again from the Intent rather than taken from the
                // fields, with the same !! requirement as in initViews.
                failType = intent.getStringExtra(PaisaNikalConfig.UI.SCREEN_TRANSACTION_FAIL)!!
                trans_date = intent.getStringExtra("trans_date")!!
                trans_time = intent.getStringExtra("trans_time")!!
                request_id = intent.getStringExtra("REQUEST_ID")!!
                errorMsg = intent.getStringExtra("errorMsg")!!
                transactionId = intent.getStringExtra(PaisaNikalConfig.UI.TRANSACTION_ID)!!
                errorDtlsMsg = intent.getStringExtra("errorDtlsMsg")!!

                val paisaNikalTransactionResponse = PaisaNikalTransactionResponse()

                // 201 marks the failure for the caller, next to RESULT_OK; RESPONSE is left empty
                // because there is no success payload.
                paisaNikalTransactionResponse.RESPCODE = 201
                paisaNikalTransactionResponse.RESPMSG = errorMsg
                paisaNikalTransactionResponse.RESPONSE = ""

                if (failType == "micro_atm_balance") {
                    paisaNikalTransactionResponse.DATA.serviceType ="4" //bal
                }else if (failType == "micro_atm_withdrawal") {
                    paisaNikalTransactionResponse.DATA.serviceType ="3" //w
                }else if (failType == "micro_aeps_atm_withdrawal") {
                    paisaNikalTransactionResponse.DATA.serviceType ="1" //aeps w
                }else if (failType == "micro_aeps_atm_bal") {
                    paisaNikalTransactionResponse.DATA.serviceType ="2" //aeps bal
                }
                // An unknown failType leaves serviceType at DATA's default, but txnDate and
                // retailerTxnId are still set.
                paisaNikalTransactionResponse.DATA.txnDate = "$trans_date $trans_time"
                paisaNikalTransactionResponse.DATA.retailerTxnId = transactionId

                val bundle = Bundle()
                bundle.putParcelable("FINO_TRANSACTION_RESPONSE",paisaNikalTransactionResponse)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    // Writes the AEPS receipt from aepsTransaction: the status icon comes from statusCode, and the
    // texts depend on transactionType. It runs after the initViews chain, so its values win.
    private fun fillReceiptDetails() {

        if (aepsTransaction != null) {
            // Balance type: the large amount row shows the balance, and the title comes from the
            // success string or the response message.
            if (transactionType == 0) {
                // Only 300 counts as success; any other RESPCODE, including 200, shows the failed
                // icon and the response message.
                if (statusCode == 300) {
                    ivTransactionStatus?.setImageResource(R.drawable.ic_withdrawal_success)
                    tvTransactionStatus?.text = getString(R.string.success)
                    tvTransactionMainName.text =  resources.getString(R.string.balance_fetched_success)
                    ivTransactionName?.text = "Name: ${resources.getString(R.string.balance_fetched_success)}"
                } else {
                    ivTransactionStatus?.setImageResource(R.drawable.ic_withdrawal_failed)
                    tvTransactionStatus?.text = getString(R.string.fail)
                    // Removes the literal "(300)" from the message, for example "Declined (300)"
                    // becomes "Declined ".
                    tvTransactionMainName?.text = aepsTransaction!!.RESPMSG.replace("(300)","")
                    ivTransactionName?.text = "Name: ${aepsTransaction!!.RESPMSG.replace("(300)","")}"
                }
                // Takes the first of balanceAmount, balanceAmountActual and balanceAmountLedger
                // that is not "na" in any letter case. For example, "NA", "1500" and "1490" shows
                // formatAmount("1500"). If all three are "na", both rows keep their earlier text.
                if (aepsTransaction!!.DATA!!.balanceAmount.lowercase() != "na") {
                    tvTransactionAmount?.text = Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmount)
                    ivTransactionAvailableBal?.text = "Available Balance: ${Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmount)}"
                } else if (aepsTransaction!!.DATA!!.balanceAmountActual.lowercase() != "na") {
                    tvTransactionAmount?.text = Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmountActual)
                    ivTransactionAvailableBal?.text = "Available Balance: ${Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmountActual)}"
                } else if (aepsTransaction!!.DATA!!.balanceAmountLedger.lowercase() != "na") {
                    tvTransactionAmount?.text = Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmountLedger)
                    ivTransactionAvailableBal?.text = "Available Balance: ${Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmountLedger)}"
                }
            } else {

                // Non-balance type: the title always comes from RESPMSG, even on success, and the
                // large amount row shows txnAmount.
                if (statusCode == 300) {
                    ivTransactionStatus?.setImageResource(R.drawable.ic_withdrawal_success)
                    tvTransactionStatus?.text = getString(R.string.success)
                } else {
                    ivTransactionStatus?.setImageResource(R.drawable.ic_withdrawal_failed)
                    tvTransactionStatus?.text = getString(R.string.fail)
                }
                // The same three-step balance fallback as above, applied only to the
                // available-balance row.
                if (aepsTransaction!!.DATA!!.balanceAmount.lowercase() != "na") {
                    ivTransactionAvailableBal?.text = "Available Balance: ${Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmount)}"
                } else if (aepsTransaction!!.DATA!!.balanceAmountActual.lowercase() != "na") {
                    ivTransactionAvailableBal?.text = "Available Balance: ${Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmountActual)}"
                } else if (aepsTransaction!!.DATA!!.balanceAmountLedger.lowercase() != "na") {
                    ivTransactionAvailableBal?.text = "Available Balance: ${Utility.formatAmount(aepsTransaction!!.DATA!!.balanceAmountLedger)}"
                }
                tvTransactionMainName.text = aepsTransaction!!.RESPMSG.replace("(300)","")
                ivTransactionName?.text = "Name: ${aepsTransaction!!.RESPMSG.replace("(300)","")}"
                tvTransactionAmount?.text = Utility.formatAmount(aepsTransaction!!.DATA!!.txnAmount)
            }

            // The number, date and ID rows are filled the same way for both transaction types.
            ivTransactionNumber?.text = "Mobile No: $mobileNumber"
            ivTransactionDate?.text = "Date: ${aepsTransaction!!.DATA!!.txnDate}"
            ivTransactionId?.text = "ID: ${aepsTransaction!!.DATA!!.retailerTxnId}"

        }
    }


    // Back is routed through performDone, so leaving the screen always sets a result and finishes;
    // the default back handling is not called.
    override fun onBackPressed() {
        performDone()
    }


}
