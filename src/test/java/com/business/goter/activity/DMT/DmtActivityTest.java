/*
 * Checks the screen that takes a remitter's mobile number. Opened from the dashboard tile, it
 * shows the DMT balance. A known number leads to that remitter's beneficiary list, carrying the
 * name and limit. An unknown number leads to registration, and a blank one is refused. Each test
 * logs in first, opens the activity through open, and uses submit to type a number, tap submit and
 * take the screen that gets started.
 */
package com.business.goter.activity.DMT;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.business.goter.R;
import com.business.goter.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DmtActivityTest extends DmtTest {
  private DmtActivity activity;

  @Before
  public void login() {
    loginAs("101", "9876543210");
  }

  private void open(Intent intent) {
    activity = Robolectric.buildActivity(DmtActivity.class, intent).setup().get();
  }

  private Intent submit(String mobile) {
    ((EditText) activity.findViewById(R.id.mobileEt)).setText(mobile);
    activity.findViewById(R.id.submitBtn).performClick();
    // peek leaves the intent queued, so the getNextStartedActivity call below both returns it and
    // removes it. The await covers the time between the tap and the start of the next screen.
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void fromTheTileAKnownRemitterOpensTheirBeneficiaries() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    home.findViewById(R.id.llmoneytransfer).performClick();
    // The intent the tile started is reused, so the activity opens exactly as the dashboard
    // launches it.
    open(shadowOf(home).getNextStartedActivity());
    TextView balance = activity.findViewById(R.id.GpayBalTv);
    await(() -> balance.getText().toString().equals("\u20B920000.00"));
    Intent next = submit("9988776655");
    assertEquals(DmtBeneficiaryListActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("9988776655", next.getStringExtra("Mobile"));
    assertEquals("Suresh Patel", next.getStringExtra("userName"));
    // 25000.00 is the remitter's transfer limit as passed on to the list screen.
    assertEquals("25000.00", next.getStringExtra("Limit"));
  }

  @Test
  public void unknownRemitterOpensRegistration() {
    open(new Intent(RuntimeEnvironment.getApplication(), DmtActivity.class));
    Intent next = submit("9000011111");
    assertEquals(DmtRegistrationActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("9000011111", next.getStringExtra("Mobile"));
  }

  @Test
  public void blankMobileIsRefused() {
    open(new Intent(RuntimeEnvironment.getApplication(), DmtActivity.class));
    activity.findViewById(R.id.submitBtn).performClick();
    // There is no await here: the blank check must set the error during the click itself.
    assertEquals("Mobile number should not be blank", ((EditText) activity.findViewById(R.id.mobileEt)).getError().toString());
  }
}
