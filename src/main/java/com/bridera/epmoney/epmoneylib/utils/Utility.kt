/*
 * Static Android helpers for a payment library, all in one companion object: JSON request bodies,
 * app signature hashing, numeric tokens, shared progress dialog, snackbars, alert dialogs, camera
 * permission, installed-app checks with a store fallback, and amount and date formatting. Most
 * helpers are independent. The exception is the progress dialog: the show and hide helpers share
 * one static dialog reference, so each show should be paired with a hide.
 */
package com.bridera.epmoney.epmoneylib.utils

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bridera.epmoney.epmoneylib.R
import com.bridera.epmoney.epmoneylib.ui.dialog.DialogAlert
import com.google.android.material.snackbar.Snackbar

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType
import okhttp3.RequestBody

class Utility {
    companion object{
        /**
         * Log tag; it is only used by the date formatter.
         */
        private val TAG = Utility::class.java.simpleName
        /**
         * Single dialog shared across all callers. Show sets it, hide clears it, and while it is
         * showing, further show calls do nothing.
         */
        private var progressDialog: Dialog? = null

        /**
         * Wraps an already serialized JSON string as an OkHttp body with the application/json
         * media type. Nothing is encoded here.
         */
        fun getRequest(reqString: String): RequestBody {
            return RequestBody.create(MediaType.parse("application/json"), reqString)
        }
        fun getAppVersion(viewActivity: Context) :String{
            return "1.0.9"

        }
        /**
         * Hides the soft keyboard by using the window token of any view attached to the focused
         * window.
         */
        fun hideKeyboard(context: Context, view: View) {
            val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Both checked exceptions propagate to the caller: a missing package and an unavailable
         * digest algorithm.
         */
        @Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class)
        fun getAppSignature(context: Context): String {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures

            // only returns first signature
            if (signatures.isNotEmpty()) {
                val signature: Signature = signatures[0]
                // "SHA" is the Java alias for SHA-1, which gives a 20-byte digest. That is 28
                // Base64 characters.
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
                // Base64.DEFAULT appends a newline, and removing it leaves a single-line string.
                return Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT).replace("\n", "")
            }
            // With no signatures the result is an empty string rather than an exception.
            return ""
        }

         /**
          * Builds a string of exactly length characters, each picked uniformly from the array by
          * SecureRandom. For example, a length of 6 gives 6 characters, and a length of 0 or less
          * gives an empty string.
          */
         fun generateToken(length: Int): String {
            val characters = "01234567891234567891234567".toCharArray()
            val sb = StringBuilder()
            val random = SecureRandom()
            var count = 0
            // The guard stops the do-while from running once for non-positive lengths.
            if (length > 0) do {
                count++
                sb.append(characters[random.nextInt(characters.size)])
            } while (count < length)
            return sb.toString()
        }


        /**
         * show progress with message argument
         *
         * @param mContext
         * @param message
         */
        fun showProgressDialogApp(mContext: Context, message: String) {
            // Precondition: mContext must be an AppCompatActivity, otherwise the cast throws
            // ClassCastException.
            val activity = mContext as AppCompatActivity
            if (!activity.isFinishing) {
                // Stops a second dialog from being stacked over one that is already visible.
                if (progressDialog != null && progressDialog!!.isShowing) {
                    return
                }
                progressDialog = Dialog(mContext)
                // A transparent window background lets the custom layout's own shape show instead
                // of the default dialog frame.
                progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog?.setContentView(R.layout.epmoney_1568286816_custom_progressbar)
                val txtMessage: TextView = progressDialog?.findViewById<View>(R.id.txtMessage) as TextView
                // An empty message keeps whatever text the layout defines for txtMessage.
                if (message != "") {
                    txtMessage.text = message
                }
                // Back presses and outside taps cannot dismiss it, so only hideProgressDialogApp
                // closes it.
                progressDialog?.setCancelable(false)
                if (!activity.isFinishing) {
                    progressDialog?.show()
                }
            }
        }

