/*
 * Tests for HomeActivity, run against the stub server. Each test first saves a logged-in session
 * with loginAs, then builds HomeActivity. Views filled from server answers are read only after
 * await has idled the main looper until they match. Users 101 and 201 get a retailer's and a
 * distributor's dashboard, and 999 gets a session the screen drops. Tile and tab tests check the
 * intent or fragment a click produces, read from Robolectric shadows, without running the next
 * screen.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddUserActivity;
import com.business.goter.activity.AepsPaymentActivity;
import com.business.goter.activity.BillPaymentActivity;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DthRechargeActivity;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.GoogleActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.LicActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RechargeActivity;
import com.business.goter.activity.UsersActivity;
import com.business.goter.activity.btReportActivity;
import com.business.goter.activity.history.AepsBalanceActivity;
import com.business.goter.activity.history.AepsHistoryActivity;
import com.business.goter.activity.history.DayBookActivity;
import com.business.goter.activity.history.PaymentHistoryActivity;
import com.business.goter.activity.history.TransactionHistoryActivity;
import com.business.goter.fragment.AccountFragment;
import com.business.goter.fragment.AllTransactionHistoryFragment;
import com.business.goter.fragment.HomeFragment;
import com.business.goter.fragment.WalletFragment;
import com.business.goter.utils.PrefrenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The dashboard: balance, flash news, distributor tiles, the lost session, tiles, tabs and back. */
public class HomeTest extends ServerTest {

  /**
   * loginAs must run before buildActivity, because setup() takes the activity through create,
   * start and resume at once. The different balances for 101 and 201 show the screen loads data
   * for whichever user is saved.
   */
  private HomeActivity home(String userId, String mobile) {
    loginAs(userId, mobile);
    return Robolectric.buildActivity(HomeActivity.class).setup().get();
  }

  private static String text(HomeActivity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  @Test
  public void showsTheBalanceTheFlashNewsAndTheDistributorTiles() {
    HomeActivity retailer = home("101", "9876543210");
    // The balance arrives after a server round trip, so an immediate assert would see the empty
    // text. await idles the looper every 10 ms and fails after 10 s.
    await(() -> text(retailer, R.id.walletBalanceTv).equals("₹5000.00"));
    await(() -> text(retailer, R.id.flashTv).equals("Recharge and bill payments are live 24x7"));
    assertEquals(View.VISIBLE, retailer.findViewById(R.id.flashNews).getVisibility());
    // The retailer sees no dist group, while the distributor below sees it VISIBLE.
    assertEquals(View.GONE, retailer.findViewById(R.id.dist).getVisibility());

    HomeActivity distributor = home("201", "9123456780");
    await(() -> text(distributor, R.id.walletBalanceTv).equals("₹25000.00"));
    assertEquals(View.VISIBLE, distributor.findViewById(R.id.dist).getVisibility());
  }

  @Test
  public void aLostSessionGoesBackToLogin() {
    HomeActivity a = home("999", "9000000009");
    // The redirect comes only after the server answers, so this waits for a queued intent. peek
    // leaves that intent in place for getNextStartedActivity to take on the next line.
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    // A new PrefrenceManager reads the same application's preferences, so this shows the stored
    // session itself was invalidated, not merely that login was opened.
    assertFalse(new PrefrenceManager(RuntimeEnvironment.getApplication()).validateSession());
  }

  @Test
  public void eachTileOpensItsScreen() {
    HomeActivity a = home("201", "9123456780");
    // Each row pairs a tile id with the activity its click must start. Ten bill tiles share
    // BillPaymentActivity, from llPostPaid through llLPG.
    Object[][] tiles = {
        {R.id.llRecharge, RechargeActivity.class}, {R.id.llDth, DthRechargeActivity.class},
        {R.id.llPostPaid, BillPaymentActivity.class}, {R.id.llBroadband, BillPaymentActivity.class},
        {R.id.llElectricity, BillPaymentActivity.class}, {R.id.landline, BillPaymentActivity.class},
        {R.id.llInsurance, BillPaymentActivity.class}, {R.id.llGas, BillPaymentActivity.class},
        {R.id.llWater, BillPaymentActivity.class}, {R.id.llFASTag, BillPaymentActivity.class},
        {R.id.llLoan, BillPaymentActivity.class}, {R.id.llLPG, BillPaymentActivity.class},
        {R.id.llAeps, AepsPaymentActivity.class}, {R.id.llabalance, AepsBalanceActivity.class},
        {R.id.lltransaction, AepsHistoryActivity.class}, {R.id.transaction, TransactionHistoryActivity.class},
        {R.id.llAddMoney, AddFundsActivity.class}, {R.id.llPayments, PaymentHistoryActivity.class},
        {R.id.llmoneytransfer, DmtActivity.class}, {R.id.llcommission, CommissionActivity.class},
        {R.id.llAdduser, AddUserActivity.class}, {R.id.llusers, UsersActivity.class},
        {R.id.llbtReport, btReportActivity.class}, {R.id.llearning, EarningActivity.class},
        {R.id.llDayBook, DayBookActivity.class}, {R.id.llGPCode, GoogleActivity.class},
        {R.id.llLic, LicActivity.class}};
    for (Object[] t : tiles) {
      a.findViewById((Integer) t[0]).performClick();
      // getNextStartedActivity removes the intent it returns, so each pass sees only its own
      // click's intent. A tile that started nothing yields null and fails at getComponent.
      Intent started = shadowOf(a).getNextStartedActivity();
      assertEquals(((Class<?>) t[1]).getName(), started.getComponent().getClassName());
      // Only the electricity tile's extras are checked. BillPaymentActivityTest expects the same
      // title text when built from this tile.
      if (t[0].equals(R.id.llElectricity)) {
        assertEquals("ElectriCity", started.getStringExtra("operator_type"));
        assertEquals("Electricity Bill Payment", started.getStringExtra("titel"));
        assertEquals("1", started.getStringExtra("type"));
      }
    }
    // llmatm starts no activity and only shows a toast, which lastToast reads from the app's own
    // toast view.
    a.findViewById(R.id.llmatm).performClick();
    assertEquals("Coming Soon...", lastToast());
  }

  @Test
  public void theBottomBarSwapsTheTabsAndBackTwiceExits() {
    HomeActivity a = home("101", "9876543210");
    // tabs and fragments are parallel arrays matched by index. home_ll comes last, so the back
    // presses below start from the home tab.
    int[] tabs = {R.id.wallet_ll, R.id.history_ll, R.id.more_ll, R.id.home_ll};
    Class<?>[] fragments = {WalletFragment.class, AllTransactionHistoryFragment.class,
        AccountFragment.class, HomeFragment.class};
    for (int i = 0; i < tabs.length; i++) {
      a.findViewById(tabs[i]).performClick();
      // Fragment transactions commit on the main looper, so without idle the container would still
      // hold the previous fragment.
      shadowOf(android.os.Looper.getMainLooper()).idle();
      assertEquals(fragments[i],
          a.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass());
    }
    // No looper time passes between the two presses. The first press leaves the activity running,
    // and only the second finishes it.
    a.onBackPressed();
    assertFalse(a.isFinishing());
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }
}
