/*
 * Robolectric tests of the micro-ATM screen on its two provider paths. Each path is driven from
 * IntermidiateActivity through MicroTransactionActivity, the provider's screen and the receipt,
 * back to the caller's result extra. The fino helper covers service codes 1 to 4 and reads
 * FINO_TRANSACTION_RESPONSE, and the icici helper covers 21 and 22 and reads
 * EASY_PAY_MATM_RESPONSE_ICICI. The remaining tests check refusals and the cancel answer each path
 * gives.
 */
package com.bridera.epmoney.epmoneylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalMatmIciciResponse;
import com.bridera.epmoney.epmoneylib.response_model.PaisaNikalTransactionResponse;
import com.bridera.epmoney.epmoneylib.ui.activity.IntermidiateActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.MicroTransactionActivity;
import com.finopaytech.finosdk.activity.MainTransactionActivity;

import org.junit.Test;

public class MicroAtmTest extends PaymentsTest {
  /**
   * Set by fino from the receipt, so a test can check what the receipt showed.
   */
  private String receiptStatus;

  /** Terms ticked and Proceed on the micro-ATM screen. */
  private static void proceed(MicroTransactionActivity screen) {
    View v = screen.getWindow().getDecorView();
    ((CheckBox) v.findViewById(R.id.aeps_chktnc)).setChecked(true);
    click(v, R.id.btnProceed);
  }

  /** A Fino job: the provider's step, the Fino SDK with the card, the receipt's Done, the result. */
  private PaisaNikalTransactionResponse fino(String code, String amount) throws Exception {
    IntermidiateActivity ia = start(code, amount);
    MicroTransactionActivity screen = next(ia);
    proceed(screen);
    // The first screen the micro-ATM screen starts is answered at once, and the screen started
    // after it is the receipt.
    back(next(screen));
    Activity receipt = next(screen);
    receiptStatus = text(receipt.getWindow().getDecorView(), R.id.tvTransactionStatus);
    click(receipt.getWindow().getDecorView(), R.id.btnTransactionSuccess);
    back(receipt);
    back(screen);
    return result(ia, "FINO_TRANSACTION_RESPONSE");
  }

  @Test
  public void microAtmBalance() throws Exception {
    PaisaNikalTransactionResponse r = fino("4", "0");
    // Answers on the fino path use 200 for success and give amounts with two decimals.
    assertEquals(200, r.getRESPCODE());
    assertEquals("ATMBALANCE", r.getRESPONSE());
    assertEquals("7500.00", r.getDATA().getBalanceAmount());
    assertEquals("4", r.getDATA().getServiceType());
    assertEquals("Success", receiptStatus);
  }

  @Test
  public void microAtmWithdrawal() throws Exception {
    // Withdrawing 2000 from the 7500 seen in the balance test leaves 5500.
    PaisaNikalTransactionResponse r = fino("3", "2000");
    assertEquals(200, r.getRESPCODE());
    assertEquals("2000.00", r.getDATA().getTxnAmount());
    assertEquals("5500.00", r.getDATA().getBalanceAmount());
    assertEquals("3", r.getDATA().getServiceType());
  }

  @Test
  public void finoAepsBalance() throws Exception {
    PaisaNikalTransactionResponse r = fino("2", "0");
    assertEquals(200, r.getRESPCODE());
    assertEquals("7500.00", r.getDATA().getBalanceAmount());
    assertEquals("2", r.getDATA().getServiceType());
  }

  @Test
  public void finoAepsWithdrawal() throws Exception {
    // 1200 taken from 7500 leaves 6300.
    PaisaNikalTransactionResponse r = fino("1", "1200");
    assertEquals(200, r.getRESPCODE());
    assertEquals("6300.00", r.getDATA().getBalanceAmount());
    assertEquals("1", r.getDATA().getServiceType());
  }

  @Test
  public void deviceErrorGivesTheFailureReceipt() throws Exception {
    // The static fault makes the card step report an error: the part before the bar comes back as
    // RESPMSG, and RESPCODE becomes 201.
    MainTransactionActivity.fault = "E05|Card reader not connected";
    PaisaNikalTransactionResponse r = fino("1", "1200");
    assertEquals(201, r.getRESPCODE());
    assertEquals("E05", r.getRESPMSG());
    assertEquals("1", r.getDATA().getServiceType());
  }

