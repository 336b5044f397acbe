/*
 * Stand-in for a fingerprint device's RD service app, as its capture screen: answers the
 * in.gov.uidai.rdservice.fp.CAPTURE intent with the PID_DATA that stubserver.RdServiceStandIn
 * builds from the PID_OPTIONS it receives, for the device package the intent names. Tests register
 * it for the device packages through Robolectric's ShadowPackageManager.
 */
package devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import stubserver.RdServiceStandIn;

public class RdServiceCapture extends Activity {
  public static final String ACTION = RdServiceStandIn.CAPTURE;
  /** Whether a finger is on the sensor; without one the capture times out (errCode 700). */
  public static boolean fingerPlaced = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RdServiceStandIn device = new RdServiceStandIn(getIntent().getPackage());
    if (!fingerPlaced) device.withoutFinger();
    setResult(RESULT_OK, new Intent().putExtra("PID_DATA", device.capture(getIntent().getStringExtra("PID_OPTIONS"))));
    finish();
  }
}
