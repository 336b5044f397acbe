/*
 * Stand-in for a fingerprint RD service: the device vendor's app that answers the capture intent
 * (action in.gov.uidai.rdservice.fp.CAPTURE, extra PID_OPTIONS; result RESULT_OK with extra
 * PID_DATA). The vendors' apps and their sensors can't be had. Plain Java, independent of the app:
 * a test takes the intent the app started, asks capture() for the answer and hands it back as the
 * activity result.
 * It answers for the device packages the app names and builds the PID_DATA XML from the
 * PID_OPTIONS it receives: errCode 0 with a random key, HMAC and data block (type X for format 0,
 * P for format 1), or an error (codes of this stand-in): 710 iris or face asked for, 720 an option
 * it can't honour (finger count, format, version, environment, timeout), 730 options that are no
 * PidOptions XML, 740 a package that is no device of its, 700 when set to find no finger.
 */
package stubserver;

import java.io.StringReader;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class RdServiceStandIn {
  public static final String CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
  public static final List<String> PACKAGES = Arrays.asList("com.mantra.rdservice",
      "com.scl.rdservice", "com.acpl.registersdk", "com.tatvik.bio.tmf20");

  private final SecureRandom random = new SecureRandom();
  private final String pkg;
  private boolean fingerOnSensor = true;

  public RdServiceStandIn(String pkg) {
    this.pkg = pkg;
  }

  /** The setting under which every capture times out with no finger on the sensor. */
  public RdServiceStandIn withoutFinger() {
    fingerOnSensor = false;
    return this;
  }

  /** The PID_DATA XML answering a capture with these PID_OPTIONS. */
  public String capture(String pidOptions) {
    if (!PACKAGES.contains(pkg)) return error("740", "Device not connected");
    Element opts;
    try {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new InputSource(new StringReader(pidOptions))).getDocumentElement();
      opts = (Element) root.getElementsByTagName("Opts").item(0);
      if (!root.getTagName().equals("PidOptions") || opts == null) return error("730", "Invalid PidOptions");
    } catch (Exception e) {
      return error("730", "Invalid PidOptions");
    }
    if (!opt(opts, "iCount", "0").equals("0") || !opt(opts, "pCount", "0").equals("0")) {
      return error("710", "Iris and face capture not supported");
    }
    String fCount = opt(opts, "fCount", "1");
    String format = opt(opts, "format", "0");
    if (!fCount.matches("[1-9]|10") || !format.matches("[01]") || !opt(opts, "pidVer", "2.0").equals("2.0")
        || !opt(opts, "env", "P").matches("P|PP|S") || !opt(opts, "timeout", "10000").matches("[1-9]\\d{3,5}")) {
      return error("720", "Invalid value in PidOptions");
    }
    if (!fingerOnSensor) return error("700", "Capture timed out");
    return "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"" + fCount + "\" fType=\""
        + opt(opts, "fType", "0") + "\" nmPoints=\"" + (25 + random.nextInt(20)) + "\" qScore=\""
        + (60 + random.nextInt(35)) + "\"/><DeviceInfo dpId=\"STANDIN.RD\" rdsId=\"" + pkg
        + "\" rdsVer=\"1.0.0\" mi=\"STANDIN-FP1\" mc=\"" + bytes(48) + "\" dc=\"" + UUID.randomUUID()
        + "\"/><Skey ci=\"20301231\">" + bytes(256) + "</Skey><Hmac>" + bytes(48) + "</Hmac><Data type=\""
        + (format.equals("0") ? "X" : "P") + "\">" + bytes(512) + "</Data></PidData>";
  }

  private static String opt(Element opts, String name, String absent) {
    return opts.hasAttribute(name) ? opts.getAttribute(name) : absent;
  }

  private String bytes(int n) {
    byte[] b = new byte[n];
    random.nextBytes(b);
    return Base64.getEncoder().encodeToString(b);
  }

  private static String error(String code, String info) {
    return "<PidData><Resp errCode=\"" + code + "\" errInfo=\"" + info + "\" fCount=\"0\" fType=\"0\""
        + " nmPoints=\"0\" qScore=\"0\"/></PidData>";
  }
}
