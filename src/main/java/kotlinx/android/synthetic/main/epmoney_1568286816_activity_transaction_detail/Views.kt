/*
 * What the retired kotlin-android-extensions plugin generated for this layout: one property per
 * view id of epmoney_1568286816_activity_transaction_detail, looked up in the activity.
 */
package kotlinx.android.synthetic.main.epmoney_1568286816_activity_transaction_detail

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bridera.epmoney.epmoneylib.R

/**
 * As with the other layout properties here, every read performs a fresh findViewById, and the
 * declared type is the cast applied to the view that is found.
 */
val Activity.tvTransactionAmount: TextView get() = findViewById(R.id.tvTransactionAmount)
val Activity.ivTransactionAvailableBal: TextView get() = findViewById(R.id.ivTransactionAvailableBal)
val Activity.tvTransactionMainName: TextView get() = findViewById(R.id.tvTransactionMainName)
val Activity.ivTransactionName: TextView get() = findViewById(R.id.ivTransactionName)
val Activity.ivTransactionId: TextView get() = findViewById(R.id.ivTransactionId)
val Activity.ivTransactionDate: TextView get() = findViewById(R.id.ivTransactionDate)
val Activity.ivTransactionCardNumber: TextView get() = findViewById(R.id.ivTransactionCardNumber)
val Activity.ivTransactionNumber: TextView get() = findViewById(R.id.ivTransactionNumber)
/**
 * Holds the outcome text; the tests expect "Success" here after a completed balance enquiry.
 */
val Activity.tvTransactionStatus: TextView get() = findViewById(R.id.tvTransactionStatus)
val Activity.ivTransactionStatus: ImageView get() = findViewById(R.id.ivTransactionStatus)
/**
 * This is the receipt's Done button, and tapping it is the step after which the tests back out of
 * each screen and read the result extra.
 */
val Activity.btnTransactionSuccess: Button get() = findViewById(R.id.btnTransactionSuccess)
