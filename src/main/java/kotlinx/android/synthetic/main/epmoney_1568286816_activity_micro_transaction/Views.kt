/*
 * What the retired kotlin-android-extensions plugin generated for this layout: one property per
 * view id of epmoney_1568286816_activity_micro_transaction, looked up in the activity.
 */
package kotlinx.android.synthetic.main.epmoney_1568286816_activity_micro_transaction

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bridera.epmoney.epmoneylib.R

/**
 * Each property calls findViewById again on every read, so it reflects whatever content view the
 * activity has at that moment and costs a lookup each time.
 */
val Activity.btnAppVersionCode: TextView get() = findViewById(R.id.btnAppVersionCode)
val Activity.ivHomeBack: ImageView get() = findViewById(R.id.ivHomeBack)
/**
 * This is the button MicroAtmTest taps to go on to the provider's screen.
 */
val Activity.btnProceed: Button get() = findViewById(R.id.btnProceed)
val Activity.ivMicroTransactionServiceType: ImageView get() = findViewById(R.id.ivMicroTransactionServiceType)
val Activity.tvAmountLabel: TextView get() = findViewById(R.id.tvAmountLabel)
val Activity.tvAmount: TextView get() = findViewById(R.id.tvAmount)
val Activity.tvServiceName: TextView get() = findViewById(R.id.tvServiceName)
val Activity.tvMobileNumber: TextView get() = findViewById(R.id.tvMobileNumber)
/**
 * This is the terms box MicroAtmTest ticks before Proceed; left unticked, Proceed shows a snackbar
 * and starts no screen.
 */
val Activity.aeps_chktnc: CheckBox get() = findViewById(R.id.aeps_chktnc)
