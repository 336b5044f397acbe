/*
 * Covers a remitter's beneficiary list, opened with the extras DmtActivity passes for a known
 * remitter (9988776655, Suresh Patel). The tests check the rows and account verification, and the
 * transfer dialog that hands beneficiary, mobile and amount to DmtReview. They also add a
 * beneficiary through DmtAddBeneficiaryActivity and its bank picker, and refuse a blank
 * beneficiary name. The list activity's controller is kept so that a test can take it through the
 * lifecycle and see the list again afterward.
 */
package com.business.goter.activity.DMT;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class DmtBeneficiaryListActivityTest extends DmtTest {
  /**
   * Kept so anAddedBeneficiaryShowsInTheList can pause, stop, restart and resume the same activity
   * after the add form finishes.
   */
  private ActivityController<DmtBeneficiaryListActivity> controller;
  private DmtBeneficiaryListActivity activity;

  @Before
  public void open() {
    loginAs("101", "9876543210");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DmtBeneficiaryListActivity.class)
        .putExtra("Mobile", "9988776655").putExtra("userName", "Suresh Patel").putExtra("Limit", "25000.00");
    controller = Robolectric.buildActivity(DmtBeneficiaryListActivity.class, intent).setup();
    activity = controller.get();
    awaitRows(list(activity), 2);
  }

  @Test
  public void listsTheRemittersBeneficiariesAndVerifiesAnAccount() {
    assertEquals("Suresh Patel", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
    assertEquals("Anil Sharma", rowText(activity, 0, R.id.nameTv));
    // Row 1 starts out Unverified; the tap on its verify button must turn it into Verified along
    // with the toast.
    assertEquals("Unverified", rowText(activity, 1, R.id.accountType));
    row(list(activity), 1).findViewById(R.id.verifyAccount).performClick();
    await(() -> toastShows("Account verified: Pooja Sharma") && rowText(activity, 1, R.id.accountType).equals("Verified"));
  }

  @Test
  public void transferAsksTheAmountAndOpensTheReview() {
    choose(activity, 0, 0);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Unlike the payout list, this transfer dialog hides the MPIN field, because the MPIN is asked
    // for later on the review screen.
    assertEquals(View.GONE, dialog.findViewById(R.id.mpinEt).getVisibility());
    ((EditText) dialog.findViewById(R.id.amountEt)).setText("1000");
    dialog.findViewById(R.id.btnsubmit).performClick();
    // No await is used, because the review screen is started during the submit click.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(DmtReview.class.getName(), next.getComponent().getClassName());
    // 5001 is the id behind row 0, Anil Sharma.
    assertEquals("5001", next.getStringExtra("beneficiaryid"));
    assertEquals("9988776655", next.getStringExtra("mobile"));
    assertEquals("1000", next.getStringExtra("amount"));
  }

  @Test
  public void anAddedBeneficiaryShowsInTheList() {
    activity.findViewById(R.id.addbenIv).performClick();
    Intent add = shadowOf(activity).getNextStartedActivity();
    assertEquals("9988776655", add.getStringExtra("Mobile"));
    DmtAddBeneficiaryActivity form = Robolectric.buildActivity(DmtAddBeneficiaryActivity.class, add).setup().get();
    form.findViewById(R.id.benBankEt).performClick();
    Dialog picker = ShadowDialog.getLatestDialog();
    RecyclerView banks = picker.findViewById(R.id.recycler_view);
    // The picker first lists six banks; typing "hdfc" into its search narrows them to one.
    awaitRows(banks, 6);
    ((EditText) picker.findViewById(R.id.search_edtText)).setText("hdfc");
    awaitRows(banks, 1);
    row(banks, 0).findViewById(R.id.card_view).performClick();
    // Tapping the bank fills the form's IFSC field with that bank's code.
    assertEquals("HDFC0000001", ((EditText) form.findViewById(R.id.ifscEt)).getText().toString());
    ((EditText) form.findViewById(R.id.benNameEt)).setText("Meera Patel");
    ((EditText) form.findViewById(R.id.benAccNoEt)).setText("50100999888777");
    form.findViewById(R.id.addBtn).performClick();
    // The add form must both finish itself and show the confirmation toast.
    await(() -> form.isFinishing() && toastShows("Beneficiary added"));
    // Takes the list activity through the lifecycle after the add form has closed. The test then
    // expects a third row, added last at index 2.
    controller.pause().stop().restart().resume();
    awaitRows(list(activity), 3);
    assertEquals("Meera Patel", rowText(activity, 2, R.id.nameTv));
  }

  @Test
  public void blankBeneficiaryNameIsRefused() {
    activity.findViewById(R.id.addbenIv).performClick();
    DmtAddBeneficiaryActivity form = Robolectric.buildActivity(DmtAddBeneficiaryActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    // Tapping add on an empty form must stop at the name field first.
    form.findViewById(R.id.addBtn).performClick();
    assertEquals("Beneficiary name should not be blank", ((EditText) form.findViewById(R.id.benNameEt)).getError().toString());
  }
}
