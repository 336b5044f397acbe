/*
 * Stand-in for the app's backend server (the PHP endpoints of AppGlobalUrl), which can't be had.
 * A small HTTP server on the JDK's com.sun.net.httpserver: each area of the app registers its
 * paths from a module (CoreApi, ...); every answer is computed from the request and the state in
 * Db, which is loaded from the data files in stubs/data/.
 *
 * Run: java stubserver.StubServer [port]   (the README's start command does this)
 * Control paths for tests and people: POST /__reset (reload the data files), GET /__otp?mobile=N
 * (the last one-time code made for that mobile; every code is also printed to the log), POST
 * /__fail?path=P (the next request to P answers 500, as a failing server would; a reset clears it).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
  /** One module per area of the app; each registers the paths it answers. */
  public interface Api {
    void register(StubServer server);
  }

  /**
   * Answers one request; returns a JsonElement (sent as JSON), a String (sent as text/html) or a
   * byte[] (sent as image/png); throws HttpError for an HTTP error answer.
   */
  public interface Handler {
    Object handle(Req req) throws Exception;
  }

  /** An answer with an HTTP error code and a JSON body (by default the message as fail() gives it). */
  public static class HttpError extends RuntimeException {
    final int code;
    final JsonObject body;

    public HttpError(int code, String message) {
      this(code, fail(message));
    }

    public HttpError(int code, JsonObject body) {
      super(body.toString());
      this.code = code;
      this.body = body;
    }
  }

  /** A request as the handlers see it. */
  public static class Req {
    public final String path;
    public final String method;
    public final String raw;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final Map<String, String> headers = new HashMap<>();
    /** The JSON body ({} when the body is not a JSON object). */
    public final JsonObject body;

    Req(String path, String method, String raw, String query, String contentType) {
      this.path = path;
      this.method = method;
      this.raw = raw;
      this.query = parseForm(query);
      this.form = contentType != null && contentType.contains("x-www-form-urlencoded")
          ? parseForm(raw) : new HashMap<>();
      JsonObject b = new JsonObject();
      try {
        JsonElement e = JsonParser.parseString(raw);
        if (e.isJsonObject()) b = e.getAsJsonObject();
      } catch (RuntimeException notJson) {
        // a form or an empty body
      }
      body = b;
    }

    /** A field of the JSON body, else of the form, else of the query; "" when absent or null. */
    public String s(String key) {
      JsonElement e = body.get(key);
      if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
      if (form.containsKey(key)) return form.get(key);
      return query.getOrDefault(key, "");
    }
  }

  public static final Gson GSON = new Gson();

  /** The modules of all areas. */
  static List<Api> modules() {
    return Arrays.asList(
        new CoreApi(),
        new RechargeApi(),
        new WalletApi(),
        new ReportApi(),
        new DmtApi(),
        new AepsApi(),
        new ProviderApi());
  }

  private final HttpServer http;
  private final Map<String, Handler> routes = new HashMap<>();
  private final Set<String> failing = ConcurrentHashMap.newKeySet();
  public final Db db;

  public StubServer(int port, String dataDir) throws IOException {
    db = new Db(dataDir);
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::serve);
    route("__reset", r -> {
      db.reset();
      failing.clear();
      return ok("reset");
    });
    route("__otp", r -> {
      JsonObject o = new JsonObject();
      o.addProperty("otp", db.otps.get(r.s("mobile")));
      return o;
    });
    route("__fail", r -> {
      failing.add(r.s("path"));
      return ok("fail");
    });
    for (Api api : modules()) api.register(this);
  }

  public void route(String path, Handler handler) {
    routes.put(path, handler);
  }

  public StubServer start() {
    http.start();
    return this;
  }

  public void stop() {
    http.stop(0);
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  private void serve(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
    String raw;
    try (InputStream in = ex.getRequestBody()) {
      raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    Req req = new Req(path, ex.getRequestMethod(), raw, ex.getRequestURI().getRawQuery(),
        ex.getRequestHeaders().getFirst("Content-Type"));
    ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
    Handler h = routes.get(path);
    int code = 200;
    String type = "application/json; charset=utf-8";
    byte[] bytes;
    if (failing.remove(path)) {
      code = 500;
      bytes = fail("Server error").toString().getBytes(StandardCharsets.UTF_8);
    } else if (h == null) {
      code = 404;
      bytes = fail("No such path: " + path).toString().getBytes(StandardCharsets.UTF_8);
    } else {
      try {
        Object res;
        synchronized (db) {
          res = h.handle(req);
        }
        if (res instanceof byte[]) {
          type = "image/png";
          bytes = (byte[]) res;
        } else {
          if (res instanceof String) type = "text/html; charset=utf-8";
          bytes = (res instanceof String ? (String) res : GSON.toJson((JsonElement) res)).getBytes(StandardCharsets.UTF_8);
        }
      } catch (HttpError e) {
        code = e.code;
        bytes = e.body.toString().getBytes(StandardCharsets.UTF_8);
      } catch (Exception e) {
        code = 500;
        bytes = fail(e.toString()).toString().getBytes(StandardCharsets.UTF_8);
        e.printStackTrace();
      }
    }
    log(req.method + " /" + path + " " + raw + " -> " + code + " "
        + (type.startsWith("image") ? bytes.length + " bytes" : new String(bytes, StandardCharsets.UTF_8)));
    ex.getResponseHeaders().add("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  /** Whether requests and one-time codes are logged: in the server process, not in the tests. */
  static boolean verbose;

  static void log(String line) {
    if (verbose) System.out.println("[stub] " + line);
  }

  static Map<String, String> parseForm(String s) {
    Map<String, String> m = new HashMap<>();
    if (s == null || s.isEmpty()) return m;
    for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      String k = i < 0 ? kv : kv.substring(0, i);
      String v = i < 0 ? "" : kv.substring(i + 1);
      m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return m;
  }

  /** {"Status":"1","Message":message} */
  public static JsonObject ok(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("Status", "1");
    o.addProperty("Message", message);
    return o;
  }

  /** {"Status":"0","Message":message} */
  public static JsonObject fail(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("Status", "0");
    o.addProperty("Message", message);
    return o;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    verbose = true;
    String data = System.getProperty("stubs.dir", "stubs") + "/data";
    StubServer s = new StubServer(port, data).start();
    log("listening on " + s.baseUrl() + " (data " + data + ")");
  }
}
