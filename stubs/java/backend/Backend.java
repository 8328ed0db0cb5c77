// Stands in for the app's servers (none reachable here): the main REST API (data/network/KotlinNewApi),
// the chat API (ChatApi, under /chat/), the storage upload (ApiStorage, under /storage/), the add-card
// payment page (/payments/) and, through Broker, the MQTT broker. State is kept in memory; seed data
// (cities with boundary and tariffs, addresses, drivers, store, news) comes from stubs/backend-seed.json.
// There is no driver app: a run plays the driver through the driver*() methods or /driver/... requests.
// Start in-process with Backend.start(port), or on its own (README "Replacement backend").
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {
    private static Backend running;
    private String settingBefore;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final String hmacKey;
    private final byte[] jwtKey = new byte[32];
    private final int port;
    private final HttpServer http;
    private final Broker broker;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final List<Object[]> routes = new ArrayList<>();
    private final List<String> requests = new ArrayList<>(); // "METHOD host/path?query" of every request, for tests

    private final Map<String, Object[]> codeSessions = new HashMap<>(); // sessionId -> {phone, code, type, expiry ms}
    private final Map<String, String> lastCodes = new HashMap<>(); // phone -> code (the "SMS" a run reads)
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>(), byChatToken = new HashMap<>();
    private final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> quotes = new HashMap<>();
    private final Map<String, User> cardSessions = new HashMap<>();
    private final Map<String, Integer> outages = new HashMap<>(); // path -> HTTP status its next request gets
    private final Map<Integer, Chat> chats = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<JsonObject> generalNotifications = new ArrayList<>();
    private final List<String> calls = new ArrayList<>(); // "METHOD /path?{query map}" (decoded)
    private int refuseNext;
    private int nextUser = 1, nextOrder = 1000, nextCard = 1, nextChat = 1, nextMessage = 1, nextNote = 1, nextTx = 1, nextPurchase = 1;

    static final class User {
        int id, userId, referrer, cityId;
        String phone, token, chatToken, name = "", surname = "", email = "", ssn = "", photo = "", mobileToken = "", promo;
        double balance, debt, referralIncome, withdrawn;
        boolean blocked, referred, dev;
        String blockTime = "";
        long registered = System.currentTimeMillis();
        JsonObject push = new JsonObject(), device = new JsonObject();
        final List<JsonObject> cards = new ArrayList<>(), tx = new ArrayList<>(), purchases = new ArrayList<>(), notes = new ArrayList<>();
        final List<double[]> incomes = new ArrayList<>(); // {time ms, amount, level, from user id}
        final java.util.Set<Integer> seenGeneral = new java.util.HashSet<>(); // general notifications viewed
    }

    static final class Driver {
        JsonObject info;
        int id, userId, cityId;
        double lat, lon, bearing, ratingSum;
        int ratingCount;
        Integer orderId;
    }

    static final class Order {
        JsonObject o;
        User u;
        Driver d;
        double traveled, lat, lon;
        long rideStart, cameAt;
        boolean rated;
        String cancelReason = "";
        JsonObject rating;
    }

    static final class Chat {
        int id, orderId, passengerUnread, driverUnread;
        final List<JsonObject> messages = new ArrayList<>();
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts the replacement on 127.0.0.1:port (HTTP) with the broker on 1883/8883, and sets -Ddalrevik.server. */
    public static synchronized Backend start(int port) throws Exception {
        if (running != null) return running;
        String before = System.getProperty("dalrevik.server");
        System.setProperty("dalrevik.server", String.valueOf(port));
        running = new Backend(port, 1883, 8883);
        running.settingBefore = before;
        return running;
    }

    /** Port from -Ddalrevik.server, else 18080. */
    public static Backend start() throws Exception {
        return start(Integer.parseInt(System.getProperty("dalrevik.server", "18080")));
    }

    public static synchronized Backend running() { return running; }

    /** The requests served so far, each "METHOD host/path?query" (query raw, "null" when none). */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    public synchronized void stop() {
        http.stop(0);
        broker.stop();
        timer.shutdownNow();
        if (settingBefore == null) System.clearProperty("dalrevik.server"); else System.setProperty("dalrevik.server", settingBefore);
        if (running == this) running = null;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(System.getProperty("dalrevik.server", "18080")));
        System.out.println("Replacement backend on http://127.0.0.1:" + b.port + "/ (DEV: http://localhost:" + b.port
                + "/), chat /chat/, storage /storage/, driver side /driver/...; MQTT tcp://127.0.0.1:1883, ssl://127.0.0.1:8883"
                + " (trust store " + System.getProperty("dalrevik.mqtt.trustStore") + ")");
        Thread.currentThread().join();
    }

    private Backend(int port, int mqttPort, int mqttSslPort) throws Exception {
        this.port = port;
        File dir = new File(System.getProperty("dalrevik.stubs", "stubs"));
        try (InputStreamReader r = new InputStreamReader(Files.newInputStream(new File(dir, "backend-seed.json").toPath()), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        Properties rc = RemoteConfigSeed.values();
        hmacKey = rc.getProperty("FZrVFYVHaSnPmMjVKMGBHFKeN", "");
        random.nextBytes(jwtKey);
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject s = e.getAsJsonObject();
            Driver d = new Driver();
            d.id = s.get("id").getAsInt();
            d.userId = s.get("userId").getAsInt();
            d.cityId = s.get("cityId").getAsInt();
            d.lat = s.get("lat").getAsDouble();
            d.lon = s.get("lon").getAsDouble();
            d.ratingSum = s.get("rating").getAsDouble() * s.get("ratingCount").getAsInt();
            d.ratingCount = s.get("ratingCount").getAsInt();
            d.info = s;
            drivers.put(d.id, d);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) { // signed up before the run: inviters
            JsonObject s = e.getAsJsonObject();
            User u = new User();
            u.id = nextUser++;
            u.userId = 5000 + u.id;
            u.phone = str(s, "phone");
            u.name = str(s, "name");
            u.promo = str(s, "promo");
            u.cityId = s.get("cityId").getAsInt();
            u.push = obj("new_referral", true, "bonus_payed", true);
            users.put(u.id, u);
        }
        broker = new Broker(mqttPort, mqttSslPort, this::jwtSubject);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class Req {
        String method, path, body = "", host = "";
        Map<String, String> q = new HashMap<>(), form = new HashMap<>();
        Map<String, String> h = new HashMap<>();
        byte[] raw = new byte[0];
        List<String> p = new ArrayList<>();
        User u;

        String q(String k) { return q.getOrDefault(k, ""); }
        double qd(String k) { try { return Double.parseDouble(q(k)); } catch (NumberFormatException e) { return 0; } }
        int pi(int i) { try { return Integer.parseInt(p.get(i)); } catch (NumberFormatException e) { return -1; } }
        JsonObject json() { try { return JsonParser.parseString(body).getAsJsonObject(); } catch (Exception e) { return new JsonObject(); } }
    }

    private static final class Res {
        final int status;
        final Object body;
        final String type, location;
        Res(int status, Object body) { this(status, body, "application/json; charset=utf-8", null); }
        Res(int status, Object body, String type, String location) { this.status = status; this.body = body; this.type = type; this.location = location; }
    }

    private interface H { Res apply(Req r) throws Exception; }

    /** auth: 0 none, 1 session token (customerToken / Authorization Bearer, raw or Basic), 2 chat api token. */
    private void on(String method, String path, int auth, H h) {
        routes.add(new Object[]{method, Pattern.compile(path.replaceAll("\\{[a-z_]+}", "([^/]+)")), auth, h});
    }

    private void handle(HttpExchange ex) {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            r.host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            parse(ex.getRequestURI().getRawQuery(), r.q);
            ex.getRequestHeaders().forEach((k, v) -> r.h.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            r.raw = ex.getRequestBody().readAllBytes();
            r.body = new String(r.raw, StandardCharsets.UTF_8);
            if (r.h.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) parse(r.body, r.form);
            synchronized (this) { requests.add(r.method + " " + r.host + "/" + r.path + "?" + ex.getRequestURI().getRawQuery()); }
            res = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            res = new Res(500, obj("error", true, "description", String.valueOf(e)));
        }
        try {
            byte[] out = (res.body instanceof byte[]) ? (byte[]) res.body
                    : (res.body instanceof String ? (String) res.body : gson.toJson((JsonElement) res.body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", res.type);
            if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
            ex.sendResponseHeaders(res.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** The next request to this path (e.g. "user/customer/submit-code") is answered with this HTTP status, as a failing server would. */
    public synchronized void failNext(String path, int status) { outages.put(path, status); }

    /** The seed data in use: a run may change a value (e.g. policyVersion, minVersionCode). */
    public synchronized JsonObject seed() { return seed; }

    private synchronized Res dispatch(Req r) throws Exception {
        calls.add(r.method + " /" + r.path + (r.q.isEmpty() ? "" : "?" + r.q));
        Integer outage = outages.remove(r.path);
        if (outage != null) return new Res(outage, obj("error", true, "description", "server error"));
        boolean pathFound = false;
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route[0].equals(r.method)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.p.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            int auth = (Integer) route[2];
            if (auth > 0) {
                r.u = auth == 1 ? byToken.get(sessionToken(r)) : byChatToken.get(r.h.getOrDefault("authorization", "").replaceFirst("^token: ?", ""));
                if (r.u == null) return new Res(401, obj("error", true, "description", "not authorized"));
                r.u.dev = r.host.startsWith("localhost");
            }
            return ((H) route[3]).apply(r);
        }
        return new Res(pathFound ? 405 : 404, obj("error", true, "description", "no such endpoint: " + r.method + " /" + r.path));
    }

    private static String sessionToken(Req r) {
        String t = r.h.get("customertoken");
        if (t != null && !t.isEmpty()) return t;
        return r.h.getOrDefault("authorization", "").replaceFirst("^(Bearer|Basic) ", "");
    }

    // ------------------------------------------------------------------ JSON helpers

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    private JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return gson.toJsonTree(v);
    }

    private Res ok(Object... kv) {
        JsonObject o = obj(kv);
        if (!o.has("error")) o.addProperty("error", false);
        if (!o.has("description")) o.addProperty("description", "");
        return new Res(200, o);
    }

    private Res fail(String description) { return new Res(200, obj("error", true, "description", description)); }

    /** The chat server's replies carry error as a text, absent on success. */
    private Res chatFail(String text) { return new Res(400, obj("error", text)); }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try { return e.getAsDouble(); } catch (Exception x) { return 0; }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ------------------------------------------------------------------ geometry and fares

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static boolean inside(JsonArray boundary, double lat, double lon) {
        boolean in = false;
        for (int i = 0, j = boundary.size() - 1; i < boundary.size(); j = i++) {
            JsonArray a = boundary.get(i).getAsJsonArray(), b = boundary.get(j).getAsJsonArray();
            double ay = a.get(0).getAsDouble(), ax = a.get(1).getAsDouble(), by = b.get(0).getAsDouble(), bx = b.get(1).getAsDouble();
            if ((ay > lat) != (by > lat) && lon < (bx - ax) * (lat - ay) / (by - ay) + ax) in = !in;
        }
        return in;
    }

    private JsonObject cityAt(double lat, double lon) {
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            if (inside(c.getAsJsonObject().getAsJsonArray("boundary"), lat, lon)) return c.getAsJsonObject();
        }
        return null;
    }

    private JsonObject city(int id) {
        for (JsonElement c : seed.getAsJsonArray("cities")) if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
        return null;
    }

    private List<JsonObject> tariffs(JsonObject city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : city.getAsJsonArray("tariffs")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            o.addProperty("cityId", city.get("id").getAsInt());
            o.addProperty("city", city.get("name").getAsString());
            o.addProperty("currencySymbol", city.get("currencySymbol").getAsString());
            o.addProperty("currencyCode", city.get("currencyCode").getAsString());
            list.add(o);
        }
        return list;
    }

    /** Google encoded polyline of the points. */
    static String polyline(List<double[]> pts) {
        StringBuilder s = new StringBuilder();
        long pLat = 0, pLon = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lon = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - pLat, lon - pLon}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) { s.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
                s.append((char) (v + 63));
            }
            pLat = lat;
            pLon = lon;
        }
        return s.toString();
    }

    /** {city km, out-of-city km} along straight legs (sampled), times the road factor of the seed. */
    private double[] split(JsonObject city, List<double[]> pts) {
        double in = 0, out = 0, f = seed.get("roadFactor").getAsDouble();
        for (int i = 1; i < pts.size(); i++) {
            double[] a = pts.get(i - 1), b = pts.get(i);
            for (int k = 0; k < 10; k++) {
                double t0 = k / 10.0, t1 = (k + 1) / 10.0, tm = (k + 0.5) / 10.0;
                double d = km(a[0] + (b[0] - a[0]) * t0, a[1] + (b[1] - a[1]) * t0, a[0] + (b[0] - a[0]) * t1, a[1] + (b[1] - a[1]) * t1) * f;
                if (city != null && inside(city.getAsJsonArray("boundary"), a[0] + (b[0] - a[0]) * tm, a[1] + (b[1] - a[1]) * tm)) in += d; else out += d;
            }
        }
        return new double[]{in, out};
    }

    private double minutes(double km) { return km / seed.get("averageSpeedKmh").getAsDouble() * 60; }

    /** Fare of a tariff for a distance split and a duration: price, in-city, out-of-city, time and base parts. */
    private static double[] fare(JsonObject t, double inKm, double outKm, double min, int stops, double mult) {
        double cityPrice = Math.max(0, inKm - num(t, "kmMinimum")) * num(t, "pricePerKm");
        double outPrice = outKm * num(t, "pricePerKmOutCity");
        double timePrice = Math.max(0, min - num(t, "minuteMinimum")) * num(t, "pricePerMinute");
        double price = (num(t, "base_price") + cityPrice + outPrice + timePrice + stops * num(t, "intervalPrice")) * mult;
        double city = round2(cityPrice * mult), out = round2(outPrice * mult), time = round2(timePrice * mult);
        // the base part (with the stops) is the rest of the rounded price, so the breakdown adds up to it
        return new double[]{round2(price), city, out, time, round2(round2(price) - city - out - time)};
    }

    private List<double[]> points(double sLat, double sLon, String waypoints, double fLat, double fLon) {
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{sLat, sLon});
        for (String w : waypoints.split("\\|")) {
            String[] ll = w.split(",");
            if (ll.length == 2) pts.add(new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())});
        }
        pts.add(new double[]{fLat, fLon});
        return pts;
    }

    // ------------------------------------------------------------------ users

    private JsonObject profile(User u) {
        JsonObject c = city(u.cityId);
        return obj("userId", u.userId, "id", u.id, "cityId", u.cityId, "name", u.name, "surname", u.surname, "photo", u.photo,
                "email", u.email, "photoThumb", u.photo, "phoneNumber", u.phone, "debt", round2(u.debt), "mobileToken", u.mobileToken,
                "promoCode", u.promo, "promoCodeURL", seed.get("promoLinkBase").getAsString() + u.promo, "platform", "android",
                "languageId", 1, "sessionToken", u.token, "currencyCode", c == null ? "RUB" : str(c, "currencyCode"),
                "currencySymbol", c == null ? "₽" : str(c, "currencySymbol"), "gender", "", "birthday", "", "ssn", u.ssn,
                "block_time", u.blockTime, "blocked", u.blocked, "cashback_balance", round2(u.balance), "currentBalance", round2(u.balance),
                "is_referred", u.referred);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User byPromo(String code) {
        for (User u : users.values()) if (u.promo.equalsIgnoreCase(code)) return u;
        return null;
    }

    private void ledger(User u, String type, double value, Order o, String comment, String otherPhone) {
        long now = System.currentTimeMillis();
        JsonObject c = city(u.cityId);
        u.tx.add(0, obj("id", nextTx++, "order_id", o == null ? 0 : o.o.get("id").getAsInt(), "date", iso(now), "icon", "",
                "timestamp", String.valueOf(now / 1000), "transaction_value", String.valueOf(round2(value)),
                "currency_symbol", c == null ? "₽" : str(c, "currencySymbol"), "currency_code", c == null ? "RUB" : str(c, "currencyCode"),
                "reference_phone", type.startsWith("share") ? otherPhone : "", "referred_phone", type.startsWith("orderReference") || type.startsWith("promo") ? otherPhone : "",
                "comment", comment, "type", type,
                "order_address_start", o == null ? "" : str(o.o, "addressStart"), "order_address_finish", o == null ? "" : str(o.o, "addressFinish"),
                "order_driver_id", o == null || o.d == null ? 0 : o.d.id, "card_type", o == null ? "" : str(o.o, "cardType"), "locale", "en"));
    }

    private void notify(User u, String text, Integer newsId) {
        JsonObject n = obj("id", nextNote++, "created_at", iso(System.currentTimeMillis()), "sender", "system", "driver_id", 0,
                "city_id", u.cityId, "text", text, "language_id", 1, "viewed", false, "news_id", newsId);
        u.notes.add(0, n);
        broker.publish(chatTopic("NOTIFICATIONS", u, u.userId), gson.toJson(obj("action_code", 0, "notification", n)));
    }

    // ------------------------------------------------------------------ tokens (HS256 JWTs for MQTT)

    private String jwt(User u, String kind) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String head = b.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        long now = System.currentTimeMillis() / 1000;
        String body = b.encodeToString(gson.toJson(obj("sub", String.valueOf(u.userId), "kind", kind, "iat", now, "exp", now + 86400))
                .getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b.encodeToString(hmac("HmacSHA256", jwtKey, head + "." + body));
    }

    /** The user id (sub) of a valid JWT of this backend, else null. */
    private String jwtSubject(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        String sig = Base64.getUrlEncoder().withoutPadding().encodeToString(hmac("HmacSHA256", jwtKey, parts[0] + "." + parts[1]));
        if (!sig.equals(parts[2])) return null;
        JsonObject body = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return body.get("exp").getAsLong() > System.currentTimeMillis() / 1000 ? body.get("sub").getAsString() : null;
    }

    private static byte[] hmac(String alg, byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(key, alg));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String topic(User u, String kind) {
        switch (kind) {
            case "taximeter": return "taximeter/customer/" + u.userId;
            case "route": return "route/customer/" + u.userId;
            case "payment": return "customer/" + u.userId + "/order-card-pay-status";
            case "waiting": return "customer/" + u.userId + "/order-waiting-driver-accept";
            default: return "order/customer/" + u.userId;
        }
    }

    /** Topic of utils/chat/enums/ChatSubscribableMqttTopic (read from the app's enum when present). */
    private String chatTopic(String entry, User u, Object arg) {
        String prefix = u.dev ? "chat-dev" : "chat";
        String pattern = null;
        try {
            Class<?> c = Class.forName("com.dalrevik.utils.chat.enums.ChatSubscribableMqttTopic");
            for (Object e : c.getEnumConstants()) {
                if (((Enum<?>) e).name().equals(entry)) pattern = (String) c.getMethod("getTopic").invoke(e);
            }
        } catch (Exception ignored) {
            // the enum is not compiled into this run: the patterns below
        }
        if (pattern == null) {
            pattern = Map.of("CHAT", "%s/users/%s/chat", "NOTIFICATIONS", "%s/users/%s/notifications",
                    "GENERAL_NOTIFICATIONS", "%s/notifications", "GENERAL_CITY_NOTIFICATIONS", "%s/cities/%s/notifications").get(entry);
        }
        return String.format(pattern, prefix, arg);
    }

    // ------------------------------------------------------------------ orders

    private JsonObject driverInfo(Driver d, double toLat, double toLon) {
        JsonObject s = d.info;
        return obj("id", d.id, "latitude", d.lat, "longitude", d.lon, "name", str(s, "name"), "phoneNumber", str(s, "phoneNumber"),
                "photo", str(s, "photo"), "car", str(s, "car"), "carNumber", str(s, "carNumber"), "carType", str(s, "carType"),
                "carTypes", s.get("carTypes"), "carColor", str(s, "carColor"), "carColorCode", str(s, "carColorCode"),
                "avarageRating", d.ratingCount == 0 ? 0 : round2(d.ratingSum / d.ratingCount), "countRating", d.ratingCount,
                "estimateTime", (int) (minutes(km(d.lat, d.lon, toLat, toLon) * seed.get("roadFactor").getAsDouble()) * 60),
                "currentOrder", null);
    }

    private JsonObject carPosition(Driver d) {
        return obj("driverId", d.id, "latitude", d.lat, "longitude", d.lon, "carType", str(d.info, "carType"),
                "carTypes", d.info.get("carTypes"), "bearing", d.bearing, "mqttTopic", "driver/location/" + d.id);
    }

    private Order own(Req r, int id) {
        Order o = orders.get(id);
        return o != null && o.u == r.u ? o : null;
    }

    private Order activeOf(User u) {
        for (Order o : orders.values()) {
            int s = o.o.get("status").getAsInt();
            if (o.u == u && (s >= 1 && s <= 4 || s == 6 && !o.rated)) return o;
        }
        return null;
    }

    private void status(Order o, int status) {
        o.o.addProperty("status", status);
        o.o.addProperty("status_date", iso(System.currentTimeMillis()));
        publishOrder(o);
    }

    private void publishOrder(Order o) { broker.publish(topic(o.u, "order"), gson.toJson(o.o)); }

    private void freeDriver(Order o) {
        if (o.d != null && o.d.orderId != null && o.d.orderId == o.o.get("id").getAsInt()) o.d.orderId = null;
    }

    private List<double[]> orderPoints(JsonObject o) {
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{num(o, "latitudeStart"), num(o, "longitudeStart")});
        for (JsonElement w : o.getAsJsonArray("waypoints")) pts.add(new double[]{num(w.getAsJsonObject(), "latitude"), num(w.getAsJsonObject(), "longitude")});
        pts.add(new double[]{num(o, "latitudeFinish"), num(o, "longitudeFinish")});
        return pts;
    }

    private JsonArray parseArray(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        String s = e.getAsString();
        return s.isEmpty() ? new JsonArray() : JsonParser.parseString(s).getAsJsonArray();
    }

    private JsonObject parseObject(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonObject();
        if (e.isJsonObject()) return e.getAsJsonObject();
        String s = e.getAsString();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    /** Cancellation fine now (client formula of BACKEND.md 6.3): waiting beyond the free time, capped at the base price. */
    private double fine(Order o) {
        int s = o.o.get("status").getAsInt();
        JsonObject t = o.o.getAsJsonObject("tariff");
        if (s == 3) return num(t, "base_price");
        if (s != 2) return 0;
        double waited = (System.currentTimeMillis() - isoMs(str(o.o, "status_date"))) / 60000.0 - num(o.o, "free_waiting_time") / 60.0;
        return round2(Math.min(num(t, "base_price"), num(t, "pricePerMinute") * Math.max(0, waited)));
    }

    private static long isoMs(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(s).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    private JsonObject card(User u, int id) {
        for (JsonObject c : u.cards) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    private boolean fits(Driver d, JsonObject o) {
        boolean type = false;
        for (JsonElement t : d.info.getAsJsonArray("carTypes")) type |= t.getAsString().equals(str(o, "carType"));
        List<Integer> seats = new ArrayList<>();
        for (JsonElement s : d.info.getAsJsonArray("babyCarSeats")) seats.add(s.getAsInt());
        // seat code 0 is "no seat" (the app sends [0] without child seats)
        for (JsonElement s : o.getAsJsonObject("options").getAsJsonArray("baby_car_seats")) if (s.getAsInt() != 0 && !seats.contains(s.getAsInt())) return false;
        return type && d.orderId == null && d.cityId == o.get("cityId").getAsInt();
    }

    private Driver nearestFree(Order o) {
        Driver best = null;
        for (Driver d : drivers.values()) {
            if (fits(d, o.o) && (best == null || km(d.lat, d.lon, o.lat, o.lon) < km(best.lat, best.lon, o.lat, o.lon))) best = d;
        }
        return best;
    }

    // ------------------------------------------------------------------ driver side (no driver app here)

    private synchronized Order driverOrder(int orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        return o;
    }

    /** Offers the order to a driver (the nearest free fitting one when driverId is 0): the searching screen shows it. */
    public synchronized JsonObject driverOffer(int orderId, int driverId) {
        Order o = driverOrder(orderId);
        Driver d = driverId != 0 ? drivers.get(driverId) : nearestFree(o);
        if (d == null || o.o.get("status").getAsInt() != 1) throw new IllegalStateException("order not searching or no driver");
        JsonObject m = obj("id", d.id, "status", 1, "latitude", d.lat, "longitude", d.lon, "car_type", str(d.info, "carType"),
                "photo", str(d.info, "photo"), "name", str(d.info, "name"), "has_order", d.orderId != null);
        broker.publish(topic(o.u, "waiting"), gson.toJson(m));
        return m;
    }

    /** The offered driver declines (status 2) or does not answer (3). */
    public synchronized JsonObject driverDecline(int orderId, int driverId, boolean ignored) {
        Order o = driverOrder(orderId);
        Driver d = drivers.get(driverId);
        JsonObject m = obj("id", d.id, "status", ignored ? 3 : 2, "latitude", d.lat, "longitude", d.lon, "car_type", str(d.info, "carType"),
                "photo", str(d.info, "photo"), "name", str(d.info, "name"), "has_order", d.orderId != null);
        broker.publish(topic(o.u, "waiting"), gson.toJson(m));
        return m;
    }

    /** A driver (the nearest free fitting one when driverId is 0) accepts: status 2 with driverInfo. */
    public synchronized JsonObject driverAccept(int orderId, int driverId) {
        Order o = driverOrder(orderId);
        Driver d = driverId != 0 ? drivers.get(driverId) : nearestFree(o);
        if (o.o.get("status").getAsInt() != 1) throw new IllegalStateException("order " + orderId + " is not searching");
        if (d == null || !fits(d, o.o)) throw new IllegalStateException("no free driver fits order " + orderId);
        d.orderId = orderId;
        o.d = d;
        o.o.addProperty("idDriver", d.userId);
        o.o.add("driverInfo", driverInfo(d, num(o.o, "latitudeStart"), num(o.o, "longitudeStart")));
        status(o, 2);
        broker.publish("driver/location/" + d.id, gson.toJson(carPosition(d)));
        return o.o;
    }

    /** Moves a driver with no order (a nearby car on the map) to lat/lon and publishes its driver/location topic. */
    public synchronized JsonObject carMove(int driverId, double lat, double lon) {
        Driver d = drivers.get(driverId);
        if (d == null || d.orderId != null) throw new IllegalStateException("no free driver " + driverId);
        d.lat = lat;
        d.lon = lon;
        broker.publish("driver/location/" + d.id, gson.toJson(carPosition(d)));
        return carPosition(d);
    }

    /** Moves the order's driver to lat/lon, or (both 0) a fifth of the way to the pickup (status 2) or the next stop (status 4). */
    public synchronized JsonObject driverMove(int orderId, double lat, double lon) {
        Order o = driverOrder(orderId);
        Driver d = o.d;
        if (d == null) throw new IllegalStateException("order " + orderId + " has no driver");
        int s = o.o.get("status").getAsInt();
        if (lat == 0 && lon == 0) {
            double[] target = s == 4 ? nextStop(o) : new double[]{num(o.o, "latitudeStart"), num(o.o, "longitudeStart")};
            double f = km(d.lat, d.lon, target[0], target[1]) < 0.05 ? 1 : 0.2;
            lat = d.lat + (target[0] - d.lat) * f;
            lon = d.lon + (target[1] - d.lon) * f;
        }
        double step = km(d.lat, d.lon, lat, lon);
        if (step > 0) d.bearing = Math.round(bearing(d.lat, d.lon, lat, lon));
        d.lat = lat;
        d.lon = lon;
        o.o.getAsJsonObject("driverInfo").addProperty("latitude", lat);
        o.o.getAsJsonObject("driverInfo").addProperty("longitude", lon);
        broker.publish("driver/location/" + d.id, gson.toJson(carPosition(d)));
        if (s == 4) {
            o.traveled += step;
            boolean passed = false;
            for (JsonElement w : o.o.getAsJsonArray("waypoints")) {
                JsonObject a = w.getAsJsonObject();
                if (num(a, "status") == 0 && km(lat, lon, num(a, "latitude"), num(a, "longitude")) < 0.1) {
                    a.addProperty("status", 1);
                    passed = true;
                }
            }
            if (passed) publishOrder(o);
            broker.publish(topic(o.u, "taximeter"), gson.toJson(taximeter(o)));
            double[] next = nextStop(o);
            double rest = remainingKm(o, next);
            broker.publish(topic(o.u, "route"), gson.toJson(obj("distance", (int) (rest * 1000), "time", (int) (minutes(rest) * 60))));
        }
        return carPosition(d);
    }

    private double[] nextStop(Order o) {
        for (JsonElement w : o.o.getAsJsonArray("waypoints")) {
            JsonObject a = w.getAsJsonObject();
            if (num(a, "status") == 0) return new double[]{num(a, "latitude"), num(a, "longitude")};
        }
        return new double[]{num(o.o, "latitudeFinish"), num(o.o, "longitudeFinish")};
    }

    private double remainingKm(Order o, double[] next) {
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{o.d.lat, o.d.lon});
        boolean from = false;
        for (double[] p : orderPoints(o.o).subList(1, orderPoints(o.o).size())) {
            from |= p[0] == next[0] && p[1] == next[1];
            if (from) pts.add(p);
        }
        double[] sp = split(city(o.o.get("cityId").getAsInt()), pts);
        return sp[0] + sp[1];
    }

    private JsonObject taximeter(Order o) {
        JsonObject t = o.o.getAsJsonObject("tariff");
        double min = (System.currentTimeMillis() - o.rideStart) / 60000.0;
        double[] sp = {o.traveled, 0};
        double cost = fare(t, sp[0], sp[1], min, 0, num(o.o, "priceMultiplier") == 0 ? 1 : num(o.o, "priceMultiplier"))[0];
        return obj("distance", (float) Math.round(o.traveled * 1000), "time", (int) (min * 60000), "cost", round2(cost + num(o.o, "waiting_price")));
    }

    /** The driver is at the pickup: status 3. */
    public synchronized JsonObject driverArrive(int orderId) {
        Order o = driverOrder(orderId);
        if (o.o.get("status").getAsInt() != 2) throw new IllegalStateException("order " + orderId + " is not accepted");
        o.cameAt = System.currentTimeMillis();
        status(o, 3);
        return o.o;
    }

    /** The ride starts: status 4; waiting beyond the free time is charged. */
    public synchronized JsonObject driverStart(int orderId) {
        Order o = driverOrder(orderId);
        if (o.o.get("status").getAsInt() != 3) throw new IllegalStateException("order " + orderId + " has no driver at the pickup");
        double waited = (System.currentTimeMillis() - o.cameAt) / 60000.0 - num(o.o, "free_waiting_time") / 60.0;
        o.o.addProperty("waiting_price", round2(Math.max(0, waited) * num(o.o.getAsJsonObject("tariff"), "pricePerMinute")));
        o.rideStart = System.currentTimeMillis();
        o.traveled = 0;
        status(o, 4);
        return o.o;
    }

    /** The ride ends: status 6 with orderInfo; cost 0 means the fixed price or the taximeter's cost. Payment follows the method. */
    public synchronized JsonObject driverFinish(int orderId, double cost) {
        Order o = driverOrder(orderId);
        if (o.o.get("status").getAsInt() != 4) throw new IllegalStateException("order " + orderId + " is not in a ride");
        JsonObject tm = taximeter(o);
        if (cost <= 0) cost = o.o.get("isFixedPrice").getAsBoolean() ? num(o.o, "customer_price") + num(o.o, "waiting_price") : num(tm, "cost");
        cost = round2(cost);
        User u = o.u;
        String method = str(o.o, "paymentMethod");
        double bonusPart = 0;
        if (method.equals("bonus") || o.o.get("activated_cash_back").getAsBoolean()) bonusPart = Math.min(u.balance, cost);
        int err = 0;
        String payErr = "";
        double rest = round2(cost - bonusPart);
        u.balance -= bonusPart;
        if (bonusPart > 0) ledger(u, "payByBonus", -bonusPart, o, "", "");
        if (rest > 0) {
            if (method.equals("bonus")) {
                err = 2;
                payErr = "insufficient bonus balance";
                u.debt += rest;
            } else if (method.equals("creditCard")) {
                if (card(u, o.o.get("creditCardId").getAsInt()) == null) {
                    err = 1;
                    payErr = "card not found";
                    u.debt += rest;
                } else {
                    ledger(u, "payByCreditCard", -rest, o, "", "");
                }
            } else {
                ledger(u, "payByCash", -rest, o, "", "");
            }
        }
        double cashback = round2(rest * seed.get("cashbackPercent").getAsDouble() / 100);
        if (err == 0 && cashback > 0) {
            u.balance += cashback;
            ledger(u, "cashback", cashback, o, "", "");
        }
        JsonArray percents = seed.getAsJsonArray("referralPercents");
        User up = users.get(u.referrer);
        for (int level = 1; up != null && level <= percents.size(); level++, up = users.get(up.referrer)) {
            double inc = round2(cost * percents.get(level - 1).getAsDouble() / 100);
            up.referralIncome += inc;
            up.incomes.add(new double[]{System.currentTimeMillis(), inc, level, u.id});
            ledger(up, level == 1 ? "orderReferencePart" : "orderReferencePart" + level, inc, o, "level " + level, u.phone);
        }
        o.o.add("orderInfo", obj("orderId", orderId, "distance", (float) Math.round(o.traveled * 1000), "fullTime", (int) num(tm, "time"),
                "customer_price", cost, "isPayed", err == 0, "bonus_payment_amount", round2(bonusPart), "payment_error_code", err,
                "cost", cost, "stayTime", (int) Math.max(0, o.rideStart - o.cameAt - num(o.o, "free_waiting_time") * 1000)));
        o.o.addProperty("isPayed", err == 0);
        o.o.addProperty("paymentError", payErr);
        freeDriver(o);
        status(o, 6);
        if (!method.equals("cash")) {
            broker.publish(topic(u, "payment"), gson.toJson(obj("order_id", orderId, "action_code", method.equals("bonus") ? 5 : 1,
                    "error_code", err, "amount", rest)));
        }
        return o.o;
    }

    /** The driver cancels: status 8. */
    public synchronized JsonObject driverCancel(int orderId) {
        Order o = driverOrder(orderId);
        int s = o.o.get("status").getAsInt();
        if (s < 1 || s > 3) throw new IllegalStateException("order " + orderId + " cannot be cancelled by a driver");
        freeDriver(o);
        status(o, 8);
        return o.o;
    }

    /** No driver found: status 7 (also done by itself when the search time runs out). */
    public synchronized JsonObject driverTimeout(int orderId) {
        Order o = driverOrder(orderId);
        if (o.o.get("status").getAsInt() == 1) status(o, 7);
        return o.o;
    }

    /** The driver writes in the order's chat; the passenger gets it on the CHAT topic. */
    public synchronized JsonObject driverMessage(int orderId, String text) {
        Order o = driverOrder(orderId);
        if (o.d == null) throw new IllegalStateException("order " + orderId + " has no driver");
        Chat c = chatOf(o);
        JsonObject m = message(c, o.d.userId, text, null);
        c.passengerUnread++;
        broker.publish(chatTopic("CHAT", o.u, o.u.userId), gson.toJson(m));
        return m;
    }

    /** Every request served so far, query decoded: "METHOD /path?{query map}". */
    public synchronized List<String> calls() { return new ArrayList<>(calls); }

    /** The order as the server holds it (a copy), or null. */
    public synchronized JsonObject order(int id) { Order o = orders.get(id); return o == null ? null : o.o.deepCopy(); }

    /** The server refuses the next order/create with this error_code (2: HTTP 401), as for a blocked account, debt, card payments off... */
    public synchronized void refuseNextOrder(int code) { refuseNext = code; }

    /** MQTT client id -> user id of the JWT it logged in to the broker with. */
    public Map<String, String> mqttClients() { return broker.clients(); }

    /** The user id (JWT subject, MQTT topics) of the account of this phone, or 0. */
    public synchronized int userIdOf(String phone) { for (User u : users.values()) if (u.phone.replaceAll("\\D", "").endsWith(phone.replaceAll("\\D", ""))) return u.userId; return 0; }

    /** The code the "SMS" or call of the last login of this phone carried. */
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** For runs: the support side blocks (true, time "H:M:S" left) or unblocks the user of this phone. */
    public synchronized void block(String phone, boolean blocked, String blockTime) {
        User u = byPhone(phone);
        u.blocked = blocked;
        u.blockTime = blockTime;
    }

    /** For runs: drops the personal notifications of the user of this phone. */
    public synchronized void clearNotifications(String phone) { byPhone(phone).notes.clear(); }

    /** Publishes a news item as a notification to every user (general topic). */
    public synchronized JsonObject publishNews(int newsId) {
        JsonObject news = news(newsId);
        JsonObject n = obj("id", nextNote++, "created_at", iso(System.currentTimeMillis()), "sender", "system", "driver_id", 0,
                "city_id", 0, "text", str(news, "title"), "language_id", 1, "viewed", false, "news_id", newsId);
        generalNotifications.add(0, n);
        for (String prefix : new String[]{"chat", "chat-dev"}) {
            User any = new User();
            any.dev = prefix.equals("chat-dev");
            broker.publish(chatTopic("GENERAL_NOTIFICATIONS", any, null), gson.toJson(obj("action_code", 0, "notification", n)));
        }
        return n;
    }

    private JsonObject news(int id) {
        for (JsonElement n : seed.getAsJsonArray("news")) if (n.getAsJsonObject().get("id").getAsInt() == id) return n.getAsJsonObject();
        return null;
    }

    private Chat chatOf(Order o) {
        int id = o.o.get("id").getAsInt();
        for (Chat c : chats.values()) if (c.orderId == id) return c;
        Chat c = new Chat();
        c.id = nextChat++;
        c.orderId = id;
        chats.put(c.id, c);
        return c;
    }

    private JsonObject message(Chat c, int userId, String text, String image) {
        JsonObject m = obj("id", nextMessage, "message_id", nextMessage++, "chat_id", c.id, "user_id", userId,
                "timestamp", System.currentTimeMillis() / 1000, "message", text, "image_url", image, "audio_url", null, "type", null);
        c.messages.add(m);
        return m;
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // ---- start-up, sign-in and profile
        on("GET", "user-v2/customer/check-version", 0, r -> {
            int code = (int) r.qd("code");
            return ok("data", obj("forced", code < seed.get("minVersionCode").getAsInt(), "instabug_enabled", false,
                    "should_update", code < seed.get("latestVersionCode").getAsInt(), "policy_version", seed.get("policyVersion").getAsInt()));
        });
        on("POST", "user/customer/login", 0, r -> {
            JsonObject b = r.json();
            String phone = str(b, "phoneNumber"), promo = str(b, "promoCode"), ref = str(b, "referredSource"), ts = str(b, "timestamp");
            String expect = Base64.getEncoder().encodeToString(hmac("HmacSHA512", hmacKey.getBytes(StandardCharsets.UTF_8),
                    phone + promo + ref + "android" + ts));
            if (!expect.equals(str(b, "hmac"))) return fail("signature check failed");
            phone = phone.replaceAll("[\\s()-]", ""); // as typed: "+7 912 123-45-67"
            if (!phone.matches("\\+?\\d{10,15}")) return fail("invalid phone number");
            if (Math.abs(System.currentTimeMillis() - Long.parseLong(ts)) > 600_000) return fail("request expired");
            // a new login for the same phone (a resent code) keeps its open session: the new code replaces the old one
            final String p = phone;
            String session = codeSessions.entrySet().stream().filter(e -> e.getValue()[0].equals(p) && (Long) e.getValue()[3] > System.currentTimeMillis())
                    .map(Map.Entry::getKey).findFirst().orElse(UUID.randomUUID().toString()), code = String.format("%04d", random.nextInt(10000));
            codeSessions.put(session, new Object[]{phone, code, r.q("type"), System.currentTimeMillis() + 600_000, promo});
            lastCodes.put(phone, code);
            System.out.println("backend: " + r.q("type") + " to " + phone + ": code " + code);
            JsonObject entity = obj("code", 0, "sessionId", session);
            return ok("isFirstLogin", byPhone(phone) == null, "codeEntity", entity, "data", entity);
        });
        on("POST", "user/customer/submit-code", 0, r -> {
            Object[] s = codeSessions.get(r.form.getOrDefault("sessionId", ""));
            if (s == null || (Long) s[3] < System.currentTimeMillis() || !s[1].equals(r.form.get("code"))) {
                return new Res(422, obj("error", true, "description", "wrong code"));
            }
            codeSessions.remove(r.form.get("sessionId"));
            User u = byPhone((String) s[0]);
            if (u == null) {
                u = new User();
                u.id = nextUser++;
                u.userId = 5000 + u.id;
                u.phone = (String) s[0];
                u.cityId = seed.getAsJsonArray("cities").get(0).getAsJsonObject().get("id").getAsInt();
                do u.promo = hex(3).toUpperCase(Locale.ROOT); while (byPromo(u.promo) != null);
                u.push = obj("new_referral", true, "bonus_payed", true);
                users.put(u.id, u);
                double bonus = seed.get("registrationBonus").getAsDouble();
                if (bonus > 0) {
                    u.balance += bonus;
                    ledger(u, "registrationCustomer", bonus, null, "", "");
                }
                for (JsonElement n : seed.getAsJsonArray("news")) {
                    JsonObject news = n.getAsJsonObject();
                    if (news.get("notify").getAsBoolean()) notify(u, str(news, "title"), news.get("id").getAsInt());
                }
                User referrer = ((String) s[4]).isEmpty() ? null : byPromo((String) s[4]);
                if (referrer != null) refer(u, referrer);
            } else {
                byToken.remove(u.token);
            }
            u.token = hex(24);
            byToken.put(u.token, u);
            return ok("data", profile(u));
        });
        on("GET", "user/customer/me", 1, r -> ok("data", profile(r.u)));
        on("DELETE", "user/customer/me", 1, r -> {
            Order a = activeOf(r.u);
            if (a != null && a.o.get("status").getAsInt() != 6) return fail("finish or cancel the active order first");
            users.remove(r.u.id);
            byToken.remove(r.u.token);
            byChatToken.remove(r.u.chatToken);
            return ok();
        });
        on("PUT", "user/customer/app-info", 1, r -> {
            r.u.device = r.json();
            return ok();
        });
        on("PUT", "user/customer/profile/update", 1, r -> {
            JsonObject b = r.json();
            User u = r.u;
            if (b.has("name")) u.name = str(b, "name");
            if (b.has("surname")) u.surname = str(b, "surname");
            if (b.has("email")) {
                if (!str(b, "email").isEmpty() && !str(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("invalid email");
                u.email = str(b, "email");
            }
            if (b.has("ssn")) u.ssn = str(b, "ssn");
            if (b.has("photoUrl")) u.photo = str(b, "photoUrl");
            if (b.has("mobileToken")) u.mobileToken = str(b, "mobileToken");
            if (b.has("cityId") && !b.get("cityId").isJsonNull()) {
                if (city((int) num(b, "cityId")) == null) return fail("unknown city");
                u.cityId = (int) num(b, "cityId");
            }
            return ok("data", profile(u));
        });
        on("GET", "user/city/all", 1, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement c : seed.getAsJsonArray("cities")) {
                JsonObject o = c.getAsJsonObject();
                // the app's CityItem reads kis_art_id as a flag (isKisArtIdEnabled)
                list.add(obj("name", str(o, "name"), "id", o.get("id").getAsInt(), "kis_art_id", o.get("kis_art_id").getAsInt() != 0));
            }
            return ok("data", list);
        });
        on("GET", "user/find", 1, r -> {
            String phone = r.q("phoneNumber").replaceAll("[\\s()-]", ""); // the app sends the number as its field formats it
            User u = byPhone(phone);
            if (u == null) u = byPhone("+" + phone.replaceFirst("^\\+", ""));
            if (u == null || u == r.u) return fail(u == null ? "user not found" : "this is your own number");
            JsonObject p = obj("id", u.id, "userId", u.userId, "name", u.name, "surname", u.surname, "phoneNumber", u.phone, "photo", u.photo);
            return ok("data", p);
        });
        on("POST", "payment-v2/bonus/share", 1, r -> {
            User to = users.get((int) r.qd("destinationId"));
            double amount = round2(r.qd("amount"));
            if (to == null || to == r.u) return fail("recipient not found");
            if (amount <= 0) return fail("amount must be positive");
            if (r.u.balance < amount) return fail("insufficient bonus balance");
            r.u.balance -= amount;
            to.balance += amount;
            ledger(r.u, "share", -amount, null, "", to.phone);
            ledger(to, "shareReceive", amount, null, "", r.u.phone);
            if (to.push.get("bonus_payed").getAsBoolean()) notify(to, "You received " + amount + " bonuses from " + r.u.phone, null);
            return ok();
        });
        on("GET", "user/customer/mqtt/jwt", 1, r -> ok("data", obj("client_id", "customer-" + r.u.userId, "token", jwt(r.u, "main"),
                "topic", topic(r.u, "order"), "topic_payment", topic(r.u, "payment"), "topic_taximeter", topic(r.u, "taximeter"),
                "topic_order_waiting", topic(r.u, "waiting"), "topic_route", topic(r.u, "route"))));
        on("GET", "user-v2/customer/chat/jwt", 1, r -> {
            if (r.u.chatToken == null) {
                r.u.chatToken = hex(24);
                byChatToken.put(r.u.chatToken, r.u);
            }
            return ok("data", obj("client_id", "chat-" + r.u.userId, "mqtt_token", jwt(r.u, "chat"), "api_token", r.u.chatToken,
                    "topic", chatTopic("CHAT", r.u, r.u.userId)));
        });

        // ---- map, geocoding and routing
        on("GET", "order/city/nearby", 1, r -> {
            JsonObject c = cityAt(r.qd("latitude"), r.qd("longitude"));
            List<Object> pts = new ArrayList<>();
            if (c != null) {
                for (JsonElement p : c.getAsJsonArray("boundary")) {
                    pts.add(obj("cityId", c.get("id").getAsInt(), "name", str(c, "name"),
                            "latitude", p.getAsJsonArray().get(0).getAsDouble(), "longitude", p.getAsJsonArray().get(1).getAsDouble()));
                }
            }
            return ok("data", pts);
        });
        on("GET", "address/reverse", 1, r -> {
            double lat = r.qd("latitude"), lon = r.qd("longitude");
            JsonObject c = cityAt(lat, lon), best = null;
            for (JsonElement a : seed.getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject();
                double d = km(lat, lon, num(o, "lat"), num(o, "lng"));
                if (d < 0.3 && (best == null || d < km(lat, lon, num(best, "lat"), num(best, "lng")))) best = o;
            }
            String name = best != null ? str(best, "name") : String.format(Locale.ROOT, "%.5f, %.5f", lat, lon);
            return ok("data", obj("id", best != null ? str(best, "id") : "pt:" + lat + "," + lon, "name", name,
                    "description", c == null ? "" : str(c, "name"), "city_name", c == null ? "" : str(c, "name"), "lat", lat, "lng", lon,
                    "type", best != null ? str(best, "type") : "point", "is_selectable", c != null));
        });
        on("GET", "address/autocomplete", 1, r -> {
            String text = r.q("text").toLowerCase(Locale.ROOT).trim();
            double lat = r.qd("latitude"), lon = r.qd("longitude");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement a : seed.getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject();
                JsonObject c = cityAt(num(o, "lat"), num(o, "lng"));
                boolean cityOk = r.qd("cityId") == 0 || c != null && c.get("id").getAsInt() == (int) r.qd("cityId");
                if (cityOk && !text.isEmpty() && (str(o, "name") + " " + str(o, "description")).toLowerCase(Locale.ROOT).contains(text)) {
                    JsonObject item = o.deepCopy();
                    // a whole address: the app selects it on a tap (a selectable one only fills the search text)
                    item.addProperty("isSelectable", false);
                    item.addProperty("is_selectable", false);
                    found.add(item);
                }
            }
            found.sort(Comparator.comparingDouble(o -> km(lat, lon, num(o, "lat"), num(o, "lng"))));
            return ok("data", new ArrayList<Object>(found));
        });
        on("GET", "address/details", 1, r -> {
            String id = r.q("id");
            if (id.startsWith("pt:")) {
                String[] ll = id.substring(3).split(",");
                JsonObject c = cityAt(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
                return ok("data", obj("id", id, "name", id.substring(3), "description", "", "lat", Double.parseDouble(ll[0]),
                        "lng", Double.parseDouble(ll[1]), "city_name", c == null ? "" : str(c, "name")));
            }
            for (JsonElement a : seed.getAsJsonArray("addresses")) if (str(a.getAsJsonObject(), "id").equals(id)) return ok("data", a);
            return fail("address not found");
        });
        on("GET", "order/drivers/nearby", 1, r -> {
            double lat = r.qd("lat"), lon = r.qd("lon");
            List<Object> cars = new ArrayList<>();
            for (Driver d : drivers.values()) if (d.orderId == null && km(lat, lon, d.lat, d.lon) <= seed.get("nearbyKm").getAsDouble()) cars.add(carPosition(d));
            return ok("data", cars);
        });
        on("GET", "order/low-price-markers", 1, r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement m : seed.getAsJsonArray("lowPriceMarkers")) {
                JsonObject o = m.getAsJsonObject();
                if (km(r.qd("latitude"), r.qd("longitude"), num(o, "latitude"), num(o, "longitude")) <= seed.get("nearbyKm").getAsDouble()) list.add(o);
            }
            return new Res(200, obj("low_price_markers", list, "error", false));
        });
        on("POST", "order/app/activity/opened", 1, r -> {
            r.u.device.addProperty("openedAt", iso(System.currentTimeMillis()));
            r.u.device.addProperty("openedLatitude", r.qd("latitude"));
            r.u.device.addProperty("openedLongitude", r.qd("longitude"));
            return ok();
        });
        on("POST", "order/customer/route", 1, r -> {
            List<double[]> pts = new ArrayList<>();
            for (JsonElement p : r.json().getAsJsonArray("points")) pts.add(new double[]{num(p.getAsJsonObject(), "y"), num(p.getAsJsonObject(), "x")});
            if (pts.size() < 2) return fail("a route needs two points");
            double[] sp = split(cityAt(pts.get(0)[0], pts.get(0)[1]), pts);
            return ok("error_code", 0, "block_reason", 0, "data", obj("time_min", (int) Math.ceil(minutes(sp[0] + sp[1])),
                    "city_distance_km", round2(sp[0]), "out_city_distance_km", round2(sp[1]), "routes", List.of(polyline(pts)), "two_gis_response", null));
        });

        // ---- tariffs, quotes and orders
        on("GET", "user/service/drive-tariffs", 1, r -> {
            JsonObject c = city((int) r.qd("cityId"));
            return new Res(200, obj("created", System.currentTimeMillis() / 1000, "data", c == null ? List.of() : new ArrayList<Object>(tariffs(c)), "error", c == null));
        });
        on("GET", "order/fare-estimate", 1, r -> {
            JsonObject c = cityAt(r.qd("pickUpLat"), r.qd("pickUpLon"));
            if (c == null) return ok("error", true, "description", "pickup is outside the service area", "data", List.of());
            List<double[]> pts = points(r.qd("pickUpLat"), r.qd("pickUpLon"), r.q("waypoints"), r.qd("dropOffLat"), r.qd("dropOffLon"));
            double[] sp = split(c, pts);
            double min = minutes(sp[0] + sp[1]), mult = r.q.containsKey("priceMultiplier") ? r.qd("priceMultiplier") : 1;
            JsonObject marker = null;
            for (JsonElement m : seed.getAsJsonArray("lowPriceMarkers")) if (m.getAsJsonObject().get("id").getAsInt() == (int) r.qd("lowPriceMarkerId")) marker = m.getAsJsonObject();
            if (marker != null) mult *= 1 - seed.get("lowPriceMarkerDiscount").getAsDouble() / 100;
            String key = UUID.randomUUID().toString(), route = polyline(pts);
            JsonObject prices = new JsonObject();
            List<Object> data = new ArrayList<>();
            for (JsonObject t : tariffs(c)) {
                double[] f = fare(t, sp[0], sp[1], min, pts.size() - 2, mult);
                double price = f[0], bonus = Math.min(r.u.balance, price);
                prices.addProperty(str(t, "carType"), price);
                data.add(obj("tariff", t, "breakdown", obj("distance", round2(sp[0] + sp[1]), "base_price", f[4],
                        "cashback", round2(price * seed.get("cashbackPercent").getAsDouble() / 100), "bonus_price", round2(bonus),
                        "priceWithAppliedBonus", round2(price - bonus), "time", (int) Math.ceil(min), "price", price, "payment_card_part", 0,
                        "credit_card_price", price, "cash_price", price, "distancePrice", round2(f[1] + f[2]), "isFixedPrice", true,
                        "is_slider_hidden", false, "priceMultiplier", mult, "min_price_multiplier", 1.0, "max_price_multiplier", 2.0,
                        "customer_price", price, "isBonusApplied", false, "currencySymbol", str(c, "currencySymbol"),
                        "cityDistance", round2(sp[0]), "cityPrice", f[1], "outCityDistance", round2(sp[1]), "outCityPrice", f[2],
                        "timePrice", f[3], "freeWaitingTime", num(t, "freeWaitingTime"), "carType", str(t, "carType"), "routes", List.of(route))));
            }
            quotes.put(key, obj("user", r.u.id, "prices", prices, "mult", mult, "created", System.currentTimeMillis()));
            return ok("data", data, "key", key, "two_gis_response", null);
        });
        on("POST", "order/create", 1, this::createOrder);
        on("GET", "order/active/customer", 1, r -> {
            Order o = activeOf(r.u);
            return ok("data", o == null ? null : o.o);
        });
        on("GET", "order/get/{id}", 1, r -> {
            Order o = own(r, r.pi(0));
            return o == null ? fail("order not found") : ok("data", o.o);
        });
        on("GET", "order/get-extended/{id}", 1, r -> {
            Order o = own(r, r.pi(0));
            if (o == null) return fail("order not found");
            JsonObject info = o.o.has("orderInfo") && !o.o.get("orderInfo").isJsonNull() ? o.o.getAsJsonObject("orderInfo") : null;
            return ok("data", obj("order", o.o, "order_info", info, "route", polyline(orderPoints(o.o))));
        });
        on("PUT", "order/cancel-customer/{id}", 1, r -> {
            Order o = own(r, r.pi(0));
            if (o == null) return fail("order not found");
            int s = o.o.get("status").getAsInt();
            if (s < 1 || s > 3) return fail("the order can no longer be cancelled");
            double fine = fine(o);
            if (fine > 0) {
                ledger(r.u, "penalty", -fine, o, "cancellation", "");
                JsonObject selected = null;
                for (JsonObject c : r.u.cards) if (c.get("selected").getAsInt() == 1) selected = c;
                if (selected != null) ledger(r.u, "chargeByCreditCard", fine, o, "cancellation fine", ""); else r.u.debt += fine;
            }
            o.cancelReason = r.q("cancelation_reason");
            freeDriver(o);
            status(o, 5);
            return ok("data", o.o);
        });
        on("PUT", "order/edit/{id}", 1, r -> {
            Order o = own(r, r.pi(0));
            if (o == null) return fail("order not found");
            if (o.o.get("status").getAsInt() > 4 || o.o.get("status").getAsInt() < 1) return fail("the order is closed");
            JsonObject b = r.json();
            for (String k : new String[]{"addressStart", "latitudeStart", "longitudeStart", "addressFinish", "latitudeFinish", "longitudeFinish",
                    "start_city_name", "finish_city_name", "comment", "paymentMethod", "creditCardId", "isFixedPrice"}) {
                if (b.has(k)) o.o.add(k, b.get(k));
            }
            if (b.has("waypoints")) o.o.add("waypoints", parseArray(b.get("waypoints")));
            if (b.has("options")) o.o.add("options", parseObject(b.get("options")));
            if (o.o.get("isFixedPrice").getAsBoolean()) {
                double[] sp = split(city(o.o.get("cityId").getAsInt()), orderPoints(o.o));
                double mult = num(o.o, "priceMultiplier") == 0 ? 1 : num(o.o, "priceMultiplier");
                o.o.addProperty("customer_price", fare(o.o.getAsJsonObject("tariff"), sp[0], sp[1], minutes(sp[0] + sp[1]), o.o.getAsJsonArray("waypoints").size(), mult)[0]);
            }
            publishOrder(o);
            return ok("data", o.o);
        });
        on("POST", "order/driver-info-check/{id}", 1, r -> {
            Order o = own(r, r.pi(0));
            if (o == null) return fail("order not found");
            o.o.addProperty("is_driver_info_confirmed", true);
            o.o.addProperty("driver_info_matches", Boolean.parseBoolean(r.q("status")));
            return ok();
        });
        on("POST", "order/driver/rating/{id}", 1, r -> {
            Order o = own(r, r.pi(0));
            if (o == null) return fail("order not found");
            if (o.o.get("status").getAsInt() != 6 || o.rated) return fail("the order cannot be rated");
            JsonObject b = r.json();
            double rating = num(b, "rating");
            if (rating < 1 || rating > 5) return fail("rating must be 1 to 5");
            o.rated = true;
            o.rating = b;
            o.d.ratingSum += rating;
            o.d.ratingCount++;
            return ok();
        });
        on("GET", "order/order-chat/{id}", 1, r -> {
            Order o = own(r, r.pi(0));
            return o == null ? fail("order not found") : ok("data", obj("driverUserId", o.d == null ? 0 : o.d.userId, "customerUserId", r.u.userId));
        });
        on("GET", "payment-v2/order/{id}/calculate-current-debt", 1, r -> {
            Order o = own(r, r.pi(0));
            return o == null ? fail("order not found") : ok("debt", fine(o));
        });

        // ---- payments
        on("GET", "payment-v2/user/cards", 1, r -> ok("data", new ArrayList<Object>(r.u.cards)));
        on("GET", "payment-v2/user/card-url", 1, r -> {
            String s = hex(16);
            cardSessions.put(s, r.u);
            return ok("data", "http://" + (r.u.dev ? "localhost" : "127.0.0.1") + ":" + port + "/payments/add-card?session=" + s);
        });
        on("GET", "payments/add-card", 0, r -> cardSessions.containsKey(r.q("session"))
                ? new Res(200, "<html><body><h3>Add a card</h3><form method='post' action='/payments/add-card'>"
                + "<input type='hidden' name='session' value='" + r.q("session") + "'>"
                + "<input name='card_number' placeholder='Card number'><input name='card_holder' placeholder='Holder'>"
                + "<input name='expiry' placeholder='MM/YY'><button>Add</button></form></body></html>", "text/html; charset=utf-8", null)
                : new Res(404, "<html><body>Session expired</body></html>", "text/html; charset=utf-8", null));
        on("POST", "payments/add-card", 0, r -> {
            User u = cardSessions.get(r.form.getOrDefault("session", ""));
            String number = r.form.getOrDefault("card_number", "").replaceAll("\\s", "");
            String[] exp = r.form.getOrDefault("expiry", "").split("/");
            if (u == null) return new Res(404, "<html><body>Session expired</body></html>", "text/html; charset=utf-8", null);
            if (!number.matches("\\d{16}") || !luhn(number) || exp.length != 2) {
                broker.publish(topic(u, "payment"), gson.toJson(obj("order_id", 0, "action_code", 0, "error_code", 1, "amount", 0)));
                return new Res(200, "<html><body>Card declined</body></html>", "text/html; charset=utf-8", null);
            }
            cardSessions.remove(r.form.get("session"));
            String type = number.startsWith("4") ? "Visa" : number.startsWith("2") ? "Mir" : "MasterCard";
            for (JsonObject c : u.cards) c.addProperty("selected", 0);
            int id = nextCard++;
            String hash = hex(8);
            u.cards.add(obj("id", id, "user_id", u.userId, "card_token", hex(12), "card_holder", r.form.getOrDefault("card_holder", ""),
                    "card_number", number.substring(0, 6) + "******" + number.substring(12), "card_expiration_year", 2000 + Integer.parseInt(exp[1].trim()),
                    "card_expiration_month", Integer.parseInt(exp[0].trim()), "card_type", type, "selected", 1, "hash_card_id", hash, "uniq_hash_card_id", hash));
            broker.publish(topic(u, "payment"), gson.toJson(obj("order_id", 0, "action_code", 0, "error_code", 0, "amount", 0)));
            return new Res(302, "", "text/html", "/payments/paynet/done");
        });
        on("GET", "payments/paynet/done", 0, r -> new Res(200, "<html><body>Card added</body></html>", "text/html; charset=utf-8", null));
        on("PUT", "payment-v2/user/card/{id}/select", 1, r -> {
            JsonObject c = card(r.u, r.pi(0));
            if (c == null) return fail("card not found");
            for (JsonObject x : r.u.cards) x.addProperty("selected", x == c ? 1 : 0);
            return ok();
        });
        on("DELETE", "payment-v2/user/card/{id}", 1, r -> {
            JsonObject c = card(r.u, r.pi(0));
            if (c == null) return fail("card not found");
            r.u.cards.remove(c);
            return ok();
        });
        on("GET", "payment-v2/order/driver-tips", 1, r -> ok("data", seed.get("tips")));
        on("POST", "payment-v2/order/{id}/driver-tips", 1, r -> {
            Order o = own(r, r.pi(0));
            JsonObject b = r.json(), tip = null;
            for (JsonElement t : seed.getAsJsonArray("tips")) if (t.getAsJsonObject().get("id").getAsInt() == (int) num(b, "tips_id")) tip = t.getAsJsonObject();
            if (o == null || o.o.get("status").getAsInt() != 6) return fail("order not found or not finished");
            if (tip == null) return fail("unknown tip");
            if (card(r.u, (int) num(b, "card_id")) == null) return fail("card not found");
            ledger(r.u, "payDriverByCreditCard", -num(tip, "amount"), o, "tips", "");
            return ok();
        });
        on("POST", "payment-v2/user/card/{id}/pay-current-debt", 1, r -> { // KotlinNewApi.payDebt: the whole debt from the card
            if (card(r.u, r.pi(0)) == null) return fail("card not found");
            if (r.u.debt <= 0) return fail("no debt");
            double debt = round2(r.u.debt);
            ledger(r.u, "chargeByCreditCard", debt, null, "debt", "");
            r.u.debt = 0;
            broker.publish(topic(r.u, "payment"), gson.toJson(obj("order_id", 0, "action_code", 4, "error_code", 0, "amount", debt)));
            return ok();
        });
        // Credentials for the SDK; the YooKassa stand-in (stubs/java/ru/yoomoney) answers unpaid unless a test sets a token.
        on("GET", "payment-v2/yookassa/sdk/credentials", 1, r -> ok("credentials", obj("shop_id", "000000", "shop_key", "test_key")));
        on("POST", "payment-v2/yookassa/sdk/payment", 1, r -> fail("YooKassa is not available here"));
        on("GET", "payment-v2/customer/transactions", 1, r -> {
            int from = Math.min((int) r.qd("offset"), r.u.tx.size());
            return new Res(200, obj("data", new ArrayList<Object>(r.u.tx.subList(from, Math.min(from + 20, r.u.tx.size()))),
                    "headerText", "", "description", "", "code", 0, "isError", false, "error", false));
        });

        // ---- promo codes and referrals
        on("GET", "payment-v2/promo", 1, r -> new Res(200, obj("isError", false, "error", false, "data", obj("id", r.u.id, "code", r.u.promo,
                "created", iso(r.u.registered), "expire", iso(r.u.registered + 365L * 86_400_000L), "referFriendTitle", seed.get("referFriendTitle").getAsString()))));
        on("GET", "payment-v2/promo/is-valid", 1, r -> {
            String code = r.q("code").trim();
            if (!code.matches("[A-Za-z0-9]{4,16}")) return new Res(400, obj("code", 2, "error", true));
            User other = byPromo(code);
            if (other != null && other != r.u) return new Res(409, obj("code", 3, "error", true));
            return new Res(200, obj("code", 0, "error", false));
        });
        on("POST", "payment-v2/promo", 1, r -> {
            User ref = byPromo(r.q("code").trim());
            if (r.u.referred) return new Res(200, obj("error", true, "code", 1, "description", "a promo code is already applied"));
            if (ref == null || ref == r.u) return new Res(200, obj("error", true, "code", 2, "description", "invalid promo code"));
            for (User up = ref; up != null; up = users.get(up.referrer)) if (up == r.u) return fail("referral loop");
            refer(r.u, ref);
            return ok("code", 0);
        });
        on("PUT", "payment-v2/promo/change", 1, r -> {
            String code = str(r.json(), "code").trim();
            if (!code.matches("[A-Za-z0-9]{4,16}")) return new Res(400, obj("code", 2, "error", true));
            User other = byPromo(code);
            if (other != null && other != r.u) return new Res(409, obj("code", 3, "error", true));
            r.u.promo = code.toUpperCase(Locale.ROOT);
            return new Res(200, obj("code", 0, "error", false));
        });
        on("GET", "payment-v2/push-settings", 1, r -> ok("data", r.u.push));
        on("PUT", "payment-v2/push-settings", 1, r -> {
            JsonObject b = r.json();
            for (String k : new String[]{"new_referral", "bonus_payed"}) if (b.has(k)) r.u.push.addProperty(k, b.get(k).getAsBoolean());
            return ok();
        });
        on("GET", "payment-v2/connpay/credentials", 1, r -> ok("data", hex(16)));
        on("GET", "payment-v2/withdrawal/balance", 1, r -> ok("balance", round2(r.u.referralIncome - r.u.withdrawn), "withdrawal_bonus_balance", round2(r.u.balance),
                "minimum_withdrawal_balance", seed.get("minimumWithdrawal").getAsDouble(), "minimum_payout_credit_balance", seed.get("minimumWithdrawal").getAsDouble(),
                "credit_balance_payout_commission", 0, "minimum_credit_balance_payout_commission", 0, "credit_balance_payment_commission", 0, "credit_balance_hold_amount", 0));
        on("POST", "payment-v2/withdrawal/request", 1, r -> {
            double amount = r.qd("amount"), available = r.u.referralIncome - r.u.withdrawn;
            if (amount < seed.get("minimumWithdrawal").getAsDouble() || amount > available) return new Res(400, obj("error", true, "description", "amount not available"));
            r.u.withdrawn += amount;
            return ok();
        });
        on("GET", "payment-v2/referral/statistics", 1, r -> {
            long day = System.currentTimeMillis() - 86_400_000L;
            List<User> l1 = referred(r.u, 1);
            int today = 0, rides = 0, ridesToday = 0, active = 0, activeToday = 0;
            double incToday = 0;
            for (User x : l1) if (x.registered > day) today++;
            for (double[] i : r.u.incomes) {
                rides++;
                if (i[0] > day) { ridesToday++; incToday += i[1]; }
            }
            for (User x : l1) {
                boolean a = false, t = false;
                for (double[] i : r.u.incomes) if ((int) i[3] == x.id) { a = true; t |= i[0] > day; }
                if (a) active++;
                if (t) activeToday++;
            }
            return ok("data", obj("balance", round2(r.u.referralIncome - r.u.withdrawn), "balance_income_today", round2(incToday), "currency_symbol", "₽",
                    "promo_income_today", round2(incToday), "promo_income_total", round2(r.u.referralIncome), "referred_amount_today", today,
                    "referred_amount_total", l1.size(), "rides_amount_today", ridesToday, "rides_amount_total", rides,
                    "active_referrals_amount", active, "active_referrals_amount_today", activeToday));
        });
        on("GET", "payment-v2/referral/levels-statistics", 1, r -> {
            JsonObject d = obj("currency_symbol", "₽");
            for (int level = 1; level <= 5; level++) {
                double inc = 0;
                for (double[] i : r.u.incomes) if ((int) i[2] == level) inc += i[1];
                d.add("level_" + level, obj("income", round2(inc), "referred", referred(r.u, level).size()));
            }
            return ok("data", d);
        });
        on("GET", "payment-v2/referral/users", 1, r -> {
            List<User> l = new ArrayList<>();
            for (int level = 1; level <= 5; level++) l.addAll(referred(r.u, level));
            Function<User, Double> key = x -> r.q("sort").equals("referred_amount") ? (double) referred(x, 1).size()
                    : r.q("sort").equals("rides") ? rides(x) : (double) x.registered;
            l.sort(Comparator.comparing(key).reversed());
            int from = Math.min((int) r.qd("offset"), l.size()), limit = r.q.containsKey("limit") ? (int) r.qd("limit") : l.size();
            List<Object> page = new ArrayList<>();
            for (User x : l.subList(from, Math.min(l.size(), from + limit))) page.add(referredUser(r.u, x));
            return ok("data", obj("currency_symbol", "₽", "referred_users", page));
        });
        on("GET", "payment-v2/referral/top-users", 1, r -> {
            List<User> l = new ArrayList<>(users.values());
            l.sort(Comparator.comparing((User x) -> referred(x, 1).size()).reversed());
            List<Object> top = new ArrayList<>();
            for (User x : l.subList(0, Math.min(10, l.size()))) top.add(referredUser(null, x));
            return ok("data", obj("top_referral_users", top, "place", l.indexOf(r.u) + 1));
        });
        on("GET", "payment-v2/referral/user/{id}", 1, r -> {
            User x = users.get(r.pi(0));
            if (x == null || level(r.u, x) == 0) return fail("not your referral");
            return ok("data", obj("id", x.id, "phone_number", x.phone));
        });
        on("GET", "payment-v2/referral/chart", 1, r -> {
            JsonObject d = obj("currency_symbol", "₽");
            String[][] units = {{"days", "yyyy-MM-dd"}, {"weeks", "YYYY-'W'ww"}, {"months", "yyyy-MM"}};
            for (String[] unit : units) {
                Map<String, double[]> b = new java.util.TreeMap<>();
                SimpleDateFormat f = new SimpleDateFormat(unit[1], Locale.ROOT);
                for (double[] i : r.u.incomes) { double[] v = b.computeIfAbsent(f.format(new Date((long) i[0])), k -> new double[3]); v[0] += i[1]; v[2]++; }
                for (User x : referred(r.u, 1)) b.computeIfAbsent(f.format(new Date(x.registered)), k -> new double[3])[1]++;
                List<Object> inc = new ArrayList<>(), ref = new ArrayList<>(), rid = new ArrayList<>();
                b.forEach((k, v) -> { inc.add(obj("date", k, "value", round2(v[0]))); ref.add(obj("date", k, "value", (int) v[1])); rid.add(obj("date", k, "value", (int) v[2])); });
                d.add("income_" + unit[0] + "_statistics", el(inc));
                d.add("referred_" + unit[0] + "_statistics", el(ref));
                d.add("rides_" + unit[0] + "_statistics", el(rid));
            }
            return ok("data", d);
        });

        // ---- store and news
        on("GET", "user-v2/promos", 1, r -> new Res(200, obj("code", 0, "error", false, "data", obj("services", seed.get("store")))));
        on("GET", "user-v2/customer/promos", 1, r -> new Res(200, obj("code", 0, "error", false, "data", obj("items", new ArrayList<Object>(r.u.purchases)))));
        on("POST", "payment-v2/promo/{id}/buy-item", 1, r -> {
            JsonObject item = null;
            for (JsonElement s : seed.getAsJsonArray("store")) if (s.getAsJsonObject().get("id").getAsInt() == r.pi(0)) item = s.getAsJsonObject();
            if (item == null || !item.get("is_available").getAsBoolean()) return new Res(404, obj("code", 4, "error", true));
            double price = num(item, "price");
            if (r.u.balance < price) return new Res(400, obj("code", 7, "error", true));
            r.u.balance -= price;
            String promo = str(item, "code_prefix") + "-" + hex(4).toUpperCase(Locale.ROOT);
            ledger(r.u, "stickerBuy", -price, null, str(item, "title"), "");
            r.u.purchases.add(0, obj("id", nextPurchase++, "promo_service_id", item.get("id").getAsInt(), "promo", promo, "buyer_user_id", r.u.userId,
                    "bought_date", iso(System.currentTimeMillis()), "image_url", str(item, "image_url")));
            return new Res(200, obj("code", 0, "error", false, "promo", promo));
        });
        on("GET", "user-v2/news/{id}", 1, r -> {
            JsonObject n = news(r.pi(0));
            return n == null ? fail("news not found") : ok("data", obj("news", n));
        });

        // ---- storage upload (ApiStorage) and the images it serves
        on("POST", "storage/upload/image", 1, r -> {
            if (r.raw.length < 4 || (r.raw[0] & 0xff) != 0xFF || (r.raw[1] & 0xff) != 0xD8) return new Res(400, obj("error", "not a JPEG image", "url", ""));
            String name = hex(8) + ".jpg";
            images.put(name, r.raw);
            return new Res(200, obj("error", null, "url", "http://" + (r.u.dev ? "localhost" : "127.0.0.1") + ":" + port + "/storage/images/" + name));
        });
        on("GET", "storage/images/{name}", 0, r -> images.containsKey(r.p.get(0))
                ? new Res(200, images.get(r.p.get(0)), "image/jpeg", null) : new Res(404, obj("error", "not found")));

        // ---- chat server (ChatApi)
        on("GET", "chat/order/{id}/driver-passenger-chat", 2, r -> {
            Order o = own(r, r.pi(0));
            if (o == null || o.d == null) return chatFail("no chat for this order");
            Chat c = chatOf(o);
            return new Res(200, obj("chat", obj("id", c.id, "passenger_unread_amount", c.passengerUnread, "driver_unread_amount", c.driverUnread)));
        });
        on("GET", "chat/driver-passenger-chat/{id}/messages", 2, r -> {
            Chat c = chats.get(r.pi(0));
            if (c == null || orders.get(c.orderId).u != r.u) return chatFail("chat not found");
            List<Object> page = new ArrayList<>();
            int from = (int) r.qd("offset");
            for (int i = c.messages.size() - 1 - from; i >= 0 && page.size() < 20; i--) page.add(c.messages.get(i));
            return new Res(200, obj("messages", page));
        });
        on("POST", "chat/driver-passenger-chat/{id}/message", 2, r -> {
            Chat c = chats.get(r.pi(0));
            if (c == null || orders.get(c.orderId).u != r.u) return chatFail("chat not found");
            JsonObject b = r.json();
            if (str(b, "message").isEmpty() && str(b, "image_url").isEmpty()) return chatFail("empty message");
            JsonObject m = message(c, r.u.userId, str(b, "message"), b.has("image_url") ? str(b, "image_url") : null);
            c.driverUnread++;
            broker.publish(chatTopic("CHAT", r.u, r.u.userId), gson.toJson(m));
            return new Res(200, new JsonObject());
        });
        on("PUT", "chat/driver-passenger-chat/{id}/viewed", 2, r -> {
            Chat c = chats.get(r.pi(0));
            if (c == null || orders.get(c.orderId).u != r.u) return chatFail("chat not found");
            c.passengerUnread = 0;
            return new Res(200, new JsonObject());
        });
        on("GET", "chat/customer/notification", 2, r -> {
            List<JsonObject> all = new ArrayList<>(r.u.notes);
            for (JsonObject g : generalNotifications) {
                if (isoMs(str(g, "created_at")) < r.u.registered - 1000) continue;
                JsonObject own = g.deepCopy(); // a general notification is viewed per user
                own.addProperty("viewed", r.u.seenGeneral.contains(g.get("id").getAsInt()));
                all.add(own);
            }
            // newest first; within the same second the later id (one counter for both kinds) first
            all.sort(Comparator.comparing((JsonObject n) -> str(n, "created_at")).thenComparing(n -> n.get("id").getAsInt()).reversed());
            int unread = 0;
            for (JsonObject n : all) if (!n.get("viewed").getAsBoolean()) unread++;
            int from = Math.min((int) r.qd("offset"), all.size()), limit = (int) r.qd("limit");
            return ok("data", obj("notifications", new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + limit))),
                    "messages_count", all.size(), "not_viewed_messages_count", unread));
        });
        on("PUT", "chat/customer/notification/{id}/viewed", 2, r -> {
            for (JsonObject n : r.u.notes) if (n.get("id").getAsInt() == r.pi(0)) { n.addProperty("viewed", true); return new Res(200, new JsonObject()); }
            for (JsonObject g : generalNotifications) if (g.get("id").getAsInt() == r.pi(0)) { r.u.seenGeneral.add(r.pi(0)); return new Res(200, new JsonObject()); }
            return new Res(404, obj("error", "notification not found"));
        });

        // ---- the driver's side, for runs and by hand (no driver app here)
        on("POST", "driver/offer", 0, r -> new Res(200, driverOffer((int) r.qd("order"), (int) r.qd("driver"))));
        on("POST", "driver/decline", 0, r -> new Res(200, driverDecline((int) r.qd("order"), (int) r.qd("driver"), r.q("ignored").equals("true"))));
        on("POST", "driver/accept", 0, r -> new Res(200, driverAccept((int) r.qd("order"), (int) r.qd("driver"))));
        on("POST", "driver/move", 0, r -> new Res(200, driverMove((int) r.qd("order"), r.qd("lat"), r.qd("lon"))));
        on("POST", "driver/arrive", 0, r -> new Res(200, driverArrive((int) r.qd("order"))));
        on("POST", "driver/start", 0, r -> new Res(200, driverStart((int) r.qd("order"))));
        on("POST", "driver/finish", 0, r -> new Res(200, driverFinish((int) r.qd("order"), r.qd("cost"))));
        on("POST", "driver/cancel", 0, r -> new Res(200, driverCancel((int) r.qd("order"))));
        on("POST", "driver/timeout", 0, r -> new Res(200, driverTimeout((int) r.qd("order"))));
        on("POST", "driver/message", 0, r -> new Res(200, driverMessage((int) r.qd("order"), r.q("text"))));
        on("POST", "driver/news", 0, r -> new Res(200, publishNews((int) r.qd("id"))));
        on("GET", "driver/code", 0, r -> lastCode(r.q("phone")) == null ? new Res(404, obj("error", true))
                : new Res(200, obj("phone", r.q("phone"), "code", lastCode(r.q("phone")))));
    }

    private Res createOrder(Req r) {
        User u = r.u;
        JsonObject b = r.json();
        int refuse = refuseNext;
        refuseNext = 0;
        if (refuse != 0) return new Res(refuse == 2 ? 401 : 400, obj("error", true, "error_code", refuse, "description", refuse == 1 ? "01:00:00" : "refused"));
        if (u.blocked) return new Res(400, obj("error", true, "error_code", 1, "description", u.blockTime));
        if (u.debt > 0) return new Res(400, obj("error", true, "error_code", 6, "description", "debt " + round2(u.debt)));
        if (activeOf(u) != null) return new Res(400, obj("error", true, "error_code", -1, "description", "an order is already active"));
        String method = str(b, "paymentMethod");
        JsonObject c = cityAt(num(b, "latitudeStart"), num(b, "longitudeStart"));
        if (c == null) return new Res(400, obj("error", true, "error_code", 7, "description", "pickup is outside the service area"));
        JsonObject tariff = null;
        for (JsonObject t : tariffs(c)) if (str(t, "carType").equals(str(b, "carType"))) tariff = t;
        if (tariff == null) return new Res(400, obj("error", true, "error_code", 7, "description", "no such car type here"));
        if (method.equals("creditCard") && card(u, (int) num(b, "creditCardId")) == null) return new Res(400, obj("error", true, "error_code", 4, "description", "add a card"));
        if (!method.equals("creditCard") && !method.equals("bonus") && !method.equals("cash")) return new Res(400, obj("error", true, "error_code", 5, "description", "unknown payment method"));
        JsonObject quote = quotes.get(str(b, "estimated_fare_key"));
        boolean fixed = quote != null && quote.get("user").getAsInt() == u.id && quote.getAsJsonObject("prices").has(str(tariff, "carType"));
        JsonArray waypoints = parseArray(b.get("waypoints"));
        List<double[]> pts = new ArrayList<>();
        pts.add(new double[]{num(b, "latitudeStart"), num(b, "longitudeStart")});
        for (JsonElement w : waypoints) pts.add(new double[]{num(w.getAsJsonObject(), "latitude"), num(w.getAsJsonObject(), "longitude")});
        pts.add(new double[]{num(b, "latitudeFinish"), num(b, "longitudeFinish")});
        double[] sp = split(c, pts);
        double mult = b.has("priceMultiplier") && num(b, "priceMultiplier") > 0 ? num(b, "priceMultiplier") : 1;
        double price = fixed ? num(quote.getAsJsonObject("prices"), str(tariff, "carType")) : fare(tariff, sp[0], sp[1], minutes(sp[0] + sp[1]), waypoints.size(), mult)[0];
        if (fixed && num(b, "customer_price") > 0) price = Math.max(price, round2(num(b, "customer_price")));
        if (method.equals("bonus") && u.balance < price) return new Res(400, obj("error", true, "error_code", 8, "description", "not enough bonuses"));
        JsonObject options = parseObject(b.get("options"));
        if (!options.has("baby_car_seats")) options.add("baby_car_seats", new JsonArray());
        Order o = new Order();
        o.u = u;
        o.lat = num(b, "latitudeStart");
        o.lon = num(b, "longitudeStart");
        int id = nextOrder++;
        JsonObject cardJ = method.equals("creditCard") ? card(u, (int) num(b, "creditCardId")) : null;
        o.o = obj("id", id, "oid", (int) num(b, "oid"), "idCustomer", u.id, "idDriver", 0, "status", 1, "localStatus", 0,
                "city", str(c, "name"), "cityId", c.get("id").getAsInt(), "platform", "android",
                "addressStart", str(b, "addressStart"), "latitudeStart", o.lat, "longitudeStart", o.lon, "start_city_name", str(b, "start_city_name"),
                "addressFinish", str(b, "addressFinish"), "latitudeFinish", num(b, "latitudeFinish"), "longitudeFinish", num(b, "longitudeFinish"),
                "finish_city_name", str(b, "finish_city_name"), "waypoints", waypoints, "options", options, "comment", str(b, "comment"),
                "shouldDriverCall", b.has("shouldDriverCall") && b.get("shouldDriverCall").getAsString().equals("true"), "carType", str(tariff, "carType"),
                "priceMultiplier", mult, "customer_price", price, "waiting_price", 0.0, "isFixedPrice", fixed, "paymentMethod", method,
                "creditCardId", (int) num(b, "creditCardId"), "cardType", cardJ == null ? "" : str(cardJ, "card_type"), "paymentError", "",
                "isPayed", false, "activated_cash_back", b.has("activated_cash_back") && b.get("activated_cash_back").getAsString().equals("true"),
                "lowPriceMarkerId", b.has("lowPriceMarkerId") ? (int) num(b, "lowPriceMarkerId") : null,
                "currencySymbol", str(c, "currencySymbol"), "currencyCode", str(c, "currencyCode"), "phoneNumber", u.phone, "customerName", null,
                "timestamp", System.currentTimeMillis() / 1000, "date", iso(System.currentTimeMillis()), "status_date", iso(System.currentTimeMillis()),
                "free_waiting_time", (int) num(tariff, "freeWaitingTime"), "timeout", seed.get("searchTimeout").getAsInt(),
                "predefinedAddress", false, "is_driver_info_confirmed", false, "driverInfo", null, "orderInfo", null, "tariff", tariff);
        if (nearestFree(o) == null) {
            boolean seats = false;
            for (JsonElement x : options.getAsJsonArray("baby_car_seats")) seats |= x.getAsInt() != 0;
            return new Res(400, obj("error", true, "error_code", seats ? 11 : 7, "description", "no free drivers"));
        }
        orders.put(id, o);
        timer.schedule(() -> {
            synchronized (Backend.this) {
                if (o.o.get("status").getAsInt() == 1) status(o, 7);
            }
        }, seed.get("searchTimeout").getAsInt() + 5L, TimeUnit.SECONDS);
        return ok("error_code", 0, "data", o.o);
    }

    private static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private void refer(User u, User ref) {
        u.referred = true;
        u.referrer = ref.id;
        double bonus = seed.get("referralBonus").getAsDouble();
        if (bonus > 0) {
            u.balance += bonus;
            ref.balance += bonus;
            ledger(u, "promoCustomerReferred", bonus, null, "", ref.phone);
            ledger(ref, "promoCustomerReference", bonus, null, "", u.phone);
        }
        if (ref.push.get("new_referral").getAsBoolean()) notify(ref, "New referral: " + u.phone, null);
    }

    private List<User> referred(User u, int level) {
        List<User> l = new ArrayList<>();
        for (User x : users.values()) if (level(u, x) == level) l.add(x);
        return l;
    }

    private int level(User u, User x) {
        int level = 1;
        for (User up = users.get(x.referrer); up != null && level <= 5; up = users.get(up.referrer), level++) if (up == u) return level;
        return 0;
    }

    private double rides(User x) {
        int n = 0;
        for (Order o : orders.values()) if (o.u == x && o.o.get("status").getAsInt() == 6) n++;
        return n;
    }

    private JsonObject referredUser(User me, User x) {
        double income = 0;
        if (me != null) for (double[] i : me.incomes) if ((int) i[3] == x.id) income += i[1];
        return obj("id", x.id, "income", round2(income), "user_income", round2(x.referralIncome), "orders_amount", (int) rides(x),
                "phone_number", x.phone, "photo", x.photo, "rating", 5.0, "referral_step", me == null ? 0 : level(me, x), "referred", referred(x, 1).size(),
                "promo_activation_date", iso(x.registered), "registration_date", iso(x.registered));
    }
}
