/*
 * Checks the AEPS hub for two agents: user 101, whose AEPS is active with an unsettled wallet of ₹
 * 1500.00, and user 301, who must fill in the activation form first. Each test waits on a view
 * that the hub's load changes, then follows the screens it starts with next, which waits for the
 * matching intent and builds that activity. The customer tests enter a number at the hub and land
 * on the service menu, going through registration when the number is unknown. The settlement test
 * pays part of the wallet out to a bank chosen in a dialog.
 */
package com.business.goter.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.business.goter.R;
import com.business.goter.activity.AepsActiveActivity;
import com.business.goter.activity.AepsPaymentActivity;
import com.business.goter.activity.Banking.AEPS2Activity;
import com.business.goter.activity.Banking.AepsBankingActivity;
import com.business.goter.activity.Banking.BankingServiceActivity;
import com.business.goter.activity.Banking.RegisterBankingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The AEPS hub: wallet and status, customer login and registration, settlement, activation. */
public class AepsHubTest extends AepsTest {

  @Test
  public void registeredCustomerOpensServiceMenu() {
    loginAs("101", "9876543210");
    AepsPaymentActivity hub = hub();
    // The wallet figure shows only once the hub's load has answered, so waiting on it puts the
    // rest of the test after that load.
    await(() -> text(hub, R.id.unsettleTv).equals("₹ 1500.00"));
    assertEquals(View.VISIBLE, hub.findViewById(R.id.hideaeps).getVisibility());
    type(hub, R.id.mobileEt, CUSTOMER);
    click(hub, R.id.loginaeps);
    BankingServiceActivity menu = next(hub, BankingServiceActivity.class);
    click(menu, R.id.llaeps1);
    assertEquals(CUSTOMER, next(menu, AepsBankingActivity.class).getIntent().getStringExtra("Mobile"));
    // A second menu is built from the first menu's intent, so the AEPS 2 tile is tried on a fresh
    // screen carrying the same Mobile extra.
    BankingServiceActivity again = Robolectric.buildActivity(BankingServiceActivity.class, menu.getIntent()).setup().get();
    click(again, R.id.llaeps2);
    assertEquals(CUSTOMER, next(again, AEPS2Activity.class).getIntent().getStringExtra("Mobile"));
  }

  @Test
  public void unknownCustomerRegistersFirst() throws Exception {
    loginAs("101", "9876543210");
    AepsPaymentActivity hub = hub();
    await(() -> hub.findViewById(R.id.hideaeps).getVisibility() == View.VISIBLE);
    type(hub, R.id.mobileEt, "9822233344");
    click(hub, R.id.loginaeps);
    RegisterBankingActivity register = next(hub, RegisterBankingActivity.class);
    // The register screen arrives with the number typed at the hub already filled in.
    assertEquals("9822233344", text(register, R.id.mobileEt));
    type(register, R.id.firstNameEt, "Kamla");
    type(register, R.id.lastNameEt, "Yadav");
    click(register, R.id.registerBtn);
    BankingServiceActivity menu = next(register, BankingServiceActivity.class);
    assertEquals("9822233344", menu.getIntent().getStringExtra("Mobile"));
    // Looking the number up afterwards answers SUCCESS, so the registration reached the server.
    assertEquals("SUCCESS", post("aeps/getmobile.php",
        "{\"userId\":\"101\",\"number\":\"9822233344\"}").getString("Status"));
  }

  @Test
  public void settlementMovesWalletToBank() {
    loginAs("101", "9876543210");
    AepsPaymentActivity hub = hub();
    await(() -> text(hub, R.id.unsettleTv).equals("₹ 1500.00"));
    click(hub, R.id.withdraw);
    Dialog dialog = ShadowDialog.getLatestDialog();
    Spinner banks = dialog.findViewById(R.id.bank_name_spinner);
    // The bank list fills later, so wait until the spinner holds both of its entries.
    await(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 2);
    banks.setSelection(1, false);
    // Laying the dialog out lets the spinner settle its selection, and the wait then confirms
    // position 1 before the amount is typed.
    layout(dialog.getWindow().getDecorView());
    await(() -> banks.getSelectedItemPosition() == 1);
    ((EditText) dialog.findViewById(R.id.amountEt)).setText("400");
    dialog.findViewById(R.id.btnsubmit).performClick();
    // Settling 400 out of ₹ 1500.00 leaves ₹ 1100.00, and the toast names the bank chosen at
    // position 1.
    await(() -> text(hub, R.id.unsettleTv).equals("₹ 1100.00"));
    assertTrue(toast().contains("Punjab National Bank"));
  }

  @Test
  public void activationLeadsToTheEkyc() {
    loginAs("301", "9988012345");
    AepsPaymentActivity hub = hub();
    // For user 301 the hub offers the activation entry and keeps the AEPS block hidden.
    await(() -> hub.findViewById(R.id.support).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, hub.findViewById(R.id.hideaeps).getVisibility());
    click(hub, R.id.support);
    AepsActiveActivity form = next(hub, AepsActiveActivity.class);
    // Each pair holds a view id name and the text to type into that view.
    String[][] fields = {{"txtfName", "Sanjay"}, {"txtlName", "Verma"}, {"txtUserEmail", "sanjay.verma@example.com"},
        {"txtUserMobile", "9988012345"}, {"fromDateTxtView", "05/01/1990"}, {"genderMode", "Female"},
        {"txtAddress", "2 Market Lane"}, {"txtCity", "Gaya"}, {"txtDistrict", "Gaya"}, {"txtState", "Bihar"},
        {"txtPan", "CDEPV3456H"}, {"txtpinCode", "823001"}, {"txtsName", "Verma Stores"}};
    for (String[] f : fields) {
      // getIdentifier turns each id name into its resource id at run time.
      type(form, form.getResources().getIdentifier(f[0], "id", form.getPackageName()), f[1]);
    }
    click(form, R.id.btnSignUp);
    AepsPaymentActivity after = next(form, AepsPaymentActivity.class);
    // After sign-up the hub offers e-KYC in place of activation, and the AEPS block stays hidden.
    await(() -> after.findViewById(R.id.ekyc).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, after.findViewById(R.id.support).getVisibility());
    assertEquals(View.GONE, after.findViewById(R.id.hideaeps).getVisibility());
  }
}
