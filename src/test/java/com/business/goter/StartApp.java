/*
 * Launches the app in Robolectric and prints what its screens show. goter.baseUrl is set to
 * GOTER_BASE_URL, or a local default, and the launcher activity is resolved from the manifest. Its
 * visible text tree is printed. When LOGIN is set, it also fills in the login form, types the code
 * the server issued, and prints the OTP screen and the dashboard it reaches.
 */
package com.business.goter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's launcher (scripts/start.sh; not part of the test run): opens the manifest's
 * launcher activity against the server at GOTER_BASE_URL and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  static {
    // This static block runs before the test method touches any class that reads goter.baseUrl,
    // including ServerTest. ServerTest's static initializer then finds the property set and starts
    // no StubServer, so a server must already be listening here.
    System.setProperty("goter.baseUrl", System.getenv().getOrDefault("GOTER_BASE_URL", "http://127.0.0.1:8080/"));
  }

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity. If there is none,
    // launch is null and getComponent throws.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    System.out.println("== " + activity.getClass().getSimpleName() + " (server " + System.getProperty("goter.baseUrl") + ")");
    print(activity.getWindow().getDecorView(), "");
    String login = System.getenv("LOGIN");
    // Without LOGIN, only the first screen is printed.
    if (login == null) return;
    // LOGIN=mobile:password: log in as a user would, with the one-time code the server gave out
    String[] mp = login.split(":", 2);
    ((EditText) activity.findViewById(R.id.mobileEt)).setText(mp[0]);
    ((EditText) activity.findViewById(R.id.passwordEt)).setText(mp[1]);
    activity.findViewById(R.id.btnLogin).performClick();
    Activity otp = next(activity);
    print(otp.getWindow().getDecorView(), "");
    // The code comes from the server's __otp path for the typed mobile. It must have at least six
    // characters for the loop below.
    String code = ServerTest.post("__otp?mobile=" + mp[0], "{}").optString("otp");
    int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
    for (int i = 0; i < boxes.length; i++) {
      ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }
    otp.findViewById(R.id.btnVerify).performClick();
    Activity home = next(otp);
    // The wait ends once the wallet balance text begins with ₹, so the printed dashboard includes
    // the server's balance.
    ServerTest.await(() -> ((TextView) home.findViewById(R.id.walletBalanceTv)).getText().toString().startsWith("₹"));
    print(home.getWindow().getDecorView(), "");
  }

  /**
   * The intent's component must be explicit, since its class name is loaded directly. await fails
   * after 10 s if nothing was started.
   */
  private static Activity next(Activity from) throws Exception {
    ServerTest.await(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    Activity a = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    System.out.println("== " + a.getClass().getSimpleName());
    return a;
  }

  /**
   * Walks the views depth first, indenting two spaces per level. A view that is not VISIBLE hides
   * its whole subtree. Each TextView prints its text, or its hint in brackets when the text is
   * empty, and is skipped when both are empty.
   */
  private static void print(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      String text = t.getText().toString();
      String hint = t.getHint() == null ? "" : t.getHint().toString();
      if (!text.isEmpty() || !hint.isEmpty()) {
        System.out.println(indent + v.getClass().getSimpleName() + ": "
            + (text.isEmpty() ? "[" + hint + "]" : text));
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
    }
  }
}
