/*
 * Specialises the shared beneficiary list for money transfer. It picks its own layout and
 * validation endpoint and takes the remitter's number, name and limit from the launching intent.
 * Its transfer step is an amount-only dialog that hands beneficiary, remitter and amount on to
 * DmtReview.
 */
package com.business.goter.activity.DMT;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.business.goter.R;
import com.business.goter.network.AppGlobalUrl;

/**
 * The beneficiaries of the remitter passed in the "Mobile" extra (with "userName" and "Limit").
 * Listing, adding, deleting and validating work as on the payout list; a transfer asks for the
 * amount and goes on to DmtReview.
 */
public class DmtBeneficiaryListActivity extends BeneficiaryListActivity {

    public DmtBeneficiaryListActivity() {
        // Assigned in the constructor, which runs before any lifecycle callback of the activity.
        layout = R.layout.activity_dmt_beneficiary_list;
        validateUrl = AppGlobalUrl.bankValidate;
    }

    @Override
    public void init() {
        // The parent's init runs first. Then mobile and the toolbar texts come from the extras
        // Mobile, userName and Limit, the same keys DmtRegistrationActivity sends.
        super.init();
        Intent intent = getIntent();
        mobile = intent.getStringExtra("Mobile");
        binding.toolbarTitle.setText(intent.getStringExtra("userName"));
        binding.toolbar.setSubtitle("Limit \u20B9" + intent.getStringExtra("Limit"));
    }

    @Override
    public void money_transfer_dilog(final String beneficiaryid, String name, String ifsc, String accountNo) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.withdraw_dilogs, null);
        final EditText amountEt = (EditText) dialogView.findViewById(R.id.amountEt);
        // The shared withdraw dialog layout is reused with its MPIN field hidden, so only the
        // amount is read here.
        dialogView.findViewById(R.id.mpinEt).setVisibility(View.GONE);
        ((TextView) dialogView.findViewById(R.id.nameTv)).setText(name);
        ((TextView) dialogView.findViewById(R.id.ifscTv)).setText(ifsc);
        ((TextView) dialogView.findViewById(R.id.accountNoTv)).setText(accountNo);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog dialogAlert = alertDialogBuilder.create();
        dialogAlert.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialogView.findViewById(R.id.btnsubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountEt.getText().toString().trim();
                // Only blank input is rejected; the amount goes on as the typed text and is not
                // parsed.
                if (amount.equals("")) {
                    amountEt.requestFocus();
                    amountEt.setError("Amount should not be blank");
                } else {
                    Intent intent = new Intent(getApplicationContext(), DmtReview.class);
                    intent.putExtra("beneficiaryid", beneficiaryid);
                    // The remitter number travels under the lower-case key mobile, unlike the
                    // Mobile extra this screen receives.
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                    dialogAlert.cancel();
                }
            }
        });
        dialogAlert.show();
    }
}
