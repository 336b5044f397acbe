/*
 * Runs BillPaymentActivity through choosing an operator, fetching a bill and paying it, using
 * helpers inherited from PaymentScreenTest. Each screen is built from tile(...) for a dashboard
 * tile id, and that tile decides the bill category and title. Results are checked on screen and by
 * POSTing to the server for the stored transaction and the balance of user 101.
 */
package com.business.goter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.business.goter.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BillPaymentActivityTest extends PaymentScreenTest {
  @Test
  public void electricityBillIsFetchedWithItsBillingUnitAndPaid() throws Exception {
    BillPaymentActivity a = Robolectric.buildActivity(BillPaymentActivity.class, tile(R.id.llElectricity)).setup().get();
    // The title matches the titel extra HomeTest expects the llElectricity tile to carry.
    assertEquals("Electricity Bill Payment", text(a, R.id.toolbarTitle));
    a.findViewById(R.id.edtOperator).performClick();
    // Picking MSEDCL changes the consumer hint and shows a Billing Unit field that must be filled
    // before fetching.
    pick("MSEDCL Maharashtra");
    assertEquals("Consumer Number", ((EditText) a.findViewById(R.id.consumerEt)).getHint().toString());
    assertEquals(View.VISIBLE, a.findViewById(R.id.billunit).getVisibility());
    assertEquals("Billing Unit", ((EditText) a.findViewById(R.id.billunitEt)).getHint().toString());
    type(a, R.id.consumerEt, "170012345678");
    type(a, R.id.billunitEt, "4637");
    a.findViewById(R.id.fetchBill).performClick();
    await(() -> text(a, R.id.customerNameTv).equals("Sachin Patil"));
    assertEquals("1560.00", text(a, R.id.dueAmountTV));
    // After a fetch the consumer number is locked, so the payment goes to the bill that was
    // fetched.
    assertFalse(a.findViewById(R.id.consumerEt).isEnabled());
    a.findViewById(R.id.submitBtn).performClick();
    confirmMpin(a, "1234");

    DetailsActivity d = receipt(a);
    assertEquals("MSEDCL Maharashtra", text(d, R.id.operatorTv));
    assertEquals("170012345678", text(d, R.id.numberTv));
    assertEquals("₹1560.00", text(d, R.id.amountTv));
    // The server records the operator_type extra of the electricity tile as the transaction's
    // type.
    assertEquals("ElectriCity", post("transaction-details.php",
        "{\"userId\":\"101\",\"txnId\":\"" + text(d, R.id.txnIdTv) + "\"}").getJSONObject("data").getString("type"));
    // 5000.00, the balance the last test shows for user 101, less the 1560.00 bill gives 3440.00.
    assertEquals("3440.00", post("balance.php", "{\"userId\":\"101\"}").getString("Balance"));
  }

  @Test
  public void hpGasTakesItsDealerFromTheStateDistrictDealerChain() {
    BillPaymentActivity a = Robolectric.buildActivity(BillPaymentActivity.class, tile(R.id.llLPG)).setup().get();
    a.findViewById(R.id.edtOperator).performClick();
    pick("HP Gas");
    // HP Gas opens the state, district and dealer pickers, which are used in that order. Picking
    // the dealer fills billunitEt with its code, so nothing is typed there.
    assertEquals(View.VISIBLE, a.findViewById(R.id.lpgView).getVisibility());
    a.findViewById(R.id.edtState).performClick();
    pick("Delhi");
    a.findViewById(R.id.edtDistrict).performClick();
    pick("New Delhi");
    a.findViewById(R.id.edtDealer).performClick();
    pick("Connaught Gas Service");
    assertEquals("HPD1023", text(a, R.id.billunitEt));
    type(a, R.id.consumerEt, "6012345");
    a.findViewById(R.id.fetchBill).performClick();
    await(() -> text(a, R.id.customerNameTv).equals("Lalit Yadav"));
    // The fetched amount goes into edtAmount, and this bill shows no bill date.
    assertEquals("903.00", text(a, R.id.edtAmount));
    assertEquals(View.GONE, a.findViewById(R.id.billdate).getVisibility());
  }

  @Test
  public void aWrongMpinFailsThePaymentWithTheServersMessage() throws Exception {
    BillPaymentActivity a = Robolectric.buildActivity(BillPaymentActivity.class, tile(R.id.llPostPaid)).setup().get();
    a.findViewById(R.id.edtOperator).performClick();
    pick("Airtel Postpaid");
    type(a, R.id.consumerEt, "9812345678");
    a.findViewById(R.id.fetchBill).performClick();
    // The visible submit button marks the end of the fetch, since no customer name is awaited
    // here.
    await(() -> a.findViewById(R.id.submitBtn).getVisibility() == View.VISIBLE);
    a.findViewById(R.id.submitBtn).performClick();
    confirmMpin(a, "9999");
    assertEquals("Invalid MPIN", resultDialog());
    // A wrong MPIN starts no receipt, and the balance stays at 5000.00.
    assertEquals(null, started(a));
    assertEquals("5000.00", post("balance.php", "{\"userId\":\"101\"}").getString("Balance"));
  }
}
