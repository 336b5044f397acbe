/*
 * Shows the outcome of an add-funds payment from two intent extras: a "status" of "1" reveals the
 * success image, anything else the failure image, and "Message" fills the text. The dashboard
 * button is the only click handled, and it restarts HomeActivity as a fresh task.
 */
package com.business.goter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.business.goter.R;
import com.business.goter.databinding.ActivityTransactionSucessBinding;
import com.business.goter.utils.Utility;

/**
 * Outcome of adding funds: extras "status" ("1" paid, "0" not) and "Message".
 */
public class TransactionSucessActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTransactionSucessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_sucess);
        Utility.statusBarColor(TransactionSucessActivity.this);
        // Comparing from the literal side means a missing status extra (null) shows the failure
        // image instead of throwing.
        if ("1".equals(getIntent().getStringExtra("status"))) {
            binding.successIv.setVisibility(View.VISIBLE);
        } else {
            binding.failureIv.setVisibility(View.VISIBLE);
        }
        binding.messageTv.setText(getIntent().getStringExtra("Message"));
        binding.btnDashboard.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops this screen and everything under it, so back from
        // HomeActivity cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
