/*
 * Checks the report screens other than the transaction lists: each test opens a screen from its
 * dashboard tile with openTile or directly with openDirect, moves the from date to 1 March 2024
 * with fromMarch2024, and reads the bound rows with rowCount, row and text. Some tests first post
 * a request, so the default date range already holds one fresh entry, then widen the range to see
 * that entry beside the older ones. Every test runs after the inherited login as user 101, and
 * each asserted row position is the order in which the list shows its rows.
 */
package com.business.goter.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.business.goter.R;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.GoogleActivity;
import com.business.goter.activity.btReportActivity;

import org.junit.Test;

/** The report screens other than the transaction lists, each on the records seeded for March 2024. */
public class ReportsTest extends ReportTest {

  /**
   * Used for screens that no tile here starts; open still waits for the first load whenever the
   * screen has a swipe container.
   */
  private static <T extends Activity> T openDirect(Class<T> screen) {
    return open(screen, null);
  }

  @Test
  public void aepsHistory() {
    AepsHistoryActivity screen = openTile(R.id.lltransaction, AepsHistoryActivity.class);
    fromMarch2024(screen);
    assertEquals(1, rowCount(screen));
    View row = row(screen, 0);
    assertEquals("AW", text(row, R.id.typeTv));
    assertEquals("Fees", text(row, R.id.profittext));
    assertEquals("₹5.00", text(row, R.id.ProfitTv));
    assertEquals("XXXXXXXX4321", text(row, R.id.aadharTv));
    assertEquals("408512349876", text(row, R.id.utrNoTv));
  }

  @Test
  public void paymentHistory() {
    PaymentHistoryActivity screen = openTile(R.id.llPayments, PaymentHistoryActivity.class);
    fromMarch2024(screen);
    assertEquals(2, rowCount(screen));
    View row = row(screen, 0);
    assertEquals("PM2403080002", text(row, R.id.txnIdTv));
    assertEquals("Card", text(row, R.id.PmodeTv));
    assertEquals("refunded", text(row, R.id.PStatusTv));
  }

  @Test
  public void dayBookAndCommissionSumTheSuccessfulTransactionsPerOperator() {
    DayBookActivity dayBook = openTile(R.id.llDayBook, DayBookActivity.class);
    fromMarch2024(dayBook);
    // Four rows, one per operator, with Tata Sky at position 3 and 350.00 beside it.
    assertEquals(4, rowCount(dayBook));
    assertEquals("Tata Sky", text(row(dayBook, 3), R.id.opnameTv));
    assertEquals("350.00", text(row(dayBook, 3), R.id.commissionTv));

    CommissionActivity commission = openTile(R.id.llcommission, CommissionActivity.class);
    fromMarch2024(commission);
    assertEquals(4, rowCount(commission));
    // The commission list has the same four rows; its position 3 holds 10.50, the figure the
    // earnings list shows as the Tata Sky DTH profit.
    assertEquals("10.50", text(row(commission, 3), R.id.commissionTv));
  }

  @Test
  public void aepsWalletLedgerFindsASearchedId() {
    AepsBalanceActivity screen = openTile(R.id.llabalance, AepsBalanceActivity.class);
    // With no range picked the ledger is empty, and searching the id there still finds nothing, so
    // the search only looks inside the chosen dates.
    assertTrue(noData(screen));
    search(screen, "RP2403250006");
    assertTrue(noData(screen));
    fromMarch2024(screen);
    search(screen, "RP2403250006");
    assertEquals(1, rowCount(screen));
    assertEquals("+₹1005.00", text(row(screen, 0), R.id.AmountTV));
  }

