/*
 * Checks the agent e-KYC for user 201: the hub shows its e-KYC entry, the OTP screen takes the
 * code one digit per box, and the fingerprint e-KYC ends on a receipt whose home button reopens
 * the hub. A second test feeds a capture with no finger and expects the submit to be refused with
 * a toast.
 */
package com.business.goter.aeps;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.business.goter.R;
import com.business.goter.activity.AepsPaymentActivity;
import com.business.goter.activity.AepskycOtpActivity;
import com.business.goter.activity.Banking.BankStatementActivity;
import com.business.goter.activity.Banking.EkycActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.RdServiceStandIn;

/** The agent's e-KYC: OTP from the hub, then the fingerprint e-KYC, after which AEPS opens. */
public class AepsEkycTest extends AepsTest {

  @Test
  public void ekycByOtpAndFingerprintOpensServices() throws Exception {
    loginAs("201", "9123456780");
    AepsPaymentActivity hub = hub();
    // The e-KYC entry shows only after the hub's status load has answered, so the click waits for
    // it.
    await(() -> hub.findViewById(R.id.ekyc).getVisibility() == View.VISIBLE);
    click(hub, R.id.ekyc);
    AepskycOtpActivity otpScreen = next(hub, AepskycOtpActivity.class);
    // The code must have at least six characters, since each box gets the one-character substring
    // at its own index.
    String otp = otp("9123456780");
    int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
    for (int i = 0; i < boxes.length; i++) {
      type(otpScreen, boxes[i], otp.substring(i, i + 1));
    }
    click(otpScreen, R.id.btnVerify);
    EkycActivity ekyc = next(otpScreen, EkycActivity.class);
    type(ekyc, R.id.aadharNo, "456789012345");
    scanFinger(ekyc, R.id.secugen, "com.acpl.registersdk", new RdServiceStandIn("com.acpl.registersdk"));
    click(ekyc, R.id.submitBtn);
    BankStatementActivity receipt = next(ekyc, BankStatementActivity.class);
    await(() -> text(receipt, R.id.status).equals("SUCCESS"));
    assertEquals("EKYC", text(receipt, R.id.transactionType));
    click(receipt, R.id.homeBtn);
    AepsPaymentActivity after = next(receipt, AepsPaymentActivity.class);
    // The reopened hub now shows the AEPS service block.
    await(() -> after.findViewById(R.id.hideaeps).getVisibility() == View.VISIBLE);
  }

  @Test
  public void captureErrorCodeIsNotSubmitted() {
    loginAs("201", "9123456780");
    // Built directly with the Mobile extra, so this test skips the hub and the OTP step.
    EkycActivity ekyc = Robolectric.buildActivity(EkycActivity.class,
        new Intent().putExtra("Mobile", "9123456780")).setup().get();
    type(ekyc, R.id.aadharNo, "456789012345");
    scanFinger(ekyc, R.id.secugen, "com.acpl.registersdk",
        new RdServiceStandIn("com.acpl.registersdk").withoutFinger());
    click(ekyc, R.id.submitBtn);
    assertEquals("Please scan finger first", toast());
  }
}
