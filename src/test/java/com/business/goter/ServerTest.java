package com.business.goter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.business.goter.utils.PrefrenceManager;

import stubserver.StubServer;

/**
 * Base of the tests that run the app against the stand-in server: one server per test JVM on
 * 127.0.0.1, pointed at by the goter.baseUrl setting before any app class reads it, its data
 * reloaded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
  protected static final String BASE;

  static {
    String base = System.getProperty("goter.baseUrl");
    if (base == null) {
      try {
        base = new StubServer(0, System.getProperty("stubs.dir", "stubs") + "/data").start().baseUrl();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      System.setProperty("goter.baseUrl", base);
    }
    BASE = base;
  }

  @Before
  public void resetServer() throws IOException {
    post("__reset", "{}");
  }

  /** Saves a logged-in session for a user of stubs/data/core.json, as the OTP screen does. */
  protected static void loginAs(String userId, String mobile) {
    PrefrenceManager prefs = new PrefrenceManager(RuntimeEnvironment.getApplication());
    prefs.saveLoginResponseDetails(userId, mobile);
    prefs.saveSessionLogin();
  }

  /** The text of the latest toast: the app's own toasts (Utility) carry it in their view. */
  protected static String lastToast() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return null;
    if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
    return ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
  }

  /** POSTs a JSON body to a path of the stand-in and returns its answer. */
  protected static JSONObject post(String path, String json) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
    try (OutputStream os = c.getOutputStream()) {
      os.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } catch (org.json.JSONException e) {
      throw new IOException(e);
    }
  }

  /** The last one-time code the stand-in made for the mobile number. */
  protected static String otp(String mobile) throws Exception {
    return post("__otp?mobile=" + mobile, "{}").optString("otp");
  }

  /** The latest dialog once it is a result dialog (one with remarks_tv). */
  protected static Dialog awaitResultDialog() {
    await(() -> ShadowDialog.getLatestDialog() != null
        && ShadowDialog.getLatestDialog().findViewById(R.id.remarks_tv) != null);
    return ShadowDialog.getLatestDialog();
  }

  /** Runs the main looper until the condition holds (Volley answers on it), at most 10 s. */
  protected static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    throw new AssertionError("condition not met within 10 s");
  }
}
