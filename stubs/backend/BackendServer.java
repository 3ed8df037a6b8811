/* Stand-in for the app's backend, written from the app's Retrofit interfaces (mvp/model/api/service):
 * a small HTTP server on 127.0.0.1 with an in-memory store seeded from stubs/backend/seed.json,
 * used by the tests and the launcher. Replies are the BaseResponse envelope {code, msg, data}, code "0" = success. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class BackendServer {
    /** Reply codes; the app handles TOKEN, BLOCKED_ACCOUNT, AFF, COINS and CONTENT by name. */
    static final String OK = "0", TOKEN = "100001", BAD = "100002", BLOCKED_ACCOUNT = "100003", NOT_FOUND = "100004",
            AFF = "100201", COINS = "100301", PURCHASE = "100401", REFUSED = "100501", PHONE = "100601", CODE = "100602",
            CALL = "300001", CONTENT = "300006";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Set<String> OPEN = new HashSet<>();
    /** Reads a guest's screens make: without a token they answer as to user id 0, with one they know the user. */
    private static final Set<String> GUEST = new HashSet<>();
    private static final Object LOCK = new Object();
    private static HttpServer server;
    private static String baseUrl;
    private static volatile long clockOffset;
    private static volatile boolean maintenance;
    private static Store s;

    private BackendServer() {}

    interface Route { Object handle(Req r) throws IOException; }

    /** A reply written as it is, without the envelope. */
    static final class Raw { final Object body; Raw(Object body) { this.body = body; } }

    static final class ApiError extends RuntimeException {
        final String code;
        ApiError(String code, String msg) { super(msg); this.code = code; }
    }

    // ---------------------------------------------------------------- API for tests and the launcher

    /** Starts the server once per JVM on an ephemeral loopback port; returns its base URL ("http://127.0.0.1:port/"). */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        if (s == null) reset();
        if (ROUTES.isEmpty()) routes();
        final IOException[] failure = new IOException[1];
        // Created on a daemon thread so that the server's own threads are daemons and never keep the JVM alive.
        Thread t = new Thread(() -> {
            try {
                HttpServer hs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                hs.createContext("/", BackendServer::serve);
                hs.setExecutor(Executors.newCachedThreadPool(r -> { Thread d = new Thread(r, "backend-stand-in"); d.setDaemon(true); return d; }));
                hs.start();
                server = hs;
            } catch (IOException e) {
                failure[0] = e;
            }
        });
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        if (server == null) throw new IllegalStateException("backend stand-in did not start", failure[0]);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    /** Forgets every change and loads the seed again. */
    public static void reset() {
        JsonObject seed = new JsonParser().parse(readSeed()).getAsJsonObject();
        synchronized (LOCK) { s = new Store(seed); }
        maintenance = false;
    }

    /** The last phone verification code sent to this phone number (what an SMS would carry), or null. */
    public static String lastCodeFor(String phone) {
        synchronized (LOCK) { return s.codes.get(phone); }
    }

    /** The reason of the last report filed about this user, or null. */
    public static String lastReportAbout(int uid) {
        synchronized (LOCK) {
            String reason = null;
            for (JsonObject r : s.reports) if (i(r, "uid") == uid) reason = s(r, "reason");
            return reason;
        }
    }

    /** While on, every API request fails with HTTP 503, as a backend under maintenance does. */
    public static void maintenance(boolean on) { maintenance = on; }

    /** Moves the server's clock forward (call billing, presence and rankings follow it). */
    public static void advanceClock(long seconds) { clockOffset += seconds; }

    /** The push token this user's app uploaded last, or null. */
    public static String pushTokenOf(int uid) {
        synchronized (LOCK) { return s.pushTokens.get(String.valueOf(uid)); }
    }

    /** Publishes a newer app version, as the update check will report it. */
    public static void releaseVersion(int versionCode) {
        synchronized (LOCK) { s.cfg.getAsJsonObject("version").addProperty("version_code", versionCode); }
    }

    /** Read from the project root, the working directory of the tests and the launcher. */
    private static String readSeed() {
        File seed = new File("stubs/backend/seed.json");
        try { return new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8); }
        catch (IOException e) { throw new IllegalStateException("seed of the backend stand-in not found: " + seed.getAbsolutePath(), e); }
    }

    // ---------------------------------------------------------------- store

    static long now() { return System.currentTimeMillis() / 1000 + clockOffset; }

    static final class Store {
        final JsonObject cfg;
        final JsonObject langs;
        final Map<Integer, JsonObject> users = new LinkedHashMap<>();
        final Map<String, Integer> tokens = new HashMap<>(), logins = new HashMap<>(), affCodes = new HashMap<>();
        final Set<String> follows = new HashSet<>(), blocks = new HashSet<>(), likes = new HashSet<>(), unlocked = new HashSet<>(), credited = new HashSet<>();
        final Map<Integer, JsonObject> gifts = new LinkedHashMap<>(), products = new LinkedHashMap<>(), media = new LinkedHashMap<>(),
                feeds = new LinkedHashMap<>(), calls = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
        final List<JsonObject> giftLog = new ArrayList<>(), reports = new ArrayList<>(), official = new ArrayList<>(), logs = new ArrayList<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> codes = new HashMap<>(), pendingPhone = new HashMap<>(), pushTokens = new HashMap<>();
        final Map<String, Integer> freeUsed = new HashMap<>();
        int nextId = 1;

        Store(JsonObject seed) {
            cfg = seed.getAsJsonObject("settings");
            langs = seed.getAsJsonObject("langs");
            long now = now();
            for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet())
                files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                long created = now - l(u, "ago");
                u.remove("ago");
                defaults(u, created);
                if (u.has("phone")) logins.put("phone:" + s(u, "phone"), i(u, "id"));
                if (u.has("facebook_id")) logins.put("facebook:" + s(u, "facebook_id"), i(u, "id"));
                users.put(i(u, "id"), u);
            }
            for (JsonElement e : seed.getAsJsonArray("follows"))
                follows.add(e.getAsJsonArray().get(0).getAsInt() + ">" + e.getAsJsonArray().get(1).getAsInt());
            for (JsonElement e : seed.getAsJsonArray("gifts")) put(gifts, e.getAsJsonObject().deepCopy());
            for (JsonElement e : seed.getAsJsonArray("products")) put(products, e.getAsJsonObject().deepCopy());
            for (JsonElement e : seed.getAsJsonArray("media")) put(media, e.getAsJsonObject().deepCopy());
            for (JsonElement e : seed.getAsJsonArray("feeds")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("time", now - l(f, "ago"));
                put(feeds, f);
            }
            for (JsonElement e : seed.getAsJsonArray("gift_log")) {
                JsonObject g = e.getAsJsonObject();
                logGift(i(g, "from"), i(g, "to"), gifts.get(i(g, "gift_id")), now - l(g, "ago"));
            }
            for (JsonElement e : seed.getAsJsonArray("official")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("time", now - l(o, "ago"));
                o.remove("ago");
                official.add(o);
            }
            for (int id : users.keySet()) nextId = Math.max(nextId, id + 1);
            for (int id : media.keySet()) nextId = Math.max(nextId, id + 1);
            for (int id : feeds.keySet()) nextId = Math.max(nextId, id + 1);
        }

        void defaults(JsonObject u, long created) {
            String[] strings = {"nick_name", "real_name", "portrait", "birthday", "nationality", "greeting", "about_me", "email", "lang",
                    "union_name", "introductor", "bind_phone", "third_id", "welcome_ar", "welcome_en"};
            for (String k : strings) if (!u.has(k)) u.addProperty(k, "portrait".equals(k) ? "files/p1.png" : "lang".equals(k) ? "en" : "");
            String[] ints = {"gender", "type", "status", "coins", "register_from", "lang_type", "income", "vip_expire_time"};
            for (String k : ints) if (!u.has(k)) u.addProperty(k, 0);
            if (!u.has("price")) u.addProperty("price", i(cfg, "default_price"));
            if (!u.has("online_setting")) u.addProperty("online_setting", 1);
            if (!u.has("online")) u.addProperty("online", false);
            if (!u.has("life_vip")) u.addProperty("life_vip", false);
            u.addProperty("created_at", created);
            u.addProperty("updated_at", created);
            if (!u.has("last_active")) u.addProperty("last_active", created);
            if (!u.has("official_read")) u.addProperty("official_read", 0);
        }

        void logGift(int from, int to, JsonObject gift, long time) {
            JsonObject g = new JsonObject();
            g.addProperty("from", from);
            g.addProperty("to", to);
            g.addProperty("gift_id", i(gift, "id"));
            g.addProperty("worth", i(gift, "worth"));
            g.addProperty("time", time);
            giftLog.add(g);
        }

        int newId() { return nextId++; }

        JsonObject user(int id) {
            JsonObject u = users.get(id);
            if (u == null) throw new ApiError(NOT_FOUND, "user not found");
            return u;
        }

        boolean blockedBetween(int a, int b) { return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a); }

        boolean busy(int uid) {
            for (JsonObject c : calls.values())
                if (i(c, "state") == 1 && (i(c, "caller") == uid || i(c, "called") == uid)) return true;
            return false;
        }

        /** 0 offline, 1 online, 2 busy in a call. */
        int online(JsonObject u) {
            if (busy(i(u, "id"))) return 2;
            return b(u, "online") || now() - l(u, "last_active") < i(cfg, "online_window") ? 1 : 0;
        }

        boolean vip(JsonObject u) { return b(u, "life_vip") || l(u, "vip_expire_time") > now(); }
    }

    static void put(Map<Integer, JsonObject> m, JsonObject o) { m.put(i(o, "id"), o); }

    // ---------------------------------------------------------------- JSON helpers

    static int i(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() || "".equals(e.getAsString()) ? 0 : e.getAsInt(); }
    static long l(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() || "".equals(e.getAsString()) ? 0 : e.getAsLong(); }
    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static boolean b(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], GSON.toJsonTree(kv[n + 1]));
        return o;
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k).deepCopy() : null);
        return o;
    }

    /** Stored file paths ("files/...") become absolute URLs of this server. */
    static String url(String path) { return path.startsWith("files/") ? baseUrl + path : path; }

    static void addCoins(JsonObject u, int delta) { u.addProperty("coins", i(u, "coins") + delta); }

    static void need(boolean ok, String code, String msg) { if (!ok) throw new ApiError(code, msg); }

    static <T> List<T> page(List<T> all, int page, int size, int firstPage) {
        if (size <= 0) size = 20;
        int from = Math.max(0, page - firstPage) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int age(JsonObject u) {
        String bd = s(u, "birthday");
        if (bd.length() < 10) return 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return (int) ((now() - f.parse(bd.substring(0, 10)).getTime() / 1000) / (365.2425 * 86400));
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- views (field names = the app's entities)

    static JsonObject anchor(JsonObject u) {
        JsonObject o = copy(u, "id", "nick_name", "gender", "nationality", "about_me");
        o.addProperty("portrait", url(s(u, "portrait")));
        o.addProperty("age", age(u));
        o.addProperty("online", s.online(u));
        o.addProperty("online_status", s.online(u) == 1);
        return o;
    }

    static JsonObject followEntity(JsonObject u, int viewer) {
        JsonObject o = anchor(u);
        o.addProperty("followed", s.follows.contains(viewer + ">" + i(u, "id")));
        o.addProperty("is_vip", s.vip(u));
        return o;
    }

    static JsonObject profile(JsonObject u) {
        JsonObject o = copy(u, "id", "nick_name", "real_name", "gender", "birthday", "nationality", "greeting", "type", "status", "email",
                "union_name", "introductor", "about_me", "created_at", "updated_at", "lang", "online_setting", "bind_phone", "vip_expire_time");
        int id = i(u, "id");
        o.addProperty("portrait", url(s(u, "portrait")));
        o.addProperty("age", age(u));
        o.addProperty("is_vip", s.vip(u));
        o.addProperty("fans_num", count(s.follows, ">" + id, false));
        o.addProperty("follow_num", count(s.follows, id + ">", true));
        return o;
    }

    static int count(Set<String> pairs, String part, boolean prefix) {
        int n = 0;
        for (String p : pairs) if (prefix ? p.startsWith(part) : p.endsWith(part)) n++;
        return n;
    }

    static JsonObject loginRes(JsonObject u, boolean isNew) {
        JsonObject o = copy(u, "id", "nick_name", "gender", "type", "coins", "about_me", "birthday", "email", "greeting", "introductor",
                "nationality", "online_setting", "real_name", "status", "union_name", "created_at", "updated_at", "bind_phone",
                "register_from", "third_id", "welcome_ar", "welcome_en", "lang", "vip_expire_time");
        o.addProperty("portrait", url(s(u, "portrait")));
        o.addProperty("token", tokenOf(i(u, "id")));
        o.addProperty("is_new_user", isNew);
        o.addProperty("is_vip", s.vip(u));
        o.addProperty("is_left_vip", b(u, "life_vip"));
        return o;
    }

    static String tokenOf(int uid) {
        for (Map.Entry<String, Integer> t : s.tokens.entrySet()) if (t.getValue() == uid) return t.getKey();
        return null;
    }

    static JsonObject privateVideo(JsonObject m, int viewer) {
        boolean locked = i(m, "owner") != viewer && i(m, "price") > 0 && !s.unlocked.contains(viewer + ">" + i(m, "id"));
        JsonObject o = copy(m, "id", "name", "price", "type");
        o.addProperty("src", locked ? "" : url(s(m, "src")));
        o.addProperty("thumb", url(s(m, "thumb")));
        o.addProperty("locked", locked);
        return o;
    }

    static JsonObject mediaEntity(JsonObject m) {
        return obj("id", i(m, "id"), "src", url(s(m, "src")), "thumb", url(s(m, "thumb")), "type", i(m, "type"));
    }

    static JsonObject heartbeat(JsonObject c) {
        JsonObject payer = s.user(i(c, "payer"));
        int unit = i(c, "unit_cost"), elapsed = (int) (now() - l(c, "start_time"));
        int coinSeconds = unit <= 0 ? 86400 : i(payer, "coins") / unit * 60;
        return obj("cost", i(c, "total_cost"), "duration", elapsed, "remain_coins", i(payer, "coins"),
                "remain_seconds", Math.max(0, i(c, "paid_minutes") * 60 - elapsed) + coinSeconds);
    }

    static JsonObject callRecord(JsonObject c) {
        return copy(c, "id", "caller", "called", "state", "call_type", "unit_cost", "total_cost", "total_pay", "caller_join_time",
                "called_join_time", "end_time", "call_duration", "created_at", "updated_at", "start_time");
    }

    static List<JsonObject> hosts(int viewer, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : s.users.values())
            if (i(u, "id") != viewer && i(u, "status") == 0 && !s.blockedBetween(viewer, i(u, "id")) && keep.test(u)) l.add(u);
        return l;
    }

    static List<JsonObject> views(List<JsonObject> users, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : users) l.add(view.apply(u));
        return l;
    }

    /** Gifts of a user grouped by gift, num = how many. */
    static List<JsonObject> giftCounts(int uid, boolean sent) {
        Map<Integer, Integer> n = new LinkedHashMap<>();
        for (JsonObject g : s.giftLog) if (i(g, sent ? "from" : "to") == uid) n.merge(i(g, "gift_id"), 1, Integer::sum);
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : n.entrySet()) {
            JsonObject g = giftView(s.gifts.get(e.getKey()));
            g.addProperty("num", e.getValue());
            l.add(g);
        }
        return l;
    }

    static JsonObject giftView(JsonObject g) {
        JsonObject o = copy(g, "id", "type", "weight", "worth");
        o.addProperty("num", 0);
        o.addProperty("raw_src", url(s(g, "raw_src")));
        o.addProperty("thumb_src", url(s(g, "thumb_src")));
        return o;
    }

    static List<JsonObject> ranking(String type, boolean charm) {
        long since = now() - ("Weekly".equalsIgnoreCase(type) ? 7 * 86400 : 86400);
        Map<Integer, Integer> sum = new HashMap<>();
        for (JsonObject g : s.giftLog) if (l(g, "time") >= since) sum.merge(i(g, charm ? "to" : "from"), i(g, "worth"), Integer::sum);
        List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(sum.entrySet());
        entries.sort((a, b2) -> b2.getValue() != a.getValue().intValue() ? b2.getValue() - a.getValue() : a.getKey() - b2.getKey());
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : entries) {
            JsonObject u = s.users.get(e.getKey());
            if (u == null || i(u, "status") != 0 || l.size() == 50) continue;
            int v = e.getValue();
            l.add(obj("id", e.getKey(), "nick_name", s(u, "nick_name"), "portrait", url(s(u, "portrait")), "online", s.online(u),
                    "value", v, "value_str", v >= 1000 ? String.format(Locale.US, "%.1fK", v / 1000.0) : String.valueOf(v), "vip", s.vip(u)));
        }
        return l;
    }

    // ---------------------------------------------------------------- sign-in

    static JsonObject findOrCreate(String login, int from, String nick, boolean[] created) {
        Integer id = s.logins.get(login);
        if (id != null) return s.user(id);
        JsonObject u = new JsonObject();
        int nid = s.newId();
        u.addProperty("id", nid);
        u.addProperty("nick_name", nick == null || nick.isEmpty() ? "User" + nid : nick);
        u.addProperty("register_from", from);
        u.addProperty("third_id", login.substring(login.indexOf(':') + 1));
        u.addProperty("coins", i(s.cfg, "new_user_coins"));
        s.defaults(u, now());
        s.users.put(nid, u);
        s.logins.put(login, nid);
        created[0] = true;
        return u;
    }

    /** A new session: a fresh token replaces the user's previous one (which then answers TOKEN). */
    static JsonObject signIn(JsonObject u) {
        need(i(u, "status") == 0, BLOCKED_ACCOUNT, "account blocked");
        String old = tokenOf(i(u, "id"));
        if (old != null) s.tokens.remove(old);
        s.tokens.put(UUID.randomUUID().toString().replace("-", ""), i(u, "id"));
        u.addProperty("last_active", now());
        return u;
    }

    // ---------------------------------------------------------------- calls

    /** Charges the payer each started minute at the call's price; a payer short of coins ends the call. */
    static JsonObject bill(JsonObject c) {
        JsonObject payer = s.user(i(c, "payer"));
        JsonObject earner = s.user(i(c, "payer") == i(c, "caller") ? i(c, "called") : i(c, "caller"));
        int unit = i(c, "unit_cost");
        long elapsed = now() - l(c, "start_time");
        while (i(c, "paid_minutes") < elapsed / 60 + 1 && unit > 0) {
            if (i(payer, "coins") < unit) {
                endCall(c);
                throw new ApiError(COINS, "not enough coins");
            }
            addCoins(payer, -unit);
            earner.addProperty("income", i(earner, "income") + unit);
            c.addProperty("paid_minutes", i(c, "paid_minutes") + 1);
            c.addProperty("total_cost", i(c, "total_cost") + unit);
            c.addProperty("total_pay", i(c, "total_pay") + unit);
        }
        c.addProperty("updated_at", now());
        return heartbeat(c);
    }

    static void endCall(JsonObject c) {
        long now = now();
        if (i(c, "state") == 1) {
            c.addProperty("call_duration", now - l(c, "start_time"));
            c.addProperty("state", 2);
        } else if (i(c, "state") == 0) {
            c.addProperty("state", 3);
        }
        c.addProperty("end_time", now);
        c.addProperty("updated_at", now);
    }

    static JsonObject myCall(Req r, String key) {
        JsonObject c = s.calls.get(r.i(key));
        need(c != null && (i(c, "caller") == r.uid() || i(c, "called") == r.uid()), NOT_FOUND, "call not found");
        return c;
    }

    // ---------------------------------------------------------------- coins spent on media and messages

    static JsonObject unlock(Req r, JsonObject m) {
        int uid = r.uid();
        String key = uid + ">" + i(m, "id");
        if (i(m, "owner") != uid && i(m, "price") > 0 && !s.unlocked.contains(key)) {
            need(!s.blockedBetween(uid, i(m, "owner")), REFUSED, "blocked");
            if (!s.vip(r.user)) {
                need(i(r.user, "coins") >= i(m, "price"), COINS, "not enough coins");
                addCoins(r.user, -i(m, "price"));
                JsonObject owner = s.user(i(m, "owner"));
                owner.addProperty("income", i(owner, "income") + i(m, "price"));
            }
            s.unlocked.add(key);
        }
        return mediaEntity(m);
    }

    static JsonObject peer(Req r) {
        JsonObject p = s.user(r.i("uid"));
        need(i(p, "id") != r.uid(), BAD, "cannot message yourself");
        need(!s.blockedBetween(r.uid(), i(p, "id")), REFUSED, "blocked");
        return p;
    }

    /** Free messages left to this peer; hosts and VIPs never pay. */
    static int freeLeft(JsonObject me, JsonObject peer) {
        if (i(me, "type") == 1 || s.vip(me)) return Integer.MAX_VALUE;
        return Math.max(0, i(s.cfg, "free_messages") - s.freeUsed.getOrDefault(i(me, "id") + ">" + i(peer, "id"), 0));
    }

    // ---------------------------------------------------------------- files and profile

    static String store(Part p) {
        String name = p.filename == null ? "upload" : p.filename;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        String path = "u" + s.newId() + ext;
        s.files.put(path, p.data);
        return "files/" + path;
    }

    static Part filePart(Req r, String name) {
        for (Part p : r.parts()) if (name.equals(p.name) && p.filename != null) return p;
        throw new ApiError(BAD, "no file");
    }

    static final String[] PROFILE = {"nick_name", "portrait", "about_me", "greeting", "nationality", "birthday", "lang", "online_setting",
            "gender", "email", "real_name", "welcome_ar", "welcome_en"};

    static void updateProfile(Req r) {
        JsonObject b = r.json();
        if (b.has("nickname")) b.add("nick_name", b.remove("nickname")); // the profile screen's name for it
        for (String k : new String[]{"nick_name", "about_me", "greeting"}) {
            String v = s(b, k).toLowerCase(Locale.ROOT);
            for (JsonElement w : s.cfg.getAsJsonArray("banned_words")) need(!v.contains(w.getAsString()), CONTENT, "content not allowed");
        }
        need(!b.has("nick_name") || !s(b, "nick_name").trim().isEmpty(), BAD, "nick_name empty");
        need(!b.has("birthday") || s(b, "birthday").matches("\\d{4}-\\d{2}-\\d{2}.*"), BAD, "birthday must be yyyy-MM-dd");
        int n = 0;
        for (String k : PROFILE) {
            if (!b.has(k) || b.get(k).isJsonNull()) continue;
            String v = b.get(k).getAsString();
            if (k.equals("portrait") && baseUrl != null && v.startsWith(baseUrl)) v = v.substring(baseUrl.length());
            if (k.equals("online_setting") || k.equals("gender")) r.user.addProperty(k, b.get(k).getAsInt());
            else r.user.addProperty(k, v);
            n++;
        }
        need(n > 0, BAD, "nothing to update");
        r.user.addProperty("updated_at", now());
    }

    // ---------------------------------------------------------------- routes

    static void on(String key, Route route) { ROUTES.put(key, route); }

    static void open(String key, Route route) { ROUTES.put(key, route); OPEN.add(key); }

    static void guest(String key, Route route) { ROUTES.put(key, route); GUEST.add(key); }

    static void routes() {
        // sign-in
        open("POST api/user/login", r -> {
            JsonObject b = r.json();
            String phone = s(b, "phone").trim(), pw = s(b, "password");
            need(!phone.isEmpty() && !pw.isEmpty(), BAD, "phone and password required");
            boolean[] created = {false};
            JsonObject u = findOrCreate("phone:" + phone, 3, null, created);
            if (created[0]) u.addProperty("password", pw);
            need(pw.equals(s(u, "password")), BAD, "wrong password");
            signIn(u);
            return obj("token", tokenOf(i(u, "id")), "id", i(u, "id"));
        });
        open("POST api/user/login/facebook", r -> {
            JsonObject b = r.json();
            need(!s(b, "user_id").isEmpty() && !s(b, "token").isEmpty(), BAD, "facebook user_id and token required");
            boolean[] created = {false};
            JsonObject u = signIn(findOrCreate("facebook:" + s(b, "user_id"), 2, null, created));
            return loginRes(u, created[0]);
        });
        open("POST api/user/login/google", r -> {
            JsonObject b = r.json();
            need(!s(b, "token").isEmpty(), BAD, "google token required");
            boolean[] created = {false};
            JsonObject u = signIn(findOrCreate("google:" + s(b, "token"), 1, null, created));
            return loginRes(u, created[0]);
        });
        open("POST api/user/login/test", r -> {
            String phone = s(r.json(), "phone").trim();
            need(!phone.isEmpty(), BAD, "phone required");
            boolean[] created = {false};
            JsonObject res = loginRes(signIn(findOrCreate("phone:" + phone, 4, null, created)), created[0]);
            JsonObject env = res.deepCopy();
            env.addProperty("code", OK);
            env.addProperty("msg", "success");
            env.add("data", res);
            return new Raw(env);
        });
        on("POST api/user/aff/accept", r -> {
            Integer from = s.affCodes.get(s(r.json(), "aff_code").trim().toUpperCase(Locale.ROOT));
            need(from != null, AFF, "invitation code not found");
            need(from != r.uid(), AFF, "own invitation code");
            need(!b(r.user, "aff_used"), AFF, "invitation code already used");
            r.user.addProperty("aff_used", true);
            r.user.addProperty("introductor", String.valueOf(from));
            addCoins(r.user, i(s.cfg, "aff_reward"));
            addCoins(s.user(from), i(s.cfg, "aff_reward"));
            return "ok";
        });
        on("POST api/me/aff", r -> {
            String code = null;
            for (Map.Entry<String, Integer> e : s.affCodes.entrySet()) if (e.getValue() == r.uid()) code = e.getKey();
            if (code == null) {
                code = Integer.toString(r.uid(), 36).toUpperCase(Locale.ROOT) + Integer.toString(1296 + RANDOM.nextInt(45000), 36).toUpperCase(Locale.ROOT);
                s.affCodes.put(code, r.uid());
            }
            return obj("aff_code", code);
        });

        // hosts
        guest("GET api/anchors/hot", r -> anchorList(r, (a, b2) -> {
            int c = Integer.compare(s.online(a) == 1 ? 0 : 1, s.online(b2) == 1 ? 0 : 1);
            return c != 0 ? c : Integer.compare(i(b2, "income"), i(a, "income"));
        }));
        guest("GET api/anchors/new", r -> anchorList(r, (a, b2) -> Long.compare(l(b2, "created_at"), l(a, "created_at"))));
        on("GET api/anchors/followed", r -> views(page(hosts(r.uid(), u -> i(u, "type") == 1 && s.follows.contains(r.uid() + ">" + i(u, "id"))
                && (r.qi("type", 0) != 1 || s.online(u) > 0)),
                r.qi("page", 1), r.qi("size", 20), 1), BackendServer::anchor));
        on("GET api/anchors/audiences", r -> {
            List<JsonObject> l = hosts(r.uid(), u -> i(u, "type") == 0 && (r.qi("type", 0) != 1 || s.online(u) > 0));
            l.sort((a, b2) -> Long.compare(l(b2, "last_active"), l(a, "last_active")));
            return views(page(l, r.qi("page", 1), r.qi("size", 20), 1), BackendServer::anchor);
        });
        open("GET api/anchors/langs", r -> {
            JsonObject names = s.langs.getAsJsonObject(r.q("lang"));
            return names != null ? names : s.langs.getAsJsonObject("en");
        });

        // app
        open("GET api/app/update", r -> {
            JsonObject v = s.cfg.getAsJsonObject("version");
            int client = 0;
            try { client = Integer.parseInt(r.header("Client-Version")); } catch (NumberFormatException ignored) { }
            boolean update = client < i(v, "version_code");
            return obj("update", update, "type", client < i(v, "min_version") ? 1 : 0, "msg", update ? s(v, "msg") : "", "url", s(v, "url"));
        });
        on("GET api/app/msg/check", r -> {
            int unread = 0;
            for (JsonObject o : s.official) if (l(o, "time") > l(r.user, "official_read")) unread++;
            return obj("unread", obj("official", unread));
        });
        on("GET api/app/official", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.official) l.add(0, copy(o, "title", "body", "time"));
            r.user.addProperty("official_read", now());
            JsonObject res = new JsonObject();
            res.add("list", GSON.toJsonTree(page(l, r.qi("page", 1), 20, 1)));
            return res;
        });

        // report, follows, block list
        on("POST api/common/prosecute", r -> {
            JsonObject b = r.json();
            s.user(i(b, "uid"));
            need(!s(b, "reason").trim().isEmpty(), BAD, "reason required");
            s.reports.add(obj("from", r.uid(), "uid", i(b, "uid"), "reason", s(b, "reason"), "time", now()));
            return "reported";
        });
        on("GET api/follow/following", r -> views(page(hosts(r.uid(), u -> s.follows.contains(r.uid() + ">" + i(u, "id"))),
                r.qi("page", 1), r.qi("size", 20), 1), u -> followEntity(u, r.uid())));
        on("GET api/follow/fans", r -> views(page(hosts(r.uid(), u -> s.follows.contains(i(u, "id") + ">" + r.uid())),
                r.qi("page", 1), r.qi("size", 20), 1), u -> followEntity(u, r.uid())));
        on("POST api/follow/confirm", r -> {
            JsonObject u = s.user(r.i("uid"));
            need(i(u, "id") != r.uid(), BAD, "cannot follow yourself");
            need(!s.blockedBetween(r.uid(), i(u, "id")), REFUSED, "blocked");
            s.follows.add(r.uid() + ">" + i(u, "id"));
            return "followed";
        });
        on("POST api/follow/cancel", r -> {
            need(s.follows.remove(r.uid() + ">" + r.i("uid")), BAD, "not following");
            return "unfollowed";
        });
        on("GET api/blacklist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : s.users.values()) if (s.blocks.contains(r.uid() + ">" + i(u, "id"))) l.add(copy(anchor(u), "id", "nick_name", "portrait", "age", "nationality", "about_me", "online"));
            return l;
        });
        on("POST api/blacklist/add", r -> {
            int uid = i(s.user(r.i("uid")), "id");
            need(uid != r.uid(), BAD, "cannot block yourself");
            s.blocks.add(r.uid() + ">" + uid);
            s.follows.remove(r.uid() + ">" + uid);
            s.follows.remove(uid + ">" + r.uid());
            return "blocked";
        });
        on("POST api/blacklist/delete", r -> {
            need(s.blocks.remove(r.uid() + ">" + r.i("uid")), BAD, "not in the block list");
            return "removed";
        });

        // feeds
        on("GET api/feeds", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject f : s.feeds.values()) if (!s.blockedBetween(r.uid(), i(f, "owner"))) all.add(f);
            all.sort((a, b2) -> Long.compare(l(b2, "time"), l(a, "time")));
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : page(all, r.qi("page", 1), r.qi("size", 20), 1)) {
                JsonObject owner = s.user(i(f, "owner"));
                JsonArray mm = new JsonArray();
                for (JsonElement id : f.getAsJsonArray("media")) if (s.media.containsKey(id.getAsInt())) mm.add(privateVideo(s.media.get(id.getAsInt()), r.uid()));
                JsonObject o = obj("id", i(f, "id"), "content", s(f, "content"), "heart", i(f, "heart"),
                        "liked", s.likes.contains(r.uid() + ">" + i(f, "id")), "publish_time", fmt.format(new Date(l(f, "time") * 1000)),
                        "user_nick", s(owner, "nick_name"), "user_portrait", url(s(owner, "portrait")));
                o.add("multi_media", mm);
                l.add(o);
            }
            return l;
        });
        on("POST api/feeds/like", r -> like(r, true));
        on("POST api/feeds/unlike", r -> like(r, false));
        on("POST api/feeds/unlock", r -> {
            JsonObject b = r.json();
            JsonObject f = s.feeds.get(i(b, "id"));
            need(f != null, NOT_FOUND, "feed not found");
            boolean inFeed = false;
            for (JsonElement id : f.getAsJsonArray("media")) inFeed |= id.getAsInt() == i(b, "extra");
            need(inFeed && s.media.containsKey(i(b, "extra")), NOT_FOUND, "media not in this feed");
            return unlock(r, s.media.get(i(b, "extra")));
        });

        // gifts and rankings
        open("GET api/gifts", r -> views(new ArrayList<>(s.gifts.values()), BackendServer::giftView));
        on("POST api/gifts/give", r -> {
            JsonObject b = r.json();
            JsonObject to = s.user(i(b, "to_uid"));
            JsonObject g = s.gifts.get(i(b, "gift_id"));
            need(g != null, NOT_FOUND, "gift not found");
            need(i(to, "id") != r.uid(), BAD, "cannot give yourself a gift");
            need(!s.blockedBetween(r.uid(), i(to, "id")), REFUSED, "blocked");
            need(i(r.user, "coins") >= i(g, "worth"), COINS, "not enough coins");
            addCoins(r.user, -i(g, "worth"));
            to.addProperty("income", i(to, "income") + i(g, "worth"));
            s.logGift(r.uid(), i(to, "id"), g, now());
            return obj("remain_coin", i(r.user, "coins"));
        });
        on("GET api/gifts/my", r -> page(giftCounts(r.uid(), false), r.qi("page", 1), 20, 1));
        guest("GET api/gifts/sent", r -> giftCounts(i(s.user(r.qi("uid", 0)), "id"), true));
        guest("GET api/gifts/received", r -> giftCounts(i(s.user(r.qi("uid", 0)), "id"), false));
        guest("POST api/ranking/charm", r -> ranking(s(r.json(), "type"), true));
        guest("POST api/ranking/giver", r -> ranking(s(r.json(), "type"), false));

        // me
        on("GET api/me", r -> {
            JsonObject o = profile(r.user);
            o.addProperty("is_life_vip", b(r.user, "life_vip"));
            return o;
        });
        on("GET api/me/coin", r -> i(r.user, "coins"));
        on("GET api/user/coin", r -> i(r.user, "coins"));
        on("POST api/me/heartbeat", r -> {
            r.user.addProperty("last_active", now());
            return "ok";
        });
        on("POST api/me/update", r -> {
            updateProfile(r);
            return "updated";
        });
        on("POST api/me/update/host", r -> {
            need(i(r.user, "type") == 1, REFUSED, "not a host");
            updateProfile(r);
            return "updated";
        });
        on("POST api/me/upload", r -> url(store(filePart(r, "file"))));
        on("POST api/me/upload/chat", r -> obj("src", url(store(filePart(r, "file")))));
        on("POST api/me/upload/log", r -> {
            Part f = filePart(r, "file");
            String type = "";
            for (Part p : r.parts()) if ("description".equals(p.name) && p.filename == null) type = new String(p.data, StandardCharsets.UTF_8);
            String path = store(f);
            s.logs.add(obj("uid", r.uid(), "type", type, "name", f.filename, "size", f.data.length, "file", path));
            return url(path);
        });
        on("POST api/me/users", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : s(r.json(), "user_ids").split(",")) {
                JsonObject u = id.trim().matches("\\d+") ? s.users.get(Integer.parseInt(id.trim())) : null;
                if (u != null) l.add(obj("is_online", s.online(u) > 0, "is_vip", s.vip(u), "user_id", i(u, "id"),
                        "nick_name", s(u, "nick_name"), "portrait", url(s(u, "portrait"))));
            }
            return l;
        });
        on("POST api/me/phone/code", r -> {
            String phone = s(r.json(), "phone").replaceAll("[\\s-]", "");
            need(phone.matches("\\+?\\d{6,15}"), PHONE, "invalid phone number");
            for (JsonObject u : s.users.values()) need(!phone.equals(s(u, "bind_phone")) || u == r.user, PHONE, "phone already bound");
            String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            s.codes.put(phone, code);
            s.pendingPhone.put(String.valueOf(r.uid()), phone);
            return "sent";
        });
        on("POST api/me/phone/bind", r -> {
            String phone = s.pendingPhone.get(String.valueOf(r.uid()));
            need(phone != null && s.codes.get(phone) != null && s.codes.get(phone).equals(s(r.json(), "code").trim()), CODE, "wrong verification code");
            s.codes.remove(phone);
            s.pendingPhone.remove(String.valueOf(r.uid()));
            r.user.addProperty("bind_phone", phone);
            return "bound";
        });

        // other users
        guest("GET api/user/info", r -> {
            JsonObject u = s.user(r.qi("uid", 0));
            JsonObject o = profile(u);
            o.addProperty("followed", s.follows.contains(r.uid() + ">" + i(u, "id")));
            o.addProperty("price", i(u, "price"));
            o.addProperty("online_status", s.online(u) == 1);
            return o;
        });
        on("GET api/user/lastactive", r -> {
            JsonObject u = s.user(r.qi("uid", 0));
            return obj("off_durition", s.online(u) > 0 ? 0 : now() - l(u, "last_active"));
        });
        on("POST api/user/firebase/token", r -> {
            String t = s(r.json(), "token");
            need(!t.isEmpty(), BAD, "token required");
            s.pushTokens.put(String.valueOf(r.uid()), t);
            return "saved";
        });
        open("GET api/users", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : s.users.values())
                if (i(u, "id") > r.qi("since", 0) && l.size() < Math.max(1, r.qi("per_page", 20)))
                    l.add(obj("id", i(u, "id"), "login", s(u, "nick_name"), "avatar_url", url(s(u, "portrait"))));
            return new Raw(l);
        });

        // private media
        guest("GET api/private", r -> {
            int owner = i(s.user(r.qi("uid", 0)), "id");
            need(!s.blockedBetween(r.uid(), owner), REFUSED, "blocked");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.media.values()) if (i(m, "owner") == owner) l.add(privateVideo(m, r.uid()));
            return l;
        });
        on("GET api/private/my", r -> { // the album screen sends its tab's media type (0 photo, 1 video) under "page"
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : s.media.values())
                if (i(m, "owner") == r.uid() && (i(m, "type") == 1) == (r.qi("page", 0) == 1)) l.add(0, privateVideo(m, r.uid()));
            return l;
        });
        on("POST api/private/delete", r -> {
            JsonObject m = s.media.get(i(r.json(), "media_id"));
            need(m != null && i(m, "owner") == r.uid(), NOT_FOUND, "media not found");
            s.media.remove(i(m, "id"));
            return "deleted";
        });
        on("POST api/private/upload", r -> {
            int type = 2;
            List<Part> files = new ArrayList<>(), bare = new ArrayList<>();
            for (Part p : r.parts()) {
                if ("media_type".equals(p.name)) type = Integer.parseInt(new String(p.data, StandardCharsets.UTF_8).trim());
                else if ("medias".equals(p.name)) (p.filename != null ? files : bare).add(p);
            }
            if (files.isEmpty()) files = bare;
            need(!files.isEmpty(), BAD, "no file");
            String last = null;
            for (Part p : files) {
                last = store(p);
                JsonObject m = obj("id", s.newId(), "owner", r.uid(), "name", p.filename == null ? "media" : p.filename, "size", p.data.length,
                        "price", i(s.cfg, type == 1 ? "private_video_price" : "private_price"), "type", type, "src", last, "thumb", type == 1 ? "files/p1.png" : last);
                put(s.media, m);
            }
            return url(last);
        });
        on("POST api/private/unlock", r -> {
            JsonObject m = s.media.get(i(r.json(), "id"));
            need(m != null, NOT_FOUND, "media not found");
            return unlock(r, m);
        });

        // payments
        open("GET api/recharge/products", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : s.products.values()) {
                if (r.qi("vip", 0) == 1 && i(p, "vip") != 1) continue;
                JsonObject o = p.deepCopy();
                for (String k : new String[]{"created_at", "updated_at", "limited"}) if (!o.has(k)) o.addProperty(k, 0);
                if (!o.has("ext")) o.addProperty("ext", "");
                o.addProperty("product_ico_src", url(s(p, "product_ico_src")));
                l.add(o);
            }
            return l;
        });
        on("POST api/recharge/order", r -> {
            JsonObject p = product(s(r.json(), "product_id"));
            JsonObject o = obj("id", s.newId(), "uid", r.uid(), "product_id", s(p, "product_id"), "usd_price", p.get("usd_price"), "state", 0, "created_at", now());
            put(s.orders, o);
            return obj("order_id", i(o, "id"), "product_id", s(p, "product_id"), "usd_price", p.get("usd_price"));
        });
        on("POST api/recharge/acknowledge", r -> {
            JsonObject b = r.json();
            String token = s(b, "purchaseToken");
            need(!token.isEmpty() && !s(b, "orderId").isEmpty(), PURCHASE, "not a purchase");
            need(s(s.cfg, "package_name").equals(s(b, "packageName")), PURCHASE, "purchase of another app");
            need(i(b, "purchaseState") == 0, PURCHASE, "purchase not completed");
            need(!s.credited.contains(token), PURCHASE, "purchase already credited");
            JsonObject p = product(s(b, "productId"));
            s.credited.add(token);
            addCoins(r.user, i(p, "coin"));
            if (i(p, "vip") == 1) {
                if (s(p, "product_id").endsWith("_lifetime")) r.user.addProperty("life_vip", true);
                else r.user.addProperty("vip_expire_time", Math.max(now(), l(r.user, "vip_expire_time")) + i(s.cfg, "vip_month_days") * 86400L);
            }
            for (JsonObject o : s.orders.values())
                if (i(o, "uid") == r.uid() && i(o, "state") == 0 && s(o, "product_id").equals(s(p, "product_id"))) { o.addProperty("state", 1); break; }
            return obj("current_coin", i(r.user, "coins"));
        });

        // messaging
        on("POST api/chat/token", r -> obj("agora_rtm_token", "rtm-" + r.uid() + "-" + UUID.randomUUID()));
        on("POST api/chat/message/check", r -> {
            JsonObject p = peer(r);
            int free = freeLeft(r.user, p);
            need(free > 0 || i(r.user, "coins") >= i(s.cfg, "message_cost"), COINS, "not enough coins");
            return obj("free_count", Math.min(free, 9999), "remain_coin", i(r.user, "coins"));
        });
        on("POST api/chat/message/send", r -> {
            JsonObject p = peer(r);
            String key = r.uid() + ">" + i(p, "id");
            if (freeLeft(r.user, p) > 0) {
                s.freeUsed.merge(key, 1, Integer::sum);
            } else {
                need(i(r.user, "coins") >= i(s.cfg, "message_cost"), COINS, "not enough coins");
                addCoins(r.user, -i(s.cfg, "message_cost"));
                p.addProperty("income", i(p, "income") + i(s.cfg, "message_cost"));
            }
            return obj("remain_coin", i(r.user, "coins"));
        });

        // video calls
        on("POST api/video/prepare", r -> {
            JsonObject called = s.user(i(r.json(), "called_user_account"));
            int me = r.uid(), other = i(called, "id");
            need(other != me, BAD, "cannot call yourself");
            need(!s.blockedBetween(me, other), REFUSED, "blocked");
            need(i(called, "online_setting") == 1 && s.online(called) == 1 && !s.busy(me), CALL, "user not available");
            boolean callerPays = i(r.user, "type") != 1 || i(called, "type") == 1;
            JsonObject host = callerPays ? called : r.user, payer = callerPays ? r.user : called;
            int unit = i(host, "type") == 1 ? i(host, "price") : i(s.cfg, "default_price");
            need(i(payer, "coins") >= unit, COINS, "not enough coins");
            long now = now();
            JsonObject c = obj("id", s.newId(), "caller", me, "called", other, "state", 0, "call_type", i(r.user, "type") == 1 ? 2 : 1,
                    "unit_cost", unit, "total_cost", 0, "total_pay", 0, "caller_join_time", 0, "called_join_time", 0, "end_time", 0,
                    "call_duration", 0, "created_at", now, "updated_at", now, "start_time", now, "payer", i(payer, "id"), "paid_minutes", 0);
            put(s.calls, c);
            return obj("caller_agora_token", "rtc-" + UUID.randomUUID(), "called_agora_token", "rtc-" + UUID.randomUUID(), "order_id", i(c, "id"));
        });
        on("POST api/video/start", r -> {
            JsonObject c = myCall(r, "video_id");
            need(i(c, "state") <= 1, CALL, "call already ended");
            c.addProperty(i(c, "caller") == r.uid() ? "caller_join_time" : "called_join_time", now());
            if (i(c, "state") == 0) {
                c.addProperty("state", 1);
                c.addProperty("start_time", now());
            }
            return bill(c);
        });
        on("POST api/video/heartbeat", r -> {
            JsonObject c = myCall(r, "video_id");
            need(i(c, "state") == 1, CALL, "call not in progress");
            return bill(c);
        });
        on("POST api/video/end", r -> {
            JsonObject c = myCall(r, "video_id");
            if (i(c, "state") > 1) return "ended"; // both sides hang up; the second call finds it ended
            if (i(c, "state") == 1) {
                try { bill(c); } catch (ApiError ignored) { /* short of coins: bill() ended the call */ }
            }
            endCall(c);
            return "ended";
        });
        on("POST api/video/history", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.calls.values()) {
                if (i(c, "caller") != r.uid() && i(c, "called") != r.uid()) continue;
                JsonObject other = s.user(i(c, "caller") == r.uid() ? i(c, "called") : i(c, "caller"));
                JsonObject o = new JsonObject();
                o.add("Video", callRecord(c));
                o.add("User", obj("gender", i(other, "gender"), "id", i(other, "id"), "nick_name", s(other, "nick_name"),
                        "portrait", url(s(other, "portrait")), "type", i(other, "type"), "online_status", s.online(other) == 1, "is_vip", s.vip(other)));
                l.add(0, o);
            }
            return page(l, r.i("page"), r.i("size"), 0);
        });
        on("POST api/video/history/one", r -> {
            int uid = i(s.user(r.i("uid")), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.calls.values())
                if ((i(c, "caller") == r.uid() && i(c, "called") == uid) || (i(c, "called") == r.uid() && i(c, "caller") == uid)) l.add(0, callRecord(c));
            return l;
        });
    }

    static Object anchorList(Req r, Comparator<JsonObject> order) {
        int sex = r.qi("sex", 0), lang = r.qi("lang", 0);
        // sex is the viewer's own: hosts of the other sex are listed (0 = everyone).
        List<JsonObject> l = hosts(r.uid(), u -> i(u, "type") == 1 && (sex == 0 || i(u, "gender") != sex) && (lang == 0 || i(u, "lang_type") == lang));
        l.sort(order);
        return views(page(l, r.qi("page", 1), r.qi("size", 20), 1), BackendServer::anchor);
    }

    static Object like(Req r, boolean like) {
        JsonObject f = s.feeds.get(i(r.json(), "feed_id"));
        need(f != null, NOT_FOUND, "feed not found");
        String key = r.uid() + ">" + i(f, "id");
        if (like ? s.likes.add(key) : s.likes.remove(key)) f.addProperty("heart", Math.max(0, i(f, "heart") + (like ? 1 : -1)));
        return String.valueOf(i(f, "heart"));
    }

    static JsonObject product(String sku) {
        for (JsonObject p : s.products.values()) if (s(p, "product_id").equals(sku)) return p;
        throw new ApiError(NOT_FOUND, "unknown product " + sku);
    }

    // ---------------------------------------------------------------- HTTP

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    static final class Req {
        final HttpExchange ex;
        final byte[] body;
        final Map<String, String> query;
        JsonObject user, json;
        List<Part> parts;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.body = readAll(ex.getRequestBody());
            this.query = form(ex.getRequestURI().getRawQuery());
        }

        int uid() { return BackendServer.i(user, "id"); }

        String header(String name) { String v = ex.getRequestHeaders().getFirst(name); return v == null ? "" : v; }

        String q(String k) { return query.get(k); }

        int qi(String k, int def) {
            try { return query.containsKey(k) ? Integer.parseInt(query.get(k).trim()) : def; } catch (NumberFormatException e) { throw new ApiError(BAD, "bad " + k); }
        }

        int i(String k) {
            try { return BackendServer.i(json(), k); } catch (RuntimeException e) { throw new ApiError(BAD, "bad " + k); }
        }

        /** A JSON body, or a form body as a JSON object of strings. */
        JsonObject json() {
            if (json != null) return json;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (header("Content-Type").startsWith("application/x-www-form-urlencoded")) {
                json = new JsonObject();
                for (Map.Entry<String, String> e : form(text).entrySet()) json.addProperty(e.getKey(), e.getValue());
            } else {
                try { json = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject(); }
                catch (RuntimeException e) { throw new ApiError(BAD, "body is not a JSON object"); }
            }
            return json;
        }

        List<Part> parts() {
            if (parts == null) parts = multipart(header("Content-Type"), body);
            return parts;
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            try {
                m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    static List<Part> multipart(String contentType, byte[] body) {
        int at = contentType.indexOf("boundary=");
        need(contentType.startsWith("multipart/") && at >= 0, BAD, "multipart body expected");
        byte[] delim = ("--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the next boundary
            p.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    static String param(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int n = from; n <= hay.length - needle.length; n++) {
            for (int k = 0; k < needle.length; k++) if (hay[n + k] != needle[k]) continue outer;
            return n;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if ("GET".equals(method) && path.startsWith("files/")) {
                byte[] data;
                synchronized (LOCK) { data = s.files.get(path.substring(6)); }
                if (data == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, data);
                return;
            }
            String key = method + " " + path;
            if (maintenance) { send(ex, 503, "application/json; charset=utf-8", GSON.toJson(envelope("503", "under maintenance", null)).getBytes(StandardCharsets.UTF_8)); return; }
            Route route = ROUTES.get(key);
            if (route == null) { send(ex, 404, "application/json; charset=utf-8", GSON.toJson(envelope("404", "no such endpoint: " + key, null)).getBytes(StandardCharsets.UTF_8)); return; }
            Req r = new Req(ex);
            Object reply;
            synchronized (LOCK) {
                try {
                    if (GUEST.contains(key) && r.header("token").isEmpty()) r.user = obj("id", 0); // a guest, without a session
                    else if (!OPEN.contains(key)) {
                        Integer uid = s.tokens.get(r.header("token"));
                        if (uid == null || !s.users.containsKey(uid)) throw new ApiError(TOKEN, "token expired");
                        r.user = s.users.get(uid);
                        need(i(r.user, "status") == 0, TOKEN, "account blocked");
                    }
                    Object data = route.handle(r);
                    reply = data instanceof Raw ? ((Raw) data).body : envelope(OK, "success", data);
                } catch (ApiError e) {
                    reply = envelope(e.code, e.getMessage(), null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(envelope("500", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }
}
