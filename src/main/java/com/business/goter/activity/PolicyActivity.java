/*
 * Shows the server's policy page inside the app. A WebViewClient hides the progress bar once the
 * page finishes, and the page is loaded only if a connection is found.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityPolicyBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.Utility;

/**
 * Terms and privacy policy: the server's page in a WebView, the progress bar shown until it has
 * loaded.
 */
public class PolicyActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityPolicyBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy);
        init();
    }

    public void init() {
        Utility.statusBarColor(PolicyActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(PolicyActivity.this);
        binding.backIv.setOnClickListener(this);
        // The client is attached before loadUrl, so onPageFinished is delivered for this load; it
        // also keeps link navigation inside the WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        // With no connection the URL is never loaded, so onPageFinished does not fire and this
        // code never hides the progress bar.
        if (networkConnectionCheck.isConnected()) {
            binding.webView.loadUrl(AppGlobalUrl.privacy_policy);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIv) {
            onBackPressed();
        }
    }
}
