/*
 * Stand-in for a fingerprint device's RD service app (the Aadhaar registered-device protocol): its
 * capture screen answers the in.gov.uidai.rdservice.fp.CAPTURE intent with PID_DATA, a PID block
 * built from the PID_OPTIONS it receives (finger count and type, format, PID version, environment).
 * Tests register it for the device packages through Robolectric's ShadowPackageManager.
 */
package devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RdServiceCapture extends Activity {
  public static final String ACTION = "in.gov.uidai.rdservice.fp.CAPTURE";
  /** Whether a finger is on the sensor; without one the capture times out (errCode 700). */
  public static boolean fingerPlaced = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String options = getIntent().getStringExtra("PID_OPTIONS");
    String fCount = attr(options, "fCount");
    String format = attr(options, "format");
    String pidVer = attr(options, "pidVer");
    String resp;
    String data = "";
    if (fCount == null || format == null || pidVer == null) {
      resp = "<Resp errCode=\"100\" errInfo=\"Invalid PID options\" fCount=\"0\" fType=\"0\" nmPoints=\"0\" qScore=\"0\"/>";
    } else if (!fingerPlaced) {
      resp = "<Resp errCode=\"700\" errInfo=\"Capture timed out\" fCount=\"0\" fType=\"0\" nmPoints=\"0\" qScore=\"0\"/>";
    } else {
      byte[] block = new byte[96];
      new SecureRandom().nextBytes(block);
      resp = "<Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\"" + attr(options, "fType")
          + "\" nmPoints=\"38\" qScore=\"76\"/>";
      data = "<Skey ci=\"20291231\">" + b64("session-key".getBytes(StandardCharsets.UTF_8)) + "</Skey><Hmac>"
          + b64(new byte[32]) + "</Hmac><Data type=\"" + ("1".equals(format) ? "P" : "X") + "\">" + b64(block) + "</Data>";
    }
    String pid = "<?xml version=\"1.0\"?><PidData>" + resp + "<DeviceInfo dpId=\"STANDIN.RD\" rdsId=\"STANDIN.RD.001\""
        + " rdsVer=\"1.0.0\" mi=\"SENSOR1\" mc=\"\" dc=\"" + getPackageName() + "\"/>" + data + "</PidData>";
    setResult(RESULT_OK, new Intent().putExtra("PID_DATA", pid));
    finish();
  }

  private static String b64(byte[] b) {
    return Base64.encodeToString(b, Base64.NO_WRAP);
  }

  private static String attr(String xml, String name) {
    if (xml == null) return null;
    Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }
}
