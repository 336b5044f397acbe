/*
 * Registers an unknown remitter, 9000011111 as Kiran Rao. The test checks that the form is
 * prefilled with the number and that registering opens the new remitter's beneficiary list with
 * name and limit. It also checks that the form closes and that the server then reports the number
 * as found.
 */
package com.business.goter.activity.DMT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.business.goter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DmtRegistrationActivityTest extends DmtTest {
  @Test
  public void registersTheRemitterAndOpensTheirBeneficiaries() throws Exception {
    loginAs("101", "9876543210");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DmtRegistrationActivity.class).putExtra("Mobile", "9000011111");
    DmtRegistrationActivity activity = Robolectric.buildActivity(DmtRegistrationActivity.class, intent).setup().get();
    // The mobile number comes from the intent extra, so the user types only the name.
    assertEquals("9000011111", ((EditText) activity.findViewById(R.id.mobileEt)).getText().toString());
    ((EditText) activity.findViewById(R.id.nameEt)).setText("Kiran Rao");
    activity.findViewById(R.id.registerBtn).performClick();
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(DmtBeneficiaryListActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("9000011111", next.getStringExtra("Mobile"));
    assertEquals("Kiran Rao", next.getStringExtra("userName"));
    // The new remitter's limit reaches the list as 25000.00, the same figure a known remitter
    // shows in DmtActivityTest.
    assertEquals("25000.00", next.getStringExtra("Limit"));
    assertTrue(activity.isFinishing());
    // Asks the server for the customer details of the new number, to show the registration was
    // stored.
    assertEquals("SUCCESS", post("dmt/cusdetails.php", "{\"userId\":\"101\",\"number\":\"9000011111\"}").getString("Status"));
  }
}
