/*
 * Stand-in for the app's own API server (net/Urls.kt, .../api/v1/), which can't be had here: a small
 * HTTP server on in-memory state serving every endpoint the app calls. JDK only (com.sun.net.httpserver).
 * Point the app at it with the system property hasebu.api=http://127.0.0.1:PORT/api/v1/.
 * OTP codes it issues go to stdout and to otp(phone); what the app posts is kept and readable by tests;
 * the data it serves comes from seed.json (beside this folder) and can be set from tests.
 */
package srf.com.hasebu.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ApiServer {
    private static final String BASE = "/api/v1/";
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    // Accounts: phone -> password, token -> phone, "purpose:phone" -> code, phone -> last code.
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    // What the app posted.
    private final List<Object> devices = new ArrayList<>();
    private final List<Object> purchases = new ArrayList<>();
    private final Map<String, Object> habits = new HashMap<>();
    private final List<Object> crashes = new ArrayList<>();
    private final Map<String, Object> sessions = new LinkedHashMap<>();
    private final List<Object> acks = new ArrayList<>();
    private final Map<String, Set<Long>> delivered = new HashMap<>();
    // What it serves.
    private Map<String, Object> about = new LinkedHashMap<>();
    private Map<String, Object> version = new LinkedHashMap<>();
    private List<Object> hijri = new ArrayList<>();
    private List<Object> notices = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Paths.get(args[1]) : defaultSeed());
        System.out.println("API stand-in on http://127.0.0.1:" + s.port() + BASE);
    }

    /** Starts on 127.0.0.1:[port] (0 picks a free one) with the default seed file, if present. */
    public static ApiServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static ApiServer start(int port, Path seed) throws IOException {
        ApiServer s = new ApiServer();
        if (seed != null && Files.exists(seed)) s.seed(Files.readString(seed));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext(BASE, s::handle);
        s.http.start();
        return s;
    }

    private static Path defaultSeed() {
        return Paths.get(System.getProperty("hasebu.seed", "stubs/server/seed.json"));
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE; }

    public void stop() { http.stop(0); }

    // ---- for tests: read what was posted, set what is served ----

    /** The last OTP code issued to [phone], or null. */
    public synchronized String otp(String phone) { return lastCodes.get(phone); }
    public synchronized List<Object> devices() { return new ArrayList<>(devices); }
    public synchronized List<Object> purchases() { return new ArrayList<>(purchases); }
    /** The habits last synced by the account [phone]. */
    public synchronized Object habits(String phone) { return habits.get(phone); }
    public synchronized List<Object> crashes() { return new ArrayList<>(crashes); }
    public synchronized List<Object> sessions() { return new ArrayList<>(sessions.values()); }
    public synchronized List<Object> acks() { return new ArrayList<>(acks); }

    /** Replaces any of about / version / hijri / notices with those in a JSON object like seed.json. */
    @SuppressWarnings("unchecked")
    public synchronized void seed(String json) {
        Map<String, Object> m = (Map<String, Object>) Json.parse(json);
        if (m.containsKey("about")) about = (Map<String, Object>) m.get("about");
        if (m.containsKey("version")) version = (Map<String, Object>) m.get("version");
        if (m.containsKey("hijri")) hijri = (List<Object>) m.get("hijri");
        if (m.containsKey("notices")) notices = (List<Object>) m.get("notices");
    }

    // ---- HTTP ----

    private static final class Reply {
        final int code; final Object body;
        Reply(int code, Object body) { this.code = code; this.body = body; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) { r = route(ex, raw.isBlank() ? new HashMap<>() : Json.parse(raw)); }
        } catch (RuntimeException e) {
            r = new Reply(400, Map.of("message", "Bad request: " + e.getMessage()));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.code);
        if (r.body == null) {
            ex.sendResponseHeaders(r.code, -1);
        } else {
            byte[] out = Json.write(r.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.code, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private Reply route(HttpExchange ex, Object parsed) {
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        String key = ex.getRequestMethod() + " " + path;
        Map<String, Object> b = parsed instanceof Map ? (Map<String, Object>) parsed : new HashMap<>();
        switch (key) {
            case "POST auth/otp/send": return sendOtp(str(b, "phone"), str(b, "purpose"));
            case "POST auth/register": return register(b);
            case "POST auth/login": return login(b);
            case "POST auth/password/reset": return reset(b);
            case "GET about": return ok(Map.of("data", about));
            case "GET hijri-adjustments": return hijri(ex);
            case "GET app/check-version": return checkVersion(ex.getRequestURI());
            case "POST crashes": {
                // Reports may come before sign-in, so no token is needed here.
                Object reports = b.get("reports");
                if (!(reports instanceof List)) return invalid("reports", "گزارشی فرستاده نشد.");
                crashes.addAll((List<Object>) reports);
                return new Reply(201, Map.of("accepted", ((List<Object>) reports).size()));
            }
            default: break;
        }
        String phone = tokens.get(bearer(ex));
        if (phone == null) {
            boolean known = key.equals("POST devices") || key.equals("GET account/premium") || key.equals("POST purchases")
                    || key.equals("POST habits/sync") || key.equals("POST usage/sessions")
                    || key.equals("GET notifications/pending") || key.equals("POST notifications/ack");
            return known ? new Reply(401, Map.of("message", "Unauthenticated.")) : notFound();
        }
        switch (key) {
            case "POST devices":
                devices.add(with(b, "phone", phone));
                return ok(Map.of("premium", notPremium()));
            case "GET account/premium":
                return ok(Map.of("premium", notPremium()));
            case "POST purchases":
                purchases.add(with(b, "phone", phone));
                return ok(Map.of("premium", notPremium()));
            case "POST habits/sync": {
                Object list = b.get("habits");
                if (!(list instanceof List)) return invalid("habits", "فهرست عادت‌ها فرستاده نشد.");
                habits.put(phone, list);
                return ok(Map.of("data", list));
            }
            case "POST usage/sessions": {
                Object list = b.get("sessions");
                if (!(list instanceof List)) return invalid("sessions", "فهرست نشست‌ها فرستاده نشد.");
                List<Object> accepted = new ArrayList<>();
                for (Object o : (List<Object>) list) {
                    Object id = o instanceof Map ? ((Map<String, Object>) o).get("client_id") : null;
                    if (id == null) continue;
                    sessions.put(id.toString(), with((Map<String, Object>) o, "device_id", b.get("device_id")));
                    accepted.add(id.toString());
                }
                return ok(Map.of("accepted", accepted));
            }
            case "GET notifications/pending": {
                // Pending: every held notice this account has not acknowledged as delivered.
                Set<Long> seen = delivered.getOrDefault(phone, Set.of());
                List<Object> out = new ArrayList<>();
                for (Object n : notices) {
                    if (!seen.contains(((Number) ((Map<String, Object>) n).get("id")).longValue())) out.add(n);
                }
                return ok(Map.of("data", out));
            }
            case "POST notifications/ack": {
                acks.add(with(b, "phone", phone));
                Object d = b.get("delivered");
                if (d instanceof List) {
                    for (Object id : (List<Object>) d) {
                        delivered.computeIfAbsent(phone, k -> new HashSet<>()).add(((Number) id).longValue());
                    }
                }
                return ok(Map.of("ok", true));
            }
            default:
                return notFound();
        }
    }

    private Reply sendOtp(String phone, String purpose) {
        if (phone == null || !phone.matches("09\\d{9}")) return invalid("phone", "شمارهٔ موبایل معتبر نیست.");
        if ("register".equals(purpose)) {
            if (passwords.containsKey(phone)) return invalid("phone", "این شماره قبلاً ثبت شده است.");
        } else if ("reset".equals(purpose)) {
            if (!passwords.containsKey(phone)) return invalid("phone", "این شماره ثبت نشده است.");
        } else {
            return invalid("purpose", "نوع درخواست معتبر نیست.");
        }
        String code = String.format("%05d", random.nextInt(100_000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("OTP " + purpose + " " + phone + ": " + code);
        return ok(Map.of("message", "کد تأیید فرستاده شد.", "resend_in", 60));
    }

    private Reply register(Map<String, Object> b) {
        String phone = str(b, "phone");
        if (phone != null && passwords.containsKey(phone)) return invalid("phone", "این شماره قبلاً ثبت شده است.");
        Reply bad = checkCodeAndPassword("register", phone, b);
        if (bad != null) return bad;
        passwords.put(phone, str(b, "password"));
        return session(phone, b);
    }

    private Reply reset(Map<String, Object> b) {
        String phone = str(b, "phone");
        if (phone == null || !passwords.containsKey(phone)) return invalid("phone", "این شماره ثبت نشده است.");
        Reply bad = checkCodeAndPassword("reset", phone, b);
        if (bad != null) return bad;
        passwords.put(phone, str(b, "password"));
        return session(phone, b);
    }

    private Reply login(Map<String, Object> b) {
        String phone = str(b, "login");
        String password = str(b, "password");
        if (phone == null || password == null || !password.equals(passwords.get(phone))) {
            return invalid("password", "شماره یا رمز عبور نادرست است.");
        }
        return session(phone, b);
    }

    /** Null when the OTP code and the new password pass; the code is used up then. */
    private Reply checkCodeAndPassword(String purpose, String phone, Map<String, Object> b) {
        String code = str(b, "code");
        if (code == null || !code.equals(codes.get(purpose + ":" + phone))) return invalid("code", "کد تأیید نادرست است.");
        String password = str(b, "password");
        if (password == null || password.length() < 6) return invalid("password", "رمز عبور دست‌کم ۶ نویسه است.");
        if (!password.equals(str(b, "password_confirmation"))) return invalid("password", "تکرار رمز عبور یکسان نیست.");
        codes.remove(purpose + ":" + phone);
        return null;
    }

    /** Issues a token for [phone], records the device sent with the sign-in, answers with token and user. */
    private Reply session(String phone, Map<String, Object> b) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        if (b.get("device") != null) devices.add(with(b, "phone", phone));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("phone", phone);
        user.put("premium", notPremium());
        return ok(Map.of("token", token, "user", user));
    }

    private Reply hijri(HttpExchange ex) {
        Map<String, Object> body = Map.of("data", hijri);
        String etag = "\"" + Integer.toHexString(Json.write(body).hashCode()) + "\"";
        ex.getResponseHeaders().set("ETag", etag);
        return etag.equals(ex.getRequestHeaders().getFirst("If-None-Match")) ? new Reply(304, null) : ok(body);
    }

    private Reply checkVersion(URI uri) {
        int installed = 0;
        String q = uri.getRawQuery();
        if (q != null) {
            for (String p : q.split("&")) {
                if (p.startsWith("version_code=")) installed = Integer.parseInt(p.substring(13));
            }
        }
        int latest = num(version.get("version_code"));
        Map<String, Object> out = new LinkedHashMap<>(version);
        out.remove("min_version_code");
        out.put("update_available", latest > installed);
        out.put("force_update", installed < num(version.get("min_version_code")));
        return ok(out);
    }

    // ---- helpers ----

    private static Map<String, Object> notPremium() {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("active", false);
        p.put("lifetime", false);
        p.put("until", null);
        p.put("sku", null);
        return p;
    }

    private static Map<String, Object> with(Map<String, Object> m, String k, Object v) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put(k, v);
        return out;
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : "";
    }

    private static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? null : v.toString();
    }

    private static int num(Object v) { return v instanceof Number ? ((Number) v).intValue() : 0; }

    private static Reply ok(Object body) { return new Reply(200, body); }

    private static Reply notFound() { return new Reply(404, Map.of("message", "Not found.")); }

    private static Reply invalid(String field, String message) {
        return new Reply(422, Map.of("message", message, "errors", Map.of(field, List.of(message))));
    }

    /** Minimal JSON: objects as LinkedHashMap, arrays as ArrayList, integers as Long, other numbers as Double. */
    public static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        public static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw j.error();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (peek('}')) return m;
                do {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (peek(']')) return l;
                do { l.add(value()); ws(); } while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error();
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error();
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) { if (!peek(c)) throw error(); }

        private IllegalArgumentException error() { return new IllegalArgumentException("bad JSON at " + i); }

        public static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, e.getKey().toString());
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof Collection) {
                b.append('[');
                String sep = "";
                for (Object o : (Collection<?>) v) { b.append(sep); write(b, o); sep = ","; }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }
    }
}
