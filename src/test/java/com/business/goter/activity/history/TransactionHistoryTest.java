/*
 * Checks the transaction list reached from its tile and from the home history tab, and the
 * earnings list, down to the receipt that each row opens. Rows are read through the ReportTest
 * helpers; clicking a row's card must start DetailsActivity with the transaction id as an extra.
 * The last test drives EarningHistoryAdapter directly, to see that rebinding one holder resets its
 * status label.
 */
package com.business.goter.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.business.goter.R;
import com.business.goter.activity.DetailsActivity;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.adapter.EarningHistoryAdapter;
import com.business.goter.model.TransactionHistoryModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The transaction list (tile, history tab) and the earnings, each row opening the receipt. */
public class TransactionHistoryTest extends ReportTest {

  @Test
  public void listsTheRangeSearchesAnIdAndOpensTheReceipt() {
    TransactionHistoryActivity screen = openTile(R.id.transaction, TransactionHistoryActivity.class);
    // With no date picked the screen is empty, and the toast checked next says why.
    assertTrue(noData(screen));
    assertEquals("No records found", toast());

    pick(screen, R.id.from_date_txtView, 1);
    // From 1 to 21 March there are four rows, newest first, so position 0 is the IMPS transfer of
    // 5000.00.
    pick(screen, R.id.to_date_imgView, 21);
    assertEquals(4, rowCount(screen));
    View newest = row(screen, 0);
    assertEquals("Anil Sharma Imps", text(newest, R.id.billName));
    assertEquals("₹ 5000.00", text(newest, R.id.amount));

    // The search narrows the picked range to the one matching row, whose status column reads
    // SUCCESS.
    search(screen, "RP2403120002");
    assertEquals(1, rowCount(screen));
    View row = row(screen, 0);
    assertEquals("Tata Sky DTH", text(row, R.id.billName));
    assertEquals("SUCCESS", text(row, R.id.debitTV));

    row.findViewById(R.id.card_view).performClick();
    Intent details = shadowOf(screen).getNextStartedActivity();
    assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
    // This screen writes the id under "txnid", while the earnings screen below uses "txnId", so
    // each assertion uses its own screen's key.
    assertEquals("RP2403120002", details.getStringExtra("txnid"));
  }

  @Test
  public void historyTabListsAllTransactions() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // The tab shows its list inside the home screen's frame container, so the load is awaited on
    // that view rather than on a new activity.
    home.findViewById(R.id.history_ll).performClick();
    View tab = home.findViewById(R.id.frame_container);
    loaded(tab);
    // Six transactions in all, with the oldest last at position 5: the Jio recharge RP2403050001.
    assertEquals(6, rowCount(tab));
    View oldest = row(tab, 5);
    assertEquals("Jio Mobile", text(oldest, R.id.billName));
    assertEquals("9811122233", text(oldest, R.id.phnNo));

    oldest.findViewById(R.id.card_view).performClick();
    Intent details = shadowOf(home).getNextStartedActivity();
    assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("RP2403050001", details.getStringExtra("txnid"));
  }

  @Test
  public void earningsListTheProfitableTransactions() {
    EarningActivity screen = openTile(R.id.llearning, EarningActivity.class);
    assertTrue(noData(screen));

    fromMarch2024(screen);
    // From 1 March only three transactions carry a profit; position 1 is Tata Sky DTH with 10.50.
    assertEquals(3, rowCount(screen));
    assertEquals("Tata Sky DTH Profit 10.50", text(row(screen, 1), R.id.billName));

    search(screen, "RP2403050001");
    assertEquals(1, rowCount(screen));
    row(screen, 0).findViewById(R.id.card_view).performClick();
    Intent details = shadowOf(screen).getNextStartedActivity();
    assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("RP2403050001", details.getStringExtra("txnId"));
  }

  @Test
  public void aRecycledEarningRowDropsTheFailedLabel() {
    // The two rows differ only in status: FAILED first, then SUCCESS.
    List<TransactionHistoryModel> rows = new ArrayList<>();
    for (String status : new String[] {"FAILED", "SUCCESS"}) {
      TransactionHistoryModel m = new TransactionHistoryModel();
      m.setType("Mobile");
      m.setOperator("Jio");
      m.setAmount("199.00");
      m.setNumber("9811122233");
      m.setTxnDate("2024-03-05 10:15:00");
      m.setProfit("3.98");
      m.setRStatus(status);
      rows.add(m);
    }
    EarningHistoryAdapter adapter = new EarningHistoryAdapter(rows, RuntimeEnvironment.getApplication(), p -> { });
    // A single holder is created and then bound twice, the way a RecyclerView reuses a row while
    // scrolling.
    EarningHistoryAdapter.EarningViewHolder holder =
        adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
    adapter.bindViewHolder(holder, 0);
    assertEquals("Failed", text(holder.itemView, R.id.debitTV));
    adapter.bindViewHolder(holder, 1);
    // The second bind must overwrite the Failed label from the first bind with Debit.
    assertEquals("Debit", text(holder.itemView, R.id.debitTV));
  }
}
