/*
 * Stand-in backend: AEPS in the app (the aggregator behind aepsData.php, aepsregister.php,
 * aepsbank.php, aepsWithdraw.php and aeps/*.php). Data: stubs/data/aeps.json.
 * - aepsAgents (by userId): the activation form, ekyc "1" once the agent's e-KYC is done;
 *   aepsData Status: 0 no agent (activation), 3 e-KYC pending, 1 services.
 * - aepsCustomers (by mobile): customers registered for AEPS.
 * - aepsBanks, aepsAccounts (customer bank accounts by Aadhaar and bank, with balance and
 *   entries), aepsCommission (withdrawal slabs), aepsSettleBanks (agents' own accounts).
 * - Each job is a "transactions" record (type AEPS, optCode the job, optId the RRN) and an
 *   aepsReceipts record (masked Aadhaar, balance, mini statement) that aeps/aepsview.php shows.
 * A withdrawal credits the agent's AEPS wallet (aepsBalance) with the amount and the commission;
 * settlement moves the wallet to one of the agent's banks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class AepsApi implements StubServer.Api {
  private static final List<String> AGENT_FIELDS = Arrays.asList("fname", "lname", "email",
      "mobile", "dob", "gender", "address", "city", "district", "state", "pan", "pincode", "sname");
  private static final BigDecimal MIN = new BigDecimal("100"), MAX = new BigDecimal("10000");
  private Db db;

  @Override
  public void register(StubServer s) {
    db = s.db;
    s.route("aepsData.php", this::aepsData);
    s.route("aepsregister.php", this::activate);
    s.route("aepsbank.php", this::settleBanks);
    s.route("aepsWithdraw.php", this::settle);
    s.route("aeps/getmobile.php", this::customer);
    s.route("aeps/mobileregistration.php", this::registerCustomer);
    s.route("aeps/banklist.php", r -> {
      JsonObject o = StubServer.ok("Banks");
      o.add("data", db.table("aepsBanks"));
      return o;
    });
    s.route("aeps/getotpAeps.php", this::ekycOtp);
    s.route("aeps/Otpverify.php", this::verifyOtp);
    s.route("aeps/aepsekyc.php", this::ekyc);
    s.route("aeps/maketxn.php", r -> transaction(r, "WITHDRAWAL", "BALANCEINFO", "MINISTATEMENT", "AP"));
    s.route("aeps/maketxnici.php", r -> transaction(r, "WITHDRAWAL", "BALANCEINFO"));
    s.route("aeps/aepsview.php", this::view);
  }

  private Object aepsData(StubServer.Req r) {
    JsonObject u = db.user(r.s("userId"));
    if (u == null) return StubServer.fail("Session expired, please login again");
    JsonObject a = db.first("aepsAgents", "userId", r.s("userId"));
    String status = a == null ? "0" : "1".equals(str(a, "ekyc")) ? "1" : "3";
    JsonObject o = new JsonObject();
    o.addProperty("Status", status);
    o.addProperty("Message", status.equals("0") ? "AEPS is not active: fill in the activation form"
        : status.equals("1") ? "AEPS services are active" : "Complete your e-KYC to start AEPS services");
    BigDecimal profit = BigDecimal.ZERO.setScale(2);
    for (JsonObject t : db.where("transactions", "userId", r.s("userId"))) {
      if ("AEPS".equals(str(t, "type")) && "SUCCESS".equals(str(t, "status"))) {
        profit = profit.add(Db.money(t, "profit"));
      }
    }
    o.addProperty("Balance", Db.money(u, "aepsBalance").toPlainString());
    o.addProperty("Profit", profit.toPlainString());
    return o;
  }

  private Object activate(StubServer.Req r) {
    if (db.user(r.s("userId")) == null) return StubServer.fail("Session expired, please login again");
    if (db.first("aepsAgents", "userId", r.s("userId")) != null) return StubServer.fail("AEPS is already active");
    JsonObject a = new JsonObject();
    a.addProperty("userId", r.s("userId"));
    for (String f : AGENT_FIELDS) {
      if (r.s(f).isEmpty()) return StubServer.fail("Please fill in " + f);
      a.addProperty(f, r.s(f));
    }
    if (!r.s("mobile").matches("[6-9]\\d{9}")) return StubServer.fail("Enter a valid mobile number");
    if (!r.s("pan").matches("[A-Z]{5}\\d{4}[A-Z]")) return StubServer.fail("Enter a valid PAN");
    if (!r.s("pincode").matches("\\d{6}")) return StubServer.fail("Enter a valid pincode");
    a.addProperty("ekyc", "0");
    db.table("aepsAgents").add(a);
    return StubServer.ok("AEPS activated for " + r.s("sname"));
  }

  private Object settleBanks(StubServer.Req r) {
    JsonArray data = new JsonArray();
    for (JsonObject b : db.where("aepsSettleBanks", "userId", r.s("userId"))) {
      JsonObject o = new JsonObject();
      o.addProperty("bankDetails", str(b, "bankName") + " - " + str(b, "accountNumber"));
      o.addProperty("id", str(b, "id"));
      data.add(o);
    }
    if (data.size() == 0) return StubServer.fail("No bank account for settlement");
    JsonObject o = StubServer.ok("Banks");
    o.add("data", data);
    return o;
  }

  private Object settle(StubServer.Req r) {
    JsonObject u = db.user(r.s("userId"));
    if (u == null) return StubServer.fail("Session expired, please login again");
    JsonObject b = db.first("aepsSettleBanks", "id", r.s("BankCode"));
    if (b == null || !r.s("userId").equals(str(b, "userId"))) return StubServer.fail("Please select bank first");
    BigDecimal amount = Db.money(r.s("amount"));
    if (amount == null || amount.signum() <= 0) return StubServer.fail("Enter a valid amount");
    String txnId = db.newId("AS");
    String details = "Settlement to " + str(b, "bankName") + " " + str(b, "accountNumber");
    if (!db.move(u, "aepsBalance", amount.negate(), txnId, "Dr", details)) {
      return StubServer.fail("Insufficient AEPS balance");
    }
    String message = "₹" + amount.toPlainString() + " sent to " + str(b, "bankName");
    record(txnId, r.s("userId"), str(b, "bankName"), "SETTLEMENT", str(b, "accountNumber"), amount,
        BigDecimal.ZERO, "SUCCESS", message, details);
    JsonObject o = StubServer.ok(message);
    o.addProperty("Name", str(b, "accountName"));
    o.addProperty("Balance", Db.money(u, "aepsBalance").toPlainString());
    return o;
  }

  private Object customer(StubServer.Req r) {
    JsonObject c = db.first("aepsCustomers", "mobile", r.s("number"));
    JsonObject o = new JsonObject();
    if (activeAgent(r.s("userId")) == null || c == null) {
      o.addProperty("Status", "FAILED");
      o.addProperty("resText", c == null ? "Customer not registered" : "AEPS is not active");
      return o;
    }
    o.addProperty("Status", "SUCCESS");
    o.addProperty("name", str(c, "fname") + " " + str(c, "lname"));
    o.addProperty("mobile", str(c, "mobile"));
    o.addProperty("resText", "Customer found");
    return o;
  }

  private Object registerCustomer(StubServer.Req r) {
    JsonObject o = new JsonObject();
    String error = activeAgent(r.s("userId")) == null ? "AEPS is not active"
        : !r.s("mobile").matches("[6-9]\\d{9}") ? "Enter a valid mobile number"
        : r.s("fname").isEmpty() ? "Enter the first name"
        : db.first("aepsCustomers", "mobile", r.s("mobile")) != null ? "Customer already registered" : null;
    o.addProperty("Status", error == null ? "SUCCESS" : "FAILED");
    o.addProperty("resText", error == null ? "Customer " + r.s("fname") + " registered" : error);
    if (error != null) return o;
    JsonObject c = new JsonObject();
    for (String f : Arrays.asList("mobile", "fname", "lname", "userId")) c.addProperty(f, r.s(f));
    db.table("aepsCustomers").add(c);
    o.addProperty("mobile", r.s("mobile"));
    return o;
  }

  private Object ekycOtp(StubServer.Req r) {
    JsonObject a = db.first("aepsAgents", "userId", r.s("userId"));
    if (a == null) return StubServer.fail("Activate AEPS first");
    if ("1".equals(str(a, "ekyc"))) return StubServer.fail("e-KYC is already complete");
    db.newOtp(str(a, "mobile"));
    return StubServer.ok("OTP sent to " + str(a, "mobile"));
  }

  private Object verifyOtp(StubServer.Req r) {
    JsonObject a = db.first("aepsAgents", "userId", r.s("userId"));
    if (a == null) return StubServer.fail("Activate AEPS first");
    String otp = db.otps.get(str(a, "mobile"));
    if (otp == null || !otp.equals(r.s("otp"))) return StubServer.fail("Invalid OTP");
    db.otps.remove(str(a, "mobile"));
    a.addProperty("otpVerified", "1");
    return StubServer.ok("OTP verified: complete the e-KYC with the fingerprint");
  }

  private Object ekyc(StubServer.Req r) {
    JsonObject a = db.first("aepsAgents", "userId", r.s("userId"));
    String error = a == null ? "Activate AEPS first"
        : "1".equals(str(a, "ekyc")) ? "e-KYC is already complete"
        : !"1".equals(str(a, "otpVerified")) ? "Verify the OTP first"
        : !r.s("aadharno").matches("\\d{12}") ? "Enter a valid Aadhaar number"
        : pidError(r.s("goterdata"));
    if (error != null) return txnFail(error);
    a.addProperty("ekyc", "1");
    a.addProperty("aadhar", mask(r.s("aadharno")));
    String txnId = db.newId("AK");
    record(txnId, r.s("userId"), "UIDAI", "EKYC", str(a, "mobile"), BigDecimal.ZERO, BigDecimal.ZERO,
        "SUCCESS", "e-KYC completed", "Aadhaar " + mask(r.s("aadharno")));
    receipt(txnId, r.s("aadharno"), BigDecimal.ZERO, new JsonArray());
    return txnOk(txnId);
  }

  private Object transaction(StubServer.Req r, String... types) {
    String type = r.s("txntype");
    boolean debit = type.equals("WITHDRAWAL") || type.equals("AP");
    BigDecimal amount = debit ? Db.money(r.s("amount")) : BigDecimal.ZERO.setScale(2);
    JsonObject bank = db.first("aepsBanks", "id", r.s("bankid"));
    String error = activeAgent(r.s("userId")) == null ? "AEPS is not active"
        : db.first("aepsCustomers", "mobile", r.s("mobile")) == null ? "Customer not registered"
        : !Arrays.asList(types).contains(type) ? "Transaction type not supported"
        : bank == null ? "Please select bank first"
        : !r.s("aadharno").matches("\\d{12}") ? "Enter a valid Aadhaar number"
        : amount == null || amount.compareTo(debit ? MIN : BigDecimal.ZERO) < 0 || amount.compareTo(MAX) > 0
            ? "Amount must be from ₹100 to ₹10000"
        : pidError(r.s("goterdata"));
    if (error != null) return txnFail(error);
    JsonObject account = null;
    for (JsonObject ac : db.where("aepsAccounts", "aadhar", r.s("aadharno"))) {
      if (str(ac, "bankId").equals(str(bank, "id"))) account = ac;
    }
    String txnId = db.newId("AE");
    BigDecimal balance = account == null ? BigDecimal.ZERO.setScale(2) : Db.money(account, "balance");
    String bankName = str(bank, "bankName");
    String failure = account == null ? "No account linked to this Aadhaar at " + bankName
        : debit && balance.compareTo(amount) < 0 ? "Insufficient balance in the customer's account"
        : null;
    BigDecimal commission = BigDecimal.ZERO.setScale(2);
    JsonArray statement = new JsonArray();
    if (failure == null && debit) {
      JsonObject agent = db.user(r.s("userId"));
      balance = balance.subtract(amount);
      account.addProperty("balance", balance.toPlainString());
      JsonObject e = new JsonObject();
      e.addProperty("date", Db.now().substring(0, 10));
      e.addProperty("txnType", "Dr");
      e.addProperty("amount", amount.toPlainString());
      e.addProperty("narration", "AEPS " + type + " " + txnId);
      account.getAsJsonArray("entries").add(e);
      db.move(agent, "aepsBalance", amount, txnId, "Cr", "AEPS " + type + " " + txnId);
      if (type.equals("WITHDRAWAL")) commission = commission(amount);
      if (commission.signum() > 0) db.move(agent, "aepsBalance", commission, txnId, "Cr", "AEPS commission " + txnId);
    } else if (failure == null && type.equals("MINISTATEMENT")) {
      JsonArray entries = account.getAsJsonArray("entries");
      for (int i = entries.size() - 1; i >= Math.max(0, entries.size() - 10); i--) statement.add(entries.get(i));
    }
    String message = failure != null ? failure
        : type.equals("BALANCEINFO") ? "Balance enquiry successful"
        : type.equals("MINISTATEMENT") ? "Mini statement fetched" : "₹" + amount.toPlainString() + " paid";
    record(txnId, r.s("userId"), bankName, type, r.s("mobile"), amount, commission,
        failure == null ? "SUCCESS" : "FAILED", message, "Aadhaar " + mask(r.s("aadharno")));
    receipt(txnId, r.s("aadharno"), balance, statement);
    return txnOk(txnId);
  }

  private Object view(StubServer.Req r) {
    JsonObject t = db.first("transactions", "txnId", r.s("txnId"));
    JsonObject rc = db.first("aepsReceipts", "txnId", r.s("txnId"));
    JsonObject o = new JsonObject();
    if (t == null || rc == null || !r.s("userId").equals(str(t, "userId"))) {
      o.addProperty("status", "FAILED");
      o.addProperty("statuscode", "ERR");
      o.addProperty("message", "No such transaction");
      return o;
    }
    o.addProperty("status", str(t, "status"));
    o.addProperty("statuscode", "SUCCESS".equals(str(t, "status")) ? "TXN" : "ERR");
    o.addProperty("message", str(t, "message"));
    JsonObject d = new JsonObject();
    d.addProperty("rrn", str(t, "optId"));
    d.addProperty("Aadhar", str(rc, "aadhar"));
    d.addProperty("txnDate", str(t, "txnDate"));
    d.addProperty("bankName", str(t, "operator"));
    d.addProperty("paidAmount", str(t, "amount"));
    d.addProperty("BalanceAmount", str(rc, "balance"));
    d.addProperty("Agent", str(t, "userId"));
    d.addProperty("txntype", str(t, "optCode"));
    d.addProperty("Mobile", str(t, "number"));
    d.add("miniStatement", rc.get("miniStatement"));
    o.add("Data", d);
    return o;
  }

  private JsonObject activeAgent(String userId) {
    JsonObject a = db.first("aepsAgents", "userId", userId);
    return a != null && "1".equals(str(a, "ekyc")) ? a : null;
  }

  private BigDecimal commission(BigDecimal amount) {
    for (JsonElement e : db.table("aepsCommission")) {
      JsonObject s = e.getAsJsonObject();
      if (amount.compareTo(Db.money(s, "from")) >= 0 && amount.compareTo(Db.money(s, "to")) <= 0) {
        return Db.money(s, "commission");
      }
    }
    return BigDecimal.ZERO.setScale(2);
  }

  private void record(String txnId, String userId, String operator, String optCode, String number,
      BigDecimal amount, BigDecimal profit, String status, String message, String details) {
    JsonObject t = new JsonObject();
    t.addProperty("txnId", txnId);
    t.addProperty("userId", userId);
    t.addProperty("type", "AEPS");
    t.addProperty("operator", operator);
    t.addProperty("optCode", optCode);
    t.addProperty("circle", "");
    t.addProperty("number", number);
    t.addProperty("amount", amount.setScale(2).toPlainString());
    t.addProperty("profit", profit.setScale(2).toPlainString());
    t.addProperty("status", status);
    t.addProperty("message", message);
    t.addProperty("optId", db.newId(""));
    t.addProperty("details", details);
    t.addProperty("txnDate", Db.now());
    db.table("transactions").add(t);
  }

  private void receipt(String txnId, String aadhar, BigDecimal balance, JsonArray statement) {
    JsonObject rc = new JsonObject();
    rc.addProperty("txnId", txnId);
    rc.addProperty("aadhar", mask(aadhar));
    rc.addProperty("balance", balance.setScale(2).toPlainString());
    rc.add("miniStatement", statement);
    db.table("aepsReceipts").add(rc);
  }

  private static JsonObject txnOk(String txnId) {
    JsonObject o = new JsonObject();
    o.addProperty("status", "1");
    o.addProperty("txnid", txnId);
    return o;
  }

  private static JsonObject txnFail(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("status", "0");
    o.addProperty("message", message);
    return o;
  }

  /** Why the PID block (an RD service's PID_DATA XML) is no good capture, or null when it is. */
  static String pidError(String xml) {
    try {
      Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new InputSource(new StringReader(xml)));
      Element resp = (Element) d.getElementsByTagName("Resp").item(0);
      if (!d.getDocumentElement().getTagName().equals("PidData") || resp == null) return "Invalid PID data";
      if (!resp.getAttribute("errCode").equals("0")) return "Fingerprint not captured: " + resp.getAttribute("errInfo");
      for (String part : Arrays.asList("DeviceInfo", "Skey", "Hmac", "Data")) {
        if (d.getElementsByTagName(part).getLength() == 0) return "Incomplete PID data";
      }
      return d.getElementsByTagName("Data").item(0).getTextContent().isEmpty() ? "Incomplete PID data" : null;
    } catch (Exception e) {
      return "Invalid PID data";
    }
  }

  private static String mask(String aadhar) {
    return aadhar.length() < 4 ? aadhar : "XXXXXXXX" + aadhar.substring(aadhar.length() - 4);
  }

  private static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }
}
