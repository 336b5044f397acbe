package com.bridera.epmoney.epmoneylib;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.bridera.epmoney.epmoneylib.application.PaisaNikalApp;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalConfiguration;
import com.bridera.epmoney.epmoneylib.baseframework.model.PaisaNikalRequest;
import com.bridera.epmoney.epmoneylib.ui.activity.IntermidiateActivity;
import com.bridera.epmoney.epmoneylib.utils.Utility;
import com.business.goter.ServerTest;
import com.fendelix.auth.Checksum;
import com.fingpay.microatmsdk.MicroAtmLoginScreen;
import com.finopaytech.finosdk.activity.MainTransactionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import devices.RdServiceCapture;

/**
 * Base of the payments library's tests: the library's base URLs, checksum key and Fino key point
 * at the stand-ins (the server of ServerTest, its data reloaded before each test); the
 * screens the library starts are run in turn, each one's result handed back to the one that
 * started it.
 */
public abstract class PaymentsTest extends ServerTest {
  protected static final String AGENT = "AG1001";
  protected static final String MOBILE = "9876543210";
  private final Map<Activity, Object[]> started = new HashMap<>();
  /** The agent that start() sends. */
  protected String agent = AGENT;

  static {
    System.setProperty("epmoney.baseUrl", BASE);
    System.setProperty("epmoney.checksumKey", "5eed0f1c2a3b4c5d6e7f8091a2b3c4d5");
    System.setProperty("epmoney.finoKey", "stand-in fino key");
  }

  @Before
  public void resetStandIns() {
    PaisaNikalApp.eventBus = new EventBus();
    Utility.Companion.hideProgressDialogApp();
    RdServiceCapture.fingerPlaced = true;
    MainTransactionActivity.balance = new BigDecimal("7500.00");
    MainTransactionActivity.fault = null;
    MicroAtmLoginScreen.balance = 12000.0;
    MicroAtmLoginScreen.fault = null;
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9e7a1b3d4c60");
  }

  /** IntermidiateActivity started as a caller starts it, for a service code and amount. */
  protected IntermidiateActivity start(String serviceCode, String amount) throws Exception {
    return start(serviceCode, amount, MOBILE);
  }

  protected IntermidiateActivity start(String serviceCode, String amount, String mobile) throws Exception {
    PaisaNikalConfiguration config = new PaisaNikalConfiguration();
    config.setAgentId(agent);
    config.setAgentName("Sharma Kirana Store");
    config.setEnvironment("network_production");
    PaisaNikalRequest request = new PaisaNikalRequest();
    request.setCheckSum(Checksum.getCheckSum(agent));
    request.setTimeStemp(Checksum.currentTime.toString());
    request.setToken(Checksum.randomNumber);
    request.setServiceCode(serviceCode);
    request.setAmount(amount);
    request.setMobileNumber(mobile);
    request.setOrderId("T" + System.nanoTime());
    request.setLatitude("28.6139");
    request.setLongitude("77.2090");
    request.setImei("356938035643809");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntermidiateActivity.class)
        .putExtra("paisa_nikal_config", config).putExtra("paisa_nikal_request", request);
    return Robolectric.buildActivity(IntermidiateActivity.class, intent).setup().get();
  }

  /** Waits for the next screen the parent starts and runs it (found through the package manager). */
  @SuppressWarnings("unchecked")
  protected <T extends Activity> T next(Activity parent) throws Exception {
    ShadowActivity shadow = shadowOf(parent);
    ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
    await(() -> (found[0] = shadow.getNextStartedActivityForResult()) != null);
    Intent intent = found[0].intent;
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
    T child = (T) Robolectric.buildActivity((Class<T>) Class.forName(name), new Intent(intent)).setup().get();
    started.put(child, new Object[] {parent, intent});
    idle();
    return child;
  }

  /** Hands a finished screen's result back to the screen that started it. */
  protected void back(Activity child) {
    Object[] from = started.get(child);
    ShadowActivity shadow = shadowOf(child);
    shadowOf((Activity) from[0]).receiveResult((Intent) from[1], shadow.getResultCode(), shadow.getResultIntent());
    idle();
  }

  /** The RD service of a fingerprint device, installed as the given package. */
  protected static void installDevice(String packageName) {
    PackageInfo p = new PackageInfo();
    p.packageName = packageName;
    p.applicationInfo = new android.content.pm.ApplicationInfo();
    p.applicationInfo.packageName = packageName;
    var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    pm.installPackage(p);
    ComponentName capture = new ComponentName(packageName, RdServiceCapture.class.getName());
    pm.addActivityIfNotPresent(capture);
    pm.addIntentFilterForActivity(capture, new IntentFilter(RdServiceCapture.ACTION));
  }

  @SuppressWarnings("unchecked")
  protected static <T extends Parcelable> T result(Activity activity, String key) {
    Intent data = shadowOf(activity).getResultIntent();
    assertNotNull("no result", data);
    return (T) data.getParcelableExtra(key);
  }

  protected static void click(View root, int id) {
    root.findViewById(id).performClick();
    idle();
  }

  protected static void type(View root, int id, String text) {
    ((TextView) root.findViewById(id)).setText(text);
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The message of the alert on top (once there is one), which is then answered with its OK button. */
  protected static String answerAlert() {
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
    Dialog d = ShadowDialog.getLatestDialog();
    String message = ((TextView) d.findViewById(R.id.tvMessage)).getText().toString();
    d.findViewById(R.id.tvCancel).performClick();
    idle();
    return message;
  }

  /**
   * The text of the snackbar shown, if any. The clock is moved on: SnackbarManager is one for all
   * tests, and a snackbar left by an earlier test is first animated out.
   */
  protected static String snack(Activity activity) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    TextView t = activity.findViewById(R.id.snackbar_text);
    return t == null ? null : t.getText().toString();
  }

  protected static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
