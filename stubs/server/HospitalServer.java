// Server replacement for the app's backend: a stand-in written for this project (HTTP, routing, sign-in tokens).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the app's four bases on one origin, each under its own prefix: EMR v1 and v2 under
 * /emr/v1/ and /emr/v2/, research v1 and v2 under /research/v1/ and /research/v2/. Protected
 * endpoints want the token a login issued, in the header ful-jwt-token (or ful-sample-app-token,
 * which the app uses for the research host); without a valid one they answer HTTP 401.
 */
public class HospitalServer {
    public static final String TOKEN_HEADER = "ful-jwt-token";
    public static final String RESEARCH_TOKEN_HEADER = "ful-sample-app-token";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business failure: answered with HTTP 200 and code != 0, as the app expects. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Plain bytes instead of the JSON envelope (files, images). */
    static class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static class Part {
        String name, fileName, type;
        byte[] bytes;
    }

    static class Route {
        String method, bases;
        String[] segs;
        boolean open;
        Handler h;
    }

    /** One request: its base (E1, E2, R1, R2), path and query parameters, body and signed-in mobile. */
    class Req {
        String base, mobile, contentType;
        Map<String, String> path = new HashMap<>(), query = new HashMap<>();
        byte[] body;

        String p(String k) { return path.get(k); }

        int pi(String k) { return Integer.parseInt(path.get(k)); }

        String q(String k) { return query.get(k); }

        int qi(String k, int def) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        }

        JsonElement json() {
            String s = body == null ? "" : new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(1, "请求内容有误");
            return e.getAsJsonObject();
        }

        List<Part> files() { return multipart(body, contentType); }

