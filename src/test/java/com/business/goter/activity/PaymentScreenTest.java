package com.business.goter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.ServerTest;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the recharge, bill and receipt tests do as a user: tiles, pickers, MPIN, receipt. */
public abstract class PaymentScreenTest extends ServerTest {
  @Before
  public void login() {
    loginAs("101", "9876543210");
  }

  /** Taps a dashboard tile and returns the intent it starts. */
  protected static Intent tile(int id) {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    await(() -> home.findViewById(id) != null);
    home.findViewById(id).performClick();
    return shadowOf(home).getNextStartedActivity();
  }

  /** Waits for a row showing the text in the latest dialog's list and taps it. */
  protected static void pick(String text) {
    RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
    View[] row = new View[1];
    await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      for (int i = 0; i < list.getChildCount(); i++) {
        if (shows(list.getChildAt(i), text)) row[0] = list.getChildAt(i);
      }
      return row[0] != null;
    });
    row[0].findViewById(R.id.card_view).performClick();
  }

  private static boolean shows(View v, String text) {
    if (v instanceof TextView) return ((TextView) v).getText().toString().equals(text);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  protected static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  protected static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  protected static void confirmMpin(Activity a, String mpin) {
    int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4};
    for (int i = 0; i < 4; i++) type(a, boxes[i], mpin.substring(i, i + 1));
    a.findViewById(R.id.confirmTv).performClick();
  }

  /** The next screen the activity started (its permission requests left out), or null. */
  protected static Intent started(Activity a) {
    Intent next = shadowOf(a).getNextStartedActivity();
    while (next != null && next.getComponent() == null) next = shadowOf(a).getNextStartedActivity();
    return next;
  }

  /** Waits for the screen to open the receipt, and returns the receipt once it shows the transaction. */
  protected static DetailsActivity receipt(Activity a) {
    Intent[] next = new Intent[1];
    await(() -> (next[0] = started(a)) != null);
    assertEquals(DetailsActivity.class.getName(), next[0].getComponent().getClassName());
    DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, next[0]).setup().get();
    await(() -> d.findViewById(R.id.detailLayout).getVisibility() == View.VISIBLE);
    return d;
  }

  /** The text of the latest custom toast (Utility's toasts). */
  protected static String toast() {
    return ShadowToast.getLatestToast() == null ? ""
        : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
  }

  /** The remarks of the latest result dialog, once it is shown. */
  protected static String resultDialog() {
    return ((TextView) awaitResultDialog().findViewById(R.id.remarks_tv)).getText().toString();
  }
}
