/*
 * Stand-in backend: login with a one-time code, the session's balance check, site settings and
 * the password reset (login.php, loginverify.php, balance.php, SiteData.php, password.php).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Locale;

public class CoreApi implements StubServer.Api {
  @Override
  public void register(StubServer s) {
    Db db = s.db;
    s.route("login.php", r -> {
      JsonObject u = db.userByMobile(r.s("mobileNumber"));
      if (u == null || !u.get("password").getAsString().equals(r.s("password"))) {
        return StubServer.fail("Invalid mobile number or password");
      }
      db.newOtp(r.s("mobileNumber"));
      return StubServer.ok("OTP sent to " + r.s("mobileNumber"));
    });
    s.route("loginverify.php", r -> {
      String mobile = r.s("mobileNumber");
      JsonObject u = db.userByMobile(mobile);
      if (u == null || !u.get("password").getAsString().equals(r.s("password"))) {
        return StubServer.fail("Invalid mobile number or password");
      }
      String otp = db.otps.get(mobile);
      if (otp == null || !otp.equals(r.s("otp"))) return StubServer.fail("Invalid OTP");
      db.otps.remove(mobile);
      JsonObject o = StubServer.ok("Welcome " + u.get("name").getAsString());
      o.addProperty("userID", u.get("userId").getAsString());
      o.addProperty("Email", u.get("email").getAsString());
      return o;
    });
    s.route("balance.php", r -> {
      JsonObject u = db.user(r.s("userId"));
      if (u == null) return StubServer.fail("Session expired, please login again");
      JsonObject o = StubServer.ok("Balance");
      o.addProperty("Balance", Db.money(u, "balance").toPlainString());
      o.addProperty("usertype", u.get("usertype").getAsString());
      return o;
    });
    s.route("SiteData.php", r -> {
      JsonObject d = db.first("siteData", "name", r.s("name"));
      if (d == null) return StubServer.fail("No setting " + r.s("name"));
      JsonObject o = StubServer.ok("Site data");
      o.addProperty("value", d.get("value").getAsString());
      return o;
    });
    s.route("password.php", r -> {
      JsonObject u = db.userByMobile(r.s("mobileNumber"));
      if (u == null) return StubServer.fail("Mobile number is not registered");
      String password = String.format(Locale.US, "%08d", (long) (Math.random() * 1e8));
      u.addProperty("password", password);
      StubServer.log("new password for " + r.s("mobileNumber") + ": " + password);
      return StubServer.ok("A new password has been sent to your mobile number");
    });
  }
}
