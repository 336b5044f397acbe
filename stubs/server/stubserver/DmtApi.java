/*
 * Stand-in backend: money transfer (DMT) and payout. Remitters with their monthly limit and what
 * they used of it (dmtRemitters; the agents' own numbers are remitters of their payouts),
 * beneficiaries per mobile number (dmtBeneficiaries), the bank picker (dmtBanks), the fee rule and
 * a new remitter's limit (dmtRules). A review (dmt/reviewdmt.php) is held in dmtReviews until
 * dmt/transfer.php carries it out under its txnId; transfers and payouts debit the DMT wallet
 * (users.dmtBalance) with the fee and record "Imps" / "Payout" transactions. A delete asks for an
 * OTP made by Db.newOtp for the beneficiary's number.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Each route reads request fields through r.s, looks records up through Db and answers with flat
 * JSON built by res, and most routes first check that userId names a user. A transfer takes two
 * calls in order: reviewdmt.php stores a review and returns the fee-inclusive billAmount.
 * transfer.php then matches user, number, beneficiary and amount against that review and calls
 * pay, and the review is removed only on SUCCESS, so a refused transfer can be retried under the
 * same txnId. pay checks every condition before its single Db.move debit and raises the remitter's
 * used amount only after that debit succeeds. Fees use the first dmtRules record: the percent of
 * the amount is rounded half-up to two decimals and raised to minFee, so 1000.00 at 1.00 percent
 * with minFee 10.00 gives 10.00.
 */
public class DmtApi implements StubServer.Api {
  private Db db;

