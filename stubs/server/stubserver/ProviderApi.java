/*
 * Stand-in for the payments provider behind the payments library: the caller check (matm/auth),
 * the agent check, the AePS bank list, balance, withdrawal, Aadhaar Pay and mini statement, and the
 * micro-ATM and Fino steps. It answers from its tables in stubs/data/epmoney.json: callers (API
 * user and agent pairs), agents, banks, customer accounts by Aadhaar and bank, and their entries;
 * a withdrawal or Aadhaar Pay debits the account. The agent check's checksum is an HMAC-SHA256
 * keyed with the hex setting epmoney.checksumKey, as com.fendelix.auth.Checksum makes it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HexFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every route except matm/auth is registered once under each prefix in CONTEXTS, and the handlers
 * share the in-memory epmoney tables through Db. The AePS balance, withdrawal, Aadhaar Pay and
 * mini statement calls first pass refuse, which checks the header's AID agent, the isAgree
 * consent, and that BiometricData holds a Resp with errCode 0 and a Data block. They then find the
 * account by the Aadhaar number with spaces removed together with the IIN. A debit lowers the
 * account balance and appends an epmoneyEntries row, and the mini statement later returns the last
 * five of these rows in insertion order. Refusals are returned as ordinary RESPCODE and RESPMSG
 * bodies, except in the agent availability check, which throws HttpError 403.
 */
public class ProviderApi implements StubServer.Api {
  private static final String[] CONTEXTS = {"aepsappctx/", "paisanikal-aepsapp/"};
  private static final Pattern RESP = Pattern.compile("<Resp[^>]*errCode=\"(\\d+)\"");
  private static final Pattern DATA = Pattern.compile("<Data[^>]*>([^<]+)</Data>");
  private Db db;

  @Override
  public void register(StubServer s) {
    db = s.db;
    s.route("matm/auth", this::auth);
    for (String c : CONTEXTS) {
      s.route(c + "agent/availability", this::availability);
      // the bank logos: the library joins "/getAepsApmDocument" to a base that ends with "/"
      s.route(c + "/getAepsApmDocument", r -> {
        File logo = new File(db.dir, r.s("documentPath"));
        if (!logo.getCanonicalPath().startsWith(new File(db.dir).getCanonicalPath() + File.separator) || !logo.isFile()) {
          throw new StubServer.HttpError(404, "No document " + r.s("documentPath"));
        }
        return Files.readAllBytes(logo.toPath());
      });
      s.route(c + "aeps/banks", r -> {
        JsonObject o = new JsonObject();
        o.add("DATA", db.table("epmoneyBanks"));
        return o;
      });
      for (String p : new String[] {"aeps/balance", "aeps/ybl/balance"}) s.route(c + p, r -> aeps(r, false, false));
      for (String p : new String[] {"aeps/withdrawal", "aeps/ybl/withdrawal"}) s.route(c + p, r -> aeps(r, true, false));
      s.route(c + "aeps/aadharpay", r -> aeps(r, true, true));
      s.route(c + "aeps/ministatement", this::miniStatement);
      for (String p : new String[] {"matm/balance", "matm/withdrawal", "fino/balance", "fino/withdrawal"}) {
        s.route(c + p, this::fino);
      }
      s.route(c + "matm/icici/withdrawal", this::iciciWithdrawal);
    }
  }

  private Object auth(StubServer.Req r) {
    JsonObject in = JsonParser.parseString(r.s("JsonData").isEmpty() ? "{}" : r.s("JsonData")).getAsJsonObject();
    JsonObject o = new JsonObject();
    for (JsonObject c : db.where("epmoneyCallers", "apiUserId", str(in, "ApiUserid"))) {
      if (c.get("agentId").getAsString().equals(str(in, "Agentid"))) {
        JsonObject d = new JsonObject();
        d.addProperty("agentid", c.get("agentId").getAsString());
        d.addProperty("agentname", c.get("agentName").getAsString());
        o.addProperty("statuscode", "100");
        o.addProperty("statusmessage", "Success");
        o.add("data", d);
        return o;
      }
    }
    o.addProperty("statuscode", "102");
    o.addProperty("statusmessage", "Unknown API user or agent");
    return o;
  }

  private Object availability(StubServer.Req r) throws Exception {
    JsonObject agent = db.first("epmoneyAgents", "agentId", r.s("agentCode"));
    // a refusal is an HTTP error: the library takes any answer with a body as an available agent
    if (agent == null) throw new StubServer.HttpError(403, resp("403", "Agent not registered"));
    if (!checksum(r.s("agentCode") + "|" + r.s("sscode") + "|" + r.s("tokenNo")).equals(r.s("cs"))) {
      throw new StubServer.HttpError(403, resp("403", "Checksum mismatch"));
    }
    JsonObject o = resp("200", "Agent available");
    JsonObject d = agent.deepCopy();
    d.remove("agentId");
    o.add("DATA", d);
    return o;
  }

