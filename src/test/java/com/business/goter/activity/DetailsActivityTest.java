/*
 * Makes a recharge directly on the server to get a transaction id. It then opens the receipt
 * screen with that id, waits for the details to show, checks the id, the success icon and the
 * message, and checks that the home button leads back to the dashboard.
 */
package com.business.goter.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.business.goter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DetailsActivityTest extends PaymentScreenTest {
  @Test
  public void opensWithTheEarningsListsKeyAndGoesBackToTheDashboard() throws Exception {
    // The transaction comes straight from the recharge endpoint, so the receipt is tested without
    // going through a recharge screen.
    String txnId = post("recharge.php", "{\"userId\":\"101\",\"Mpin\":\"1234\",\"type\":\"1\",\"operator\":\"JO\","
        + "\"circle\":\"MH\",\"mobileNumber\":\"9123456780\",\"amount\":\"239\"}").getString("txnId");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("txnId", txnId);
    DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    await(() -> d.findViewById(R.id.detailLayout).getVisibility() == View.VISIBLE);
    assertEquals(txnId, text(d, R.id.txnIdTv));
    assertEquals(View.VISIBLE, d.findViewById(R.id.successIv).getVisibility());
    assertEquals("Recharge successful", text(d, R.id.messageTv));

    d.findViewById(R.id.homeBtn).performClick();
    // started skips queued permission requests, whose intents carry no component.
    assertEquals(HomeActivity.class.getName(), started(d).getComponent().getClassName());
  }
}
