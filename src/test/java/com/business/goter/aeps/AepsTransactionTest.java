package com.business.goter.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.activity.Banking.AEPS2Activity;
import com.business.goter.activity.Banking.AepsBankingActivity;
import com.business.goter.activity.Banking.BankStatementActivity;
import com.business.goter.activity.Banking.BankingServiceActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.RdServiceStandIn;

/** AEPS 1 and AEPS 2: withdrawal, balance enquiry and mini statement by fingerprint, and their refusals. */
public class AepsTransactionTest extends AepsTest {
  /**
   * The RD service package paired with the mantra device tile in these tests.
   */
  private static final String MANTRA = "com.mantra.rdservice";

  /**
   * Builds the menu directly with CUSTOMER in the Mobile extra, skipping the hub login, then
   * clicks the tile and returns the screen it starts.
   */
  private static <T extends Activity> T service(int tile, Class<T> screen) {
    loginAs("101", "9876543210");
    BankingServiceActivity menu = Robolectric.buildActivity(BankingServiceActivity.class,
        new Intent().putExtra("Mobile", CUSTOMER)).setup().get();
    click(menu, tile);
    return next(menu, screen);
  }

  /**
   * Picks cash withdrawal and fills in the Aadhaar and an amount of 1000, leaving the bank and the
   * finger to the caller so refusal tests can leave either out.
   */
  private static AepsBankingActivity withdrawalForm(String aadhaar) {
    AepsBankingActivity a = service(R.id.llaeps1, AepsBankingActivity.class);
    click(a, R.id.cashWithdraw);
    type(a, R.id.aadharNo, aadhaar);
    type(a, R.id.amountEt, "1000");
    return a;
  }

  private static BankStatementActivity submit(Activity a) {
    click(a, R.id.submitBtn);
    BankStatementActivity s = next(a, BankStatementActivity.class);
    // The receipt fills its status later, so an empty status means it has not answered yet.
    await(() -> !text(s, R.id.status).isEmpty());
    return s;
  }

  @Test
  public void cashWithdrawalCreditsAgentWallet() throws Exception {
    // Profit is read first, so the check at the end tests the increase rather than a fixed figure.
    double profitBefore = post("aepsData.php", "{\"userId\":\"101\"}").getDouble("Profit");
    AepsBankingActivity a = withdrawalForm(AADHAAR);
    chooseBank(a, "State Bank of India");
    scanFinger(a, R.id.mantra, MANTRA, new RdServiceStandIn(MANTRA));
    assertTrue(fingerGreen(a));
    BankStatementActivity s = submit(a);
    assertEquals("SUCCESS", text(s, R.id.status));
    assertEquals("WITHDRAWAL", text(s, R.id.transactionType));
    assertEquals("1000.00", text(s, R.id.transAmount));
    // 7450.00 is the 8450.00 that the balance enquiry reports, less the 1000 withdrawn.
    assertEquals("7450.00", text(s, R.id.balanceAmount));
    // Only the last four digits of AADHAAR, 0123, are shown.
    assertEquals("XXXXXXXX0123", text(s, R.id.aadhar));
    JSONObject wallet = post("aepsData.php", "{\"userId\":\"101\"}");
    // The wallet goes from 1500.00 to 2505.00: the 1000 withdrawn plus the profit of 5 checked
    // next.
    assertEquals("2505.00", wallet.getString("Balance"));
    assertEquals(profitBefore + 5, wallet.getDouble("Profit"), 0.001);
  }

  @Test
  public void balanceEnquiryThroughAeps2() {
    AEPS2Activity a = service(R.id.llaeps2, AEPS2Activity.class);
    click(a, R.id.balanceEnq);
    type(a, R.id.aadharNo, AADHAAR);
    chooseBank(a, "State Bank of India");
    scanFinger(a, R.id.tatvik, "com.tatvik.bio.tmf20", new RdServiceStandIn("com.tatvik.bio.tmf20"));
    BankStatementActivity s = submit(a);
    assertEquals("BALANCEINFO", text(s, R.id.transactionType));
    assertEquals("8450.00", text(s, R.id.balanceAmount));
  }

  @Test
  public void miniStatementListsAccountEntries() {
    AepsBankingActivity a = service(R.id.llaeps1, AepsBankingActivity.class);
    click(a, R.id.miniStatement);
    type(a, R.id.aadharNo, AADHAAR);
    chooseBank(a, "State Bank of India");
    scanFinger(a, R.id.morpho, "com.scl.rdservice", new RdServiceStandIn("com.scl.rdservice"));
    BankStatementActivity s = submit(a);
    RecyclerView rows = s.findViewById(R.id.recyclerView);
    // Three statement entries are listed, so the empty message stays hidden.
    assertEquals(3, rows.getAdapter().getItemCount());
    assertEquals(View.GONE, s.findViewById(R.id.tvNoData).getVisibility());
  }

  @Test
  public void noBankChosenIsRefused() {
    AepsBankingActivity a = withdrawalForm(AADHAAR);
    click(a, R.id.submitBtn);
    assertEquals("Please select bank first", toast());
  }

  @Test
  public void noFingerprintIsRefused() {
    AepsBankingActivity a = withdrawalForm(AADHAAR);
    chooseBank(a, "State Bank of India");
    // A device tile is chosen, but no capture is ever made.
    click(a, R.id.mantra);
    click(a, R.id.submitBtn);
    assertEquals("Please scan finger first", toast());
  }

  @Test
  public void captureErrorCodeIsRefused() throws Exception {
    AepsBankingActivity a = withdrawalForm(AADHAAR);
    chooseBank(a, "State Bank of India");
    scanFinger(a, R.id.mantra, MANTRA, new RdServiceStandIn(MANTRA).withoutFinger());
    assertFalse(fingerGreen(a));
    click(a, R.id.submitBtn);
    assertEquals("Please scan finger first", toast());

    AEPS2Activity b = service(R.id.llaeps2, AEPS2Activity.class);
    click(b, R.id.balanceEnq);
    type(b, R.id.aadharNo, AADHAAR);
    chooseBank(b, "State Bank of India");
    scanFinger(b, R.id.mantra, MANTRA, new RdServiceStandIn(MANTRA).withoutFinger());
    click(b, R.id.submitBtn);
    assertEquals("Please scan finger first", toast());
    // Neither refused attempt changed the wallet, which is still 1500.00.
    assertEquals("1500.00", post("aepsData.php", "{\"userId\":\"101\"}").getString("Balance"));
  }

  @Test
  public void scannerWaitsForADevice() {
    AEPS2Activity a = service(R.id.llaeps2, AEPS2Activity.class);
    click(a, R.id.fingerScanner);
    assertEquals("Please select device first", toast());
    // With no device chosen, the scanner click starts no capture activity.
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void unknownCustomerAadhaarFails() {
    // This Aadhaar has no account at the chosen bank, yet the flow still reaches a receipt, which
    // reports FAILED with the server's message.
    AepsBankingActivity a = withdrawalForm("999988887777");
    chooseBank(a, "State Bank of India");
    scanFinger(a, R.id.mantra, MANTRA, new RdServiceStandIn(MANTRA));
    BankStatementActivity s = submit(a);
    assertEquals("FAILED", text(s, R.id.status));
    assertEquals("No account linked to this Aadhaar at State Bank of India", text(s, R.id.message));
  }
}
