/*
 * Robolectric tests of the AEPS flow as a caller sees it. start opens IntermidiateActivity with a
 * service code and amount, and AepsTransactionActivity shows the page for that code. The customer
 * then fills in the page and picks a bank, FingerprintScanActivity captures through an RD service,
 * and the receipt's Done sends the answer back screen by screen to the caller's result extra.
 * Service code 18 opens the balance page, 19 cash withdrawal, 17 the mini statement and 20 Aadhaar
 * Pay, and the remaining tests cover refusals, cancel codes, a missing network, an unknown agent,
 * QR scanning and date text.
 */
package com.bridera.epmoney.epmoneylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridera.epmoney.epmoneylib.response_model.AepsTransactionResponse;
import com.bridera.epmoney.epmoneylib.response_model.BankMiniStatementResponse;
import com.bridera.epmoney.epmoneylib.ui.activity.AepsTransactionActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.FingerprintScanActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.IntermidiateActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.QRCodeScanActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.SelectBankActivity;
import com.bridera.epmoney.epmoneylib.ui.activity.TransactionDetailActivity;
import com.bridera.epmoney.epmoneylib.ui.fragment.AadharPayFragment;
import com.bridera.epmoney.epmoneylib.ui.fragment.AepsBalanceFragment;
import com.bridera.epmoney.epmoneylib.ui.fragment.AepsWithdrawFragment;
import com.bridera.epmoney.epmoneylib.ui.fragment.ICICIMiniStatementFragment;
import com.bridera.epmoney.epmoneylib.utils.Utility;
import com.budiyev.android.codescanner.CodeScanner;

import android.net.ConnectivityManager;

