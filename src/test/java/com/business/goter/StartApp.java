package com.business.goter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    System.setProperty("goter.baseUrl", System.getenv().getOrDefault("GOTER_BASE_URL", "http://127.0.0.1:8080/"));
  }

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    System.out.println("== " + activity.getClass().getSimpleName() + " (server " + System.getProperty("goter.baseUrl") + ")");
    print(activity.getWindow().getDecorView(), "");
  }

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
