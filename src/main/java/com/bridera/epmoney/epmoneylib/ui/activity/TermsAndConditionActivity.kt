/*
 * Shows a local HTML asset page in a WebView under a toolbar whose navigation button goes back.
 * init runs after the layout and toolbar are set. It loads the page, clears the WebView's cache,
 * including disk files, and its history, and then turns on JavaScript and lets scripts open
 * windows.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bridera.epmoney.epmoneylib.R

class TermsAndConditionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_terms_condition)
        setSupportActionBar(findViewById<Toolbar>(R.id.terms_toolbar))

        init()
        findViewById<Toolbar>(R.id.terms_toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun init() {
        findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/easypay_565594994_aeps.html")
        findViewById<WebView>(R.id.webView).clearCache(true)
        findViewById<WebView>(R.id.webView).clearHistory()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
    }
}
