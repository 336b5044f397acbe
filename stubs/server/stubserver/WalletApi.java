/*
 * Stand-in backend: adding money, the profile and downline users (paymentData.php, Initiatepg.php,
 * pgcallback.php, rzpgcallback.php, banklist.php, tos.php, UserData.php, editUser.php,
 * addUser.php, userslist.php, baltransfer.php). Tables in stubs/data/wallet.json: pgRoutes (the
 * gateway for each amount band), pgSettings, payments (one per top-up: txnId, userId, amount,
 * pmode, status, details, txnDate), companyBanks, profiles (keyed by userId), pages.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class WalletApi implements StubServer.Api {
  private static final String NO_SESSION = "Session expired, please login again";
  private static final String[] PROFILE =
      {"legalName", "extraphno", "address", "city", "state", "zip", "pan", "gst"};
  private final SecureRandom random = new SecureRandom();

  @Override
  public void register(StubServer s) {
    Db db = s.db;
    s.route("paymentData.php", r -> {
      if (db.user(r.s("userId")) == null) return StubServer.fail(NO_SESSION);
      JsonObject o = StubServer.ok("Payment data");
      o.addProperty("upiFees", "UPI charges " + setting(db, "upiFee") + "%");
      return o;
    });
    s.route("Initiatepg.php", r -> {
      JsonObject u = db.user(r.s("userId"));
      if (u == null) return StubServer.fail(NO_SESSION);
      BigDecimal amount = Db.money(r.s("amount"));
      if (amount == null || amount.signum() <= 0) return StubServer.fail("Enter a valid amount");
      JsonObject route = null;
      for (JsonElement e : db.table("pgRoutes")) {
        route = e.getAsJsonObject();
        if (amount.compareTo(Db.money(route, "maxAmount")) <= 0) break;
        route = null;
      }
      if (route == null) return StubServer.fail("Amount is more than the limit for adding money");
      String gateway = route.get("gateway").getAsString();
      JsonObject order = new JsonObject();
      String txnId = db.newId("PG");
      order.addProperty("txnId", txnId);
      order.addProperty("userId", u.get("userId").getAsString());
      order.addProperty("amount", amount.toPlainString());
      order.addProperty("pmode", route.get("name").getAsString());
      order.addProperty("status", "PENDING");
      order.addProperty("details", "Wallet top-up");
      order.addProperty("txnDate", Db.now());
      db.table("payments").add(order);
      JsonObject o = StubServer.ok("Order " + txnId + " created");
      o.addProperty("Status", gateway);
      o.addProperty("txnId", txnId);
      if (gateway.equals("1")) {
        BigDecimal fee = amount.multiply(Db.money(setting(db, "upiFee")))
            .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        o.addProperty("upi", setting(db, "upiId"));
        o.addProperty("name", setting(db, "payeeName"));
        o.addProperty("amount", amount.add(fee).toPlainString());
        o.addProperty("note", "Wallet top-up " + txnId);
      } else if (gateway.equals("2")) {
        o.addProperty("appId", setting(db, "cashfreeAppId"));
        o.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("name", u.get("name").getAsString());
        o.addProperty("email", u.get("email").getAsString());
        o.addProperty("phone", u.get("mobile").getAsString());
      }
      return o;
    });
    StubServer.Handler callback = r -> {
      JsonObject order = null;
      for (JsonObject o : db.where("payments", "txnId", r.s("txnId"))) {
        if (o.get("userId").getAsString().equals(r.s("userId"))) order = o;
      }
      if (order == null) {
        JsonObject o = StubServer.fail("No such order");
        o.addProperty("Status", "2");
        return o;
      }
      // no stand-in gateway takes a payment, so the gateway reports every order unpaid
      order.addProperty("status", "FAILED");
      return StubServer.fail("Payment not received");
    };
    s.route("pgcallback.php", callback);
    s.route("rzpgcallback.php", callback);
    s.route("banklist.php", r -> {
      JsonArray banks = db.table("companyBanks");
      if (banks.size() == 0) return StubServer.fail("No bank accounts found");
      JsonObject o = StubServer.ok("Bank accounts");
      o.add("data", banks);
      return o;
    });
    s.route("tos.php", r -> db.first("pages", "name", "tos").get("html").getAsString());
    s.route("UserData.php", r -> {
      JsonObject u = db.user(r.s("userId"));
      if (u == null) return StubServer.fail(NO_SESSION);
      JsonObject p = profile(db, u);
      JsonObject o = StubServer.ok("User data");
      o.addProperty("Balance", Db.money(u, "balance").toPlainString());
      o.addProperty("mobile", u.get("mobile").getAsString());
      o.addProperty("Name", u.get("name").getAsString());
      o.addProperty("email", u.get("email").getAsString());
      for (String k : PROFILE) o.addProperty(k, p.has(k) ? p.get(k).getAsString() : "");
      o.addProperty("verified", p.has("verified") ? p.get("verified").getAsString() : "0");
      return o;
    });
    s.route("editUser.php", r -> {
      JsonObject u = db.user(r.s("userId"));
      if (u == null) return StubServer.fail(NO_SESSION);
      if (r.s("name").trim().isEmpty()) return StubServer.fail("All fields are required");
      for (String k : PROFILE) {
        if (r.s(k).trim().isEmpty()) return StubServer.fail("All fields are required");
      }
      JsonObject p = profile(db, u);
      u.addProperty("name", r.s("name").trim());
      for (String k : PROFILE) p.addProperty(k, r.s(k).trim());
      return StubServer.ok("Profile updated successfully");
    });
    s.route("addUser.php", r -> {
      JsonObject parent = db.user(r.s("userId"));
      if (parent == null) return StubServer.fail(NO_SESSION);
      int type = parent.get("usertype").getAsInt();
      if (type < 2) return StubServer.fail("You are not allowed to add users");
      String mobile = r.s("mobile").trim();
      if (r.s("name").trim().isEmpty() || r.s("password").isEmpty()) {
        return StubServer.fail("All fields are required");
      }
      if (!r.s("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
        return StubServer.fail("Enter a valid email id");
      }
      if (!mobile.matches("[6-9][0-9]{9}")) return StubServer.fail("Enter a valid 10-digit mobile number");
      if (db.userByMobile(mobile) != null) return StubServer.fail("Mobile number is already registered");
      long id = 0;
      for (JsonElement e : db.table("users")) {
        id = Math.max(id, e.getAsJsonObject().get("userId").getAsLong());
      }
      String mpin = String.format(Locale.US, "%04d", random.nextInt(10_000));
      JsonObject u = new JsonObject();
      u.addProperty("userId", String.valueOf(id + 1));
      u.addProperty("mobile", mobile);
      u.addProperty("password", r.s("password"));
      u.addProperty("mpin", mpin);
      u.addProperty("name", r.s("name").trim());
      u.addProperty("email", r.s("email").trim());
      u.addProperty("usertype", String.valueOf(type - 1));
      u.addProperty("parentId", parent.get("userId").getAsString());
      u.addProperty("balance", "0.00");
      u.addProperty("dmtBalance", "0.00");
      u.addProperty("aepsBalance", "0.00");
      db.table("users").add(u);
      StubServer.log("MPIN for " + mobile + ": " + mpin);
      return StubServer.ok("User added successfully");
    });
    s.route("userslist.php", r -> {
      if (db.user(r.s("userId")) == null) return StubServer.fail(NO_SESSION);
      JsonArray data = new JsonArray();
      for (JsonObject u : db.where("users", "parentId", r.s("userId"))) {
        if (!u.get("mobile").getAsString().contains(r.s("usermo").trim())) continue;
        JsonObject o = new JsonObject();
        o.addProperty("usermobile", u.get("mobile").getAsString());
        o.addProperty("useremail", u.get("email").getAsString());
        o.addProperty("username", u.get("name").getAsString());
        o.addProperty("userbal", Db.money(u, "balance").toPlainString());
        o.addProperty("userdbal", Db.money(u, "dmtBalance").toPlainString());
        data.add(o);
      }
      if (data.size() == 0) return StubServer.fail("No users found");
      JsonObject o = StubServer.ok("Users");
      o.add("data", data);
      return o;
    });
    s.route("baltransfer.php", r -> {
      JsonObject u = db.user(r.s("userId"));
      if (u == null) return transfer("FAILED", NO_SESSION);
      if (!u.get("mpin").getAsString().equals(r.s("Mpin"))) return transfer("FAILED", "Invalid MPIN");
      JsonObject to = db.userByMobile(r.s("Mobile"));
      if (to == null || !to.get("parentId").getAsString().equals(u.get("userId").getAsString())) {
        return transfer("FAILED", "User not found in your downline");
      }
      String wallet = r.s("type").equals("mbal") ? "balance" : r.s("type").equals("dbal") ? "dmtBalance" : null;
      if (wallet == null) return transfer("FAILED", "Invalid balance type");
      BigDecimal amount = Db.money(r.s("amount"));
      if (amount == null || amount.signum() <= 0) return transfer("FAILED", "Enter a valid amount");
      String txnId = db.newId("BT");
      String toName = to.get("name").getAsString();
      if (!db.move(u, wallet, amount.negate(), txnId, "Dr",
          "Transfer to " + toName + " (" + to.get("mobile").getAsString() + ")")) {
        return transfer("FAILED", "Insufficient balance");
      }
      db.move(to, wallet, amount, txnId, "Cr",
          "Transfer from " + u.get("name").getAsString() + " (" + u.get("mobile").getAsString() + ")");
      return transfer("SUCCESS", "₹" + amount.toPlainString() + " transferred to " + toName);
    });
  }

  private static String setting(Db db, String name) {
    return db.first("pgSettings", "name", name).get("value").getAsString();
  }

  /** The user's row of the profiles table, made empty when the user has none. */
  private static JsonObject profile(Db db, JsonObject u) {
    String id = u.get("userId").getAsString();
    JsonObject p = db.first("profiles", "userId", id);
    if (p == null) {
      p = new JsonObject();
      p.addProperty("userId", id);
      db.table("profiles").add(p);
    }
    return p;
  }

  private static JsonObject transfer(String status, String resText) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    o.addProperty("resText", resText);
    return o;
  }
}
