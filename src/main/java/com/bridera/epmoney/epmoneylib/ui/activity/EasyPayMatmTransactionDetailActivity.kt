/*
 * Displays a receipt for a transaction response object received as a parcelable intent extra, then
 * hands that object back to the calling activity. onCreate inflates the layout, and initViews
 * reads the extra into microTransaction, converts its serviceType to an int and lets
 * fillReceiptDetails write the status, card, date, ids, bank and amounts into the views. Whether
 * the user taps the done button or presses back, performDone returns the same object under the
 * same extra key with RESULT_OK. When the extra is absent or null, someErrorOccurred instead
 * returns a new response with status false and a message, also under RESULT_OK, so callers must
 * read the status field rather than the result code.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.baseframework.base.BaseAcitivity
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalMatmIciciResponse
import com.bridera.epmoney.epmoneylib.utils.Utility

class EasyPayMatmTransactionDetailActivity : BaseAcitivity() {
    private val TAG = ""

    private var microTransaction: PaisaNikalMatmIciciResponse? = null
    private var serviceType = 0


    /**
     * These base-class callbacks have empty bodies, so any progress, error, message or
     * network-state notice sent through them has no visible effect on this screen.
     */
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

    /**
     * viewActivity resolves to this activity; the result-returning methods below use it to set the
     * result and finish.
     */
    override fun getViewActivity(): AppCompatActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_transaction_detail_icici)
        initViews()
    }

    private fun initViews() {
        if (intent.hasExtra("EASY_PAY_MATM_RESPONSE_ICICI")) {
            // getParcelableExtra can still yield null when the key maps to null, and the null
            // check below treats that the same as a missing extra.
            microTransaction =
                intent?.getParcelableExtra<PaisaNikalMatmIciciResponse>("EASY_PAY_MATM_RESPONSE_ICICI")
        } else {
            someErrorOccurred()
        }

        // serviceType is set before fillReceiptDetails runs because that method picks its amount
        // layout from it; for example, a serviceType string "22" becomes 22.
        if (microTransaction != null) {
            serviceType = microTransaction!!.serviceType.toInt()
            fillReceiptDetails()
        } else {
            someErrorOccurred()
        }
        val btnTransactionDone = findViewById<Button>(R.id.btnTransactionSuccess)
        btnTransactionDone.setOnClickListener { performDone() }

    }

    /**
     * Builds a fresh failure response rather than passing back the null or absent input, so the
     * caller receives a parcelable with status false and a readable message under the usual key.
     */
    private fun someErrorOccurred() {
        val response = PaisaNikalMatmIciciResponse()
        response.status = false
        response.message =
            "Some error occurred,Its might be from bank side, Please retry after some time."
        val intent = Intent()
        val extras = Bundle()
        extras.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", response)
        intent.putExtras(extras)
        viewActivity.setResult(Activity.RESULT_OK, intent)
        viewActivity.finish()
    }


    /**
     * Back routes through performDone, so the caller gets RESULT_OK with the response rather than
     * a cancelled result.
     */
    override fun onBackPressed() {
        performDone()
    }

    /**
     * Returns microTransaction unchanged, including a failed status, and the result code is
     * RESULT_OK in every case.
     */
    private fun performDone() {
        val intent = Intent()
        val extras = Bundle()
        extras.putParcelable("EASY_PAY_MATM_RESPONSE_ICICI", microTransaction)
        intent.putExtras(extras)
        viewActivity.setResult(Activity.RESULT_OK, intent)
        viewActivity.finish()
    }

    /**
     * Every label has a fallback. The status headline uses the response message when it is
     * non-null and a string resource otherwise. Each detail row prints NA when its field is null
     * or empty; for example, a null bankRrn shows "Bank RRN: NA".
     */
    private fun fillReceiptDetails() {
        if (microTransaction != null) {
            if (microTransaction!!.status!!) {
                (findViewById<View>(R.id.ivTransactionStatus) as ImageView).setImageResource(
                    R.drawable.ic_withdrawal_success
                )
                (findViewById<View>(R.id.tvTransactionStatus) as TextView).text =
                    getString(R.string.success)
                (findViewById<View>(R.id.tvTransactionMainName) as TextView).text =
                    microTransaction?.message ?: resources.getString(R.string.balance_fetched_success)
            } else {
                (findViewById<View>(R.id.ivTransactionStatus) as ImageView).setImageResource(
                    R.drawable.ic_withdrawal_failed
                )
                (findViewById<View>(R.id.tvTransactionStatus) as TextView).text =
                    getString(R.string.fail)
                (findViewById<View>(R.id.tvTransactionMainName) as TextView).text =
                    microTransaction?.message?:getString(R.string.transaction_failed)
            }
            if (!microTransaction!!.cardNum.isNullOrEmpty()) {
                (findViewById<View>(R.id.ivTransactionNumber) as TextView).text =
                    "Card Number: ${microTransaction!!.cardNum}"
            } else {
                (findViewById<View>(R.id.ivTransactionNumber) as TextView).text =
                    "Card Number: NA"
            }

            if (!microTransaction!!.dateTime.isNullOrEmpty()) {
                (findViewById<View>(R.id.ivTransactionDate) as TextView).text =
                    "Date: ${microTransaction!!.dateTime}"
            } else {
                (findViewById<View>(R.id.ivTransactionDate) as TextView).text =
                    "Date: NA"
            }

            if (!microTransaction!!.txnId.isNullOrEmpty()) {
                (findViewById<View>(R.id.ivTransactionId) as TextView).text =
                    "Transaction ID: ${microTransaction!!.txnId}"
            } else {
                (findViewById<View>(R.id.ivTransactionId) as TextView).text =
                    "Transaction ID: NA"
            }

            if (!microTransaction!!.bankRrn.isNullOrEmpty()) {
                (findViewById<View>(R.id.tvBankRrn) as TextView).text =
                    "Bank RRN: ${microTransaction!!.bankRrn}"
            } else {
                (findViewById<View>(R.id.tvBankRrn) as TextView).text =
                    "Bank RRN: NA"
            }

            if (!microTransaction!!.bankName.isNullOrEmpty()) {
                (findViewById<View>(R.id.tvBankName) as TextView).text =
                    "Bank Name: ${microTransaction!!.bankName}"
            } else {
                (findViewById<View>(R.id.tvBankName) as TextView).text =
                    "Bank Name: NA"
            }


            when {
                // for this service type the balance is shown as the amount
                serviceType == 22 -> {
                    if (!microTransaction!!.balAmount.isNullOrEmpty()) {
                        (findViewById<View>(R.id.tvTransactionAmount) as TextView).text =
                            Utility.formatAmount(microTransaction!!.balAmount!!.toDouble())
                        (findViewById<View>(R.id.ivTransactionAvailableBal) as TextView).text =
                            "Available Balance: " + Utility.formatAmount(microTransaction!!.balAmount!!.toDouble())
                    } else {
                        (findViewById<View>(R.id.tvTransactionAmount) as TextView).text =
                            "NA"
                        (findViewById<View>(R.id.ivTransactionAvailableBal) as TextView).text =
                            "Available Balance: NA"
                    }
                }
                else -> {
                    // For other service types, the balance and the transaction amount are shown
                    // separately, and each falls back to NA on its own.
                    if (!microTransaction!!.balAmount.isNullOrEmpty()) {
                        (findViewById<View>(R.id.ivTransactionAvailableBal) as TextView).text =
                            "Available Balance: " + Utility.formatAmount(microTransaction!!.balAmount!!.toDouble())
                    } else {
                        (findViewById<View>(R.id.ivTransactionAvailableBal) as TextView).text =
                            "Available Balance: NA"
                    }

                    if (!microTransaction!!.transAmount.isNullOrEmpty()) {
                        (findViewById<View>(R.id.tvTransactionAmount) as TextView).text =
                            Utility.formatAmount(microTransaction!!.transAmount!!.toDouble())
                    } else {
                        (findViewById<View>(R.id.tvTransactionAmount) as TextView).text =
                            "NA"
                    }
                }
            }

        }
    }
}