        /**
         * hide progress dialog
         */
        fun hideProgressDialogApp() {
            // Dismissing can throw if the owning activity's window is already gone. The error is
            // swallowed so callers can hide unconditionally.
            try {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                    progressDialog = null
                }
            } catch (ignored: Throwable) {
            }
            // The reference is cleared even if dismiss failed or the dialog was not showing, so
            // the next show always builds a new dialog.
            progressDialog = null
        }

        /**
         * show SnackBar on the bottom of screen
         *
         * @param view
         * @param message
         * @param time
         * @param isTypeError
         */
        fun showSnackBar(view: View, message: String, time: Int, isTypeError: Boolean, context: Context) {
            val mySnackbar = Snackbar.make(view, message, time)
            val sbView = mySnackbar.view
            // The default snackbar text view is found by id so it can wrap to four lines instead
            // of truncating long messages.
            val textView = sbView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.maxLines = 4
            // isTypeError picks red for errors and the library's dark pressed colour otherwise.
            if (isTypeError) {
                sbView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_red_light))
            } else {
                sbView.setBackgroundColor(ContextCompat.getColor(context, R.color.epmoney_1568286816group_button_dialog_pressed_holo_dark))
            }
            mySnackbar.show()
        }

        /**
         * show Dialog when action complete
         *
         * @param context
         * @param message
         */
        fun showAlert(context: Context, message: String) {
            // Single OK button whose click handler is empty, so it only closes the dialog.
            val dialogAlert = DialogAlert(context).setMessage(message)
            dialogAlert.setNegativeButton(context.getString(R.string.ok)) { }.show()
        }

        /**
         * show Dialog when action complete
         *
         * @param context
         * @param message
         * @param title
         */
        fun showAlert(context: Context, title: String, message: String, noClick: View.OnClickListener) {
            // The title and message go into the dialog, and noClick handles the OK button.
            val dialogAlert = DialogAlert(context).setMessage(title, message)
            dialogAlert.setNegativeButton(context.getString(R.string.ok), noClick).show()
        }

        /**
         * show dialog of Accept Or Decline Request
         *
         * @param context
         * @param message
         * @param title
         * @param yesClick
         * @param noClick
         */
        fun showAlert(context: Context, message: String, title: String, yesClick: View.OnClickListener, noClick: View.OnClickListener) {
            // Yes runs yesClick and Cancel runs noClick. Any exception from building or showing
            // the dialog is printed and swallowed, so the caller gets no signal.
            try {
                val dialogAlert = DialogAlert(context).setMessage(message)
                dialogAlert.setPositiveButton(context.getString(R.string.yes), yesClick).setNegativeButton(context.getString(R.string.cancel), noClick).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun hasCameraPermission(mContext: Context) :Boolean {

            // Before API 23 (M) permissions are granted at install time, so the check always
            // passes there.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else { ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }
        }

        /**
         * Has a side effect: when the package is not found, this also opens its store page before
         * returning false.
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            return try {
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed, which decides the result.
                context.packageManager.getApplicationInfo(packageName, 0)
                true
            }catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                redirectToPlayStore(context,packageName)
                false
            }
        }
        /**
         * Tries the market: scheme first. If no app handles it, the exception falls through to the
         * https store page in a browser.
         */
        private fun redirectToPlayStore(context: Context,packageName: String){
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        /**
         * Empty input is treated as zero. Text that does not parse, such as "abc", is returned
         * unchanged, and "1500" is formatted as 1500.0.
         */
        fun formatAmount(amount:String):String {
            return if (!TextUtils.isEmpty(amount)) {
                try {
                    formatAmount(amount.toDouble())
                } catch (e: NumberFormatException) {
                    amount
                }
            } else {
                formatAmount(0.0)
            }
        }
         fun formatAmount(amount:Double):String {
            // The currency format comes from the en-IN locale, so grouping, symbol and two decimal
            // places follow that locale.
            val formatCurrency = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            // Trims leading and trailing whitespace and control characters from the formatted
            // string.
            return formatCurrency.format(amount).trim { it <= ' ' }
        }

       fun getTransactionDateTime(dateStr:String):String {
           var formatedDate = ""
           try {
               // The pattern matches the output of Date.toString(), whose day and month names
               // are English in every locale.
               val sdf = SimpleDateFormat("E MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
               // On parse failure the catch below leaves formatedDate empty, so callers get ""
               // rather than an exception.
               val d: Date = sdf.parse(dateStr) as Date
               val myCal: Calendar = Calendar.getInstance()
               myCal.setTime(d)
               // Calendar months are 0-based, hence the +1. HOUR is the 12-hour field (0 to 11)
               // and no AM/PM is added. Fields are not zero-padded, so 14:05:09 on the ninth of
               // the third month prints as 9/3/year 2:5:9.
               formatedDate = myCal.get(Calendar.DAY_OF_MONTH).toString() +
                       "/" + (myCal.get(Calendar.MONTH) + 1) + "/" +
                       myCal.get(Calendar.YEAR) + " " + myCal.get(Calendar.HOUR) + ":" +
                       myCal.get(Calendar.MINUTE) + ":" + myCal.get(Calendar.SECOND);
           } catch (e: Exception) {
           }
           // Every call is logged at error level, including when the result is empty.
           Log.e(TAG, "formatedDate: $formatedDate")

           return formatedDate
        }
    }


}
