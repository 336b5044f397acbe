/*
 * Tests the sign-in path against the stub server: LoginActivity's form, the six-box OTP screen,
 * the saved-session shortcut and ForgotPasswordActivity. Screens are not chained automatically. A
 * test takes the intent a screen started from its shadow and builds the next activity from that
 * intent, keeping its extras. One-time codes are fetched from the server's __otp path through
 * otp(), so tests type the code the server actually issued.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.business.goter.activity.AepsOtpActivity;
import com.business.goter.activity.ForgotPasswordActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.utils.PrefrenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start path: login with mobile and password, the OTP, a saved session, the password reset. */
public class LoginTest extends ServerTest {

  /**
   * A new LoginActivity is built on every call, so each field error checked later belongs to that
   * call's instance. The click runs synchronously, but any server reply needs looper idling.
   */
  private LoginActivity login(String mobile, String password) {
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) a.findViewById(R.id.mobileEt)).setText(mobile);
    ((EditText) a.findViewById(R.id.passwordEt)).setText(password);
    a.findViewById(R.id.btnLogin).performClick();
    return a;
  }

  /**
   * otp must have at least six characters, or substring throws. One character goes into each box
   * in order, with et1 first.
   */
  private static void typeOtp(AepsOtpActivity a, String otp) {
    int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
    for (int i = 0; i < 6; i++) {
      ((EditText) a.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
    }
  }

  @Test
  public void loginWithOtpReachesTheDashboardWithTheSessionSaved() throws Exception {
    LoginActivity a = login("9876543210", "retail@123");
    // The OTP screen is started only after the server accepts the password, hence the await before
    // reading the intent.
    await(() -> shadowOf(a).peekNextStartedActivity() != null);
    Intent toOtp = shadowOf(a).getNextStartedActivity();
    assertEquals(AepsOtpActivity.class.getName(), toOtp.getComponent().getClassName());

    // Building from toOtp keeps the extras LoginActivity put on it, and the noTv text shows the
    // mobile number came along.
    AepsOtpActivity otpScreen = Robolectric.buildActivity(AepsOtpActivity.class, toOtp).setup().get();
    assertEquals("We have sent 6 digit OTP on 9876543210",
        ((TextView) otpScreen.findViewById(R.id.noTv)).getText().toString());
    // The code is read after the login request, so it is the one issued for this login.
    typeOtp(otpScreen, otp("9876543210"));
    otpScreen.findViewById(R.id.btnVerify).performClick();
    await(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);

    assertEquals(HomeActivity.class.getName(),
        shadowOf(otpScreen).getNextStartedActivity().getComponent().getClassName());
    PrefrenceManager prefs = new PrefrenceManager(RuntimeEnvironment.getApplication());
    assertEquals("101", prefs.fetchUserId());
    assertEquals("9876543210", prefs.fetchMobileNo());
    assertTrue(prefs.validateSession());
  }

  @Test
  public void emptyFieldsAndAWrongPasswordStopTheLogin() {
    // Both blank-field errors are asserted right after the click, with no await. They are set on
    // the field without waiting for a server reply.
    LoginActivity a = login("", "x");
    assertEquals("Mobile number should not be blank", ((EditText) a.findViewById(R.id.mobileEt)).getError());
    a = login("9876543210", "");
    assertEquals("Password should not be blank", ((EditText) a.findViewById(R.id.passwordEt)).getError());

    LoginActivity wrong = login("9876543210", "nope");
    await(() -> lastToast() != null);
    assertEquals("Invalid mobile number or password", lastToast());
    // A wrong password shows the server's message as a toast and must not start the OTP screen.
    assertNull(shadowOf(wrong).getNextStartedActivity());
  }

  @Test
  public void aWrongOtpIsRefusedAndResendMakesANewOne() throws Exception {
    // The OTP screen is built directly with the extras LoginActivity would send. The login POST
    // below makes the server issue a code for this number.
    Intent toOtp = new Intent(RuntimeEnvironment.getApplication(), AepsOtpActivity.class)
        .putExtra("mobile", "9876543210").putExtra("password", "retail@123");
    post("login.php", "{\"mobileNumber\":\"9876543210\",\"password\":\"retail@123\"}");
    String first = otp("9876543210");
    AepsOtpActivity a = Robolectric.buildActivity(AepsOtpActivity.class, toOtp).setup().get();
    // The typed code always differs from the real one: 000000, or 111111 when the real code is
    // 000000.
    typeOtp(a, first.equals("000000") ? "111111" : "000000");
    a.findViewById(R.id.btnVerify).performClick();
    await(() -> lastToast() != null);
    assertEquals("Invalid OTP", lastToast());
    assertNull(shadowOf(a).getNextStartedActivity());

    // Moving the clock 61 seconds ahead makes the resend button visible. Clicking it hides the
    // button again until the next wait.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
    View resend = a.findViewById(R.id.resendBtn);
    assertEquals(View.VISIBLE, resend.getVisibility());
    resend.performClick();
    assertEquals(View.GONE, resend.getVisibility());
    // otpOrEmpty turns a failed lookup into "", so await keeps polling instead of throwing. It
    // stops once the server holds a code other than first.
    await(() -> !first.equals(otpOrEmpty("9876543210")));
  }

  private static String otpOrEmpty(String mobile) {
    try {
      return otp(mobile);
    } catch (Exception e) {
      return "";
    }
  }

  @Test
  public void aSavedSessionOpensTheDashboardAndTheLinkOpensThePasswordReset() {
    // This screen is built before loginAs, so no session exists and the form stays up for the link
    // click.
    LoginActivity fresh = Robolectric.buildActivity(LoginActivity.class).setup().get();
    fresh.findViewById(R.id.forgotPasswordTv).performClick();
    assertEquals(ForgotPasswordActivity.class.getName(),
        shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());

    // With a saved session, setup() alone starts HomeActivity and finishes LoginActivity, with no
    // click at all.
    loginAs("101", "9876543210");
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertTrue(a.isFinishing());
  }

  @Test
  public void passwordResetShowsSuccessOrFailure() {
    ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    ((EditText) a.findViewById(R.id.edtForgotPassword)).setText("9000000001");
    // 9000000001 must make the fail view appear, while 9876543210 below shows the success view and
    // returns to LoginActivity.
    a.findViewById(R.id.btnSendPassword).performClick();
    await(() -> a.findViewById(R.id.passwordFail).getVisibility() == View.VISIBLE);

    ((EditText) a.findViewById(R.id.edtForgotPassword)).setText("9876543210");
    a.findViewById(R.id.btnSendPassword).performClick();
    await(() -> a.findViewById(R.id.passwordSuccess).getVisibility() == View.VISIBLE);
    assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }
}
