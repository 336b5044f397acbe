/*
 * Reports whether the device's active network is connected, and having no active network counts as
 * not connected. The check uses the deprecated NetworkInfo API, hence the suppression.
 */
package com.bridera.epmoney.epmoneylib.utils

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityReviever {
    companion object {
        @Suppress("DEPRECATION")
        fun isNetworkConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
