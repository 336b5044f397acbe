/*
 * Stand-in backend: recharges, bill payments and the receipt. Operators per type (with their
 * commission in percent), circles, number series, plans, offers, DTH customers, billers' bills and
 * the LPG district/dealer chain come from stubs/data/recharge.json. A recharge or bill payment
 * checks the MPIN and the main wallet, debits it and records a transaction, which
 * transaction-details.php (the receipt) reads back. A fetched bill gets a refId; paying by that
 * refId marks the bill paid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashSet;
import java.util.Set;

public class RechargeApi implements StubServer.Api {
  private Db db;

  @Override
  public void register(StubServer s) {
    db = s.db;
    s.route("get_operator.php", r -> list(db.where("operators", "type", r.s("Type")),
        "No operators for " + r.s("Type"), "type", "commission"));
    s.route("get_circle.php", r -> list(db.table("circles"), "No circles"));
    s.route("mobileinfo.php", r -> {
      String number = r.s("mobileNumber");
      JsonObject series = null;
      for (JsonElement e : db.table("mobileSeries")) {
        if (number.startsWith(e.getAsJsonObject().get("prefix").getAsString())) series = e.getAsJsonObject();
      }
      if (!number.matches("\\d{10}") || series == null) return StubServer.fail("Operator not found for " + number);
      JsonObject op = operator(series.get("OperatorCode").getAsString());
      JsonObject circle = db.first("circles", "Code", series.get("CircleCode").getAsString());
      JsonObject o = StubServer.ok("Operator found");
      o.addProperty("OperatorCode", op.get("OperatorCode").getAsString());
      o.addProperty("OperatorName", op.get("OperatorName").getAsString());
      o.addProperty("CircleCode", circle.get("Code").getAsString());
      o.addProperty("CircleName", circle.get("Name").getAsString());
      o.addProperty("Mobile", number);
      return o;
    });
    s.route("rplan.php", r -> plans("plans", r.s("OperatorCode")));
    s.route("roffer.php", r -> plans("roffers", r.s("OperatorCode")));
    s.route("dthinfo.php", r -> {
      JsonObject c = null;
      for (JsonObject e : db.where("dthCustomers", "subscriberId", r.s("mobileNumber"))) {
        if (e.get("OperatorCode").getAsString().equals(r.s("OperatorCode"))) c = e;
      }
      JsonObject o = new JsonObject();
      if (c == null) {
        o.addProperty("status", "FAILED");
        o.addProperty("message", "No customer found for subscriber ID " + r.s("mobileNumber"));
        return o;
      }
      o.addProperty("status", "SUCCESS");
      o.addProperty("message", "Customer info fetched");
      o.addProperty("operator", operator(r.s("OperatorCode")).get("OperatorName").getAsString());
      for (String k : new String[] {"customerName", "Balance", "MonthlyRecharge", "planName", "NextRecharge"}) {
        o.add(k, c.get(k));
      }
      return o;
    });
    s.route("dthplan.php", r -> list(db.where("dthPlans", "OperatorCode", r.s("OperatorCode")),
        "No plans for this operator", "OperatorCode"));
    s.route("lpg_state.php", r -> {
      Set<String> states = new LinkedHashSet<>();
      for (JsonElement e : db.table("lpgDistricts")) states.add(e.getAsJsonObject().get("state").getAsString());
      JsonArray data = new JsonArray();
      for (String state : states) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        data.add(o);
      }
      return list(data, "No states");
    });
    s.route("lpg_district.php", r -> list(db.where("lpgDistricts", "state", r.s("state")),
        "No districts for " + r.s("state"), "state"));
    s.route("lpg_dealer.php", r -> list(db.where("lpgDealers", "district", r.s("district")),
        "No dealers in " + r.s("district"), "district"));
    s.route("recharge.php", r -> {
      JsonObject op = operator(r.s("operator"));
      String type = r.s("type").equals("2") ? "DTH" : "Mobile";
      if (op == null || !op.get("type").getAsString().equals(type)) return failed("Invalid operator");
      JsonObject t = pay(r, op, r.s("mobileNumber"), r.s("circle"), type + " recharge of " + r.s("mobileNumber"));
      if (t.has("Status")) return t;
      JsonObject o = paid(t);
      o.addProperty("orderId", t.get("txnId").getAsString());
      o.addProperty("mobileNumbe", t.get("number").getAsString());
      o.add("optId", t.get("optId"));
      o.add("optName", t.get("operator"));
      o.add("optCode", t.get("optCode"));
      return o;
    });
    s.route("billfetch.php", r -> {
      JsonObject op = operator(r.s("operator"));
      JsonObject bill = op == null ? null : bill(r);
      JsonObject o = new JsonObject();
      if (bill == null || bill.has("paid")) {
        o.addProperty("status", "FAILED");
        o.addProperty("message", op == null ? "Invalid operator"
            : (bill == null ? "No bill found" : "No bill due") + " for this " + op.get("ValueName").getAsString());
        return o;
      }
      bill.addProperty("refId", db.newId("REF"));
      o.addProperty("status", "SUCCESS");
      o.addProperty("message", "Bill fetched");
      o.add("operator", op.get("OperatorName"));
      for (String k : new String[] {"customerName", "dueAmount", "dueDate", "billNumber", "billDate", "billPeriod", "refId"}) {
        o.add(k, bill.get(k));
      }
      return o;
    });
    s.route("billpay.php", r -> {
      JsonObject bill = db.first("bills", "refId", r.s("refId"));
      if (bill == null || bill != bill(r)) return failed("Fetch the bill before paying it");
      if (bill.has("paid")) return failed("This bill is already paid");
      JsonObject t = pay(r, operator(r.s("operator")), r.s("cNumber"), "",
          "Bill " + bill.get("billNumber").getAsString() + " of " + r.s("cNumber"));
      if (t.has("Status")) return t;
      bill.addProperty("paid", t.get("txnId").getAsString());
      return paid(t);
    });
    s.route("transaction-details.php", r -> {
      JsonObject t = db.first("transactions", "txnId", r.s("txnId"));
      if (t == null || !t.get("userId").getAsString().equals(r.s("userId"))) {
        return StubServer.fail("Transaction not found");
      }
      JsonObject o = StubServer.ok("Transaction details");
      o.add("data", t);
      return o;
    });
  }

  private JsonObject operator(String code) {
    return db.first("operators", "OperatorCode", code);
  }

  /** The bill of the request's operator and consumer number (and optional1 where the bill has one). */
  private JsonObject bill(StubServer.Req r) {
    for (JsonObject b : db.where("bills", "operator", r.s("operator"))) {
      if (b.get("cNumber").getAsString().equalsIgnoreCase(r.s("cNumber"))
          && (!b.has("optional1") || b.get("optional1").getAsString().equals(r.s("optional1")))) {
        return b;
      }
    }
    return null;
  }

  /** {"Status":"1","data":[rows without the keys dropped]}, or Status "0" with the message. */
  private static JsonObject list(Iterable<? extends JsonElement> rows, String empty, String... drop) {
    JsonArray data = new JsonArray();
    for (JsonElement e : rows) {
      JsonObject o = e.getAsJsonObject().deepCopy();
      for (String k : drop) o.remove(k);
      data.add(o);
    }
    if (data.size() == 0) return StubServer.fail(empty);
    JsonObject o = StubServer.ok("Success");
    o.add("data", data);
    return o;
  }

  /** rplan/roffer: the operator's rows under "Data", each with its commission "commi". */
  private JsonObject plans(String table, String code) {
    JsonObject op = operator(code);
    JsonArray data = new JsonArray();
    for (JsonObject p : db.where(table, "OperatorCode", code)) {
      JsonObject o = p.deepCopy();
      o.remove("OperatorCode");
      o.addProperty("commi", commission(op, Db.money(p.get("amount").getAsString())).toPlainString());
      data.add(o);
    }
    if (op == null || data.size() == 0) return StubServer.fail("No plans for this operator");
    JsonObject o = StubServer.ok("Success");
    o.add("Data", data);
    return o;
  }

  private static BigDecimal commission(JsonObject op, BigDecimal amount) {
    return amount.multiply(Db.money(op, "commission")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
  }

  private static JsonObject failed(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("Status", "FAILED");
    o.addProperty("Message", message);
    return o;
  }

  /**
   * Checks the MPIN and the amount, debits the main wallet and records the transaction, which it
   * returns; or returns a FAILED answer (which has "Status").
   */
  private JsonObject pay(StubServer.Req r, JsonObject op, String number, String circle, String details) {
    JsonObject u = db.user(r.s("userId"));
    if (u == null) return failed("Invalid user");
    if (!u.get("mpin").getAsString().equals(r.s("Mpin"))) return failed("Invalid MPIN");
    BigDecimal amount = Db.money(r.s("amount"));
    if (amount == null || amount.signum() <= 0) return failed("Invalid amount");
    String txnId = db.newId("TXN");
    String type = op.get("type").getAsString();
    if (!db.move(u, "balance", amount.negate(), txnId, "Dr", details)) {
      return failed("Insufficient balance in your wallet");
    }
    JsonObject t = new JsonObject();
    t.addProperty("txnId", txnId);
    t.addProperty("userId", u.get("userId").getAsString());
    t.addProperty("type", type);
    t.add("operator", op.get("OperatorName"));
    t.add("optCode", op.get("OperatorCode"));
    t.addProperty("circle", circle);
    t.addProperty("number", number);
    t.addProperty("amount", amount.toPlainString());
    t.addProperty("profit", commission(op, amount).toPlainString());
    t.addProperty("status", "SUCCESS");
    t.addProperty("message", type.equals("Mobile") || type.equals("DTH") ? "Recharge successful" : "Bill paid successfully");
    t.addProperty("optId", db.newId("OP"));
    t.addProperty("details", details);
    t.addProperty("txnDate", Db.now());
    db.table("transactions").add(t);
    return t;
  }

  /** The success answer of a recharge or bill payment. */
  private static JsonObject paid(JsonObject t) {
    JsonObject o = new JsonObject();
    o.addProperty("Status", "SUCCESS");
    o.add("Message", t.get("message"));
    o.add("txnId", t.get("txnId"));
    o.add("Amount", t.get("amount"));
    o.add("Profit", t.get("profit"));
    return o;
  }
}