import devices.RdServiceCapture;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class AepsTest extends PaymentsTest {
  /** The page of the AEPS screen that the service code opened. */
  private static View page(AepsTransactionActivity ata, Class<? extends Fragment> type) {
    // Takes the first fragment of the requested type; requireView fails if that fragment has no
    // view yet.
    for (Fragment f : ata.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f.requireView();
    }
    // Reached when the service code opened some other page.
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** Picks a bank in SelectBankActivity, searching for part of its name. */
  private void pickBank(AepsTransactionActivity ata, View page, String search) throws Exception {
    click(page, R.id.aepssearch_edtbank);
    SelectBankActivity banks = next(ata);
    RecyclerView list = banks.findViewById(R.id.recyclerviewSearchBank);
    // Waiting for more than one bank means the list has loaded, so the search that follows narrows
    // a full list.
    await(() -> list.getAdapter().getItemCount() > 1);
    type(banks.getWindow().getDecorView(), R.id.bankdetails_edtsearchcity, search);
    // Once the search leaves exactly one bank, child 0 can only be that bank.
    await(() -> list.getAdapter().getItemCount() == 1);
    // A RecyclerView makes no child views until it is measured and laid out, so without these two
    // calls getChildAt(0) would have nothing to return.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    list.getChildAt(0).performClick();
    // Closing the bank screen returns the choice to the page.
    back(banks);
  }

  /** The customer's part: Aadhaar, bank and terms on the page, then the fingerprint screen. */
  private FingerprintScanActivity fillIn(AepsTransactionActivity ata, View page, String aadhaar, int proceed) throws Exception {
    // The balance test types the number with spaces and the others type it without; both are
    // accepted.
    type(page, R.id.edtAepsAadharNumber, aadhaar);
    pickBank(ata, page, "state bank");
    ((CheckBox) page.findViewById(R.id.aeps_chktnc)).setChecked(true);
    // The proceed button differs by page: btnAepsProceedBalance on the balance and mini-statement
    // pages, and btnAepsProceed on withdrawal and Aadhaar Pay.
    click(page, proceed);
    return next(ata);
  }

  /** Places a finger on the device's sensor and lets its RD service answer the capture. */
  private void scan(FingerprintScanActivity fsa) throws Exception {
    // The RD service package is installed before the tap, and the capture screen the tap starts is
    // closed with back, which hands its answer to FingerprintScanActivity.
    installDevice("com.mantra.rdservice");
    click(fsa.getWindow().getDecorView(), R.id.btnScanFingerprint);
    back(next(fsa));
  }

  /**
   * The number read from this code is the uid attribute, and scanAadhaar expects exactly that
   * value in the field.
   */
  private static final String AADHAAR_QR =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"234567890123\" name=\"Asha Devi\"/>";

  /** Taps the scan icon at the end of the page's Aadhaar field; the scanner opens. */
  private QRCodeScanActivity openScanner(AepsTransactionActivity ata, View page) throws Exception {
    EditText field = page.findViewById(R.id.edtAepsAadharNumber);
    // Only an ACTION_UP is sent, one pixel inside the field's right edge where the icon sits; the
    // scanner then opening shows the page acts on that single event.
    field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getWidth() - 1, 1, 0));
    return next(ata);
  }

  /** Holds a code with this text before the scanner's camera. */
  private static void showCode(QRCodeScanActivity qr, String text) throws Exception {
    // codeScanner is private to QRCodeScanActivity, so reflection is used to reach it.
    Field scanner = QRCodeScanActivity.class.getDeclaredField("codeScanner");
    scanner.setAccessible(true);
    ((CodeScanner) scanner.get(qr)).decode(text);
    // Lets pending main-thread work run before the caller checks the activity.
    idle();
  }

  /** Scans the Aadhaar QR code into the page; the number is filled in and is in no log line. */
  private void scanAadhaar(AepsTransactionActivity ata, View page) throws Exception {
    QRCodeScanActivity qr = openScanner(ata, page);
    showCode(qr, AADHAAR_QR);
    back(qr);
    // Spaces are removed because the field may show the number in groups.
    assertEquals("234567890123", text(page, R.id.edtAepsAadharNumber).replace(" ", ""));
    // Every captured log message is searched for the number.
    assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("234567890123")));
  }

  @Test
  public void balanceEnquiryReturnsTheBalance() throws Exception {
    // Service code 18 with amount 0 opens the balance page.
    IntermidiateActivity ia = start("18", "0");
    AepsTransactionActivity ata = next(ia);
    View page = page(ata, AepsBalanceFragment.class);
    FingerprintScanActivity fsa = fillIn(ata, page, "2345 6789 0123", R.id.btnAepsProceedBalance);
    scan(fsa);
    TransactionDetailActivity receipt = next(fsa);
    View r = receipt.getWindow().getDecorView();
    assertEquals("Success", text(r, R.id.tvTransactionStatus));
    click(r, R.id.btnTransactionSuccess);
    // Backing out runs from the innermost screen outward (receipt, fingerprint screen, AEPS
    // screen), and each screen passes its answer on.
    back(receipt);
    back(fsa);
    back(ata);
    AepsTransactionResponse response = result(ia, "aeps_response");
    // AEPS success comes back as RESPCODE 300.
    assertEquals(300, response.RESPCODE);
    assertEquals("5400.00", response.DATA.balanceAmount);
    // The caller also sees RESULT_OK.
    assertEquals(Activity.RESULT_OK, shadowOf(ia).getResultCode());
  }

  /** A receipt's Done, then the result back through the fingerprint and AEPS screens to the caller. */
  private AepsTransactionResponse done(IntermidiateActivity ia, AepsTransactionActivity ata, FingerprintScanActivity fsa)
      throws Exception {
    TransactionDetailActivity receipt = next(fsa);
    click(receipt.getWindow().getDecorView(), R.id.btnTransactionSuccess);
    back(receipt);
    back(fsa);
    back(ata);
    return result(ia, "aeps_response");
  }

  @Test
  public void cashWithdrawalDebitsTheQuickAmount() throws Exception {
    IntermidiateActivity ia = start("19", "500");
    AepsTransactionActivity ata = next(ia);
    View page = page(ata, AepsWithdrawFragment.class);
    // Tapping the 1000 quick amount replaces the 500 given at start, so 1000 is debited.
    click(page, R.id.tvAmount1000);
    FingerprintScanActivity fsa = fillIn(ata, page, "234567890123", R.id.btnAepsProceed);
    scan(fsa);
    AepsTransactionResponse response = done(ia, ata, fsa);
    assertEquals(300, response.RESPCODE);
    assertEquals("1000.00", response.DATA.txnAmount);
    // The 5400 balance from the enquiry, less 1000, leaves 4400.
    assertEquals("4400.00", response.DATA.balanceAmount);
  }

  @Test
  public void miniStatementReturnsTheEntries() throws Exception {
    IntermidiateActivity ia = start("17", "0");
    AepsTransactionActivity ata = next(ia);
    FingerprintScanActivity fsa = fillIn(ata, page(ata, ICICIMiniStatementFragment.class), "234567890123",
        R.id.btnAepsProceedBalance);
    scan(fsa);
    // No receipt comes for a mini statement. The fingerprint screen finishes by itself once the
    // statement arrives, so the test waits for that instead.
    await(() -> fsa.isFinishing());
    back(fsa);
    back(ata);
    BankMiniStatementResponse statement = result(ia, "AEPS_MINI_STATEMENT_RESPONSE");
    // Here RESPCODE is the string "300", not a number as in AepsTransactionResponse.
    assertEquals("300", statement.getRESPCODE());
    assertEquals(3, statement.getDATA().getMiniStatement().size());
    assertEquals("Pension credit", statement.getDATA().getMiniStatement().get(0).getNarration());
  }

  @Test
  public void aadhaarPayDebitsTheAmount() throws Exception {
    IntermidiateActivity ia = start("20", "750");
    AepsTransactionActivity ata = next(ia);
    FingerprintScanActivity fsa = fillIn(ata, page(ata, AadharPayFragment.class), "234567890123", R.id.btnAepsProceed);
    scan(fsa);
    AepsTransactionResponse response = done(ia, ata, fsa);
    assertEquals(300, response.RESPCODE);
    assertEquals("750.00", response.DATA.paidAmount);
    // 5400 less the 750 paid leaves 4650.
    assertEquals("4650.00", response.DATA.balanceAmount);
  }

  /** The message of the snackbar the screen shows, or null. */
  @Test
  public void mobileStartingWithOneToFourIsRefused() throws Exception {
    // A third argument overrides the mobile number, and this one starts with 4.
    IntermidiateActivity ia = start("18", "0", "4876543210");
    AepsTransactionActivity ata = next(ia);
    View page = page(ata, AepsBalanceFragment.class);
    type(page, R.id.edtAepsAadharNumber, "234567890123");
    pickBank(ata, page, "state bank");
    ((CheckBox) page.findViewById(R.id.aeps_chktnc)).setChecked(true);
    click(page, R.id.btnAepsProceedBalance);
    assertEquals(ata.getString(R.string.mobile_no_start_from), snack(ata));
    // The refusal happens before any fingerprint screen is started.
    assertNull(shadowOf(ata).getNextStartedActivityForResult());
  }

  @Test
  public void noBankIsRefused() throws Exception {
    // pickBank is skipped, so no bank is set.
    AepsTransactionActivity ata = next(start("18", "0"));
    View page = page(ata, AepsBalanceFragment.class);
    type(page, R.id.edtAepsAadharNumber, "234567890123");
    ((CheckBox) page.findViewById(R.id.aeps_chktnc)).setChecked(true);
    click(page, R.id.btnAepsProceedBalance);
    assertEquals(ata.getString(R.string.please_select_bank), snack(ata));
  }

  @Test
  public void shortAadhaarIsRefused() throws Exception {
    AepsTransactionActivity ata = next(start("18", "0"));
    View page = page(ata, AepsBalanceFragment.class);
    // Eight digits are typed where the page wants twelve.
    type(page, R.id.edtAepsAadharNumber, "23456789");
    pickBank(ata, page, "state bank");
    ((CheckBox) page.findViewById(R.id.aeps_chktnc)).setChecked(true);
    click(page, R.id.btnAepsProceedBalance);
    assertEquals(ata.getString(R.string.please_enter_valide_aadhar_number), snack(ata));
  }

  @Test
  public void amountOutOfRangeIsRefused() throws Exception {
    // An amount of 50, with no quick amount tapped, is below the page's minimum.
    AepsTransactionActivity ata = next(start("19", "50"));
    View page = page(ata, AepsWithdrawFragment.class);
    type(page, R.id.edtAepsAadharNumber, "234567890123");
    pickBank(ata, page, "state bank");
    ((CheckBox) page.findViewById(R.id.aeps_chktnc)).setChecked(true);
    click(page, R.id.btnAepsProceed);
    assertEquals(ata.getString(R.string.enter_min_amount), snack(ata));
  }

  @Test
  public void termsNotAcceptedAreRefused() throws Exception {
    AepsTransactionActivity ata = next(start("18", "0"));
    View page = page(ata, AepsBalanceFragment.class);
    type(page, R.id.edtAepsAadharNumber, "234567890123");
    pickBank(ata, page, "state bank");
    // The terms box is left unticked.
    click(page, R.id.btnAepsProceedBalance);
    assertEquals(ata.getString(R.string.agree_tnc), snack(ata));
    assertNull(shadowOf(ata).getNextStartedActivityForResult());
  }

  @Test
  public void captureErrorIsShownAndNothingIsSent() throws Exception {
    AepsTransactionActivity ata = next(start("18", "0"));
    FingerprintScanActivity fsa = fillIn(ata, page(ata, AepsBalanceFragment.class), "234567890123",
        R.id.btnAepsProceedBalance);
    // With fingerPlaced false, the capture fails with the message the alert then shows.
    RdServiceCapture.fingerPlaced = false;
    scan(fsa);
    assertEquals("Capture timed out", answerAlert());
    // The fingerprint screen stays open and sends nothing on.
    assertFalse(fsa.isFinishing());
    assertNull(shadowOf(fsa).getNextStartedActivityForResult());
  }

  @Test
  public void backOnTheAepsScreenReturnsTheCancelCode() throws Exception {
    IntermidiateActivity ia = start("18", "0");
    AepsTransactionActivity ata = next(ia);
    // Back on the AEPS screen answers the caller with cancel code 601.
    ata.onBackPressed();
    back(ata);
    AepsTransactionResponse response = result(ia, "aeps_response");
    assertEquals(601, response.RESPCODE);
  }

  @Test
  public void noNetworkEndsWithItsMessage() throws Exception {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    // Clearing the active network makes the device look offline before start.
    shadowOf(cm).setActiveNetworkInfo(null);
    IntermidiateActivity ia = start("18", "0");
    assertEquals(ia.getString(R.string.no_internet_connection), answerAlert());
    // The caller is left with RESULT_CANCELED.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(ia).getResultCode());
  }

  @Test
  public void unknownAgentGetsTheProvidersReason() throws Exception {
    // The agent id is changed before start, so the request goes out for an agent the provider does
    // not know.
    agent = "AG7777";
    IntermidiateActivity ia = start("18", "0");
    assertEquals("Agent not registered", answerAlert());
    AepsTransactionResponse response = result(ia, "aeps_response");
    // The provider's code and message come through unchanged.
    assertEquals(403, response.RESPCODE);
    assertEquals("Agent not registered", response.RESPMSG);
  }

  @Test
  public void scannedAadhaarIsNotLoggedOnTheBalancePage() throws Exception {
    AepsTransactionActivity ata = next(start("18", "0"));
    scanAadhaar(ata, page(ata, AepsBalanceFragment.class));
  }

  @Test
  public void scannedAadhaarIsNotLoggedOnTheMiniStatementPage() throws Exception {
    AepsTransactionActivity ata = next(start("17", "0"));
    // Repeated on the mini-statement page, which also carries the scan icon.
    scanAadhaar(ata, page(ata, ICICIMiniStatementFragment.class));
  }

  @Test
  public void cutShortQrCodeLeavesTheScannerOpen() throws Exception {
    AepsTransactionActivity ata = next(start("18", "0"));
    QRCodeScanActivity qr = openScanner(ata, page(ata, AepsBalanceFragment.class));
    // The first 60 characters end inside the element's name, before the uid attribute, so there is
    // no number to read and the scanner must stay open.
    showCode(qr, AADHAAR_QR.substring(0, 60));
    assertFalse(qr.isFinishing());
    showCode(qr, AADHAAR_QR);
    // Reading the whole code afterwards closes the scanner.
    assertTrue(qr.isFinishing());
  }

  @Test
  public void aepsScreenClosedWithoutAResultReturnsTheCancelCode() throws Exception {
    IntermidiateActivity ia = start("18", "0");
    AepsTransactionActivity ata = next(ia);
    // Finishing without setting a result still reaches the caller as code 601, and
    // IntermidiateActivity finishes as well.
    ata.finish();
    back(ata);
    AepsTransactionResponse response = result(ia, "aeps_response");
    assertEquals(601, response.RESPCODE);
    assertTrue(ia.isFinishing());
  }

  @Test
  public void miniStatementClosedWithoutAResultReturnsTheCancelCode() throws Exception {
    IntermidiateActivity ia = start("17", "0");
    AepsTransactionActivity ata = next(ia);
    ata.finish();
    back(ata);
    BankMiniStatementResponse statement = result(ia, "AEPS_MINI_STATEMENT_RESPONSE");
    // For the mini statement, the cancel code comes back as the string "601".
    assertEquals("601", statement.getRESPCODE());
    assertTrue(ia.isFinishing());
  }

  @Test
  public void transactionTimeIsReadWhateverTheDeviceLanguage() {
    Locale before = Locale.getDefault();
    // Date.toString writes English names whatever the default locale is, so getTransactionDateTime
    // has to parse them without relying on the Hindi default set here.
    Locale.setDefault(new Locale("hi", "IN"));
    try {
      String time = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 7, 9).getTime().toString();
      // The expected text puts the day before the month and gives the hour on a 12-hour clock with
      // no zero padding, so 14 becomes 2 and 7 minutes stays 7.
      assertEquals("5/3/2024 2:7:9", Utility.Companion.getTransactionDateTime(time));
    } finally {
      // Restoring the locale in finally keeps it from leaking into later tests.
      Locale.setDefault(before);
    }
  }
}