  @Override
  public void register(StubServer s) {
    db = s.db;
    s.route("dmtdta.php", r -> {
      JsonObject u = db.user(r.s("userId"));
      if (u == null) return StubServer.fail("Session expired, please login again");
      JsonObject o = StubServer.ok("DMT wallet");
      o.addProperty("GpayBal", Db.money(u, "dmtBalance").toPlainString());
      return o;
    });
    s.route("dmt/cusdetails.php", r -> {
      JsonObject m = db.first("dmtRemitters", "mobile", r.s("number"));
      if (db.user(r.s("userId")) == null || m == null) return res("Status", "FAILED", "resText", "Remitter not registered");
      return remitter(m, "Remitter found");
    });
    s.route("dmt/cusregistration.php", r -> {
      String number = r.s("number"), name = r.s("name").trim();
      String error = db.user(r.s("userId")) == null ? "Session expired, please login again"
          : !number.matches("[6-9]\\d{9}") ? "Enter a valid 10-digit mobile number"
          : name.isEmpty() ? "Enter the remitter's name"
          : db.first("dmtRemitters", "mobile", number) != null ? "Remitter already registered" : null;
      if (error != null) return res("Status", "FAILED", "resText", error);
      JsonObject m = res("mobile", number, "name", name,
          "limit", rules().get("remitterLimit").getAsString(), "used", "0.00");
      db.table("dmtRemitters").add(m);
      return remitter(m, "Remitter registered");
    });
    s.route("dmt/beneficiarylist.php", r -> {
      if (db.user(r.s("userId")) == null) return res("Status", "FAILED", "Message", "Session expired, please login again");
      JsonArray data = new JsonArray();
      for (JsonObject b : db.where("dmtBeneficiaries", "number", r.s("number"))) {
        JsonObject row = new JsonObject();
        for (String k : new String[] {"beneficiaryId", "AccountNumber", "BeneficiaryName", "IfscCode", "AccountType"}) {
          row.add(k, b.get(k));
        }
        data.add(row);
      }
      JsonObject o = res("Status", "SUCCESS", "Message", data.size() + " beneficiaries");
      o.add("data", data);
      return o;
    });
    s.route("allbank.php", r -> {
      if (db.user(r.s("userId")) == null) return StubServer.fail("Session expired, please login again");
      JsonObject o = StubServer.ok("Banks");
      o.add("data", db.table("dmtBanks"));
      return o;
    });
    s.route("dmt/addbeneficiary.php", r -> {
      String number = r.s("number"), acc = r.s("beneficiaryacc"), ifsc = r.s("ifsccode").toUpperCase();
      String error = db.user(r.s("userId")) == null ? "Session expired, please login again"
          : db.first("dmtRemitters", "mobile", number) == null ? "Remitter not registered"
          : r.s("beneficiaryname").trim().isEmpty() || r.s("bankName").trim().isEmpty() ? "Enter the name and the bank"
          : !acc.matches("\\d{9,18}") ? "Enter a valid account number"
          : !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}") ? "Enter a valid IFSC" : null;
      for (JsonObject b : db.where("dmtBeneficiaries", "number", number)) {
        if (error == null && b.get("AccountNumber").getAsString().equals(acc)) error = "Beneficiary already added";
      }
      if (error != null) return res("Status", "FAILED", "Message", error);
      JsonObject b = res("beneficiaryId", db.newId("B"), "number", number,
          "BeneficiaryName", r.s("beneficiaryname").trim(), "bankName", r.s("bankName"),
          "AccountNumber", acc, "IfscCode", ifsc, "AccountType", "Unverified");
      db.table("dmtBeneficiaries").add(b);
      return res("Status", "SUCCESS", "beneficiaryId", b.get("beneficiaryId").getAsString(),
          "resText", "Beneficiary added");
    });
    StubServer.Handler validate = r -> {
      JsonObject b = beneficiary(r.s("number"), r.s("beneficiaryid"));
      if (db.user(r.s("userId")) == null || b == null) return res("Status", "0", "Remarks", "Beneficiary not found");
      b.addProperty("AccountType", "Verified");
      String name = b.get("BeneficiaryName").getAsString();
      return res("Status", "1", "custname", name, "Remarks", "Account verified: " + name);
    };
    s.route("dmt/bankValidate.php", validate);
    s.route("dmt/wbankValidate.php", validate);
    s.route("dmt/reviewdmt.php", r -> {
      JsonObject b = beneficiary(r.s("mobile"), r.s("beneficiaryid"));
      BigDecimal amount = Db.money(r.s("amount"));
      String error = db.user(r.s("userId")) == null ? "Session expired, please login again"
          : b == null ? "Beneficiary not found"
          : amount == null || amount.signum() <= 0 ? "Enter a valid amount" : null;
      if (error != null) return res("status", "FAILED", "Message", error);
      BigDecimal fee = fee(amount);
      String txnId = db.newId("DMT");
      db.table("dmtReviews").add(res("txnId", txnId, "userId", r.s("userId"), "number", r.s("mobile"),
          "beneficiaryId", r.s("beneficiaryid"), "amount", amount.toPlainString()));
      return res("status", "SUCCESS", "txnId", txnId, "Message", "Confirm the transfer",
          "AccountName", b.get("BeneficiaryName").getAsString(), "AccountNumber", b.get("AccountNumber").getAsString(),
          "ifsccode", b.get("IfscCode").getAsString(), "payamount", amount.toPlainString(),
          "Fees", fee.toPlainString(), "billAmount", amount.add(fee).toPlainString());
    });
    s.route("dmt/transfer.php", r -> {
      JsonObject q = db.first("dmtReviews", "txnId", r.s("txnid"));
      if (q == null || !q.get("userId").getAsString().equals(r.s("userId"))
          || !q.get("number").getAsString().equals(r.s("number"))
          || !q.get("beneficiaryId").getAsString().equals(r.s("beneficiaryid"))
          || !Db.money(q, "amount").equals(Db.money(r.s("amount")))) {
        return res("status", "FAILED", "resText", "Review the transfer again");
      }
      JsonObject o = pay(r, q.get("txnId").getAsString(), "Imps");
      if (o.get("status").getAsString().equals("SUCCESS")) db.table("dmtReviews").remove(q);
      return o;
    });
    s.route("dmt/withdraw.php", r -> pay(r, db.newId("PO"), "Payout"));
    s.route("dmt/deletebeneficiary.php", r -> {
      JsonObject b = beneficiary(r.s("number"), r.s("beneficiaryid"));
      if (db.user(r.s("userId")) == null || b == null) return res("Status", "FAILED", "resText", "Beneficiary not found");
      b.addProperty("deleteOtp", true);
      db.newOtp(r.s("number"));
      return res("Status", "SUCCESS", "resText", "OTP sent to " + r.s("number"));
    });
    s.route("dmt/deletebeneficiaryverifiy.php", r -> {
      JsonObject b = beneficiary(r.s("number"), r.s("beneficiaryid"));
      if (db.user(r.s("userId")) == null || b == null || !b.has("deleteOtp")
          || !r.s("otp").equals(db.otps.get(r.s("number")))) {
        return res("Status", "FAILED", "resText", "Invalid OTP");
      }
      db.otps.remove(r.s("number"));
      db.table("dmtBeneficiaries").remove(b);
      return res("Status", "SUCCESS", "resText", "Beneficiary deleted");
    });
  }

  /**
   * A transfer (dmt/transfer.php) or payout (dmt/withdraw.php) of "amount" to the beneficiary
   * "beneficiaryid" of "number": checks the MPIN, the remitter's limit and the DMT wallet, debits
   * amount and fee, and records the transaction.
   */
  private JsonObject pay(StubServer.Req r, String txnId, String type) {
    JsonObject u = db.user(r.s("userId"));
    JsonObject m = db.first("dmtRemitters", "mobile", r.s("number"));
    JsonObject b = beneficiary(r.s("number"), r.s("beneficiaryid"));
    BigDecimal amount = Db.money(r.s("amount"));
    BigDecimal left = m == null ? null : Db.money(m, "limit").subtract(Db.money(m, "used"));
    String error = u == null ? "Session expired, please login again"
        : m == null || b == null ? "Beneficiary not found"
        : amount == null || amount.signum() <= 0 ? "Enter a valid amount"
        : !u.get("mpin").getAsString().equals(r.s("Mpin")) ? "Invalid MPIN"
        : amount.compareTo(left) > 0 ? "Monthly limit exceeded, \u20B9" + left + " left" : null;
    BigDecimal fee = amount == null ? null : fee(amount);
    String name = b == null ? "" : b.get("BeneficiaryName").getAsString();
    if (error == null && !db.move(u, "dmtBalance", amount.add(fee).negate(), txnId, "Dr", type + " to " + name)) {
      error = "Insufficient DMT wallet balance";
    }
    if (error != null) return res("status", "FAILED", "resText", error);
    m.addProperty("used", Db.money(m, "used").add(amount).toPlainString());
    String utr = db.newId("");
    String text = "\u20B9" + amount + " sent to " + name;
    JsonObject t = res("txnId", txnId, "userId", u.get("userId").getAsString(), "type", type,
        "operator", b.get("bankName").getAsString(), "optCode", b.get("IfscCode").getAsString(), "circle", "",
        "number", b.get("AccountNumber").getAsString(), "amount", amount.toPlainString(), "profit", "0.00",
        "status", "SUCCESS", "message", text, "optId", utr, "details", name + ", remitter " + r.s("number"),
        "txnDate", Db.now(), "beneficiaryName", name, "fees", fee.toPlainString(), "mobile", r.s("number"));
    db.table("transactions").add(t);
    return res("status", "SUCCESS", "TxnId", txnId, "TransId", utr, "resText", text,
        "AccountName", name, "AccountNumber", b.get("AccountNumber").getAsString(),
        "amount", amount.toPlainString(), "Fees", fee.toPlainString(),
        "billAmount", amount.add(fee).toPlainString(), "mobileNo", r.s("number"),
        "bal", Db.money(u, "dmtBalance").toPlainString());
  }

  private JsonObject beneficiary(String number, String id) {
    for (JsonObject b : db.where("dmtBeneficiaries", "beneficiaryId", id)) {
      if (b.get("number").getAsString().equals(number)) return b;
    }
    return null;
  }

  private JsonObject rules() {
    return db.table("dmtRules").get(0).getAsJsonObject();
  }

  private BigDecimal fee(BigDecimal amount) {
    BigDecimal fee = amount.multiply(Db.money(rules(), "feePercent"))
        .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    return fee.max(Db.money(rules(), "minFee"));
  }

  private static JsonObject remitter(JsonObject m, String text) {
    return res("Status", "SUCCESS", "resText", text, "userName", m.get("name").getAsString(),
        "Mobile", m.get("mobile").getAsString(),
        "Limit", Db.money(m, "limit").subtract(Db.money(m, "used")).toPlainString());
  }

  /** A JSON object of the given key, value pairs. */
  private static JsonObject res(String... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
    return o;
  }
}
