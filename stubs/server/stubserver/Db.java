/*
 * State of the stand-in backend server: every stubs/data/*.json file is an object of named tables
 * (arrays of records), merged into one store and kept in memory; reset() reloads the files.
 * The shared tables:
 * - users: userId, mobile, password, mpin, name, email, usertype, parentId, and the wallets
 *   balance (main), dmtBalance and aepsBalance (strings, two decimals);
 * - transactions: one per money job (recharge, bill, DMT, payout, AEPS, ...): txnId, userId, type
 *   (Mobile, DTH, ElectriCity, BroadBand, ..., Imps, AEPS), operator, optCode, circle, number,
 *   amount, profit, status (SUCCESS, FAILED or PENDING), message, optId (operator reference),
 *   details, txnDate ("yyyy-MM-dd HH:mm:ss");
 * - ledger: one per wallet move (written by move()).
 * Each area keeps its own tables in its own data file, keyed by userId where they extend a user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Db {
  public final String dir;
  private final Map<String, JsonArray> tables = new HashMap<>();
  /** The last one-time code made for each mobile number. */
  public final Map<String, String> otps = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  private long seq;

  public Db(String dir) throws IOException {
    this.dir = dir;
    reset();
  }

  public synchronized void reset() throws IOException {
    tables.clear();
    otps.clear();
    File[] files = new File(dir).listFiles((d, n) -> n.endsWith(".json"));
    if (files == null) throw new IOException("no data folder " + new File(dir).getAbsolutePath());
    Arrays.sort(files);
    for (File f : files) {
      JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
          StandardCharsets.UTF_8)).getAsJsonObject();
      for (Map.Entry<String, JsonElement> e : o.entrySet()) {
        table(e.getKey()).addAll(e.getValue().getAsJsonArray());
      }
    }
  }

  /** A table by name (created empty when no data file has it). */
  public JsonArray table(String name) {
    return tables.computeIfAbsent(name, k -> new JsonArray());
  }

  /** The records of a table whose field equals the value (case-insensitive). */
  public List<JsonObject> where(String table, String field, String value) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : table(table)) {
      JsonObject o = e.getAsJsonObject();
      if (o.has(field) && o.get(field).getAsString().equalsIgnoreCase(value)) out.add(o);
    }
    return out;
  }

  /** The first record whose field equals the value, or null. */
  public JsonObject first(String table, String field, String value) {
    List<JsonObject> l = where(table, field, value);
    return l.isEmpty() ? null : l.get(0);
  }

  public JsonObject user(String userId) {
    return userId == null || userId.isEmpty() ? null : first("users", "userId", userId);
  }

  public JsonObject userByMobile(String mobile) {
    return mobile == null || mobile.isEmpty() ? null : first("users", "mobile", mobile);
  }

  /** A new id: the prefix, the time and a sequence number. */
  public String newId(String prefix) {
    return prefix + new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date()) + (++seq);
  }

  /** A new six-digit one-time code for the mobile, written to the log. */
  public String newOtp(String mobile) {
    String otp = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
    otps.put(mobile, otp);
    StubServer.log("OTP for " + mobile + ": " + otp);
    return otp;
  }

  public static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
  }

  public static BigDecimal money(String s) {
    try {
      return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
    } catch (RuntimeException e) {
      return null;
    }
  }

  public static BigDecimal money(JsonObject o, String key) {
    BigDecimal m = o.has(key) ? money(o.get(key).getAsString()) : null;
    return m == null ? BigDecimal.ZERO.setScale(2) : m;
  }

  /**
   * Moves money in or out of one of the user's wallets (field "balance", "dmtBalance" or
   * "aepsBalance") and writes the ledger entry; false, with nothing changed, when a debit is more
   * than the wallet holds.
   */
  public boolean move(JsonObject user, String wallet, BigDecimal amount, String txnId, String type,
      String details) {
    BigDecimal open = money(user, wallet);
    BigDecimal close = open.add(amount);
    if (close.signum() < 0) return false;
    user.addProperty(wallet, close.toPlainString());
    JsonObject l = new JsonObject();
    l.addProperty("userId", user.get("userId").getAsString());
    l.addProperty("wallet", wallet);
    l.addProperty("txnId", txnId);
    l.addProperty("type", type);
    l.addProperty("Amount", amount.abs().toPlainString());
    l.addProperty("openBal", open.toPlainString());
    l.addProperty("closeBal", close.toPlainString());
    l.addProperty("details", details);
    l.addProperty("txnDate", now());
    table("ledger").add(l);
    return true;
  }

  /** Whether a record's "yyyy-MM-dd..." date field lies within [from, to] (dates "yyyy-MM-dd"). */
  public static boolean inRange(JsonObject o, String field, String from, String to) {
    String d = o.has(field) ? o.get(field).getAsString() : "";
    if (d.length() < 10) return false;
    d = d.substring(0, 10);
    return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
  }
}
