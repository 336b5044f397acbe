package com.business.goter.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.business.goter.R;
import com.business.goter.ServerTest;
import com.business.goter.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the wallet area's tests share: opening the screen a tap started, reading toasts and balances. */
abstract class WalletScreens extends ServerTest {
  /** Opens the screen of the intent. */
  static <T extends Activity> T open(Class<T> cls, Intent intent) {
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** Opens the home screen of the logged-in user on a tab of its bottom bar. */
  static HomeActivity home(int tab) {
    HomeActivity home = open(HomeActivity.class, new Intent());
    home.findViewById(tab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return home;
  }

  /** Opens the screen the tap started, after checking that it is the expected one. */
  static <T extends Activity> T next(Class<T> cls) {
    return next(cls, started());
  }

  /** Opens the screen of a started intent, after checking that it is the expected one. */
  static <T extends Activity> T next(Class<T> cls, Intent intent) {
    assertEquals(cls.getName(), intent.getComponent().getClassName());
    return open(cls, intent);
  }

  /** The next activity started in the app, waiting for the server's answer that starts it. */
  static Intent started() {
    Intent[] next = new Intent[1];
    await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  /** The text of the latest of Utility's toasts, "" when none has been shown. */
  static String toast() {
    return ShadowToast.getLatestToast() == null ? ""
        : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
  }

  /** The main wallet balance the server holds for the user. */
  static String balance(String userId) throws Exception {
    return post("balance.php", "{\"userId\":\"" + userId + "\"}").getString("Balance");
  }
}
