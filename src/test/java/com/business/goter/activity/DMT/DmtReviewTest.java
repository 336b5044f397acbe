/*
 * Tests the DMT review screen for beneficiary 5001 and remitter 9988776655. It shows the fees and
 * the total, transfers once four MPIN digits are entered, and refuses a wrong MPIN. It reports
 * server failures and stops a transfer over the balance. The helpers open the screen, wait for the
 * review to load, enter the MPIN and read the DMT balance back from the server.
 */
package com.business.goter.activity.DMT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.business.goter.R;
import com.business.goter.activity.DetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DmtReviewTest extends DmtTest {
  /**
   * Logs in and builds the activity without waiting, so a test can act before the review has
   * loaded.
   */
  private static DmtReview open(String amount) {
    loginAs("101", "9876543210");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DmtReview.class)
        .putExtra("beneficiaryid", "5001").putExtra("mobile", "9988776655").putExtra("amount", amount);
    return Robolectric.buildActivity(DmtReview.class, intent).setup().get();
  }

  private DmtReview review(String amount) {
    DmtReview activity = open(amount);
    // The beneficiary name appears only once the review details have arrived, so it marks the
    // screen as ready.
    await(() -> text(activity, R.id.nameTv).equals("Anil Sharma"));
    return activity;
  }

  private static String text(DmtReview a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static void confirm(DmtReview a, String mpin) {
    int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4};
    // Puts one digit in each of the four boxes; mpin must have at least four characters, or
    // substring throws.
    for (int i = 0; i < 4; i++) ((EditText) a.findViewById(boxes[i])).setText(mpin.substring(i, i + 1));
    a.findViewById(R.id.btnsubmit).performClick();
  }

  private static String dmtBalance() throws Exception {
    return post("dmtdta.php", "{\"userId\":\"101\"}").getString("GpayBal");
  }

  @Test
  public void showsTheFeesAndTransfersWithTheMpin() throws Exception {
    DmtReview activity = review("1000");
    // For 1000 the fee is 10.00, so the bill is 1010.00.
    assertEquals("\u20B910.00", text(activity, R.id.feesTv));
    assertEquals("\u20B91010.00", text(activity, R.id.billAmountTv));
    confirm(activity, "1234");
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent receipt = shadowOf(activity).getNextStartedActivity();
    assertEquals(DetailsActivity.class.getName(), receipt.getComponent().getClassName());
    assertTrue(receipt.getStringExtra("txnid").startsWith("DMT"));
    // 20000.00 minus the 1010.00 bill leaves 18990.00.
    assertEquals("18990.00", dmtBalance());
    // The remitter's limit falls by the amount alone: 25000.00 minus 1000 is 24000.00.
    assertEquals("24000.00", post("dmt/cusdetails.php", "{\"userId\":\"101\",\"number\":\"9988776655\"}").getString("Limit"));
  }

  @Test
  public void wrongMpinIsRefused() throws Exception {
    DmtReview activity = review("1000");
    confirm(activity, "9999");
    await(() -> toastShows("Invalid MPIN"));
    Dialog result = ShadowDialog.getLatestDialog();
    assertEquals("Invalid MPIN", ((TextView) result.findViewById(R.id.remarks_tv)).getText().toString());
    assertEquals("20000.00", dmtBalance());
  }

  @Test
  public void aFailingServerIsReportedAndNoTransferLeavesWithoutAReview() throws Exception {
    // Posting to __fail with the review path precedes opening the screen, so its load gets the
    // error toast.
    post("__fail?path=dmt/reviewdmt.php", "{}");
    DmtReview unreviewed = open("1000");
    await(() -> toastShows("Something went wrong"));
    confirm(unreviewed, "1234");
    // There is no await, because the refusal must come during the click while no review is loaded.
    assertTrue(toastShows("Transfer details not loaded, please try again"));
    assertEquals("20000.00", dmtBalance());

    // A second screen loads its review normally; this time only the transfer call is made to fail.
    DmtReview activity = review("1000");
    post("__fail?path=dmt/transfer.php", "{}");
    confirm(activity, "1234");
    await(() -> toastShows("Something went wrong"));
  }

  @Test
  public void transferPastTheBalanceIsRefused() throws Exception {
    // The amount asked is the whole 20000.00 DMT balance.
    confirm(review("20000"), "1234");
    await(() -> toastShows("Insufficient DMT wallet balance"));
    assertEquals("20000.00", dmtBalance());
  }
}
