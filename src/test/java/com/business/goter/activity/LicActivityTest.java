/*
 * Tests the LIC premium screen opened from its tile. A fetch is refused until both the policy
 * number and the email are given. A good fetch fills the customer and the premium, locks the
 * policy field and leads to an MPIN payment. The receipt and the server's record must then show
 * the payment as insurance. A second test makes the payment call fail and expects the error toast.
 */
package com.business.goter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.business.goter.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LicActivityTest extends PaymentScreenTest {
  @Test
  public void premiumIsFetchedForPolicyAndEmailThenPaid() throws Exception {
    LicActivity a = Robolectric.buildActivity(LicActivity.class, tile(R.id.llLic)).setup().get();
    type(a, R.id.consumerEt, "123456789");
    a.findViewById(R.id.fetchBill).performClick();
    // The email goes into billunitEt; without it the fetch sets an error and the bill details stay
    // hidden.
    assertEquals("Email should not be blank", ((EditText) a.findViewById(R.id.billunitEt)).getError().toString());
    assertEquals(View.GONE, a.findViewById(R.id.billDetail).getVisibility());

    type(a, R.id.billunitEt, "ravi.kumar@example.com");
    a.findViewById(R.id.fetchBill).performClick();
    await(() -> text(a, R.id.customerNameTv).equals("Ravi Kumar"));
    assertEquals("4523.00", text(a, R.id.edtAmount));
    // After a successful fetch, the policy number can no longer be edited.
    assertFalse(a.findViewById(R.id.consumerEt).isEnabled());
    a.findViewById(R.id.submitBtn).performClick();
    confirmMpin(a, "1234");

    DetailsActivity d = receipt(a);
    assertEquals("LIC of India", text(d, R.id.operatorTv));
    assertEquals("₹4523.00", text(d, R.id.amountTv));
    // Looks the receipt's transaction up on the server, where it is stored with type Insurance.
    assertEquals("Insurance", post("transaction-details.php",
        "{\"userId\":\"101\",\"txnId\":\"" + text(d, R.id.txnIdTv) + "\"}").getJSONObject("data").getString("type"));
  }

  @Test
  public void aFailingServerIsReported() throws Exception {
    LicActivity a = Robolectric.buildActivity(LicActivity.class, tile(R.id.llLic)).setup().get();
    type(a, R.id.consumerEt, "123456789");
    type(a, R.id.billunitEt, "ravi.kumar@example.com");
    a.findViewById(R.id.fetchBill).performClick();
    await(() -> text(a, R.id.customerNameTv).equals("Ravi Kumar"));
    a.findViewById(R.id.submitBtn).performClick();
    // The failure is set only after the premium is fetched, so that only the payment call fails.
    post("__fail?path=billpay.php", "{}");
    confirmMpin(a, "1234");
    await(() -> toast().equals("Something went wrong"));
  }
}
