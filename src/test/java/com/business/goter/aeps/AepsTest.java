package com.business.goter.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.ServerTest;
import com.business.goter.activity.AepsPaymentActivity;
import com.business.goter.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.RdServiceStandIn;

/** Steps the AEPS screens share in tests: screens started, the bank picker, a fingerprint capture. */
abstract class AepsTest extends ServerTest {
  static final String CUSTOMER = "9811122233";
  static final String AADHAAR = "234567890123";

  /** The AEPS hub, opened from its tile on the home screen. */
  static AepsPaymentActivity hub() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    Fragment tab = home.getSupportFragmentManager().findFragmentByTag("Home Fragment");
    tab.requireView().findViewById(R.id.llAeps).performClick();
    return next(home, AepsPaymentActivity.class);
  }

  /** The activity that the screen starts next (waiting for Volley's answer that starts it). */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity from, Class<T> type) {
    Intent[] found = new Intent[1];
    await(() -> {
      Intent i = shadowOf(from).getNextStartedActivity();
      if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
        found[0] = i;
      }
      return found[0] != null;
    });
    return Robolectric.buildActivity(type, found[0]).setup().get();
  }

  static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  static void click(Activity a, int id) {
    a.findViewById(id).performClick();
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static String toast() {
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
  }

  /** Opens the bank picker of an AEPS screen and taps the bank of that name. */
  static void chooseBank(Activity a, String bank) {
    click(a, R.id.bankChoose);
    Dialog picker = ShadowDialog.getLatestDialog();
    RecyclerView list = picker.findViewById(R.id.recycler_view);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    layout(list);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (((TextView) row.findViewById(R.id.item_txtView)).getText().toString().equals(bank)) {
        row.findViewById(R.id.card_view).performClick();
      }
    }
    assertEquals(bank, text(a, R.id.bankChoose));
  }

  /** Lays a view out as a screen would, so that its list rows and selected items exist. */
  static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 480, 1600);
  }

  /** Picks a device tile with its RD service app installed and captures a finger with it. */
  static void scanFinger(Activity a, int deviceTile, String pkg, RdServiceStandIn device) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    shadowOf(a.getPackageManager()).installPackage(info);
    click(a, deviceTile);
    click(a, R.id.fingerScanner);
    ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(RdServiceStandIn.CAPTURE, capture.intent.getAction());
    assertEquals(pkg, capture.intent.getPackage());
    ShadowActivity.IntentForResult before = shadowOf(a).getNextStartedActivityForResult();
    assertTrue(before == null || !RdServiceStandIn.CAPTURE.equals(before.intent.getAction()));
    shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK,
        new Intent().putExtra("PID_DATA", device.capture(capture.intent.getStringExtra("PID_OPTIONS"))));
  }

  static boolean fingerGreen(Activity a) {
    return shadowOf(((ImageView) a.findViewById(R.id.fingerScanner)).getDrawable()).getCreatedFromResId()
        == R.drawable.ic_fingerprint_green;
  }
}
