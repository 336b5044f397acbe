/*
 * Shows the app's main screen as a bottom tab bar of four tabs (home, wallet, history, more) whose
 * taps swap a fragment inside `frame_container`. `init` puts the home fragment in place and paints
 * the home tab as selected. `onClick` then replaces the fragment and repaints all four icons and
 * labels for whichever tab was tapped. `onBackPressed` adds a two-second "press again to exit"
 * window, kept in the `doubleBackToExitPressedOnce` flag and cleared by a delayed `Handler`
 * callback.
 */
package com.business.goter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.business.goter.R;
import com.business.goter.databinding.ActivityHomeBinding;
import com.business.goter.fragment.AccountFragment;
import com.business.goter.fragment.AllTransactionHistoryFragment;
import com.business.goter.fragment.HomeFragment;
import com.business.goter.fragment.WalletFragment;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;
import com.google.android.material.snackbar.Snackbar;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityHomeBinding binding;
    /**
     * `onClick` reuses these three fields on every tap. `init` declares its own local manager and
     * transaction instead, so these stay null until the first tab tap.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    Fragment fragment;
    private NetworkConnectionCheck networkConnectionCheck;
    private PrefrenceManager prefrenceManager;
    /**
     * Set on the first back press at the root and cleared 2000 ms later. A second press while it
     * is true lets the activity close.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        init();
    }

    /**
     * Must run after `setContentView`, because every line below reads views through `binding`. The
     * start state built here matches the `home_ll` case in `onClick`, so a change to the home
     * tab's look has to be made in both places.
     */
    public void init() {
        Utility.statusBarColor(HomeActivity.this);
        networkConnectionCheck = new NetworkConnectionCheck(this);
        prefrenceManager = new PrefrenceManager(this);

        binding.homeLl.setOnClickListener(this);
        binding.walletLl.setOnClickListener(this);
        binding.historyLl.setOnClickListener(this);
        binding.moreLl.setOnClickListener(this);
        //Set HomeFragment Default
        HomeFragment homeFragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // `replace` removes whatever fragment the container held and tags the new one "Home
        // Fragment". No back stack entry is added.
        fragmentTransaction.replace(R.id.frame_container, homeFragment, "Home Fragment");
        fragmentTransaction.commit();
        // The selected tab gets its "_selected" icon and `colorPrimary` text. The other three get
        // their plain icon and grey text.
        binding.homeIv.setImageResource(R.drawable.ic_home_selected);
        binding.walletIv.setImageResource(R.drawable.ic_wallet);
        binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
        binding.moreIv.setImageResource(R.drawable.ic_account);
        binding.homeTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
        binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
        binding.moreTv.setTextColor(getResources().getColor(R.color.grey));

    }


    @Override
    public void onClick(View view) {
        // Each case builds a new fragment instance, even when the tapped tab is already showing,
        // and swaps it in with `replace` without `addToBackStack`. It then repaints all four icons
        // and labels so that only the tapped tab looks selected.
        switch (view.getId()) {
            case R.id.home_ll:
                fragment = new HomeFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "Home Fragment");
                fragmentTransaction.commit();
                binding.homeIv.setImageResource(R.drawable.ic_home_selected);
                binding.walletIv.setImageResource(R.drawable.ic_wallet);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIv.setImageResource(R.drawable.ic_account);
                binding.homeTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
                binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));
                break;
            case R.id.wallet_ll:
                fragment = new WalletFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "Wallet Fragment");
                fragmentTransaction.commit();
                // When any other tab is active, the home icon switches to `ic_home_filled` rather
                // than the `ic_home_selected` used while home is active.
                binding.homeIv.setImageResource(R.drawable.ic_home_filled);
                binding.walletIv.setImageResource(R.drawable.ic_wallet_selected);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIv.setImageResource(R.drawable.ic_account);
                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.walletTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));
                break;
            case R.id.history_ll:
                fragment = new AllTransactionHistoryFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "History Fragment");
                fragmentTransaction.commit();
                binding.homeIv.setImageResource(R.drawable.ic_home_filled);
                binding.walletIv.setImageResource(R.drawable.ic_wallet);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history_seleted);
                binding.moreIv.setImageResource(R.drawable.ic_account);
                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
                binding.historyTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.moreTv.setTextColor(getResources().getColor(R.color.grey));
                break;
            case R.id.more_ll:
                fragment = new AccountFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_container, fragment, "More Fragment");
                fragmentTransaction.commit();
                binding.homeIv.setImageResource(R.drawable.ic_home_filled);
                binding.walletIv.setImageResource(R.drawable.ic_wallet);
                binding.historyIv.setImageResource(R.drawable.ic_transaction_history);
                binding.moreIv.setImageResource(R.drawable.ic_account_selected);
                binding.homeTv.setTextColor(getResources().getColor(R.color.grey));
                binding.walletTv.setTextColor(getResources().getColor(R.color.grey));
                binding.historyTv.setTextColor(getResources().getColor(R.color.grey));
                binding.moreTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {

        // The root content view serves only as the anchor the `Snackbar` needs to find a parent.
        View view = findViewById(android.R.id.content);
        // With more than one back stack entry, the default handling pops the top entry.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {

            // A second press inside the two-second window falls through to the default handling,
            // which closes the activity.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Snackbar.make(view, "Press again to Exit", Snackbar.LENGTH_LONG).show();
            // The `Handler` posts on the thread that created it, here the main thread. For
            // example, a first press at 0 s and a second at 1.5 s exits; a second press at 2.5 s
            // only shows the `Snackbar` again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }


    }


}