        /** The origin URL of this server's base the request came in on, e.g. http://127.0.0.1:p/emr/v1/. */
        String baseUrl() { return baseUrlOf(base); }
    }

    final HttpServer http;
    final ExecutorService pool = Executors.newCachedThreadPool();
    final List<Route> routes = new ArrayList<>();
    final Random random = new Random();
    Store store;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<String, String> pendingCodes = new HashMap<>(), lastCodes = new HashMap<>();

    private HospitalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        store = new Store();
        AccountRoutes.register(this);
        ClinicRoutes.register(this);
        FollowUpRoutes.register(this);
        QuestionnaireRoutes.register(this);
        ResearchRoutes.register(this);
    }

    /** Starts on 127.0.0.1 at the given port, or at a free one when port is 0. */
    public static HospitalServer start(int port) throws IOException {
        HospitalServer s = new HospitalServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the system property emr.base.url (MyApplication's EMR base; v1/ and v2/ are appended). */
    public String emrBaseUrl() { return "http://127.0.0.1:" + port() + "/emr/"; }

    /** The value for the system property research.root.url (ApiManager's research root; v1/ and v2/ are appended). */
    public String researchRootUrl() { return "http://127.0.0.1:" + port() + "/research/"; }

    String baseUrlOf(String base) {
        return (base.startsWith("E") ? emrBaseUrl() : researchRootUrl()) + "v" + base.charAt(1) + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Puts the store back to the seed and forgets tokens and codes. */
    public synchronized void reset() {
        store = new Store();
        tokens.clear();
        tokenExpiry.clear();
        pendingCodes.clear();
        lastCodes.clear();
    }

    /** A table of the store as JSON text, for tests that check what the app stored. */
    public synchronized String table(String name) { return GSON.toJson(store.all(name)); }

    /** Removes the rows of a table whose field has this value, for tests of what the app does without them. */
    public synchronized void removeRows(String table, String field, String value) {
        store.all(table).removeIf(o -> value.equals(J.s(o, field)));
    }

    /** Adds a row (a JSON object) to a table, for tests that set up data the seed does not hold. */
    public synchronized void addRow(String table, String json) {
        store.all(table).add(JsonParser.parseString(json).getAsJsonObject());
    }

    /** The last SMS code sent to a mobile, or null. */
    public synchronized String lastSmsCode(String mobile) { return lastCodes.get(mobile); }

    public static void main(String[] args) throws IOException {
        HospitalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server replacement running.");
        System.out.println("  -Demr.base.url=" + s.emrBaseUrl());
        System.out.println("  -Dresearch.root.url=" + s.researchRootUrl());
        System.out.println("Demo account: 13800000000 / 123456");
    }

    // ---- sign-in state ----

    String sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("[SMS " + mobile + "] 您的验证码是 " + code);
        return code;
    }

    void checkCode(String mobile, String code) {
        if (code == null || !code.equals(pendingCodes.get(mobile))) throw new Fail(1, "验证码错误");
        pendingCodes.remove(mobile);
    }

    JsonObject issueToken(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long expire = System.currentTimeMillis() + TOKEN_LIFE;
        tokens.put(token, mobile);
        tokenExpiry.put(token, expire);
        return J.o("token", token, "expireDate", expire);
    }

    // ---- routing ----

    /** Registers a protected endpoint on the given bases (comma separated: E1, E2, R1, R2). */
    void on(String method, String bases, String pattern, Handler h) { add(method, bases, pattern, h, false); }

    /** Registers an endpoint that needs no token. */
    void open(String method, String bases, String pattern, Handler h) { add(method, bases, pattern, h, true); }

    private void add(String method, String bases, String pattern, Handler h, boolean open) {
        Route r = new Route();
        r.method = method;
        r.bases = bases;
        r.segs = clean(pattern).split("/");
        r.open = open;
        r.h = h;
        routes.add(r);
    }

    static String clean(String path) {
        String p = path.trim().replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.trim();
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req();
            String path = clean(ex.getRequestURI().getPath());
            String[] prefix = path.split("/", 3);
            if (prefix.length < 2 || !prefix[1].matches("v[12]") || !(prefix[0].equals("emr") || prefix[0].equals("research"))) {
                throw new Fail(-404, "Not Found");
            }
            r.base = (prefix[0].equals("emr") ? "E" : "R") + prefix[1].charAt(1);
            String rest = prefix.length > 2 ? clean(prefix[2]) : "";
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                r.query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            r.body = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Route route = match(ex.getRequestMethod(), r, rest.isEmpty() ? new String[0] : rest.split("/"));
            if (route == null) throw new Fail(-404, "Not Found");
            synchronized (this) {
                if (!route.open) {
                    String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
                    if (token == null) token = ex.getRequestHeaders().getFirst(RESEARCH_TOKEN_HEADER);
                    Long exp = token == null ? null : tokenExpiry.get(token);
                    if (exp == null || exp < System.currentTimeMillis()) throw new Fail(-401, "登录已失效,请重新登录");
                    r.mobile = tokens.get(token);
                }
                out = route.h.handle(r);
            }
            if (!(out instanceof Raw)) out = envelope(0, "", out);
        } catch (Fail f) {
            status = f.code == -404 ? 404 : f.code == -401 ? 401 : 200;
            out = envelope(f.code < 0 ? -f.code : f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "服务器错误: " + e, null);
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
        } else {
            bytes = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** The matching route with the most literal segments, its path parameters put into r. */
    private Route match(String method, Req r, String[] segs) {
        Route best = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            if (!route.method.equals(method) || !route.bases.contains(r.base) || route.segs.length != segs.length) continue;
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (route.segs[i].startsWith("{")) continue;
                ok = route.segs[i].equals(segs[i]);
                literals++;
            }
            if (ok && literals > bestLiterals) {
                best = route;
                bestLiterals = literals;
            }
        }
        if (best != null) for (int i = 0; i < segs.length; i++) {
            if (best.segs[i].startsWith("{")) r.path.put(best.segs[i].substring(1, best.segs[i].length() - 1), dec(segs[i]));
        }
        return best;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        if (body == null || contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
