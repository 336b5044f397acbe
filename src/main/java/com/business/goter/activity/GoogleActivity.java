/*
 * Static screen behind the GP Code tile. It inflates the layout, colours the status bar and wires
 * the back arrow to normal back navigation; nothing is loaded or sent.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityGoogleBinding;
import com.business.goter.utils.Utility;

/** The GP Code tile's screen: its toolbar and back. */
public class GoogleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because only the back arrow is wired.
        ActivityGoogleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_google);
        Utility.statusBarColor(this);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
