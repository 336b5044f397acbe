/*
 * Stand-in backend: the report and history screens. Every report takes {"userId","txnId",
 * "fromDate","toDate"} (dates "yyyy-MM-dd", "" for no bound) and answers {"Status":"1","data":[..]}
 * newest first, or Status "0" with a Message when nothing matches. The date range is listed,
 * narrowed to a searched txnId when one is given.
 * Sources: the shared tables transactions and ledger (written by the other areas), and this
 * area's tables in reports.json: complaints, which no job records, and seeded records of the
 * shared tables and of payments (money paid in to the wallet, written by add funds).
 * A row field named "a|b" is read from the record's field a, else b, else "".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class ReportApi implements StubServer.Api {
  private static final String[] TRANSACTION = {"txnDate", "txnDate", "txnId", "txnId", "type", "type",
      "Operator", "operator", "Circle", "circle", "Number", "number", "Amount", "amount",
      "Profit", "profit", "optID", "optId", "RStatus", "status", "Details", "details",
      "Disputed", "disputed"};
  private static final String[] LEDGER = {"txnDate", "txnDate", "txnId", "txnId", "type", "type",
      "Amount", "Amount", "openBal", "openBal", "closeBal", "closeBal", "details", "details"};
  private static final String[] BANK_TRANSFER = {"txnDate", "txnDate", "txnId", "txnId",
      "amount", "amount", "pStatus", "status", "fees", "fees", "bName", "beneficiaryName|operator",
      "bNumber", "bNumber|number", "ifsc", "ifsc|optCode", "utrNo", "utrNo|optId"};

  private Db db;

  @Override
  public void register(StubServer s) {
    db = s.db;
    Predicate<JsonObject> all = o -> true;
    s.route("transaction-history.php", r -> list(r, "transactions", all, TRANSACTION));
    s.route("earning.php", r -> list(r, "transactions",
        o -> Db.money(o, "profit").signum() != 0, TRANSACTION));
    s.route("aeps-history.php", r -> list(r, "transactions", type("AEPS"),
        "txnDate", "txnDate", "txnId", "txnId", "type", "txntype|optCode", "amount", "amount",
        "aadhar", "aadhar|number", "message", "message", "mobileNumber", "mobile",
        "profit", "profit", "txnStatus", "status", "utrNo", "utrNo|optId"));
    s.route("imps-history.php", r -> list(r, "transactions", type("Imps"), BANK_TRANSFER));
    s.route("payout-history.php", r -> list(r, "transactions", type("Payout"), BANK_TRANSFER));
    s.route("balance-history.php", r -> list(r, "ledger", wallet("balance"), LEDGER));
    s.route("gpay-history.php", r -> list(r, "ledger", wallet("dmtBalance"), LEDGER));
    s.route("abalance-history.php", r -> list(r, "ledger", wallet("aepsBalance"), LEDGER));
    s.route("bt-history.php", r -> list(r, "ledger", o -> field(o, "txnId").startsWith("BT"), LEDGER));
    s.route("payment-history.php", r -> list(r, "payments", all, "txnDate", "txnDate",
        "txnId", "txnId", "amount", "amount", "details", "details", "pStatus", "status",
        "pmode", "pmode"));
    s.route("complaint-history.php", r -> list(r, "complaints", all, "txnDate", "txnDate",
        "txnId", "txnId", "type", "type", "subject", "subject", "reply", "reply"));
    s.route("daybook.php", r -> perOperator(r, "amount"));
    s.route("commission.php", r -> perOperator(r, "profit"));
  }

  private static Predicate<JsonObject> type(String type) {
    return o -> type.equalsIgnoreCase(field(o, "type"));
  }

  private static Predicate<JsonObject> wallet(String wallet) {
    return o -> wallet.equals(field(o, "wallet"));
  }

  /** The user's records of a kind in the date range, and of the searched txnId if one is given. */
  private List<JsonObject> records(StubServer.Req r, String table, Predicate<JsonObject> kind) {
    String txnId = r.s("txnId");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : db.where(table, "userId", r.s("userId"))) {
      if (kind.test(o) && Db.inRange(o, "txnDate", r.s("fromDate"), r.s("toDate"))
          && (txnId.isEmpty() || txnId.equalsIgnoreCase(field(o, "txnId")))) {
        out.add(o);
      }
    }
    out.sort(Comparator.comparing((JsonObject o) -> field(o, "txnDate")).reversed());
    return out;
  }

  /** Rows of the records; pairs give each row key and the record field it is read from. */
  private JsonObject list(StubServer.Req r, String table, Predicate<JsonObject> kind,
      String... pairs) {
    JsonArray data = new JsonArray();
    for (JsonObject o : records(r, table, kind)) {
      JsonObject row = new JsonObject();
      for (int i = 0; i < pairs.length; i += 2) row.addProperty(pairs[i], field(o, pairs[i + 1]));
      data.add(row);
    }
    return answer(data);
  }

  /** The successful transactions' sum of one field per operator: {operatorName, commission}. */
  private JsonObject perOperator(StubServer.Req r, String sumOf) {
    Map<String, BigDecimal> sums = new TreeMap<>();
    for (JsonObject o : records(r, "transactions", o -> "SUCCESS".equalsIgnoreCase(field(o, "status")))) {
      sums.merge(field(o, "operator"), Db.money(o, sumOf), BigDecimal::add);
    }
    JsonArray data = new JsonArray();
    sums.forEach((operator, sum) -> {
      JsonObject row = new JsonObject();
      row.addProperty("operatorName", operator);
      row.addProperty("commission", sum.toPlainString());
      data.add(row);
    });
    return answer(data);
  }

  private static JsonObject answer(JsonArray data) {
    if (data.size() == 0) return StubServer.fail("No records found");
    JsonObject o = StubServer.ok(data.size() + " records found");
    o.add("data", data);
    return o;
  }

  private static String field(JsonObject o, String names) {
    for (String name : names.split("\\|")) {
      if (o.has(name) && !o.get(name).isJsonNull()) return o.get(name).getAsString();
    }
    return "";
  }
}
