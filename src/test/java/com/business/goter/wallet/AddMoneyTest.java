/*
 * Opens the add-money screen from the wallet tab as user 101 and checks its single Bank Details
 * tab. It waits until the server's three accounts have been loaded into the list, then reads the
 * first two rows. The bank row shows name, account number and IFSC with its details part visible.
 * The UPI row shows only its address, with the details part hidden.
 */
package com.business.goter.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.activity.AddMoneyActivity;
import com.business.goter.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

/** Add money by deposit, from the wallet tab: the company's accounts to pay into. */
public class AddMoneyTest extends WalletScreens {
  @Test
  public void bankDetailsTabListsTheCompanyAccounts() {
    loginAs("101", "9876543210");
    // Switching to the wallet tab first matters: there llAddMoney opens AddMoneyActivity rather
    // than the add-funds screen.
    HomeActivity home = home(R.id.wallet_ll);
    home.findViewById(R.id.llAddMoney).performClick();
    AddMoneyActivity addMoney = next(AddMoneyActivity.class);
    TabLayout tabs = addMoney.findViewById(R.id.tabLayout);
    assertEquals(1, tabs.getTabCount());
    assertEquals("Bank Details", tabs.getTabAt(0).getText().toString());
    RecyclerView list = addMoney.findViewById(R.id.recycler_view);
    // The rows arrive after the server answers, so the wait needs both the three adapter items and
    // at least two laid-out children before getChildAt(0) and getChildAt(1) can be read.
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
    View bank = list.getChildAt(0);
    assertEquals("State Bank of India", ((TextView) bank.findViewById(R.id.banknameTv)).getText().toString());
    assertEquals("38291045562", ((TextView) bank.findViewById(R.id.accountNoTv)).getText().toString());
    assertEquals(View.VISIBLE, bank.findViewById(R.id.hideDetails).getVisibility());
    assertEquals("SBIN0001234", ((TextView) bank.findViewById(R.id.ifscTv)).getText().toString());
    View upi = list.getChildAt(1);
    // This is the same payee address that AddFundsTest expects in the UPI intent's pa parameter.
    assertEquals("business.collect@okbank", ((TextView) upi.findViewById(R.id.accountNoTv)).getText().toString());
    assertEquals(View.GONE, upi.findViewById(R.id.hideDetails).getVisibility());
  }
}