  /** An ICICI job: Fingpay's screen with the card, the receipt's Done, the result. */
  private PaisaNikalMatmIciciResponse icici(String code, String amount) throws Exception {
    IntermidiateActivity ia = start(code, amount);
    MicroTransactionActivity screen = next(ia);
    proceed(screen);
    Activity fingpay = next(screen);
    // The provider's screen gets EPM1001 as its merchant user id, the same id BankCashTest sees as
    // the micro-ATM agent extra.
    assertEquals("EPM1001", fingpay.getIntent().getStringExtra("MERCHANT_USERID"));
    back(fingpay);
    Activity receipt = next(screen);
    click(receipt.getWindow().getDecorView(), R.id.btnTransactionSuccess);
    back(receipt);
    back(screen);
    return result(ia, "EASY_PAY_MATM_RESPONSE_ICICI");
  }

  @Test
  public void iciciBalance() throws Exception {
    PaisaNikalMatmIciciResponse r = icici("22", "0");
    // These answers carry a boolean status and give amounts with one decimal.
    assertTrue(r.getStatus());
    assertEquals("12000.0", r.getBalAmount());
    assertEquals("XXXX XXXX XXXX 5678", r.getCardNum());
  }

  @Test
  public void iciciWithdrawal() throws Exception {
    PaisaNikalMatmIciciResponse r = icici("21", "1500");
    assertTrue(r.getStatus());
    // 1500 taken from 12000 leaves 10500.
    assertEquals("1500.0", r.getTransAmount());
    assertEquals("10500.0", r.getBalAmount());
  }

  @Test
  public void refusedIciciStepReturnsStatusFalse() throws Exception {
    // 50 lies below the 100 to 10000 range the alert names, so the step is refused before any
    // provider screen opens.
    IntermidiateActivity ia = start("21", "50");
    MicroTransactionActivity screen = next(ia);
    proceed(screen);
    assertEquals("Amount must be from 100 to 10000", answerAlert());
    back(screen);
    PaisaNikalMatmIciciResponse r = result(ia, "EASY_PAY_MATM_RESPONSE_ICICI");
    assertFalse(r.getStatus());
  }

  @Test
  public void termsNotAcceptedAreRefused() throws Exception {
    MicroTransactionActivity screen = next(start("4", "0"));
    click(screen.getWindow().getDecorView(), R.id.btnProceed);
    // Without the ticked box, the screen shows a snackbar and starts nothing.
    assertEquals("Please accept Terms and conditions", snack(screen));
    assertNull(shadowOf(screen).getNextStartedActivityForResult());
  }

  @Test
  public void backReturnsTheCancelCodes() throws Exception {
    IntermidiateActivity ia = start("3", "2000");
    MicroTransactionActivity screen = next(ia);
    // The two paths answer a back press differently: fino with code 601, icici with status false.
    screen.onBackPressed();
    back(screen);
    PaisaNikalTransactionResponse fino = result(ia, "FINO_TRANSACTION_RESPONSE");
    assertEquals(601, fino.getRESPCODE());

    IntermidiateActivity ia2 = start("22", "0");
    MicroTransactionActivity icici = next(ia2);
    icici.onBackPressed();
    back(icici);
    PaisaNikalMatmIciciResponse r = result(ia2, "EASY_PAY_MATM_RESPONSE_ICICI");
    assertFalse(r.getStatus());
  }

  @Test
  public void iciciScreenClosedWithoutAResultReturnsStatusFalse() throws Exception {
    IntermidiateActivity ia = start("22", "0");
    MicroTransactionActivity screen = next(ia);
    // Finishing the screen without setting a result still gives status false and also finishes
    // IntermidiateActivity.
    screen.finish();
    back(screen);
    PaisaNikalMatmIciciResponse r = result(ia, "EASY_PAY_MATM_RESPONSE_ICICI");
    assertFalse(r.getStatus());
    assertTrue(ia.isFinishing());
  }
}
