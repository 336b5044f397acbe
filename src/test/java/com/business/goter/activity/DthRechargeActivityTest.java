/*
 * Walks the DTH recharge from its dashboard tile. The test picks the operator, fetches the
 * customer's info and current plan, chooses a cheaper plan and pays with the MPIN. It then checks
 * the operator, number, amount and commission on the receipt.
 */
package com.business.goter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.business.goter.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DthRechargeActivityTest extends PaymentScreenTest {
  @Test
  public void customerInfoAndAPlanLeadToAPaidRecharge() {
    DthRechargeActivity a = Robolectric.buildActivity(DthRechargeActivity.class, tile(R.id.llDth)).setup().get();
    a.findViewById(R.id.edtOperator).performClick();
    pick("Tata Play");
    type(a, R.id.edtphone_number, "1012345678");
    a.findViewById(R.id.btnSeeInfo).performClick();
    await(() -> text(a, R.id.customerNameTv).equals("Suresh Sharma"));
    assertEquals("Hindi Smart Plus", text(a, R.id.planNameTv));
    // The fetched info fills the amount with the current plan's price, 350, before any plan is
    // picked.
    assertEquals("350", text(a, R.id.edtAmount));

    a.findViewById(R.id.btnSeePlans).performClick();
    pick("Hindi Basic");
    // Picking "Hindi Basic" replaces the amount with 250.
    assertEquals("250", text(a, R.id.edtAmount));
    a.findViewById(R.id.payButton).performClick();
    // Once pay is tapped, operator and plan choices are locked while the MPIN is asked.
    assertFalse(a.findViewById(R.id.edtOperator).isEnabled());
    assertFalse(a.findViewById(R.id.btnSeePlans).isEnabled());
    confirmMpin(a, "1234");

    DetailsActivity d = receipt(a);
    assertEquals("Tata Play", text(d, R.id.operatorTv));
    assertEquals("1012345678", text(d, R.id.numberTv));
    assertEquals("₹250.00", text(d, R.id.amountTv));
    // 7.50 is 3% of the 250 paid.
    assertEquals("₹7.50", text(d, R.id.commissionTv));
  }
}
