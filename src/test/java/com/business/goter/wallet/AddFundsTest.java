/*
 * Drives the add-funds screen, reached from the dashboard tile, through the three payment routes
 * the tests expect for their amounts: 5000 goes to Cashfree, 60000 to Razorpay and 500 to a UPI
 * app chooser. A fourth test submits a blank amount. Each payment test types an amount, taps
 * submit, follows the started intent into the gateway screen or chooser and hands back a result
 * with no payment. It then checks that the outcome screen shows the decline and, for the two
 * gateways, that the server's balance for user 101 reads 5000.00.
 */
package com.business.goter.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.business.goter.R;
import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.RazerPayActivity;
import com.business.goter.activity.TransactionSucessActivity;
import com.cashfree.pg.CFPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Add funds from the dashboard tile: the gateway the server picks for the amount, and the outcome. */
public class AddFundsTest extends WalletScreens {
  /**
   * The screen opened by openFromTile before each test; submit and every result hand-back act on
   * it.
   */
  private AddFundsActivity addFunds;

  @Before
  public void openFromTile() {
    loginAs("101", "9876543210");
    HomeActivity home = open(HomeActivity.class, new Intent());
    // On the dashboard this llAddMoney tile leads to AddFundsActivity, while the same id on the
    // wallet tab leads to AddMoneyActivity (see HomeTabsTest and AddMoneyTest).
    home.findViewById(R.id.llAddMoney).performClick();
    addFunds = next(AddFundsActivity.class);
  }

  /**
   * Types the amount and taps submit, leaving the started intent or the field error for the caller
   * to check.
   */
  private void submit(String amount) {
    ((EditText) addFunds.findViewById(R.id.amountEt)).setText(amount);
    addFunds.findViewById(R.id.submitBtn).performClick();
  }

  /** The outcome screen, checked to show the declined payment. */
  private static void assertDeclined() {
    // next waits until the outcome screen's intent has been started, so it can run right after a
    // result is handed back.
    TransactionSucessActivity outcome = next(TransactionSucessActivity.class);
    assertEquals(View.VISIBLE, outcome.findViewById(R.id.failureIv).getVisibility());
    assertEquals(View.GONE, outcome.findViewById(R.id.successIv).getVisibility());
    assertEquals("Your transaction has been declined",
        ((TextView) outcome.findViewById(R.id.messageTv)).getText().toString());
  }

  @Test
  public void cashfreePaymentLeftUnpaidIsDeclined() throws Exception {
    TextView fees = addFunds.findViewById(R.id.upiFees);
    // The fee label is empty when the screen opens and is filled later, so the test waits for text
    // before comparing it.
    await(() -> fees.getText().length() > 0);
    assertEquals("UPI charges 0.50%", fees.getText().toString());
    submit("5000");
    Intent gateway = started();
    CFPaymentActivity cashfree = next(CFPaymentActivity.class, gateway);
    // Robolectric does not return results by itself, so the gateway's result code and extras are
    // passed to the add-funds screen's onActivityResult by hand.
    shadowOf(addFunds).receiveResult(gateway, shadowOf(cashfree).getResultCode(), shadowOf(cashfree).getResultIntent());
    assertDeclined();
    assertEquals("5000.00", balance("101"));
  }

  @Test
  public void razorpayPaymentLeftUnpaidIsDeclined() throws Exception {
    submit("60000");
    Intent pay = started();
    assertEquals(RazerPayActivity.class.getName(), pay.getComponent().getClassName());
    assertTrue(pay.getStringExtra("txnId").startsWith("PG"));
    assertEquals("60000", pay.getStringExtra("total_amount"));
    assertEquals("upi", pay.getStringExtra("txn_type"));
    // No result is handed back here: opening the Razorpay screen with the app's own intent is
    // enough to lead to the declined outcome.
    open(RazerPayActivity.class, pay);
    assertDeclined();
    assertEquals("5000.00", balance("101"));
  }

  @Test
  public void upiPaymentOpensAChooserOrSaysNoAppIsThere() {
    submit("500");
    await(() -> toast().equals("No UPI app found, please install one to continue"));
    // The no-app path must also close any dialog it opened before the retry below.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // Registering the system chooser with an ACTION_CHOOSER filter in the default category gives
    // the chooser intent an activity to resolve to, so the same 500 submit now starts it.
    ComponentName system = new ComponentName("android", "com.android.internal.app.ChooserActivity");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(system);
    IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(system, filter);
    submit("500");
    Intent chooser = started();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The UPI intent is wrapped inside the chooser as EXTRA_INTENT; its URI carries the standard
    // UPI parameters pa (payee address) and am (amount).
    Intent upi = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("business.collect@okbank", upi.getData().getQueryParameter("pa"));
    // 502.50 is the 500 typed plus 2.50, which is 0.50% of 500, the UPI charge shown in the fee
    // label.
    assertEquals("502.50", upi.getData().getQueryParameter("am"));
    // A cancelled result with no data stands for leaving the UPI app without paying.
    shadowOf(addFunds).receiveResult(chooser, Activity.RESULT_CANCELED, null);
    assertDeclined();
  }

  @Test
  public void emptyAmountIsRefused() {
    submit("");
    assertEquals("Amount should not be blank", ((EditText) addFunds.findViewById(R.id.amountEt)).getError().toString());
    // The blank amount is refused on the screen, so no activity is started at all.
    assertEquals(null, shadowOf(addFunds).getNextStartedActivity());
  }
}
