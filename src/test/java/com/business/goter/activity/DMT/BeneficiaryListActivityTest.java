/*
 * Drives the logged-in user's payout list through Robolectric. The tests pay a beneficiary with
 * the MPIN, delete one after resending the OTP, refuse a wrong OTP and verify an account. Each
 * test starts from open, which logs in as 101, builds the activity and waits for both rows. The
 * test then works the screen through choose, row and rowText, and checks toasts, dialogs or server
 * state read back with post.
 */
package com.business.goter.activity.DMT;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.business.goter.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The payout list: the logged-in user's own beneficiaries. */
public class BeneficiaryListActivityTest extends DmtTest {
  private BeneficiaryListActivity activity;

  @Before
  public void open() {
    // The login comes before the activity is built because the list shows the logged-in user's own
    // beneficiaries.
    loginAs("101", "9876543210");
    activity = Robolectric.buildActivity(BeneficiaryListActivity.class).setup().get();
    awaitRows(list(activity), 2);
  }

  @Test
  public void paysOutWithTheMpin() throws Exception {
    assertEquals("Ravi Kumar", rowText(activity, 0, R.id.nameTv));
    // Row 0 with action 0 is "Transfer Money", which opens the form that asks for the amount and
    // the MPIN.
    choose(activity, 0, 0);
    Dialog form = ShadowDialog.getLatestDialog();
    ((EditText) form.findViewById(R.id.amountEt)).setText("500");
    ((EditText) form.findViewById(R.id.mpinEt)).setText("1234");
    form.findViewById(R.id.btnsubmit).performClick();
    Dialog result = awaitResultDialog();
    assertEquals("\u20B9500.00 sent to Ravi Kumar", ((TextView) result.findViewById(R.id.remarks_tv)).getText().toString());
    assertEquals(View.VISIBLE, result.findViewById(R.id.sucess_iv).getVisibility());
    // This user's DMT balance starts at 20000.00, so 19490.00 means 510 was taken: the 500 sent
    // plus 10 more.
    assertEquals("19490.00", post("dmtdta.php", "{\"userId\":\"101\"}").getString("GpayBal"));
  }

  @Test
  public void deletesWithAResentOtp() throws Exception {
    choose(activity, 1, 1);
    await(() -> toastShows("OTP sent to 9876543210"));
    Dialog otpDialog = ShadowDialog.getLatestDialog();
    String first = otp("9876543210");
    // Moves the main looper's clock 31 seconds ahead before resend is tapped; the await below then
    // demands an OTP that differs from the first.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    otpDialog.findViewById(R.id.resend_btn).performClick();
    await(() -> {
      // Any checked failure from otp is rethrown unchecked so the call can sit inside the await
      // condition.
      try {
        return !otp("9876543210").equals(first);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    });
    ((EditText) otpDialog.findViewById(R.id.otpEt)).setText(otp("9876543210"));
    otpDialog.findViewById(R.id.deletBtn).performClick();
    await(() -> toastShows("Beneficiary deleted"));
    awaitRows(list(activity), 1);
  }

  @Test
  public void wrongDeleteOtpIsRefused() {
    choose(activity, 1, 1);
    await(() -> toastShows("OTP sent to 9876543210"));
    Dialog otpDialog = ShadowDialog.getLatestDialog();
    ((EditText) otpDialog.findViewById(R.id.otpEt)).setText("12345");
    otpDialog.findViewById(R.id.deletBtn).performClick();
    await(() -> toastShows("Invalid OTP"));
    // After the refused OTP, both rows must still be there.
    assertEquals(2, list(activity).getAdapter().getItemCount());
  }

  @Test
  public void verifiesAnAccount() {
    row(list(activity), 1).findViewById(R.id.verifyAccount).performClick();
    // Verifying changes row 1's account type label to "Verified", so the wait covers both the
    // toast and the relaid row.
    await(() -> toastShows("Account verified: Kumar Stores") && rowText(activity, 1, R.id.accountType).equals("Verified"));
  }
}
