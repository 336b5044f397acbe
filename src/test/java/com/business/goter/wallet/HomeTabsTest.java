/*
 * Checks each bottom-bar tab of the home screen as user 101. tab logs in, opens home on the tab
 * and checks which fragment class fills frame_container. entry taps one entry and checks the class
 * of the activity it started, without opening that activity, so home stays in front for the next
 * tap. Only the terms entry is opened, to check the page its web view loads.
 */
package com.business.goter.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.business.goter.R;
import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddMoneyActivity;
import com.business.goter.activity.DMT.BeneficiaryListActivity;
import com.business.goter.activity.EditProfileActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.PolicyActivity;
import com.business.goter.activity.history.BalanceHistoryActivity;
import com.business.goter.activity.history.ComplaintHistoryActivity;
import com.business.goter.activity.history.DmtBalanceHistoryActivity;
import com.business.goter.activity.history.ImpsHistoryActivity;
import com.business.goter.activity.history.PayoutHistoryActivity;
import com.business.goter.fragment.AccountFragment;
import com.business.goter.fragment.AllTransactionHistoryFragment;
import com.business.goter.fragment.WalletFragment;

import org.junit.Test;

/** The bottom bar's wallet, history and account tabs and the entries they hold. */
public class HomeTabsTest extends WalletScreens {
  /**
   * Set by tab and then used by entry, so tab must run first in each test.
   */
  private HomeActivity home;

  private void tab(int id, Class<?> fragment) {
    loginAs("101", "9876543210");
    home = home(id);
    // Compares exact classes, so a subclass of the expected fragment would fail.
    assertEquals(fragment, home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass());
  }

  private void entry(int id, Class<?> screen) {
    home.findViewById(id).performClick();
    // started takes the started intent off the app's queue, so each entry check sees only the
    // intent its own tap produced.
    assertEquals(screen.getName(), started().getComponent().getClassName());
  }

  @Test
  public void walletTabOpensTheWalletScreens() {
    tab(R.id.wallet_ll, WalletFragment.class);
    entry(R.id.llAddFunds, AddFundsActivity.class);
    entry(R.id.llAddMoney, AddMoneyActivity.class);
    entry(R.id.llPayout, BeneficiaryListActivity.class);
    entry(R.id.llWalletLedger, BalanceHistoryActivity.class);
    entry(R.id.llDmtLedger, DmtBalanceHistoryActivity.class);
    entry(R.id.llPayoutHistory, PayoutHistoryActivity.class);
    entry(R.id.llImpsHistory, ImpsHistoryActivity.class);
  }

  @Test
  public void historyTabShowsTheTransactionList() {
    // This test checks only which fragment the history tab shows, not its rows.
    tab(R.id.history_ll, AllTransactionHistoryFragment.class);
  }

  @Test
  public void accountTabOpensProfileTermsAndComplaints() {
    tab(R.id.more_ll, AccountFragment.class);
    entry(R.id.llProfile, EditProfileActivity.class);
    entry(R.id.llComplaintHistory, ComplaintHistoryActivity.class);
    // The terms entry is opened rather than only checked, so that the URL loaded by its web view
    // can be read.
    home.findViewById(R.id.llTerms).performClick();
    PolicyActivity terms = next(PolicyActivity.class);
    WebView page = terms.findViewById(R.id.webView);
    // BASE comes from ServerTest; the terms page is tos.php under it.
    assertEquals(BASE + "tos.php", shadowOf(page).getLastLoadedUrl());
  }
}
