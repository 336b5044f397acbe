/*
 * Covers the distributor's downline screens as user 201. fillAddUser drives the add-user form,
 * openUsers opens the users list and waits for a given row count, and submitTransfer taps the
 * first row's details, picks an action by index and sends amount and MPIN. transfer also waits for
 * the result dialog, while the failing-server test calls submitTransfer alone because it expects
 * only a toast. Several tests check the outcome through the server with post, not only on screen.
 */
package com.business.goter.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.activity.AddUserActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.UsersActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The distributor's downline users, from the dashboard tiles: add, list, search, transfer balance. */
public class UsersTest extends WalletScreens {
  private HomeActivity home;

  /**
   * Each test starts from the home screen of distributor 201, since both tiles used here are on
   * it.
   */
  @Before
  public void loginAsDistributor() {
    loginAs("201", "9123456780");
    home = open(HomeActivity.class, new Intent());
  }

  private static void type(View screen, int id, String text) {
    ((EditText) screen.findViewById(id)).setText(text);
  }

  private static String text(View screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  /**
   * Fills every field with fixed values except the email, so the tests can vary only that, then
   * submits; the activity is returned for the caller to check the field error or that it is
   * finishing.
   */
  private AddUserActivity fillAddUser(String email) {
    home.findViewById(R.id.llAdduser).performClick();
    AddUserActivity add = next(AddUserActivity.class);
    View form = add.getWindow().getDecorView();
    type(form, R.id.txtName, "Sita Telecom");
    type(form, R.id.txtUserEmail, email);
    type(form, R.id.txtUserMobile, "9000011111");
    type(form, R.id.txtUserPassword, "sita@123");
    add.findViewById(R.id.btnSignUp).performClick();
    return add;
  }

  private UsersActivity openUsers(int rows) {
    home.findViewById(R.id.llusers).performClick();
    UsersActivity users = next(UsersActivity.class);
    RecyclerView list = users.findViewById(R.id.recycler_view);
    // Rows come from the server after the screen opens, so the wait is on the laid-out child
    // count.
    await(() -> list.getChildCount() == rows);
    return users;
  }

  /** Taps the first user, picks the action, types amount and MPIN, and returns the result dialog. */
  private static Dialog transfer(UsersActivity users, int action, String amount) {
    submitTransfer(users, action, amount);
    return awaitResultDialog();
  }

  private static void submitTransfer(UsersActivity users, int action, String amount) {
    RecyclerView list = users.findViewById(R.id.recycler_view);
    list.getChildAt(0).findViewById(R.id.details).performClick();
    // The action list is the latest alert dialog; action is an item index, 0 and 1 being the two
    // entries the tests use.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    // Picking an action opens the amount and MPIN form, which is then the latest dialog.
    Dialog form = ShadowDialog.getLatestDialog();
    ((EditText) form.findViewById(R.id.amountEt)).setText(amount);
    ((EditText) form.findViewById(R.id.mpinEt)).setText("4321");
    form.findViewById(R.id.btnsubmit).performClick();
  }

  @Test
  public void addedUserJoinsTheDownline() throws Exception {
    AddUserActivity add = fillAddUser("sita.telecom@example.com");
    await(() -> toast().equals("User added successfully"));
    assertTrue(add.isFinishing());
    // The server is asked for 201's users filtered by the new user's mobile, and the first record
    // must carry the name typed into the form.
    assertEquals("Sita Telecom", post("userslist.php", "{\"userId\":\"201\",\"usermo\":\"9000011111\"}")
        .getJSONArray("data").getJSONObject(0).getString("username"));
  }

  @Test
  public void invalidEmailIsRefused() {
    AddUserActivity add = fillAddUser("sita.telecom@example");
    assertEquals("Enter valid email id", ((EditText) add.findViewById(R.id.txtUserEmail)).getError().toString());
    // The bad email is caught on the form, so no toast is shown, not even an error.
    assertEquals("", toast());
  }

  @Test
  public void listSearchRefreshAndAddButton() throws Exception {
    UsersActivity users = openUsers(1);
    View row = ((RecyclerView) users.findViewById(R.id.recycler_view)).getChildAt(0);
    assertEquals("Ravi Kumar", text(row, R.id.nameTv));
    assertEquals("5000.00", text(row, R.id.BalTv));
    assertEquals("20000.00", text(row, R.id.GbalTv));

    // 99999 matches no user, giving both the toast and the no-data label.
    type(users.getWindow().getDecorView(), R.id.search_edtText, "99999");
    users.findViewById(R.id.btn_serach_iv).performClick();
    await(() -> toast().equals("No users found"));
    assertEquals(View.VISIBLE, users.findViewById(R.id.tvNoData).getVisibility());

    // The second user is added straight through the server, not the form, so only the refresh
    // below can bring it onto the list.
    post("addUser.php", "{\"userId\":\"201\",\"name\":\"Sita Telecom\",\"email\":\"sita@example.com\","
        + "\"mobile\":\"9000011111\",\"password\":\"sita@123\"}");
    users.onRefresh();
    RecyclerView list = users.findViewById(R.id.recycler_view);
    await(() -> list.getChildCount() == 2);

    users.findViewById(R.id.addbenIv).performClick();
    assertEquals(AddUserActivity.class.getName(), started().getComponent().getClassName());
  }

  @Test
  public void mainBalanceTransferMovesMoneyToTheDownlineUser() throws Exception {
    UsersActivity users = openUsers(1);
    Dialog result = transfer(users, 0, "1000");
    assertEquals("₹1000.00 transferred to Ravi Kumar", text(result.getWindow().getDecorView(), R.id.remarks_tv));
    assertEquals(View.VISIBLE, result.findViewById(R.id.sucess_iv).getVisibility());
    result.findViewById(R.id.back_btn).performClick();
    RecyclerView list = users.findViewById(R.id.recycler_view);
    // After the result dialog's back button the list shows the user's balance again, now 6000.00,
    // the 5000.00 read earlier plus the 1000 sent.
    await(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.BalTv).equals("6000.00"));
    assertEquals("24000.00", balance("201"));
  }

  @Test
  public void aFailingServerIsReported() throws Exception {
    UsersActivity users = openUsers(1);
    // This request on the server goes ahead of the transfer so that the baltransfer.php call fails
    // and the app shows only its generic error toast, with no result dialog.
    post("__fail?path=baltransfer.php", "{}");
    submitTransfer(users, 0, "1000");
    await(() -> toast().equals("Something went wrong"));
  }

  @Test
  public void transferPastTheBalanceIsRefused() throws Exception {
    UsersActivity users = openUsers(1);
    // Action 1 with 60000 is refused with a failure dialog rather than a toast.
    Dialog result = transfer(users, 1, "60000");
    assertEquals("Insufficient balance", text(result.getWindow().getDecorView(), R.id.remarks_tv));
    assertEquals(View.VISIBLE, result.findViewById(R.id.failure_iv).getVisibility());
    // userdbal must still be 20000.00, the figure GbalTv showed for this user before the refused
    // transfer.
    assertEquals("20000.00", post("userslist.php", "{\"userId\":\"201\"}")
        .getJSONArray("data").getJSONObject(0).getString("userdbal"));
  }
}
