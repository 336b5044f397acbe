package com.business.goter.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.business.goter.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RechargeActivityTest extends PaymentScreenTest {
  @Test
  public void rechargeFromTheTileLooksUpTheNumberAndOpensTheReceipt() throws Exception {
    RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class, tile(R.id.llRecharge)).setup().get();
    type(a, R.id.edtphone_number, "9876543210");
    await(() -> text(a, R.id.edtCircle).equals("Delhi NCR"));
    assertEquals("Airtel", text(a, R.id.edtOperator));
    assertEquals(View.VISIBLE, a.findViewById(R.id.btnSeeRoffer).getVisibility());

    a.findViewById(R.id.btnSeePlans).performClick();
    pick("₹719");
    assertEquals("719", text(a, R.id.edtAmount));
    a.findViewById(R.id.payButton).performClick();
    confirmMpin(a, "1234");

    DetailsActivity d = receipt(a);
    assertEquals("SUCCESS", text(d, R.id.statusTv));
    assertEquals("Airtel", text(d, R.id.operatorTv));
    assertEquals("9876543210", text(d, R.id.numberTv));
    assertEquals("₹719.00", text(d, R.id.amountTv));
    assertEquals("₹10.79", text(d, R.id.commissionTv));
    assertEquals("4281.00", post("balance.php", "{\"userId\":\"101\"}").getString("Balance"));
  }
}
