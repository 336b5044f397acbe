/*
 * Tests the mobile recharge screen. Typing a number looks up its operator and circle. Plans and
 * R-offers fill the amount, and the MPIN pays and opens the receipt. Missing fields stop the flow,
 * and a recharge over the 5000.00 wallet balance is refused. A picked contact fills the number
 * from a small contacts provider defined here. Every test logs in through PaymentScreenTest before
 * it runs.
 */
package com.business.goter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RechargeActivityTest extends PaymentScreenTest {
  @Test
  public void rechargeFromTheTileLooksUpTheNumberAndOpensTheReceipt() throws Exception {
    RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class, tile(R.id.llRecharge)).setup().get();
    type(a, R.id.edtphone_number, "9876543210");
    // The lookup runs after the number is typed, so the test waits for the circle before it reads
    // the operator.
    await(() -> text(a, R.id.edtCircle).equals("Delhi NCR"));
    assertEquals("Airtel", text(a, R.id.edtOperator));
    assertEquals(View.VISIBLE, a.findViewById(R.id.btnSeeRoffer).getVisibility());

    a.findViewById(R.id.btnSeePlans).performClick();
    // The plan row labelled ₹719 is picked from the plans dialog.
    pick("₹719");
    assertEquals("719", text(a, R.id.edtAmount));
    a.findViewById(R.id.payButton).performClick();
    confirmMpin(a, "1234");

    DetailsActivity d = receipt(a);
    assertEquals("SUCCESS", text(d, R.id.statusTv));
    assertEquals("Airtel", text(d, R.id.operatorTv));
    assertEquals("9876543210", text(d, R.id.numberTv));
    assertEquals("₹719.00", text(d, R.id.amountTv));
    // ₹10.79 is 1.5% of 719 (10.785), shown to two places.
    assertEquals("₹10.79", text(d, R.id.commissionTv));
    // The wallet started at 5000.00, and 5000.00 minus 719 is 4281.00.
    assertEquals("4281.00", post("balance.php", "{\"userId\":\"101\"}").getString("Balance"));
  }

  @Test
  public void operatorAndCircleArePickedAndAnROfferFillsTheAmount() {
    // The activity is built without the tile's intent, and still works.
    RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    type(a, R.id.edtphone_number, "9000012345");
    a.findViewById(R.id.edtOperator).performClick();
    pick("Vi");
    assertEquals(View.VISIBLE, a.findViewById(R.id.btnSeeRoffer).getVisibility());
    a.findViewById(R.id.edtCircle).performClick();
    RecyclerView circles = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
    // The circle picker holds seven circles once its adapter is set.
    await(() -> circles.getAdapter() != null && circles.getAdapter().getItemCount() == 7);
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search_edtText)).setText("kar");
    // The filter applies during setText, so there is no wait before counting the single match.
    assertEquals(1, circles.getAdapter().getItemCount());
    pick("Karnataka");
    assertEquals("Karnataka", text(a, R.id.edtCircle));
    a.findViewById(R.id.btnSeeRoffer).performClick();
    pick("₹269");
    assertEquals("269", text(a, R.id.edtAmount));
  }

  @Test
  public void formChecksStopAtTheFirstMissingField() {
    RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    a.findViewById(R.id.payButton).performClick();
    assertEquals("Mobile number should not be blank", ((EditText) a.findViewById(R.id.edtphone_number)).getError().toString());
    type(a, R.id.edtphone_number, "9000012345");
    a.findViewById(R.id.edtOperator).performClick();
    pick("Jio");
    a.findViewById(R.id.payButton).performClick();
    assertEquals("Please select circle first", toast());
    // The MPIN prompt stays hidden because the form checks stopped the flow.
    assertEquals(View.GONE, a.findViewById(R.id.mpinTV).getVisibility());
  }

  @Test
  public void aRechargeAboveTheBalanceFailsWithTheServersMessage() throws Exception {
    RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    type(a, R.id.edtphone_number, "9123456780");
    await(() -> text(a, R.id.edtCircle).equals("Maharashtra"));
    // 6000 is more than the 5000.00 in the wallet.
    type(a, R.id.edtAmount, "6000");
    a.findViewById(R.id.payButton).performClick();
    confirmMpin(a, "1234");
    assertEquals("Insufficient balance in your wallet", resultDialog());
    // No receipt screen is started, and the balance below is unchanged.
    assertEquals(null, started(a));
    assertEquals("5000.00", post("balance.php", "{\"userId\":\"101\"}").getString("Balance"));
  }

  @Test
  public void aPickedContactFillsTheNumberAndLooksItUp() {
    // The fake contacts provider is registered before the activity is built, so any contact query
    // it makes reaches the provider.
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    // The activity asks for the contacts permission when it starts.
    assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    a.findViewById(R.id.choosecontact).performClick();
    Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // Returns contact 7 as the picked contact, as a Contacts content URI ending in its id.
    shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
        new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
    // The provider's +919910012345 reaches the field as the ten digits without +91.
    assertEquals("9910012345", text(a, R.id.edtphone_number));
    // The filled number then goes through the same lookup as a typed one, which names Vi.
    await(() -> text(a, R.id.edtOperator).equals("Vi"));
  }

  /** The phone's contacts: contact 7 with the number +91 99100 12345. */
  public static class Contacts extends ContentProvider {
    /**
     * Answers two kinds of query. On the phone numbers URI it gives the number only when the
     * selection ends in "= 7". On any other URI it gives one contact whose id is the URI's last
     * segment and who has a phone number.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
        MatrixCursor phones = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
        // Any other selection gets an empty cursor with the NUMBER column.
        if (selection.endsWith("= 7")) phones.addRow(new Object[] {"+919910012345"});
        return phones;
      }
      MatrixCursor contact = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
      // HAS_PHONE_NUMBER is "1", so the contact is reported as having a number.
      contact.addRow(new Object[] {uri.getLastPathSegment(), "1"});
      return contact;
    }

    @Override
    public boolean onCreate() {
      // Returning true reports the provider as loaded.
      return true;
    }

    @Override
    public String getType(Uri uri) {
      // getType, insert, delete and update do nothing here and return null or 0.
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