  static String checksum(String text) throws Exception {
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(HexFormat.of().parseHex(System.getProperty("epmoney.checksumKey", "")), "HmacSHA256"));
    return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
  }

  /** The checks of an AePS call; null when the request may go on, else the refusal. */
  private JsonObject refuse(JsonObject data, JsonObject header) {
    if (db.first("epmoneyAgents", "agentId", str(header, "AID")) == null) return resp("401", "Agent not registered");
    if (!Boolean.TRUE.equals(data.has("isAgree") && data.get("isAgree").getAsBoolean())) {
      return resp("403", "Customer consent missing");
    }
    Matcher resp = RESP.matcher(str(data, "BiometricData"));
    if (!resp.find() || !"0".equals(resp.group(1)) || !DATA.matcher(str(data, "BiometricData")).find()) {
      return resp("312", "Biometric data invalid");
    }
    return null;
  }

  private JsonObject account(JsonObject data) {
    for (JsonObject a : db.where("epmoneyAccounts", "aadhaar", str(data, "AadharNumber").replace(" ", ""))) {
      if (a.get("bankIin").getAsString().equals(str(data, "IIN"))) return a;
    }
    return null;
  }

  private Object aeps(StubServer.Req r, boolean debit, boolean aadhaarPay) {
    JsonObject data = r.body.getAsJsonObject("DATA");
    JsonObject header = r.body.getAsJsonObject("HEADER");
    JsonObject no = refuse(data, header);
    if (no != null) return no;
    JsonObject account = account(data);
    if (account == null) return resp("311", "Aadhaar number not linked with the selected bank");
    BigDecimal amount = debit ? Db.money(str(header, "TXN_AMOUNT")) : BigDecimal.ZERO.setScale(2);
    if (amount == null || (debit && amount.signum() <= 0)) return resp("314", "Invalid amount");
    BigDecimal balance = Db.money(account, "balance");
    if (amount.compareTo(balance) > 0) return resp("313", "Insufficient funds in the customer's account");
    String txnId = db.newId(aadhaarPay ? "AP" : debit ? "CW" : "BE");
    if (debit) {
      balance = balance.subtract(amount);
      account.addProperty("balance", balance.toPlainString());
      JsonObject e = new JsonObject();
      e.addProperty("aadhaar", account.get("aadhaar").getAsString());
      e.addProperty("bankIin", account.get("bankIin").getAsString());
      e.addProperty("date", Db.now().substring(0, 10));
      e.addProperty("txnType", "Dr");
      e.addProperty("amount", amount.toPlainString());
      e.addProperty("narration", (aadhaarPay ? "Aadhaar Pay " : "AePS withdrawal ") + txnId);
      db.table("epmoneyEntries").add(e);
    }
    JsonObject o = new JsonObject();
    o.addProperty("RESPCODE", 300);
    o.addProperty("RESPMSG", (aadhaarPay ? "Aadhaar Pay successful" : debit ? "Cash withdrawal successful"
        : "Balance enquiry successful") + " (300)");
    JsonObject d = new JsonObject();
    d.addProperty("balanceAmount", balance.toPlainString());
    d.addProperty("balanceAmountActual", balance.toPlainString());
    d.addProperty("balanceAmountLedger", balance.toPlainString());
    d.addProperty("txnAmount", amount.toPlainString());
    d.addProperty("paidAmount", amount.toPlainString());
    d.addProperty("txnDate", Db.now());
    d.addProperty("retailerTxnId", str(data, "ORDER_ID"));
    d.addProperty("status", "SUCCESS");
    o.add("DATA", d);
    return o;
  }

  private Object miniStatement(StubServer.Req r) {
    JsonObject data = r.body.getAsJsonObject("DATA");
    JsonObject no = refuse(data, r.body.getAsJsonObject("HEADER"));
    if (no != null) return no;
    JsonObject account = account(data);
    if (account == null) return resp("311", "Aadhaar number not linked with the selected bank");
    JsonArray entries = new JsonArray();
    for (JsonObject e : db.where("epmoneyEntries", "aadhaar", account.get("aadhaar").getAsString())) {
      if (e.get("bankIin").getAsString().equals(account.get("bankIin").getAsString())) entries.add(e);
    }
    JsonArray last = new JsonArray();
    for (int i = Math.max(0, entries.size() - 5); i < entries.size(); i++) last.add(entries.get(i));
    JsonObject o = resp("300", "Mini statement fetched");
    JsonObject d = new JsonObject();
    d.addProperty("balanceAmount", account.get("balance").getAsString());
    d.add("miniStatement", last);
    o.add("DATA", d);
    return o;
  }

  /** A Fino or micro-ATM job: the request and header the Fino SDK takes. */
  private Object fino(StubServer.Req r) {
    JsonObject header = r.body.getAsJsonObject("HEADER");
    if (db.first("epmoneyAgents", "agentId", str(header, "AID")) == null) return resp("401", "Agent not registered");
    String requestId = db.newId("FN");
    JsonObject h = new JsonObject();
    for (String k : new String[] {"OP", "ST", "TXNAMOUNT"}) h.addProperty(k, str(header, k));
    h.addProperty("REQUESTID", requestId);
    JsonObject o = resp("200", "Request generated");
    o.addProperty("REQUESTID", requestId);
    o.addProperty("encData", Base64.getMimeEncoder().encodeToString(r.raw.getBytes(StandardCharsets.UTF_8)));
    o.addProperty("HEADER", h.toString());
    return o;
  }

  private Object iciciWithdrawal(StubServer.Req r) {
    JsonObject header = r.body.getAsJsonObject("HEADER");
    JsonObject agent = db.first("epmoneyAgents", "agentId", str(header, "AID"));
    BigDecimal amount = Db.money(str(header, "TXN_AMOUNT"));
    if (agent == null || !agent.has("iciciMicroAtmLoginId")) return resp("401", "Agent not enabled for ICICI micro ATM");
    if (amount == null || amount.compareTo(new BigDecimal("100")) < 0 || amount.compareTo(new BigDecimal("10000")) > 0) {
      return resp("314", "Amount must be from 100 to 10000");
    }
    return resp("301", "Proceed with card");
  }

  private static JsonObject resp(String code, String message) {
    JsonObject o = new JsonObject();
    o.addProperty("RESPCODE", code);
    o.addProperty("RESPMSG", message);
    return o;
  }

  private static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }
}