  @Test
  public void walletLedgersAndBalanceTransfers() throws Exception {
    // The recharge is posted before the wallet screen opens, so the default range already holds
    // its debit of 180.
    post("recharge.php", "{\"userId\":\"101\",\"Mpin\":\"1234\",\"operator\":\"AT\",\"type\":\"1\","
        + "\"mobileNumber\":\"9811122233\",\"circle\":\"Bihar\",\"amount\":\"180\"}");
    BalanceHistoryActivity wallet = openDirect(BalanceHistoryActivity.class);
    assertEquals(1, rowCount(wallet));
    assertEquals("-₹180.00", text(row(wallet, 0), R.id.AmountTV));
    fromMarch2024(wallet);
    // From 1 March the list grows to three: the recharge plus a credit of 1000.00 and a debit of
    // 195.02.
    assertEquals(3, rowCount(wallet));
    assertEquals("+₹1000.00", text(row(wallet, 1), R.id.AmountTV));
    assertEquals("-₹195.02", text(row(wallet, 2), R.id.AmountTV));

    DmtBalanceHistoryActivity dmt = openDirect(DmtBalanceHistoryActivity.class);
    fromMarch2024(dmt);
    assertEquals(1, rowCount(dmt));
    assertEquals("₹20000.00", text(row(dmt, 0), R.id.closeBalTv));

    btReportActivity transfers = openTile(R.id.llbtReport, btReportActivity.class);
    fromMarch2024(transfers);
    assertEquals(1, rowCount(transfers));
    assertEquals("Transfer from Meena Traders (9123456780)", text(row(transfers, 0), R.id.DetailsTV));
  }

  @Test
  public void payoutsAndImpsTransfers() throws Exception {
    // The withdrawal to beneficiary 5004 comes first, so the default range shows it alone, under
    // the name Kumar Stores.
    post("dmt/withdraw.php", "{\"userId\":\"101\",\"Mpin\":\"1234\",\"number\":\"9876543210\","
        + "\"beneficiaryid\":\"5004\",\"amount\":\"1200\"}");
    PayoutHistoryActivity payouts = openDirect(PayoutHistoryActivity.class);
    assertEquals(1, rowCount(payouts));
    assertEquals("Kumar Stores", text(row(payouts, 0), R.id.BNameTv));
    fromMarch2024(payouts);
    // From 1 March there are two payouts; the one at position 1 is still pending and carries a fee
    // of 10.00.
    assertEquals(2, rowCount(payouts));
    View payout = row(payouts, 1);
    assertEquals("Ravi Kumar", text(payout, R.id.BNameTv));
    assertEquals("SBIN0004567", text(payout, R.id.IfscTv));
    assertEquals("₹10.00", text(payout, R.id.FeesTv));
    assertEquals("PENDING", text(payout, R.id.PStatusTv));

    ImpsHistoryActivity imps = openDirect(ImpsHistoryActivity.class);
    fromMarch2024(imps);
    assertEquals(1, rowCount(imps));
    View transfer = row(imps, 0);
    assertEquals("50100012345678", text(transfer, R.id.BNumberTv));
    assertEquals("408012345671", text(transfer, R.id.utrNoTv));
  }

  @Test
  public void complaintHistory() {
    ComplaintHistoryActivity screen = openDirect(ComplaintHistoryActivity.class);
    fromMarch2024(screen);
    // Two complaints: the open one first, then the closed one, which also carries the operator's
    // reply.
    assertEquals(2, rowCount(screen));
    assertEquals("Open", text(row(screen, 0), R.id.typeTv));
    View closed = row(screen, 1);
    assertEquals("Closed", text(closed, R.id.typeTv));
    assertEquals("Recharge credited by the operator", text(closed, R.id.ReplyTv));
  }

  @Test
  public void gpCodeTileOpensItsScreenAndBackCloses() {
    GoogleActivity screen = openTile(R.id.llGPCode, GoogleActivity.class);
    // This screen has no list, so only its toolbar title and back button are checked, and back
    // must finish the activity.
    assertEquals("GP Code", ((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString());
    screen.findViewById(R.id.backIv).performClick();
    assertTrue(screen.isFinishing());
  }
}
