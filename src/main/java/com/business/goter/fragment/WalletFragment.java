/*
 * Inflates the wallet layout, registers the fragment as click listener on its seven entries and,
 * on a tap, starts the activity tied to that entry's view id. The binding's fields supply the
 * views directly. Adding an entry therefore takes a view in the layout, a setOnClickListener call
 * here and a case in onClick.
 */
package com.business.goter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.goter.R;
import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddMoneyActivity;
import com.business.goter.activity.DMT.BeneficiaryListActivity;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.DmtBalanceHistoryActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.databinding.FragmentWalletBinding;

/**
 * Wallet tab of HomeActivity: one entry per wallet screen.
 */
public class WalletFragment extends Fragment implements View.OnClickListener {

    private FragmentWalletBinding binding;

    public WalletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        // Every entry needs this registration; an entry left out stays visible, but a tap on it
        // never reaches onClick.
        binding.llAddFunds.setOnClickListener(this);
        binding.llAddMoney.setOnClickListener(this);
        binding.llPayout.setOnClickListener(this);
        binding.llWalletLedger.setOnClickListener(this);
        binding.llDmtLedger.setOnClickListener(this);
        binding.llPayoutHistory.setOnClickListener(this);
        binding.llImpsHistory.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Ids not matched by any case do nothing.
        switch (v.getId()) {
            case R.id.llAddFunds:
                startActivity(new Intent(getContext(), AddFundsActivity.class));
                break;
            case R.id.llAddMoney:
                startActivity(new Intent(getContext(), AddMoneyActivity.class));
                break;
            // A tap on llPayout opens BeneficiaryListActivity from the DMT package.
            case R.id.llPayout:
                startActivity(new Intent(getContext(), BeneficiaryListActivity.class));
                break;
            // llWalletLedger and llDmtLedger open separate screens, BalanceHistoryActivity and
            // DmtBalanceHistoryActivity.
            case R.id.llWalletLedger:
                startActivity(new Intent(getContext(), BalanceHistoryActivity.class));
                break;
            case R.id.llDmtLedger:
                startActivity(new Intent(getContext(), DmtBalanceHistoryActivity.class));
                break;
            case R.id.llPayoutHistory:
                startActivity(new Intent(getContext(), PayoutHistoryActivity.class));
                break;
            case R.id.llImpsHistory:
                startActivity(new Intent(getContext(), ImpsHistoryActivity.class));
                break;
        }
    }
}
