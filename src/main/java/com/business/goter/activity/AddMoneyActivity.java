/*
 * Shows a back arrow over a one-page pager whose tab and page show bank details. onCreate must set
 * the binding before init runs, since init reaches every view through it.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.business.goter.R;
import com.business.goter.databinding.ActivityAddMoneyBinding;
import com.business.goter.fragment.BankDetailsFragment;
import com.business.goter.utils.Utility;

/**
 * Add money by deposit: the tabs over the pager hold the company's bank accounts to pay into.
 */
public class AddMoneyActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityAddMoneyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_money);
        init();
    }

    public void init() {
        Utility.statusBarColor(AddMoneyActivity.this);
        binding.backIv.setOnClickListener(this);
        // Only the visible page is resumed, and with a single page that is the one page.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns a new fragment per call. The pager keeps the fragment it created for
                // each position, so getItem is not called again while that fragment is kept.
                return new BankDetailsFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "Bank Details";
            }
        });
        // Builds the one tab from getPageTitle and keeps tab and pager selection in step.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        // The back arrow is the only view wired to this listener.
        if (view.getId() == R.id.backIv) {
            onBackPressed();
        }
    }
}
