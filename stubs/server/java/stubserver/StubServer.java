/*
 * Stand-in for the app's backend server, which can't be had. It answers the paths the app calls
 * (/web/api/..., /sso/oauth/token, /sso/logout, legacy /management/api/..., media under /media/)
 * on a free loopback port, from its seed data (seed.json beside this file, loaded as classpath
 * resource /stubserver/seed.json) and from what the app stored: no canned replies.
 *
 * Plain JDK com.sun.net.httpserver plus fastjson. Start with StubServer.start(), point the app at
 * url(), reach the records through store(), stop with stop(). The mapping from path to resource
 * and verb is in resolve(); the envelope is {"code":0,"success":true,"msg":"success","data":..,
 * "count":N}.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    private final Store store = new Store();
    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // token -> user uuid
    private final JSONObject seedMedia;   // media name -> text content from the seed
    private final JSONObject defaults;    // resource -> field defaults for new records
    private final Path mediaDir;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final Random random = new Random();

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1 with a free port, seeded from /stubserver/seed.json. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return url;
    }

    /** The record store (seed data plus what was saved). */
    public Store store() {
        return store;
    }

    /** Stops the server and deletes the uploaded media. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (var walk = Files.walk(mediaDir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** Same check as sign-in: a fresh access token for these credentials, or null. */
    public String issueToken(String username, String password) {
        synchronized (store) {
            JSONObject u = findUser(username);
            if (u == null || !password.equals(u.getString("password"))) return null;
            String t = Store.newUuid();
            tokens.put(t, u.getString("uuid"));
            return t;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        System.out.println(s.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- setup

    private StubServer() throws IOException {
        JSONObject seed = loadSeed();
        store.load(seed.getJSONObject("resources"));
        seedMedia = seed.containsKey("media") ? seed.getJSONObject("media") : new JSONObject();
        defaults = seed.containsKey("defaults") ? seed.getJSONObject("defaults") : new JSONObject();
        mediaDir = Files.createTempDirectory("stubserver-media");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private static final Pattern DATE_TOKEN = Pattern.compile("\\{\\{(date|datetime|month):([+-]?\\d+)}}");

    /** Reads the seed; {{date:N}}, {{datetime:N}} and {{month:N}} become dates N days/months from today. */
    private static JSONObject loadSeed() throws IOException {
        String path = System.getProperty("stubserver.seed");
        byte[] bytes;
        if (path != null) {
            bytes = Files.readAllBytes(Path.of(path));
        } else {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
                if (in == null) throw new IOException("seed /stubserver/seed.json not on the class path");
                bytes = in.readAllBytes();
            }
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        Matcher m = DATE_TOKEN.matcher(text);
        StringBuilder sb = new StringBuilder();
        LocalDate today = LocalDate.now();
        while (m.find()) {
            int n = Integer.parseInt(m.group(2));
            String v;
            switch (m.group(1)) {
                case "date": v = today.plusDays(n).toString(); break;
                case "datetime": v = today.plusDays(n) + " 09:30:00"; break;
                default: v = today.plusMonths(n).format(DateTimeFormatter.ofPattern("yyyy-MM"));
            }
            m.appendReplacement(sb, v);
        }
        m.appendTail(sb);
        return JSON.parseObject(sb.toString(), Feature.OrderedField);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(200, 1, msg);
    }

    /** A list reply: data is this page, count the total. */
    static final class Page {
        final Object data;
        final int count;

        Page(Object data, int count) {
            this.data = data;
            this.count = count;
        }
    }

    /** A reply sent as it is, not enveloped. */
    static final class Raw {
        final int status;
        final Object body;

        Raw(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Req {
        String method;
        boolean legacy;
        final JSONObject params = new JSONObject(true);
        JSONArray array;
        final List<Multipart.Part> files = new ArrayList<>();
        String token;
        JSONObject user;

        String s(String k) {
            Object v = params.get(k);
            return v == null ? "" : String.valueOf(v).trim();
        }
    }

    private void handle(HttpExchange ex) {
        try {
            Object reply;
            synchronized (store) {
                reply = serve(ex);
            }
            if (reply instanceof byte[][]) {
                byte[][] media = (byte[][]) reply;
                ex.getResponseHeaders().set("Content-Type", new String(media[0], StandardCharsets.UTF_8));
                ex.sendResponseHeaders(200, media[1].length == 0 ? -1 : media[1].length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(media[1]);
                }
            } else if (reply instanceof Raw) {
                send(ex, ((Raw) reply).status, ((Raw) reply).body);
            } else if (reply instanceof Page) {
                JSONObject env = envelope(((Page) reply).data);
                env.put("count", ((Page) reply).count);
                send(ex, 200, env);
            } else {
                send(ex, 200, envelope(reply));
            }
        } catch (ApiError e) {
            JSONObject env = new JSONObject(true);
            env.put("code", e.code);
            env.put("success", false);
            env.put("msg", e.getMessage());
            env.put("data", null);
            if (e.status == 401) env.put("error", "invalid_token");
            if (e.status == 404) env.put("error", "not_found");
            trySend(ex, e.status, env);
        } catch (Throwable t) {
            t.printStackTrace();
            JSONObject env = new JSONObject(true);
            env.put("code", 500);
            env.put("success", false);
            env.put("msg", "stand-in error: " + t);
            env.put("data", null);
            trySend(ex, 500, env);
        } finally {
            ex.close();
        }
    }

    private static JSONObject envelope(Object data) {
        JSONObject env = new JSONObject(true);
        env.put("code", 0);
        env.put("success", true);
        env.put("msg", "success");
        env.put("data", data);
        return env;
    }

    private void trySend(HttpExchange ex, int status, Object body) {
        try {
            send(ex, status, body);
        } catch (IOException ignored) {
        }
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        // Seed media paths are stored relative ("/media/..."); they go out absolute.
        String text = Store.toJson(body).replace("\"/media/", "\"" + url + "/media/");
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private Object serve(HttpExchange ex) throws IOException {
        String path = decode(ex.getRequestURI().getRawPath(), false, true).replaceAll("/{2,}", "/");
        if (path.startsWith("/media/")) return media(path.substring(7));
        byte[] body = ex.getRequestBody().readAllBytes();
        Req r = parse(ex, body);
        if (path.startsWith("/sso/oauth/token")) return signIn(r);
        if (path.startsWith("/sso/logout")) {
            if (!r.token.isEmpty()) tokens.remove(r.token);
            return null;
        }
        String rest;
        if (path.startsWith("/web/api/")) {
            rest = path.substring(9);
        } else if (path.startsWith("/management/api/")) {
            rest = path.substring(16);
            r.legacy = true;
        } else {
            throw new ApiError(404, 404, "no such path: " + path);
        }
        while (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
        // ".../info/{id}" and ".../delete/{id}": the last segment is the id.
        String[] seg = rest.split("/");
        if (seg.length >= 2 && (seg[seg.length - 2].equals("info") || seg[seg.length - 2].equals("delete"))
                && seg[seg.length - 1].matches("[0-9A-Fa-f-]+")) {
            r.params.putIfAbsent("id", seg[seg.length - 1]);
            rest = rest.substring(0, rest.lastIndexOf('/'));
        }
        String uuid = r.token.isEmpty() ? null : tokens.get(r.token);
        r.user = uuid == null ? null : store.find("system/user", uuid);
        if (r.user == null && !r.legacy && !OPEN.contains(rest)) {
            throw new ApiError(401, 401, "invalid or missing access token");
        }
        return api(rest, r);
    }

    /** /web/api paths served without a token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "basics/repeat", "basics/register", "sms/sendVerifyCode", "sms/checkVerifyCode",
            "system/user/updatePass", "core/app/checkUpdate"));

    private Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        form(ex.getRequestURI().getRawQuery(), r.params, false, true);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.toLowerCase().contains("multipart/")) {
            for (Multipart.Part part : Multipart.parse(body, ct)) {
                if (part.filename != null) r.files.add(part);
                else r.params.put(part.name, part.text());
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("\"")) { // a JSON string, e.g. "" or an encoded object
                Object v = JSON.parse(text);
                text = v == null ? "" : String.valueOf(v).trim();
            }
            if (text.startsWith("{")) r.params.putAll(JSON.parseObject(text, Feature.OrderedField));
            else if (text.startsWith("[")) r.array = JSON.parseArray(text);
            else if (text.contains("=")) form(text, r.params, true, false);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim()
                : r.s("access_token");
        r.params.remove("access_token");
        return r;
    }

    /** Decodes a query string or form body into params; latin1: the text holds raw bytes (request line). */
    private static void form(String raw, JSONObject into, boolean plusIsSpace, boolean latin1) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i), plusIsSpace, latin1);
            String v = i < 0 ? "" : decode(pair.substring(i + 1), plusIsSpace, latin1);
            into.put(k, v);
        }
    }

    /**
     * Lenient percent-decoding to UTF-8: valid %XX sequences are decoded, anything else is kept.
     * The server reads the request line as ISO-8859-1, so unencoded UTF-8 there (latin1) is
     * turned back into its bytes first.
     */
    static String decode(String s, boolean plusIsSpace, boolean latin1) {
        if (s == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean bytesOnly = latin1 && s.chars().allMatch(c -> c <= 0xFF);
        byte[] b = s.getBytes(bytesOnly ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '%' && i + 2 < b.length && hex(b[i + 1]) >= 0 && hex(b[i + 2]) >= 0) {
                out.write(hex(b[i + 1]) * 16 + hex(b[i + 2]));
                i += 2;
            } else if (b[i] == '+' && plusIsSpace) {
                out.write(' ');
            } else {
                out.write(b[i]);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static int hex(byte c) {
        return Character.digit((char) c, 16);
    }

    // ---------------------------------------------------------------- media

    private Object media(String name) throws IOException {
        if (name.contains("..")) throw new ApiError(404, 404, "no such media");
        Path f = mediaDir.resolve(name);
        if (Files.isRegularFile(f)) return new byte[][]{contentType(name).getBytes(), Files.readAllBytes(f)};
        if (seedMedia.containsKey(name)) {
            return new byte[][]{contentType(name).getBytes(), seedMedia.getString(name).getBytes(StandardCharsets.UTF_8)};
        }
        if (name.startsWith("icons/") && name.endsWith(".png")) {
            return new byte[][]{"image/png".getBytes(), png(48, name.hashCode())};
        }
        throw new ApiError(404, 404, "no such media: " + name);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html;charset=UTF-8";
        if (n.endsWith(".csv")) return "text/csv;charset=UTF-8";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** A plain square PNG in a colour derived from the seed value (menu icons, avatars). */
    static byte[] png(int size, int seed) throws IOException {
        byte r = (byte) (0x40 + ((seed >> 16) & 0x7f)), g = (byte) (0x40 + ((seed >> 8) & 0x7f)), b = (byte) (0x40 + (seed & 0x7f));
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** Saves an uploaded file under the media root; returns its absolute URL. */
    private String saveFile(Multipart.Part f) throws IOException {
        String ext = "";
        String fn = f.filename == null ? "" : f.filename;
        int dot = fn.lastIndexOf('.');
        if (dot >= 0 && fn.length() - dot <= 6) ext = fn.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        if (ext.isEmpty() && f.contentType != null && f.contentType.contains("/")) {
            String sub = f.contentType.substring(f.contentType.indexOf('/') + 1).replaceAll("[^a-z0-9]", "");
            ext = "." + (sub.equals("jpeg") ? "jpg" : sub.isEmpty() ? "bin" : sub);
        }
        if (ext.isEmpty()) ext = ".bin";
        String name = "upload/" + LocalDate.now().toString().replace("-", "") + "/" + Store.newUuid().substring(0, 16) + ext;
        Path p = mediaDir.resolve(name);
        Files.createDirectories(p.getParent());
        Files.write(p, f.data);
        return url + "/media/" + name;
    }

    /** Writes a CSV export of records under the media root; returns its absolute URL. */
    private String export(String title, List<JSONObject> recs) throws IOException {
        List<String> cols = new ArrayList<>();
        for (JSONObject r : recs) for (String k : r.keySet()) if (!cols.contains(k)) cols.add(k);
        StringBuilder sb = new StringBuilder("\ufeff").append(String.join(",", cols)).append('\n');
        for (JSONObject r : recs) {
            List<String> row = new ArrayList<>();
            for (String c : cols) row.add("\"" + (r.get(c) == null ? "" : String.valueOf(r.get(c))).replace("\"", "\"\"") + "\"");
            sb.append(String.join(",", row)).append('\n');
        }
        String name = "export/" + title + "-" + Store.newUuid().substring(0, 8) + ".csv";
        Path p = mediaDir.resolve(name);
        Files.createDirectories(p.getParent());
        Files.write(p, sb.toString().getBytes(StandardCharsets.UTF_8));
        return url + "/media/" + name;
    }

    // ---------------------------------------------------------------- sign-in and users

    private JSONObject findUser(String name) {
        if (name == null || name.isEmpty()) return null;
        for (JSONObject u : store.table("system/user")) {
            for (String k : new String[]{"loginName", "name", "mobile", "phone"}) {
                if (name.equals(u.getString(k))) return u;
            }
        }
        return null;
    }

    private Object signIn(Req r) {
        JSONObject u = findUser(r.s("username"));
        if (u == null || !r.s("password").equals(u.getString("password"))) {
            JSONObject err = new JSONObject(true);
            err.put("error", "invalid_grant");
            err.put("error_description", "Bad credentials");
            return new Raw(400, err);
        }
        // Each token stays in tokens until /sso/logout or stop(), whatever expires_in says.
        // Requests sent more than 43199 seconds after sign-in are still accepted here, where an
        // OAuth server would refuse the expired token.
        String token = Store.newUuid();
        tokens.put(token, u.getString("uuid"));
        JSONObject o = new JSONObject(true);
        o.put("access_token", token);
        o.put("token_type", "bearer");
        // This refresh token is not stored anywhere, and signIn reads only username and password,
        // never grant_type. A refresh_token grant therefore finds no user and gets the 400
        // invalid_grant reply, where an OAuth server that hands out a refresh token would exchange
        // it for a new access token.
        o.put("refresh_token", Store.newUuid());
        o.put("expires_in", 43199);
        o.put("scope", r.s("scope").isEmpty() ? "read write" : r.s("scope"));
        return new Raw(200, o);
    }

    private JSONObject me(Req r) {
        if (r.user == null) throw new ApiError(401, 401, "invalid or missing access token");
        return r.user;
    }

    // ---------------------------------------------------------------- routing

    /** Paths whose resource or verb the general rule below would not find. */
    private static final Map<String, String[]> ALIAS = new HashMap<>();

    static {
        String[][] aliases = {
                {"core/company/dict/list", "core/dict", "list"},
                {"core/user/list", "system/user", "list"},
                {"core/dept/subDeptList", "core/dept", "list"},
                {"core/dept/subAllDeptList", "core/dept", "list"},
                {"core/driver/person", "core/driver", "info"},
                {"core/driver/license", "core/driver/license", "info"},
                {"safety/riskPointItem/list", "safety/riskPoint", "list"},
                {"manage/alarmVehicleInfo", "manage/alarmVehicle", "list"},
                {"manage/deptInfo", "core/dept", "info"},
                {"company/management/vehicle/page/list", "core/vehicle", "list"},
                {"company/management/trailer/page/list", "core/trailer", "list"},
                {"company/management/driver/page/list", "core/driver", "list"},
                {"company/management/core/driver/info", "core/driver", "info"},
        };
        for (String[] x : aliases) ALIAS.put(x[0], new String[]{x[1], x[2]});
    }

    /** Verbs as whole last segments. */
    private static final Map<String, String> WORDS = new HashMap<>();

    static {
        for (String w : new String[]{"list"}) WORDS.put(w, "list");
        for (String w : new String[]{"save", "saveOrUpdate", "add", "update"}) WORDS.put(w, "save");
        for (String w : new String[]{"info", "detail"}) WORDS.put(w, "info");
        WORDS.put("delete", "delete");
        for (String w : new String[]{"affirm", "review", "release", "read", "reply", "finish", "dispatch"}) WORDS.put(w, w);
    }

    /** Verbs as the start of a camel-case last segment (e.g. saveOrUpdateNoticeDeptMessage). */
    private static final String[][] PREFIX = {
            {"saveOrUpdate", "save"}, {"delete", "delete"}, {"release", "release"}, {"read", "read"},
            {"reply", "reply"}, {"update", "update"}, {"upload", "upload"}};

    /** Verbs as the end of a camel-case last segment (e.g. meetingRecordPageList); longest first. */
    private static final String[][] SUFFIX = {
            {"SaveOrUpdate", "save"}, {"OrUpdate", "save"}, {"Save", "save"}, {"Update", "save"}, {"Add", "save"},
            {"PageList", "list"}, {"List", "list"}, {"Info", "info"}, {"Detail", "info"}, {"Delete", "delete"},
            {"AllReceive", "allreceive"}, {"Receive", "receive"}, {"Finish", "finish"}, {"Deprecated", "deprecated"},
            {"Arrange", "arrange"}, {"Dispatch", "dispatch"}, {"Handle", "handle"}, {"Affirm", "affirm"}};

    /**
     * Path (after /web/api/ or /management/api/, no trailing slash) -> {resource, verb}.
     * ".../page/list" and a last segment "list|save|saveOrUpdate|add|update|info|detail|delete"
     * act on the parent path. A camel-case last segment loses a verb prefix (saveOrUpdate, delete,
     * release, read, reply, update, upload; "upLoad" is dropped) and/or a verb suffix (SaveOrUpdate,
     * OrUpdate, Save, Update, Add, PageList, List, Info, Detail, Delete, AllReceive, Receive, Finish,
     * Deprecated, Arrange, Dispatch, Handle, Affirm) and "Batch"; what is left names the resource
     * beside its parent (safety/meeting/meetingRecordPageList -> safety/meeting/meetingRecord),
     * or the parent itself when it repeats the parent's name (core/dept/deptInfo -> core/dept;
     * with a prefix verb also when it starts with it: core/trailer/updateTrailerOwner -> core/trailer).
     * Anything else is read as a list of its own path.
     */
    static String[] resolve(String p) {
        if (ALIAS.containsKey(p)) return ALIAS.get(p);
        if (p.endsWith("/page/list")) return new String[]{p.substring(0, p.length() - 10), "list"};
        int i = p.lastIndexOf('/');
        String parent = i < 0 ? "" : p.substring(0, i);
        String last = p.substring(i + 1);
        if (WORDS.containsKey(last)) return new String[]{parent, WORDS.get(last)};
        String name = last.startsWith("upLoad") ? last.substring(6) : last;
        String verb = null;
        boolean viaPrefix = false;
        for (String[] x : PREFIX) {
            if (name.startsWith(x[0]) && name.length() > x[0].length() && Character.isUpperCase(name.charAt(x[0].length()))) {
                verb = x[1];
                name = name.substring(x[0].length());
                viaPrefix = true;
                break;
            }
        }
        for (String[] x : SUFFIX) {
            if (name.endsWith(x[0]) && name.length() > x[0].length()) {
                if (verb == null) verb = x[1];
                name = name.substring(0, name.length() - x[0].length());
                break;
            }
        }
        if (name.endsWith("Batch")) name = name.substring(0, name.length() - 5);
        if (verb == null) return new String[]{p, "list"};
        name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        String parentLast = parent.substring(parent.lastIndexOf('/') + 1);
        boolean same = parentLast.equalsIgnoreCase(name)
                || (viaPrefix && !parentLast.isEmpty() && name.toLowerCase().startsWith(parentLast.toLowerCase()));
        return new String[]{same ? parent : parent.isEmpty() ? name : parent + "/" + name, verb};
    }

    private Object api(String path, Req r) throws IOException {
        Object special = special(path, r);
        if (special != NONE) return special;
        String[] rv = resolve(path);
        String res = rv[0];
        switch (rv[1]) {
            case "list":
                return list(res, r);
            case "info": {
                JSONObject rec = lookup(res, r, true);
                return rec == null ? null : view(res, rec);
            }
            case "delete": {
                JSONObject rec = lookup(res, r, false);
                if (rec == null) throw fail("记录不存在");
                store.table(res).remove(rec);
                return null;
            }
            case "save":
                if (r.array != null) {
                    JSONArray out = new JSONArray();
                    for (Object o : r.array) {
                        Req one = new Req();
                        one.user = r.user;
                        if (o instanceof JSONObject) one.params.putAll((JSONObject) o);
                        out.add(view(res, save(res, one)));
                    }
                    return out;
                }
                return view(res, save(res, r));
            default:
                return action(res, rv[1], r);
        }
    }

    private static final Object NONE = new Object();

    // ---------------------------------------------------------------- generic verbs

    private static final Set<String> PAGING = new HashSet<>(Arrays.asList("page", "limit", "size"));

    /** Filter params the caller names differently from the record field: "resource|param" -> field. */
    private static final Map<String, String> PARAM_FIELD = new HashMap<>();

    static {
        String[][] paramFields = {
                {"safety/drivingLog/drivingLogShift|logUuid", "drivingLogUuid"},
                {"safety/riskPointItem|uuid", "riskPointUuid"},
                {"safety/meeting/meetingRecordRemote|uuid", "meetingRecordUuid"},
                {"approval/info|checkStateListStr", "approvalStateListStr"},
                {"educate/record/plan/examStudentPlan|planUuid", "examPlanUuid"},
                {"educate/record/plan/trainCourseStudentPlan|planUuid", "trainCoursePlanUuid"},
                {"educate/record/plan/trainCoursePlanStudentTask|planUuid", "trainCourseStudentPlanUuid"},
                {"educate/record/plan/trainCourseStudentRecordDetail|planUuid", "trainCourseStudentPlanTaskUuid"},
                {"educate/record/plan/trainCourseStudentRecordImg|planUuid", "trainCourseStudentPlanTaskUuid"},
                {"educate/record/plan/examStudentPlanDetail|planUuid", "examStudentPlanUuid"},
                {"management/transfer/record|oldVehicleTrailerPlateNo", "transferVehicleTrailerPlateNo"},
                {"|deptName", "companyName"}, // the ledgers' company search
        };
        for (String[] x : paramFields) PARAM_FIELD.put(x[0], x[1]);
    }

    /** Stored records of res filtered by the request's params, paged when page/limit/size is sent. */
    private Page list(String res, Req r) {
        List<JSONObject> recs = filter(res, store.table(res), r.params, PAGING);
        return page(res, aged(res, dueBy(res, recs, r), r), r);
    }

    /** The age filter of a list -> the field of the registration date it goes by. */
    private static final String[][] AGES = {
            {"core/vehicle", "vehicleAge", "vehicleDrivingPermitRegisterDate"},
            {"core/trailer", "trailerAge", "trailerDrivingPermitRegisterDate"},
    };

    /** The vehicle and trailer lists' age filter (oneYear, oneToThreeYear, threeToFiveYear, fiveYear) keeps the records registered that long ago. */
    private List<JSONObject> aged(String res, List<JSONObject> recs, Req r) {
        for (String[] age : AGES) {
            if (!age[0].equals(res) || r.s(age[1]).isEmpty()) continue;
            int[] years;
            switch (r.s(age[1])) {
                case "oneYear": years = new int[]{0, 1}; break;
                case "oneToThreeYear": years = new int[]{1, 3}; break;
                case "threeToFiveYear": years = new int[]{3, 5}; break;
                default: years = new int[]{5, 1000};
            }
            LocalDate today = LocalDate.now();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : recs) {
                LocalDate d = date(rec.get(age[2]));
                if (d != null && d.isAfter(today.minusYears(years[1])) && !d.isAfter(today.minusYears(years[0]))) out.add(rec);
            }
            return out;
        }
        return recs;
    }

    /**
     * A record list opened from a home-screen expiry row sends expireEndDate and whetherRemind:
     * only records due by that date (expired ones too) with reminders on are kept.
     */
    private List<JSONObject> dueBy(String res, List<JSONObject> recs, Req r) {
        LocalDate end = date(r.s("expireEndDate"));
        String[] kind = null;
        for (String[] k : EXPIRE) if (k[1].equals(res)) kind = k;
        if (kind == null || end == null) return recs;
        String remind = imagePrefix(res) + "WhetherRemind";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : recs) {
            LocalDate d = date(rec.get(kind[2]));
            if (d == null || d.isAfter(end)) continue;
            if (!r.s("whetherRemind").isEmpty() && rec.get(remind) != null && !r.s("whetherRemind").equals(rec.getString(remind))) continue;
            out.add(rec);
        }
        return out;
    }

    private Page page(String res, List<JSONObject> recs, Req r) {
        boolean paged = PAGING.stream().anyMatch(r.params::containsKey);
        List<JSONObject> slice = recs;
        if (paged) {
            slice = new ArrayList<>(recs);
            if (!r.params.containsKey("expireStaticsKey")) slice.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
            int page = Math.max(1, num(r.s("page"), 1));
            int limit = Math.max(1, num(r.s("limit").isEmpty() ? r.s("size") : r.s("limit"), 20));
            long from = (long) (page - 1) * limit;
            slice = from >= slice.size() ? new ArrayList<>() : slice.subList((int) from, (int) Math.min(slice.size(), from + limit));
        }
        JSONArray out = new JSONArray();
        for (JSONObject rec : slice) out.add(view(res, rec));
        return new Page(out, recs.size());
    }

    /**
     * Keeps the records matching every param whose field some record of the list has (others are
     * ignored). "xListStr":"a,b" and a JSON array under "xList" (or "x") match field x by
     * membership; keys naming ids, uuids, states, types, codes and levels match exactly, other
     * strings by "contains" (search boxes). Empty values and date/time keys (ranges, report
     * days) are ignored.
     */
    private List<JSONObject> filter(String res, List<JSONObject> recs, JSONObject params, Set<String> skip) {
        Set<String> fields = new HashSet<>();
        for (JSONObject rec : recs) for (Map.Entry<String, Object> e : rec.entrySet()) if (e.getValue() != null) fields.add(e.getKey());
        List<JSONObject> out = new ArrayList<>(recs);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            String key = e.getKey();
            String lower = key.toLowerCase();
            if (skip.contains(key) || e.getValue() == null || lower.endsWith("time") || lower.endsWith("date")) continue;
            key = PARAM_FIELD.getOrDefault(res + "|" + key, key);
            Set<String> among = null;
            String field = key;
            String value = null;
            if (e.getValue() instanceof Collection) {
                among = new HashSet<>();
                for (Object o : (Collection<?>) e.getValue()) among.add(String.valueOf(o));
                if (key.endsWith("List") && !fields.contains(key)) field = key.substring(0, key.length() - 4);
            } else {
                value = String.valueOf(e.getValue()).trim();
                if (value.isEmpty()) continue;
                if (key.endsWith("ListStr")) {
                    field = key.substring(0, key.length() - 7);
                    among = new HashSet<>();
                    for (String s : value.split(",")) if (!s.trim().isEmpty()) among.add(s.trim());
                }
            }
            if (!fields.contains(field) || (among != null && among.isEmpty())) continue;
            final String f = field, v = value;
            final Set<String> in = among;
            final boolean exact = exactKey(field);
            out.removeIf(rec -> {
                String have = rec.get(f) == null ? null : String.valueOf(rec.get(f));
                if (in != null) return have == null || !in.contains(have);
                if (have == null) return true;
                return exact ? !have.equalsIgnoreCase(v) : !have.contains(v);
            });
        }
        return out;
    }

    private static boolean exactKey(String k) {
        String l = k.toLowerCase();
        for (String end : new String[]{"uuid", "id", "state", "type", "code", "lv", "count"}) {
            if (l.endsWith(end)) return true;
        }
        return false;
    }

    /**
     * The record a request names: by id, uuid or any *Id/*Uuid param matching a record's id or
     * uuid; then a record whose field of the same name has that value; for info (loose) also a
     * record with any *Uuid field equal to it (e.g. a licence by its driverUuid).
     */
    private JSONObject lookup(String res, Req r, boolean loose) {
        List<String[]> cands = new ArrayList<>();
        for (String k : new String[]{"id", "uuid"}) if (!Store.isEmpty(r.params.get(k))) cands.add(new String[]{k, r.s(k)});
        for (String k : r.params.keySet()) {
            if ((k.endsWith("Id") || k.endsWith("Uuid")) && !Store.isEmpty(r.params.get(k))) cands.add(new String[]{k, r.s(k)});
        }
        for (String[] c : cands) {
            JSONObject rec = store.find(res, c[1]);
            if (rec != null) return rec;
        }
        for (String[] c : cands) {
            for (JSONObject rec : store.table(res)) if (c[1].equals(rec.getString(c[0]))) return rec;
        }
        if (loose) {
            for (String[] c : cands) {
                for (JSONObject rec : store.table(res)) {
                    for (Map.Entry<String, Object> e : rec.entrySet()) {
                        if (e.getKey().endsWith("Uuid") && c[1].equals(String.valueOf(e.getValue()))) return rec;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Upsert of the request's fields into res. JSON held in strings (*ListStr, *Json) is decoded
     * (detailListJson -> detailList); a file part "<x>File" becomes field x (x ending in Img/Url)
     * or "<x>Img" (logoFile -> logoUrl, imgFile -> vehicleImg); other file parts join the record's
     * image list. New records get the resource's defaults and the user's dept and creator fields.
     */
    private JSONObject save(String res, Req r) throws IOException {
        JSONObject f = fields(r);
        boolean isNew = store.find(res, f.get("id")) == null && store.find(res, f.get("uuid")) == null;
        if (isNew) {
            JSONObject d = defaults.getJSONObject(res);
            if (d != null) for (String k : d.keySet()) f.putIfAbsent(k, d.get(k));
            stamp(f, r.user);
        }
        JSONObject rec = store.upsert(res, f);
        images(res, rec, r);
        children(res, rec, r.user);
        vehicleOf(res, rec);
        return rec;
    }

    /** A management record's reference field -> the field prefix of its plate and frame numbers. */
    private static final String[][] VEHICLE_REFS = {
            {"management/annualInspect/record", "refVehicleTrailerUuid", "annualInspectVehicleTrailer"},
            {"management/insurance/record", "refVehicleTrailerUuid", "insuranceVehicleTrailer"},
            {"management/operationCertificate/record", "refVehicleTrailerUuid", "operationCertificateVehicleTrailer"},
            {"management/scrap/record", "refVehicleTrailerUuid", "scrapVehicleTrailer"},
            {"management/transfer/record", "refVehicleTrailerUuid", "transferVehicleTrailer"},
            {"management/maintain/record", "refVehicleUuid", "maintainVehicle"},
            {"management/vehicle/accident/record", "refVehicleUuid", "accidentVehicle"},
            {"management/trailerVesselTax/record", "refTrailerUuid", "trailerVesselTaxTrailer"},
    };

    /** The app names only the vehicle or trailer (by uuid); its plate and frame numbers come from the stored one. */
    private void vehicleOf(String res, JSONObject rec) {
        for (String[] ref : VEHICLE_REFS) {
            if (!ref[0].equals(res) || Store.isEmpty(rec.get(ref[1]))) continue;
            JSONObject v = store.find("core/vehicle", rec.get(ref[1]));
            JSONObject t = v == null ? store.find("core/trailer", rec.get(ref[1])) : null;
            if (v == null && t == null) return;
            String plate = v != null ? v.getString("carPlateNo") : t.getString("trailerPlateNo");
            String frame = v != null ? v.getString("frameNo") : t.getString("trailerFrameNo");
            if (Store.isEmpty(rec.get(ref[2] + "PlateNo"))) rec.put(ref[2] + "PlateNo", plate);
            if (Store.isEmpty(rec.get(ref[2] + "FrameNo"))) rec.put(ref[2] + "FrameNo", frame);
        }
    }

    private static final Set<String> IMAGE_EDITS = new HashSet<>(Arrays.asList("imgUpdateListStr", "imgDeleteIdListStr", "editImgStr"));

    private JSONObject fields(Req r) throws IOException {
        JSONObject f = new JSONObject(true);
        for (Map.Entry<String, Object> e : r.params.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (IMAGE_EDITS.contains(k)) continue;
            if (v instanceof String && (k.endsWith("ListStr") || k.endsWith("Json"))) {
                Object parsed = parseJson((String) v);
                if (parsed != null) {
                    f.put(k.endsWith("Json") ? k.substring(0, k.length() - 4) : k.substring(0, k.length() - 3), parsed);
                    continue;
                }
            }
            if (v instanceof String && k.endsWith("List")) { // a list sent as text: keep it only if it is JSON
                Object parsed = parseJson((String) v);
                if (parsed instanceof JSONArray) f.put(k, parsed);
                continue;
            }
            f.put(k, v);
        }
        for (Multipart.Part file : r.files) {
            if (!file.name.endsWith("File")) continue;
            String base = file.name.substring(0, file.name.length() - 4);
            String field = base.equals("logo") ? "logoUrl" : base.equals("img") ? "vehicleImg"
                    : base.endsWith("Img") || base.endsWith("Url") ? base : base + "Img";
            f.put(field, saveFile(file));
        }
        return f;
    }

    private void stamp(JSONObject f, JSONObject user) {
        if (user == null) return;
        if (!Store.isEmpty(user.get("deptUuid"))) {
            f.putIfAbsent("deptUuid", user.get("deptUuid"));
            f.putIfAbsent("deptName", user.get("deptName"));
        }
        f.putIfAbsent("createUserId", user.get("id"));
        f.putIfAbsent("createUserUuid", user.get("uuid"));
        f.putIfAbsent("createUserName", user.get("name"));
        f.putIfAbsent("createUserImg", user.get("logoUrl"));
    }

    private static String imageList(String res) {
        switch (res) {
            case "approval/info": return "approvalImgList";
            case "trade/client/clientData": return "clientDataImgList";
            case "trade/work/workOrderAppoint": return "workOrderImgList";
            default: return "imgEntityList";
        }
    }

    private static final Pattern MANAGEMENT = Pattern.compile("management/(.+)/record");

    /** Field prefix of a management record's images, e.g. insurance -> insuranceImgUrl. */
    private static String imagePrefix(String res) {
        Matcher m = MANAGEMENT.matcher(res);
        if (!m.matches()) return null;
        return m.group(1).equals("vehicle/accident") ? "vehicleAccidentRecord" : m.group(1);
    }

    /**
     * Unnamed file parts join the record's image list; imgUpdateListStr, imgDeleteIdListStr and
     * editImgStr edit it. A record without images carries an empty list.
     */
    private void images(String res, JSONObject rec, Req r) throws IOException {
        String listField = imageList(res);
        String prefix = imagePrefix(res);
        JSONArray list = rec.get(listField) instanceof JSONArray ? rec.getJSONArray(listField) : new JSONArray();
        boolean touched = false;
        for (Multipart.Part file : r.files) {
            if (file.name.endsWith("File")) continue;
            String fileUrl = saveFile(file);
            String desc = r.s(file.name + "Desc");
            JSONObject img = new JSONObject(true);
            img.put("id", store.newId());
            img.put("uuid", Store.newUuid());
            img.put("imgUrl", fileUrl);
            img.put("fileUrl", fileUrl);
            img.put("imgDesc", desc);
            if (prefix != null) {
                img.put(prefix + "ImgUrl", fileUrl);
                img.put(prefix + "ImgDescribe", desc);
            }
            if (r.user != null) {
                img.put("uploadUserUuid", r.user.get("uuid"));
                img.put("uploadUserName", r.user.get("name"));
            }
            img.put("createTime", Store.now());
            list.add(img);
            touched = true;
        }
        Object upd = parseJson(r.s("imgUpdateListStr"));
        if (upd instanceof JSONArray) {
            for (Object o : (JSONArray) upd) {
                JSONObject update = (JSONObject) o;
                JSONObject img = byId(list, update.get("id"));
                if (img == null) continue;
                for (String k : update.keySet()) {
                    if (k.equals("id")) continue;
                    img.put(k, update.get(k));
                    if (k.endsWith("ImgDescribe")) img.put("imgDesc", update.get(k));
                }
                touched = true;
            }
        }
        for (String id : r.s("imgDeleteIdListStr").split(",")) {
            if (!id.trim().isEmpty()) touched |= list.remove(byId(list, id.trim()));
        }
        Object edit = parseJson(r.s("editImgStr"));
        if (edit instanceof JSONArray) {
            for (Object o : (JSONArray) edit) {
                JSONObject e = (JSONObject) o;
                JSONObject img = byId(list, e.get("id"));
                if (img == null) continue;
                if (e.getBooleanValue("delete")) list.remove(img);
                else if (e.containsKey("imgDesc")) img.put("imgDesc", e.get("imgDesc"));
                touched = true;
            }
        }
        if (touched || !(rec.get(listField) instanceof JSONArray)) rec.put(listField, list);
    }

    private static Object parseJson(String s) {
        s = s == null ? "" : s.trim();
        if (!s.startsWith("[") && !s.startsWith("{")) return null;
        try {
            return JSON.parse(s, Feature.OrderedField);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JSONObject byId(JSONArray list, Object id) {
        if (Store.isEmpty(id)) return null;
        for (Object o : list) {
            if (o instanceof JSONObject && String.valueOf(id).equals(String.valueOf(((JSONObject) o).get("id")))) return (JSONObject) o;
        }
        return null;
    }

    /**
     * Child lists saved with a parent become records of their own resource, and the fields the
     * server keeps are set: an order's number and premium, a brand's names. A rectification, or a
     * review, sets the handle state of its danger: handled (on the rectification's date), or
     * unhandled again when it fails review.
     */
    private void children(String res, JSONObject rec, JSONObject user) {
        switch (res) {
            case "trade/work/workOrder": {
                if (Store.isEmpty(rec.get("workRecordNumber"))) rec.put("workRecordNumber", String.format("DC%010d", rec.getLongValue("id")));
                // A vehicle or trailer sold above its brand's pricing price is premium, and so is its order.
                int premium = 0;
                for (String part : new String[]{"workVehicle", "workTrailer"}) {
                    if (!(rec.get(part) instanceof JSONObject)) continue;
                    JSONObject p = rec.getJSONObject(part);
                    JSONObject brand = store.find("trade/vehicle/vehicleBrand", p.get("brandUuid"));
                    p.put("premiumState", brand != null && p.getIntValue("vehicleTrailerTransactionPrice") > brand.getIntValue("pricingPrice") ? 1 : 0);
                    premium |= p.getIntValue("premiumState");
                }
                rec.put("approvalState", premium);
                // An order sent to its dispatcher waits for them to take it.
                if ("0".equals(rec.getString("acceptState")) && !Store.isEmpty(rec.get("dispatchUserUuid"))) rec.put("acceptState", 1);
                explode(rec, "workOrderAppointList", "trade/work/workOrderAppoint", user, "workId", "workUuid",
                        "clientId", "clientUuid", "clientName", "clientPhone");
                break;
            }
            case "trade/vehicle/vehicleBrand": // named by its brand and type, labelled with its model too
                rec.put("vehicleName", rec.getString("vehicleBrand") + (rec.get("vehicleType") == null ? "" : rec.getString("vehicleType")));
                rec.put("brandText", rec.getString("vehicleName") + " " + (rec.get("vehicleModel") == null ? "" : rec.getString("vehicleModel")));
                break;
            case "trade/work/workOrderAppoint":
                explode(rec, "workOrderAssistList", "trade/work/workOrderAssist", user, "appointId", "appointUuid",
                        "workId", "workUuid", "appointTypeCode", "appointTypeValue", "clientName", "clientPhone");
                break;
            case "safety/riskCheck":
                explode(rec, "detailList", "safety/riskCheckDetail", user, "riskCheckId", "riskCheckUuid",
                        "deptUuid", "deptName");
                break;
            case "trade/task/taskJobRecord": {
                // A record counts toward the open task of its kind whose days it falls in.
                if (!Store.isEmpty(rec.get("jobUuid"))) break;
                String day = String.valueOf(rec.get("recordTime")).split(" ")[0];
                for (JSONObject task : where("trade/task/taskJob", "configType", rec.getString("configType"))) {
                    if ("0".equals(task.getString("finishState")) && day.compareTo(task.getString("taskStartDate")) >= 0
                            && day.compareTo(task.getString("taskEndDate")) <= 0) rec.put("jobUuid", task.get("uuid"));
                }
                break;
            }
            case "safety/riskDangerRectify": {
                JSONObject danger = store.find("safety/riskCheckDetail", rec.get("refRiskReportId"));
                if (danger != null) danger.put("riskItemHandleState", "3".equals(rec.getString("reviewState")) ? 0 : 1);
                if (danger != null && !Store.isEmpty(rec.get("rectifyDate"))) danger.put("riskItemCompletionDate", rec.get("rectifyDate"));
                break;
            }
            default:
        }
    }

    /**
     * Moves parent.listField into records of child. "xId"/"xUuid" link fields get the parent's id
     * and uuid (the first two names); the other names are copied from the parent when the child
     * lacks them (for appoints "workId"/"workUuid" come from the order, so its fields are read
     * under their own names when the parent is the order itself).
     */
    private void explode(JSONObject parent, String listField, String child, JSONObject user, String idField, String uuidField, String... copy) {
        Object v = parent.remove(listField);
        if (!(v instanceof JSONArray)) return;
        for (Object o : (JSONArray) v) {
            if (!(o instanceof JSONObject)) continue;
            JSONObject c = new JSONObject(true);
            c.putAll((JSONObject) o);
            c.put(idField, parent.get("id"));
            c.put(uuidField, parent.get("uuid"));
            for (String k : copy) {
                Object pv = parent.get(k);
                if (pv != null) c.putIfAbsent(k, pv);
            }
            boolean isNew = store.find(child, c.get("id")) == null && store.find(child, c.get("uuid")) == null;
            if (isNew) {
                JSONObject d = defaults.getJSONObject(child);
                if (d != null) for (String k : d.keySet()) c.putIfAbsent(k, d.get(k));
                stamp(c, user);
            }
            JSONObject saved = store.upsert(child, c);
            if (child.equals("trade/work/workOrderAppoint")) children(child, saved, user);
        }
    }

    /** State changes on a stored record (the verb comes from the path; see resolve). */
    private Object action(String res, String verb, Req r) throws IOException {
        String now = Store.now();
        switch (verb) {
            case "allreceive": { // the user's tasks waiting to be received
                for (JSONObject a : where(res, "appointUserUuid", me(r).getString("uuid"))) {
                    if ("1".equals(a.getString("acceptState"))) {
                        a.put("acceptState", 2);
                        a.put("acceptDate", now);
                    }
                }
                return null;
            }
            case "arrange": {
                JSONObject rec = save(res, r);
                rec.put("acceptState", 1);
                return view(res, rec);
            }
            case "review":
                return view(res, save(res, r));
            default:
        }
        JSONObject rec = lookup(res, r, false);
        if (rec == null) throw fail("记录不存在");
        // A reply keeps the first file sent with it (any part name) as its reply file.
        String replyFile = verb.equals("reply") && !r.files.isEmpty() ? saveFile(r.files.remove(0)) : null;
        JSONObject f = fields(r);
        f.remove("id");
        f.remove("uuid");
        rec.putAll(f);
        rec.put("updateTime", now);
        images(res, rec, r);
        switch (verb) {
            case "finish": rec.put("finishState", 2); rec.put("finishDate", now); break;
            case "deprecated": rec.put("finishState", 3); break;
            case "dispatch": rec.put("acceptState", 2); rec.put("finishState", 1); steps(rec, r.user); break;
            case "receive": rec.put("acceptDate", now); break;
            case "handle": rec.put("riskItemHandleState", 1); break;
            case "affirm": rec.put("affirmState", 1); break;
            case "read": rec.put("noticeReadState", 1); rec.put("readTime", now); break;
            case "reply": rec.put("noticeReplyState", 1); rec.put("replyTime", now); if (replyFile != null) rec.put("replyFile", replyFile); break;
            case "upload": rec.put("reportState", "1"); rec.put("reportTime", now); break;
            case "release": rec.put("noticeReleaseState", 1); rec.put("publishTime", now); publish(rec); break;
            case "update": {
                String last = res.substring(res.lastIndexOf('/') + 1);
                for (String k : new String[]{"ownerName", "ownerPhone"}) {
                    if (f.containsKey(k)) rec.put(last + Character.toUpperCase(k.charAt(0)) + k.substring(1), f.get(k));
                }
                break;
            }
            default:
        }
        return view(res, rec);
    }

    /** The steps of a car order (the app's CarOrderTypeKey): code and name. */
    private static final String[][] STEPS = {{"1001", "定金"}, {"1002", "首付"}, {"1003", "选车"}, {"1004", "打款"},
            {"1005", "征信"}, {"1006", "购买保险"}, {"1007", "购买购置税"}, {"1008", "办理临牌"}, {"1009", "上线审车"},
            {"1010", "上牌"}, {"1012", "办理营运证"}, {"1013", "签署合同"}, {"1014", "归档"}};

    /** An order its dispatcher takes gets one task per step, each still to be arranged. */
    private void steps(JSONObject order, JSONObject user) {
        if (!where("trade/work/workOrderAppoint", "workUuid", order.getString("uuid")).isEmpty()) return;
        for (String[] step : STEPS) {
            JSONObject a = new JSONObject(new LinkedHashMap<>(defaults.getJSONObject("trade/work/workOrderAppoint")));
            a.put("workId", order.get("id"));
            a.put("workUuid", order.get("uuid"));
            a.put("appointTypeCode", step[0]);
            a.put("appointTypeValue", step[1]);
            a.put("clientName", order.get("clientName"));
            a.put("clientPhone", order.get("clientPhone"));
            stamp(a, user);
            store.upsert("trade/work/workOrderAppoint", a);
        }
    }

    /** A released dept notice reaches its drivers: one notice record per driver. */
    private void publish(JSONObject notice) {
        List<JSONObject> drivers = new ArrayList<>();
        if ("0".equals(notice.getString("noticePublishType"))) { // by person type: the drivers of the chosen types
            List<String> types = Arrays.asList(String.valueOf(notice.get("noticePublishValueCode")).split(","));
            for (JSONObject d : store.table("core/driver")) if (types.contains(d.getString("type"))) drivers.add(d);
        } else {
            for (String u : String.valueOf(notice.get("noticePublishDriverValue")).split(",")) {
                JSONObject d = store.find("core/driver", u.trim());
                if (d != null) drivers.add(d);
            }
        }
        String res = "notice/dept/message/noticeDeptMessageRecord";
        for (JSONObject d : drivers) {
            boolean exists = false;
            for (JSONObject rec : store.table(res)) {
                exists |= notice.getString("uuid").equals(rec.getString("noticeUuid")) && d.getString("uuid").equals(rec.getString("driverUuid"));
            }
            if (exists) continue;
            JSONObject rec = new JSONObject(true);
            rec.put("noticeId", notice.get("id"));
            rec.put("noticeUuid", notice.get("uuid"));
            rec.put("noticeTitle", notice.get("noticeTitle"));
            rec.put("noticeContent", notice.get("noticeContent"));
            rec.put("noticeReplyType", notice.get("noticeReplyType"));
            rec.put("driverUuid", d.get("uuid"));
            rec.put("driverName", d.get("name"));
            rec.put("driverTypeName", d.get("typeName"));
            rec.put("deptName", d.get("deptName"));
            rec.put("noticeReadState", 0);
            rec.put("noticeReplyState", 0);
            store.upsert(res, rec);
        }
    }

    /** What goes out for a record: a copy, with embedded children and computed counts. */
    private JSONObject view(String res, JSONObject rec) {
        JSONObject v = Store.copy(rec);
        switch (res) {
            case "system/user":
                v.remove("password");
                break;
            case "trade/task/taskJob": {
                int done = where("trade/task/taskJobRecord", "jobUuid", v.getString("uuid")).size();
                v.put("taskCount", done);
                v.put("taskState", done == 0 ? 0 : done < v.getIntValue("configCount") ? 1 : 2);
                break;
            }
            case "core/dept/config": {
                String dept = v.getString("deptUuid");
                v.put("vehicleCount", where("core/vehicle", "deptUuid", dept).size());
                v.put("trailerCount", where("core/trailer", "deptUuid", dept).size());
                v.put("driverCount", where("core/driver", "deptUuid", dept).size());
                break;
            }
            case "trade/work/workOrder": {
                v.put("workOrderAppointList", Store.copyAll(where("trade/work/workOrderAppoint", "workUuid", v.getString("uuid"))));
                List<JSONObject> visits = where("trade/work/workOrderCallback", "workUuid", v.getString("uuid"));
                v.put("visitCount", visits.size());
                v.put("visitDate", visits.isEmpty() ? null : visits.get(visits.size() - 1).get("createTime"));
                break;
            }
            case "trade/work/workOrderAppoint": {
                JSONObject order = store.find("trade/work/workOrder", v.getString("workUuid"));
                v.put("workOrder", order == null ? null : Store.copy(order));
                v.put("WorkOrderTalkList", Store.copyAll(where("trade/work/workOrderTalk", "appointUuid", v.getString("uuid"))));
                v.put("workOrderAssistList", Store.copyAll(where("trade/work/workOrderAssist", "appointUuid", v.getString("uuid"))));
                if (!v.containsKey("workOrderImgList")) v.put("workOrderImgList", new JSONArray());
                break;
            }
            case "safety/riskCheck": {
                List<JSONObject> details = where("safety/riskCheckDetail", "riskCheckUuid", v.getString("uuid"));
                v.put("detailList", Store.copyAll(details));
                // a check is dangerous while any of its items is (riskItemCheckState 1), handled once all of those are
                List<JSONObject> dangers = new ArrayList<>();
                for (JSONObject d : details) if ("1".equals(d.getString("riskItemCheckState"))) dangers.add(d);
                int handled = count(dangers, "riskItemHandleState", "1");
                if (!details.isEmpty()) {
                    v.put("riskCheckState", dangers.isEmpty() ? 0 : 1);
                    v.put("riskCheckCount", dangers.size());
                    v.put("riskHandleCount", handled);
                    v.put("riskHandleState", !dangers.isEmpty() && handled == dangers.size() ? 1 : 0);
                }
                break;
            }
            case "educate/record/plan/trainCoursePlan": {
                // students' finish codes: 0 not started, 1 finished, 2 in progress
                List<JSONObject> recs = where("educate/record/plan/trainCourseStudentPlan", "trainCoursePlanUuid", v.getString("uuid"));
                v.put("trainCoursePlanTotalNumber", recs.size());
                v.put("trainCoursePlanUnstartNumber", count(recs, "trainCourseStudentPlanFinish", "0"));
                v.put("trainCoursePlanFinishedNumber", count(recs, "trainCourseStudentPlanFinish", "1"));
                v.put("trainCoursePlanUnfinishedNumber", count(recs, "trainCourseStudentPlanFinish", "2"));
                createdIn(v, "trainCoursePlan");
                break;
            }
            case "educate/record/plan/examStudentPlan":
            case "educate/record/plan/trainCourseStudentPlan": {
                JSONObject driver = store.find("core/driver", v.getString("driverUuid"));
                if (driver != null && !v.containsKey("driverIdentifyNum")) v.put("driverIdentifyNum", driver.get("identifyNum"));
                break;
            }
            case "educate/record/plan/examPlan": {
                // students' pass codes: 0 not taken, 1 passed, other failed
                List<JSONObject> recs = where("educate/record/plan/examStudentPlan", "examPlanUuid", v.getString("uuid"));
                int unattended = count(recs, "examStudentPass", "0");
                int passed = count(recs, "examStudentPass", "1");
                v.put("examPlanNumber", recs.size());
                v.put("examPlanUnattendNumber", unattended);
                v.put("examPlanFinishNumber", recs.size() - unattended);
                v.put("examPlanPassNumber", passed);
                v.put("examPlanFailNumber", recs.size() - unattended - passed);
                createdIn(v, "examPlan");
                break;
            }
            case "notice/dept/message/noticeDeptMessage": {
                List<JSONObject> recs = where("notice/dept/message/noticeDeptMessageRecord", "noticeUuid", v.getString("uuid"));
                v.put("noticeAllNumber", recs.size());
                v.put("noticeReadNumber", count(recs, "noticeReadState", "1"));
                v.put("noticeReplyNumber", count(recs, "noticeReplyState", "1"));
                break;
            }
            case "safety/meeting/meetingRecord": {
                List<JSONObject> recs = where("safety/meeting/meetingRecordRemote", "meetingRecordUuid", v.getString("uuid"));
                v.put("meetingTotalNumber", recs.size());
                v.put("meetingRemoteNumber", count(recs, "remoteState", "1"));
                break;
            }
            default:
        }
        return v;
    }

    private List<JSONObject> where(String res, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        if (value == null) return out;
        for (JSONObject r : store.table(res)) if (value.equals(r.getString(field))) out.add(r);
        return out;
    }

    /** Plans show the year and month they were made in as `<prefix>CreateYear` / `<prefix>CreateMonth`. */
    private static void createdIn(JSONObject v, String prefix) {
        String created = v.getString("createTime");
        if (created == null || created.length() < 7) return;
        v.put(prefix + "CreateYear", created.substring(0, 4));
        v.put(prefix + "CreateMonth", String.valueOf(Integer.parseInt(created.substring(5, 7))));
    }

    private static int count(List<JSONObject> recs, String field, String value) {
        int n = 0;
        for (JSONObject r : recs) if (value.equals(r.getString(field))) n++;
        return n;
    }

    private static int num(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    // ---------------------------------------------------------------- special paths

    /** Paths whose reply the generic verbs can't shape; NONE when the path is not one of them. */
    private Object special(String path, Req r) throws IOException {
        switch (path) {
            // ---- account
            case "system/user/userInfo":
                return view("system/user", me(r));
            case "system/user/userMenu": { // the modules of the user's role
                List<JSONObject> roles = where("system/role", "roleKey", me(r).getString("roleKey"));
                List<Object> keys = roles.isEmpty() ? new JSONArray() : roles.get(0).getJSONArray("moduleKeys");
                List<JSONObject> mods = new ArrayList<>();
                for (JSONObject m : store.table("system/menu")) if (keys.contains(m.getString("moduleKey"))) mods.add(m);
                mods.sort(Comparator.comparingInt(m -> m.getIntValue("sort")));
                JSONObject o = new JSONObject(true);
                o.put("modules", Store.copyAll(mods));
                return o;
            }
            case "system/user/updateDeviceTokens":
                me(r).put("deviceTokensAndroid", r.s("deviceTokensAndroid"));
                return null;
            case "system/user/updateLogo": {
                JSONObject u = me(r);
                u.putAll(fields(r));
                return view("system/user", u);
            }
            case "system/user/updatePass":
                return updatePass(r);
            case "manage/deptInfoChange": {
                if (r.legacy) { // multipart company data
                    JSONObject dept = store.find("core/dept", r.s("deptUuid").isEmpty() ? r.s("uuid") : r.s("deptUuid"));
                    if (dept == null && r.user != null) dept = store.find("core/dept", r.user.getString("deptUuid"));
                    if (dept == null) throw fail("企业不存在");
                    JSONObject f = fields(r);
                    f.remove("id");
                    f.remove("uuid");
                    dept.putAll(f);
                    return view("core/dept", dept);
                }
                JSONObject u = store.find("system/user", r.s("uuid"));
                if (u == null) u = store.find("system/user", r.s("id"));
                if (u == null) u = me(r);
                if (!r.s("mobile").isEmpty()) {
                    JSONObject other = findUser(r.s("mobile"));
                    if (other != null && other != u) throw fail("该手机号已被使用");
                }
                JSONObject f = fields(r);
                f.remove("id");
                f.remove("uuid");
                f.remove("password");
                u.putAll(f);
                if (f.containsKey("mobile")) u.put("phone", f.get("mobile"));
                return view("system/user", u);
            }
            case "basics/repeat":
                if (findUser(r.s("phone")) != null) throw fail("该手机号已注册");
                return null;
            case "basics/register": {
                String phone = r.s("phone");
                if (phone.isEmpty() || r.s("password").isEmpty()) throw fail("手机号和密码不能为空");
                if (findUser(phone) != null) throw fail("该手机号已注册");
                JSONObject u = new JSONObject(true);
                u.put("loginName", phone);
                u.put("name", phone);
                u.put("mobile", phone);
                u.put("phone", phone);
                u.put("password", r.s("password"));
                u.put("registerType", r.s("registerType"));
                u.put("deptUuid", "");
                u.put("deptName", "");
                u.put("logoUrl", "");
                return view("system/user", store.upsert("system/user", u));
            }
            case "sms/sendVerifyCode": {
                String phone = r.s("phone");
                if (phone.isEmpty()) throw fail("手机号不能为空");
                String code = String.format("%06d", random.nextInt(1_000_000));
                JSONObject rec = null;
                for (JSONObject c : store.table("sms/code")) if (phone.equals(c.getString("phone"))) rec = c;
                JSONObject f = new JSONObject(true);
                if (rec != null) f.put("id", rec.get("id"));
                f.put("phone", phone);
                f.put("use", r.s("use"));
                f.put("code", code);
                f.put("checked", 0);
                store.upsert("sms/code", f);
                System.out.println("[stubserver] verify code for " + phone + ": " + code);
                return null;
            }
            case "sms/checkVerifyCode": { // a code checked for its phone lets a forgotten password be reset
                for (JSONObject c : store.table("sms/code")) {
                    if (r.s("phone").equals(c.getString("phone")) && !r.s("code").isEmpty() && r.s("code").equals(c.getString("code"))) {
                        c.put("checked", 1);
                        return null;
                    }
                }
                throw fail("验证码错误");
            }
            // ---- version
            case "core/app/checkUpdate": {
                List<JSONObject> apps = store.table("core/app");
                return apps.isEmpty() ? null : Store.copy(apps.get(apps.size() - 1));
            }
            case "wisdom/appCompanyVersion": {
                List<JSONObject> apps = store.table("core/app");
                if (apps.isEmpty()) return null;
                JSONObject app = apps.get(apps.size() - 1);
                JSONObject o = new JSONObject(true);
                o.put("paramValue", String.valueOf(app.get("versionCode")));
                o.put("remark", app.getString("versionName") + "#" + app.getString("versionContent"));
                return o;
            }
            // ---- company
            case "core/dept/checkDeptInfo": {
                JSONObject d = store.find("core/dept", r.s("uuid"));
                if (d == null) {
                    for (JSONObject x : store.table("core/dept")) {
                        if (!r.s("uniformSocialCreditCode").isEmpty() && r.s("uniformSocialCreditCode").equals(x.getString("uniformSocialCreditCode"))) d = x;
                    }
                }
                return d != null && "1".equals(d.getString("reportState"));
            }
            // ---- approvals: the applicant is the user; each approver step gets its own uuid
            case "approval/infoSaveOrUpdate": {
                JSONObject rec = save("approval/info", r);
                rec.putIfAbsent("applicantUserUuid", me(r).get("uuid"));
                rec.putIfAbsent("applicantUserName", me(r).get("name"));
                rec.putIfAbsent("applicantUserLogo", me(r).get("logoUrl"));
                if (rec.get("checkList") instanceof JSONArray) {
                    for (Object o : rec.getJSONArray("checkList")) ((JSONObject) o).putIfAbsent("uuid", Store.newUuid());
                }
                orderCheck(rec);
                return view("approval/info", rec);
            }
            case "approval/infoPageList": // the user's own
                return mine("approval/info", "applicantUserUuid", r);
            case "approval/checkPageList": { // those with a step for the user
                List<JSONObject> recs = new ArrayList<>();
                for (JSONObject a : store.table("approval/info")) {
                    if (!(a.get("checkList") instanceof JSONArray)) continue;
                    for (Object o : a.getJSONArray("checkList")) {
                        if (me(r).getString("uuid").equals(((JSONObject) o).getString("checkUserUuid"))) {
                            recs.add(a);
                            break;
                        }
                    }
                }
                return page("approval/info", filter("approval/info", recs, r.params, PAGING), r);
            }
            // A passed step passes the approval once every step has passed; a failed step fails it.
            case "approval/checkPass":
            case "approval/checkFail": {
                JSONObject info = store.find("approval/info", r.s("refApprovalUuid"));
                JSONObject step = null;
                if (info != null && info.get("checkList") instanceof JSONArray) {
                    for (Object o : info.getJSONArray("checkList")) {
                        if (r.s("uuid").equals(((JSONObject) o).getString("uuid"))) step = (JSONObject) o;
                    }
                }
                if (step == null) throw fail("审批不存在");
                if (!"0".equals(info.getString("approvalState"))) throw fail("审批已结束");
                boolean pass = path.endsWith("checkPass");
                step.put("checkState", pass ? 1 : 2);
                step.put("checkCause", r.s("checkCause"));
                step.put("checkDate", Store.now());
                boolean all = true;
                for (Object o : info.getJSONArray("checkList")) all &= "1".equals(((JSONObject) o).getString("checkState"));
                if (!pass || all) info.put("approvalState", pass ? 1 : 2);
                info.put("updateTime", Store.now());
                orderCheck(info);
                return null;
            }
            case "approval/deprecated": {
                JSONObject info = store.find("approval/info", r.s("uuid"));
                if (info == null) throw fail("审批不存在");
                info.put("approvalState", 3);
                info.put("updateTime", Store.now());
                orderCheck(info);
                return null;
            }
            // ---- trade
            case "trade/work/workOrderPageList": {
                // userType 1: the orders the user created; 2: those sent to them to dispatch; else all
                String role = r.s("userType");
                if (role.equals("1") || role.equals("2")) r.params.put(role.equals("1") ? "createUserUuid" : "dispatchUserUuid", me(r).get("uuid"));
                return list("trade/work/workOrder", r);
            }
            case "trade/work/workOrderAppointPageList":
                return mine("trade/work/workOrderAppoint", "appointUserUuid", r);
            case "trade/work/workOrderAssistPageList":
                return mine("trade/work/workOrderAssist", "assistUserUuid", r);
            case "trade/job/jobFinish": {
                JSONObject a = store.find("trade/work/workOrderAppoint", r.s("appointUuid"));
                if (a == null) throw fail("任务不存在");
                a.put("finishState", 2);
                a.put("finishDate", Store.now());
                JSONObject order = store.find("trade/work/workOrder", a.getString("workUuid"));
                if (order != null) {
                    order.put("finishState", 2);
                    order.put("finishDate", Store.now());
                }
                return null;
            }
            case "trade/work/workOrderImgSaveOrUpdate": {
                JSONObject a = store.find("trade/work/workOrderAppoint", r.s("appointUuid"));
                if (a == null) a = store.find("trade/work/workOrderAppoint", r.s("appointId"));
                if (a == null) throw fail("任务不存在");
                images("trade/work/workOrderAppoint", a, r);
                return view("trade/work/workOrderAppoint", a);
            }
            case "trade/work/order/appoint/own/group/list": {
                Map<String, JSONObject> groups = new LinkedHashMap<>();
                for (JSONObject a : store.table("trade/work/workOrderAppoint")) {
                    String code = a.getString("appointTypeCode");
                    if (code == null) continue;
                    JSONObject g = groups.computeIfAbsent(code, k -> {
                        JSONObject o = new JSONObject(true);
                        o.put("appointTypeCode", k);
                        o.put("appointTypeValue", a.get("appointTypeValue"));
                        o.put("total", 0);
                        o.put("unfinishedTotal", 0);
                        o.put("finishedTotal", 0);
                        o.put("unAcceptTotal", 0);
                        return o;
                    });
                    String fin = a.getString("finishState"), acc = a.getString("acceptState");
                    g.put("total", g.getIntValue("total") + 1);
                    if ("2".equals(fin)) g.put("finishedTotal", g.getIntValue("finishedTotal") + 1);
                    else if (!"3".equals(fin)) g.put("unfinishedTotal", g.getIntValue("unfinishedTotal") + 1);
                    if ("1".equals(acc)) g.put("unAcceptTotal", g.getIntValue("unAcceptTotal") + 1);
                }
                return new JSONArray(new ArrayList<>(groups.values()));
            }
            case "trade/core/tradeUser/getAllDutyUser": {
                String parent = r.s("parentId");
                JSONArray duties = new JSONArray();
                for (JSONObject d : store.table("trade/core/duty")) {
                    if (parent.equals(d.getString("parentId") == null ? "" : d.getString("parentId"))) {
                        JSONObject v = Store.copy(d);
                        v.put("coreDutyList", Store.copyAll(where("trade/core/duty", "parentId", d.getString("id"))));
                        duties.add(v);
                    }
                }
                JSONArray users = new JSONArray();
                if (!parent.isEmpty()) for (JSONObject u : where("system/user", "dutyId", parent)) users.add(view("system/user", u));
                JSONObject o = new JSONObject(true);
                o.put("coreUserList", users);
                o.put("coreDutyList", duties);
                return o;
            }
            // ---- appointments
            case "appointment/appointmentPageList": {
                Page p = list("appointment", r);
                JSONObject o = new JSONObject(true);
                o.put("list", p.data);
                o.put("total", p.count);
                return new Page(o, p.count);
            }
            case "appointment/appointmentTime": { // the slots of the day not yet booked at this office
                JSONArray free = new JSONArray();
                for (JSONObject slot : store.table("appointment/appointmentTime")) {
                    if (booked(r.s("orgId"), r.s("date"), slot.getString("startTime"), null) == null) free.add(Store.copy(slot));
                }
                return free;
            }
            case "appointment/appointmentSaveOrUpdate": {
                if (booked(r.s("orgId"), r.s("appointmentStartDate"), r.s("appointmentStartTime"), r.s("id")) != null) {
                    throw fail("该时段已被预约，请重新选择");
                }
                JSONObject saved = save("appointment", r); // handled at the window of its business, by its office
                for (JSONObject b : where("appointment/appointmentBusiness", "businessType", saved.getString("appointmentType"))) {
                    if (String.valueOf(b.get("orgId")).equals(saved.getString("orgId"))) saved.put("appointmentWindow", b.get("businessWindows"));
                }
                JSONObject org = store.find("appointment/sysOrg", saved.get("orgId"));
                if (org != null) saved.put("orgName", org.get("name"));
                return view("appointment", saved);
            }
            case "appointment/appointmentDate": {
                JSONArray dates = new JSONArray();
                for (LocalDate d = LocalDate.now().plusDays(1); dates.size() < 10; d = d.plusDays(1)) {
                    if (d.getDayOfWeek().getValue() <= 5) dates.add(d.toString());
                }
                return dates;
            }
            case "appointment/appointmentIntercept": { // the office of the company's city, and its business
                List<JSONObject> depts = where("core/dept", "uniformSocialCreditCode", r.s("uniformSocialCreditCode"));
                if (depts.isEmpty()) depts = where("core/dept", "deptName", r.s("comName"));
                if (depts.isEmpty()) throw fail("企业不存在");
                List<JSONObject> orgs = where("appointment/sysOrg", "cityCode", depts.get(0).getString("cityCode"));
                JSONObject org = orgs.isEmpty() ? null : orgs.get(0);
                JSONObject o = new JSONObject(true);
                o.put("sysOrg", org == null ? null : Store.copy(org));
                o.put("businessList", Store.copyAll(org == null ? new ArrayList<>() : where("appointment/appointmentBusiness", "orgId", org.getString("id"))));
                return o;
            }
            // ---- education
            case "educate/record/plan/printExamStudentPlanRecord": {
                JSONObject o = new JSONObject(true);
                o.put("examStudentPlanDetailList", Store.copyAll(where("educate/record/plan/examStudentPlanDetail", "examStudentPlanUuid", r.s("planUuid"))));
                return o;
            }
            // ---- positions
            case "position/position":
            case "position/monitorPosition": {
                List<JSONObject> pts = track(r.s("carPlateNo"));
                return pts.isEmpty() ? null : Store.copy(pts.get(pts.size() - 1));
            }
            case "position/trajectory":
            case "position/monitorTrajectory": {
                // The points of the plate whose time lies within startTime..endTime, when sent.
                List<JSONObject> pts = track(r.s("carPlateNo"));
                String from = bound(r.s("startTime"), false), to = bound(r.s("endTime"), true);
                pts.removeIf(p -> (!from.isEmpty() && bound(p.getString("dateTime"), false).compareTo(from) < 0)
                        || (!to.isEmpty() && bound(p.getString("dateTime"), false).compareTo(to) > 0));
                return Store.copyAll(pts);
            }
            case "position/management/last": {
                Map<String, JSONObject> last = new LinkedHashMap<>();
                for (JSONObject pt : sortedPoints()) {
                    String plate = pt.getString("carPlateNo");
                    if (r.s("carPlateNo").isEmpty() || String.valueOf(plate).contains(r.s("carPlateNo"))) last.put(plate, pt);
                }
                return Store.copyAll(new ArrayList<>(last.values()));
            }
            // ---- exports
            case "monitor/alarm/vehicleAlarmEmailLog":
                return exportRows(alarmAccounts(r), "alarm");
            case "monitor/offLine/vehicleOffLineEmailLog":
                return exportRows(ledger(store.table("monitor/offLine/vehicleOffLineAccount"), "createTime", r), "offline");
            case "monitor/position/vehicleOperateEmailLog":
                return exportRows(positionVehicles(r), "operation");
            // ---- ledgers, computed from the stored alarms, offline records and positions
            case "monitor/alarm/statisticsAlarmPageList":
                return page("", companyDays(ledger(store.table("monitor/alarm/vehicleAlarm"), "warnTime", r), "warnTime", "warnType", "alarmCount"), r);
            case "monitor/alarm/statisticsAlarmVehiclePageList":
                return page("", alarmVehicles(r), r);
            case "monitor/alarm/vehicleAlarmAccountPageList":
                return page("", alarmAccounts(r), r);
            case "monitor/alarm/vehicleAlarmPageList": // real-time: today's alarms
                r.params.put("date", LocalDate.now().toString());
                return page("monitor/alarm/vehicleAlarm", ledger(store.table("monitor/alarm/vehicleAlarm"), "warnTime", r), r);
            case "monitor/offLine/statisticsOffLinePageList":
                return page("", companyDays(ledger(store.table("monitor/offLine/vehicleOffLineAccount"), "createTime", r), "createTime", null, "offLineCount"), r);
            case "monitor/offLine/vehicleOffLineAccountPageList":
            case "manage/offLineVehicleInfo":
                return page("", ledger(store.table("monitor/offLine/vehicleOffLineAccount"), "createTime", r), r);
            case "monitor/position/statisticsPositionPageList":
                return page("", positionCompanies(r), r);
            case "monitor/position/statisticsPositionVehiclePageList":
            case "manage/positionAllCompanyVehicleByDate":
                return page("", positionVehicles(r), r);
            case "manage/positionAllCompanyVehicle":
                return onlineDays(r);
            case "manage/positionAllCompanyVehicleByToday":
                return lastPositions(r);
            case "management/statistics/expire/page/list":
                return expireList(r);
            default:
        }
        if (path.startsWith("statistics/app/")) return statistics(path.substring(15), r);
        return NONE;
    }

    /** The records of res whose field names the user, filtered and paged as list does. */
    private Page mine(String res, String field, Req r) {
        return page(res, filter(res, where(res, field, me(r).getString("uuid")), r.params, PAGING), r);
    }

    /** The state of an approval is the check state of the order it is about: 0 submitted, 1 passed, 2 refused, 3 void. */
    private void orderCheck(JSONObject approval) {
        JSONObject order = store.find("trade/work/workOrder", approval.get("businessUuid"));
        if (order != null) order.put("checkState", approval.get("approvalState"));
    }

    private Object updatePass(Req r) {
        if (!r.s("phone").isEmpty() && !r.s("passWord").isEmpty()) { // forgotten password, with the code checked for the phone
            JSONObject u = findUser(r.s("phone"));
            if (u == null) throw fail("该手机号未注册");
            List<JSONObject> codes = where("sms/code", "phone", r.s("phone"));
            if (codes.isEmpty() || !"1".equals(codes.get(0).getString("checked"))) throw fail("验证码错误");
            store.table("sms/code").remove(codes.get(0));
            u.put("password", r.s("passWord"));
            return null;
        }
        JSONObject u = me(r);
        if (!r.s("userId").isEmpty() && !r.s("userId").equals(u.getString("id"))) throw fail("用户不匹配");
        if (!r.s("oldPassword").equals(u.getString("password"))) throw fail("原密码错误");
        if (r.s("newPassword").isEmpty()) throw fail("新密码不能为空");
        if (r.params.containsKey("pwdCheck") && !r.s("pwdCheck").equals(r.s("newPassword"))) throw fail("两次输入的密码不一致");
        u.put("password", r.s("newPassword"));
        return null;
    }

    private List<JSONObject> sortedPoints() {
        List<JSONObject> pts = new ArrayList<>(store.table("position/position"));
        pts.sort(Comparator.comparing(p -> String.valueOf(p.get("dateTime"))));
        return pts;
    }

    private static final Pattern TIME_BOUND = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    /**
     * A time sent as a range bound as "yyyy-MM-dd HH:mm:ss" (unpadded days and times read too); a
     * bare day stands for its first (or, as an end, last) second. "" when empty or unreadable.
     */
    private static String bound(String v, boolean end) {
        Matcher m = TIME_BOUND.matcher(v == null ? "" : v.trim());
        if (!m.matches()) return "";
        String time = m.group(4) == null ? (end ? "23:59:59" : "00:00:00")
                : String.format("%02d:%02d:%02d", Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)),
                m.group(6) == null ? (end ? 59 : 0) : Integer.parseInt(m.group(6)));
        return String.format("%s-%02d-%02d ", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) + time;
    }

    private List<JSONObject> track(String plate) {
        List<JSONObject> out = new ArrayList<>();
        if (plate.isEmpty()) return out;
        for (JSONObject p : sortedPoints()) if (plate.equals(p.getString("carPlateNo"))) out.add(p);
        return out;
    }

    /** Another appointment (not id) at this office, day and start time, or null. */
    private JSONObject booked(String orgId, String date, String startTime, String id) {
        for (JSONObject a : store.table("appointment")) {
            if (orgId.equals(a.getString("orgId")) && date.equals(a.getString("appointmentStartDate"))
                    && String.valueOf(startTime).equals(a.getString("appointmentStartTime")) && !String.valueOf(a.get("id")).equals(id)) return a;
        }
        return null;
    }

    /** {urlPath} of a CSV of the rows; an empty urlPath when there are none (the app then says so). */
    private Object exportRows(List<JSONObject> recs, String title) throws IOException {
        JSONObject o = new JSONObject(true);
        o.put("urlPath", recs.isEmpty() ? "" : export(title, recs));
        return o;
    }

    // ---------------------------------------------------------------- ledgers

    /** The day (yyyy-MM-dd) of a date-time value; other values (a month, a uuid) as they are. */
    private static String day(Object v) {
        String s = v == null ? "" : String.valueOf(v).trim();
        return s.matches("\\d{4}-\\d{2}-\\d{2}[ T].*") ? s.substring(0, 10) : s;
    }

    /**
     * Records matching the request's fields (as filter does) whose day of dateField lies within
     * beginTime..endTime and on the day or in the month "date" names, newest first.
     */
    private List<JSONObject> ledger(List<JSONObject> recs, String dateField, Req r) {
        String from = day(r.s("beginTime")), to = day(r.s("endTime")), on = day(r.s("date"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : filter("", recs, r.params, PAGING)) {
            String d = day(rec.get(dateField));
            if ((!from.isEmpty() && d.compareTo(from) < 0) || (!to.isEmpty() && d.compareTo(to) > 0)) continue;
            if (!on.isEmpty() && !d.startsWith(on)) continue;
            out.add(rec);
        }
        out.sort((a, b) -> String.valueOf(b.get(dateField)).compareTo(String.valueOf(a.get(dateField))));
        return out;
    }

    /** Records grouped by the values of the key fields (a date-time field by its day), in order. */
    private static Map<String, List<JSONObject>> group(List<JSONObject> recs, String... keys) {
        Map<String, List<JSONObject>> out = new LinkedHashMap<>();
        for (JSONObject rec : recs) {
            StringBuilder k = new StringBuilder();
            for (String key : keys) k.append(day(rec.get(key))).append('|');
            out.computeIfAbsent(k.toString(), x -> new ArrayList<>()).add(rec);
        }
        return out;
    }

    /** The alarm counts as the ledgers read them: {"1": speeding, "2": fatigue driving}. */
    private static String describe(List<JSONObject> recs, String kindField) {
        JSONObject o = new JSONObject(true);
        o.put("1", count(recs, kindField, "超速"));
        o.put("2", count(recs, kindField, "疲劳驾驶"));
        return o.toJSONString();
    }

    /** One row per company and day: its records counted under countField. */
    private List<JSONObject> companyDays(List<JSONObject> recs, String dateField, String kindField, String countField) {
        List<JSONObject> out = new ArrayList<>();
        for (List<JSONObject> g : group(recs, "companyUuid", dateField).values()) {
            JSONObject first = g.get(0);
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"companyId", "companyUuid", "companyName", "deptUuid", "deptName"}) o.put(k, first.get(k));
            o.put("createTime", day(first.get(dateField)));
            o.put(countField, g.size());
            if (kindField != null) o.put("alarmDescribe", describe(g, kindField));
            out.add(o);
        }
        return out;
    }

    /** Alarms of the company and day asked for, one row per vehicle (its latest alarm plus counts). */
    private List<JSONObject> alarmVehicles(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (List<JSONObject> g : group(ledger(store.table("monitor/alarm/vehicleAlarm"), "warnTime", r), "carUuid", "warnTime").values()) {
            JSONObject o = Store.copy(g.get(0));
            o.put("createTime", day(o.get("warnTime")));
            o.put("alarmCount", g.size());
            o.put("type1alarmCount", count(g, "warnType", "超速"));
            o.put("type2alarmCount", count(g, "warnType", "疲劳驾驶"));
            o.put("alarmDescribe", describe(g, "warnType"));
            out.add(o);
        }
        return out;
    }

    /** The alarm ledger entries of the company and day asked for, one per stored alarm. */
    private List<JSONObject> alarmAccounts(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : ledger(store.table("monitor/alarm/vehicleAlarm"), "warnTime", r)) {
            JSONObject o = new JSONObject(true);
            o.put("companyUuid", a.get("companyUuid"));
            o.put("companyName", a.get("companyName"));
            o.put("carNo", a.get("carPlateNo"));
            o.put("carPlateNo", a.get("carPlateNo"));
            o.put("frameNo", a.get("frameNo"));
            o.put("contacts", a.get("noticeContact"));
            o.put("alarmPhone", a.get("noticePhone"));
            o.put("alarmTypeName", a.get("warnType"));
            o.put("alarmAddress", a.get("location"));
            o.put("alarmSystemStartDate", a.get("startTime"));
            o.put("alarmCreateDate", a.get("warnTime"));
            o.put("alarmState", "1".equals(a.getString("noticeState")) ? "已处理" : "未处理");
            o.put("alarmRemarks", a.get("remark"));
            o.put("lonX", a.get("lonX"));
            o.put("latY", a.get("latY"));
            out.add(o);
        }
        return out;
    }

    /** Stored positions, each with its vehicle's company, frame number and vehicle uuid. */
    private List<JSONObject> positions() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : sortedPoints()) {
            JSONObject o = Store.copy(p);
            List<JSONObject> vehicles = where("core/vehicle", "carPlateNo", p.getString("carPlateNo"));
            if (!vehicles.isEmpty()) {
                o.putIfAbsent("carUuid", vehicles.get(0).get("uuid"));
                o.putIfAbsent("frameNo", vehicles.get(0).get("frameNo"));
                o.putIfAbsent("deptUuid", vehicles.get(0).get("deptUuid"));
                o.putIfAbsent("deptName", vehicles.get(0).get("deptName"));
                o.putIfAbsent("companyUuid", vehicles.get(0).get("deptUuid"));
                o.putIfAbsent("companyName", vehicles.get(0).get("deptName"));
            }
            out.add(o);
        }
        return out;
    }

    /** One row per vehicle and day from its positions of the company and day asked for. */
    private List<JSONObject> positionVehicles(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (List<JSONObject> g : group(ledger(positions(), "dateTime", r), "carPlateNo", "dateTime").values()) {
            g.sort(Comparator.comparing(p -> String.valueOf(p.get("dateTime"))));
            JSONObject first = g.get(0), last = g.get(g.size() - 1);
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"carUuid", "carPlateNo", "frameNo", "companyUuid", "companyName", "deptUuid", "deptName"}) o.put(k, first.get(k));
            o.put("createTime", day(first.get("dateTime")));
            o.put("startTime", first.get("dateTime"));
            o.put("endTime", last.get("dateTime"));
            long minutes = java.time.Duration.between(java.time.LocalDateTime.parse(String.valueOf(first.get("dateTime")).replace(' ', 'T')),
                    java.time.LocalDateTime.parse(String.valueOf(last.get("dateTime")).replace(' ', 'T'))).toMinutes();
            o.put("runTime", minutes / 60 + "小时" + minutes % 60 + "分");
            o.put("positionCount", g.size());
            o.put("mileageStart", first.getIntValue("mileage"));
            o.put("mileageEnd", last.getIntValue("mileage"));
            o.put("mileageDay", String.valueOf(last.getIntValue("mileage") - first.getIntValue("mileage")));
            int max = 0;
            for (JSONObject p : g) max = Math.max(max, p.getIntValue("speed"));
            o.put("maxSpeed", max);
            o.put("velocityAvg", sum(g, "speed") / g.size());
            out.add(o);
        }
        return out;
    }

    /** One row per company and day: positions, vehicles and mileage of its vehicles. */
    private List<JSONObject> positionCompanies(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (List<JSONObject> g : group(positionVehicles(r), "companyUuid", "createTime").values()) {
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"companyUuid", "companyName", "deptUuid", "deptName", "createTime"}) o.put(k, g.get(0).get(k));
            o.put("positionCount", sum(g, "positionCount"));
            o.put("vehicleCount", g.size());
            o.put("mileageAll", sum(g, "mileageDay"));
            out.add(o);
        }
        return out;
    }

    /** Per day of the month asked for: how many vehicles sent positions. */
    private JSONArray onlineDays(Req r) {
        JSONArray out = new JSONArray();
        for (List<JSONObject> g : group(positionVehicles(r), "createTime").values()) {
            JSONObject o = new JSONObject(true);
            o.put("createTime", g.get(0).get("createTime"));
            o.put("vehicleCount", g.size());
            out.add(o);
        }
        return out;
    }

    /** The latest position of each vehicle on the day asked for. */
    private JSONArray lastPositions(Req r) {
        Map<String, JSONObject> last = new LinkedHashMap<>();
        for (JSONObject p : ledger(positions(), "dateTime", r)) last.putIfAbsent(p.getString("carPlateNo"), p);
        return Store.copyAll(new ArrayList<>(last.values()));
    }

    // ---------------------------------------------------------------- expiry and statistics

    /** expireStaticsKey -> {resource, date field, model-type field or null}; in the home-screen order. */
    private static final String[][] EXPIRE = {
            {"inspection", "management/annualInspect/record", "annualInspectRemindDate", "annualInspectModelType"},
            {"insurance", "management/insurance/record", "insuranceExpireDate", "insuranceModelType"},
            {"operationCertificate", "management/operationCertificate/record", "operationCertificateRemindDate", "operationCertificateModelType"},
            {"maintainVehicle", "management/maintain/record", "maintainRemindDate", null},
            {"trailerVesselTax", "management/trailerVesselTax/record", "trailerVesselTaxPayRemindDate", null},
    };

    private static String[] expireKind(String key) {
        for (String[] k : EXPIRE) if (k[0].equals(key)) return k;
        return null;
    }

    private static LocalDate date(Object v) {
        String s = v == null ? "" : String.valueOf(v).trim();
        if (s.length() < 10) return null;
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Records of a kind whose due date is before today (from < 0) or within today..today+days. */
    private List<JSONObject> due(String[] kind, int days, String modelType) {
        LocalDate today = LocalDate.now();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : store.table(kind[1])) {
            LocalDate d = date(rec.get(kind[2]));
            if (d == null) continue;
            if (kind[3] != null && modelType != null && !modelType.isEmpty() && !modelType.equals(rec.getString(kind[3]))) continue;
            boolean hit = days < 0 ? d.isBefore(today) : days == Integer.MAX_VALUE || (!d.isBefore(today) && !d.isAfter(today.plusDays(days)));
            if (hit) out.add(rec);
        }
        out.sort(Comparator.comparing(rec -> date(rec.get(kind[2]))));
        return out;
    }

    private Page expireList(Req r) {
        String[] kind = expireKind(r.s("expireStaticsKey"));
        if (kind == null) return new Page(new JSONArray(), 0);
        int days;
        switch (r.s("expireType")) {
            case "yesterday": days = -1; break;
            case "oneDate": days = 7; break;
            case "twoDate": days = 15; break;
            case "threeDate": days = 30; break;
            case "fourDate": days = 90; break;
            default: days = Integer.MAX_VALUE;
        }
        List<JSONObject> recs = due(kind, days, r.s("modelType"));
        Set<String> skip = new HashSet<>(PAGING);
        skip.addAll(Arrays.asList("expireStaticsKey", "expireType", "modelType"));
        recs = filter(kind[1], recs, r.params, skip);
        return page(kind[1], recs, r);
    }

    private static JSONObject nv(String name, Object value) {
        JSONObject o = new JSONObject(true);
        o.put("name", name);
        o.put("value", value);
        return o;
    }

    private Object statistics(String name, Req r) {
        JSONArray out = new JSONArray();
        JSONObject o = new JSONObject(true);
        boolean get = "GET".equalsIgnoreCase(r.method);
        switch (name) {
            case "coreStatistics": {
                int vehicles = store.table("core/vehicle").size(), trailers = store.table("core/trailer").size(), drivers = store.table("core/driver").size();
                if (get) {
                    o.put("vehicleTotal", vehicles);
                    o.put("trailerTotal", trailers);
                    o.put("driverTotal", drivers);
                    return o;
                }
                out.add(nv("车辆", vehicles));
                out.add(nv("挂车", trailers));
                out.add(nv("从业人员", drivers));
                return out;
            }
            case "coreVehicleMonitorStatistics": {
                List<JSONObject> vs = store.table("core/vehicle");
                int online = count(vs, "monitorState", "1");
                out.add(nv("在线车辆", online));
                out.add(nv("离线车辆", vs.size() - online));
                return out;
            }
            case "coreDriverStatistics": {
                Map<String, Integer> byType = new LinkedHashMap<>();
                for (JSONObject d : store.table("core/driver")) {
                    String t = d.getString("typeName");
                    if (t == null || t.isEmpty()) t = d.getString("driverTypeName");
                    if (t == null || t.isEmpty()) t = "其他";
                    byType.merge(t, 1, Integer::sum);
                }
                for (Map.Entry<String, Integer> e : byType.entrySet()) if (out.size() < 10) out.add(nv(e.getKey(), e.getValue()));
                return out;
            }
            case "alarmMonthStatistics": {
                LocalDate now = LocalDate.now();
                for (int i = 11; i >= 0; i--) {
                    String month = now.minusMonths(i).format(DateTimeFormatter.ofPattern("yyyy-MM"));
                    int n = 0;
                    for (JSONObject a : store.table("monitor/alarm/vehicleAlarm")) {
                        String when = a.getString("warnTime") != null ? a.getString("warnTime") : a.getString("createTime");
                        if (when != null && when.startsWith(month)) n++;
                    }
                    out.add(nv(month, n));
                }
                return out;
            }
            case "trainMonthStatistics": {
                List<JSONObject> plans = store.table("educate/record/plan/trainCoursePlan");
                List<JSONObject> students = store.table("educate/record/plan/trainCourseStudentPlan");
                out.add(nv("培训计划", plans.size()));
                out.add(nv("应培训人数", sum(plans, "trainCoursePlanTotalNumber")));
                out.add(nv("已完成人数", sum(plans, "trainCoursePlanFinishedNumber")));
                out.add(nv("未完成人数", sum(plans, "trainCoursePlanUnfinishedNumber")));
                out.add(nv("参训学员", students.size()));
                out.add(nv("已完成", count(students, "trainCourseStudentPlanFinish", "1")));
                out.add(nv("未完成", students.size() - count(students, "trainCourseStudentPlanFinish", "1")));
                out.add(nv("学习时长(分钟)", sum(students, "trainCourseStudentPlanLearnDuration")));
                return out;
            }
            case "managementExpireStatistics": {
                int days = num(r.s("dayNumber"), 28);
                if (get) { // DaoQiEntity: soon-due counts by kind and vehicle/trailer
                    o.put("annualVehicleCount", due(EXPIRE[0], days, "1").size());
                    o.put("annualTrailerCount", due(EXPIRE[0], days, "2").size());
                    o.put("insuranceVehicleCount", due(EXPIRE[1], days, "1").size());
                    o.put("insuranceTrailerCount", due(EXPIRE[1], days, "2").size());
                    o.put("operationCertificateVehicleCount", due(EXPIRE[2], days, "1").size());
                    o.put("operationCertificateTrailerCount", due(EXPIRE[2], days, "2").size());
                    o.put("maintainCount", due(EXPIRE[3], days, null).size());
                    o.put("trailerVesselTaxCount", due(EXPIRE[4], days, null).size());
                    return o;
                }
                String today = LocalDate.now().toString(), until = LocalDate.now().plusDays(days).toString();
                for (String[] kind : EXPIRE) {
                    JSONObject expired = new JSONObject(true);
                    expired.put("name", kind[0] + "_expired");
                    expired.put("value", due(kind, -1, null).size());
                    expired.put("date", today);
                    JSONObject soon = new JSONObject(true);
                    soon.put("name", kind[0] + "_due");
                    soon.put("value", due(kind, days, null).size());
                    soon.put("date", until);
                    out.add(expired);
                    out.add(soon);
                }
                return out;
            }
            case "tradeStatistics": {
                // The signed-in user's own: the task inbox (accepted or not, unfinished), the assists
                // they took, the orders and customers they created.
                String uuid = me(r).getString("uuid");
                int todo = 0;
                for (JSONObject a : where("trade/work/workOrderAppoint", "appointUserUuid", uuid)) {
                    String acc = a.getString("acceptState"), fin = a.getString("finishState");
                    if (("1".equals(acc) || "2".equals(acc)) && ("0".equals(fin) || "1".equals(fin))) todo++;
                }
                o.put("appointCount", todo);
                o.put("assistCount", count(where("trade/work/workOrderAssist", "assistUserUuid", uuid), "acceptState", "2"));
                o.put("workOrderCreateCount", where("trade/work/workOrder", "createUserUuid", uuid).size());
                o.put("clientCount", where("trade/client/clientData", "createUserUuid", uuid).size());
                return o;
            }
            case "taskJobStatistics": {
                List<JSONObject> recs = store.table("trade/task/taskJobRecord");
                o.put("buyCount", count(recs, "configType", "3"));
                o.put("registerCount", count(recs, "configType", "2"));
                o.put("callOnCount", count(recs, "configType", "1"));
                return o;
            }
            case "workOrderCreateStatistics": {
                for (int i = 6; i >= 0; i--) {
                    String day = LocalDate.now().minusDays(i).toString();
                    int n = 0;
                    for (JSONObject w : store.table("trade/work/workOrder")) if (String.valueOf(w.get("createTime")).startsWith(day)) n++;
                    JSONObject d = new JSONObject(true);
                    d.put("date", day);
                    d.put("count", n);
                    out.add(d);
                }
                return out;
            }
            case "alarmStatistics": {
                Map<String, Integer> byType = new LinkedHashMap<>();
                for (JSONObject a : store.table("monitor/alarm/vehicleAlarm")) byType.merge(String.valueOf(a.get("warnType")), 1, Integer::sum);
                for (Map.Entry<String, Integer> e : byType.entrySet()) out.add(nv(e.getKey(), e.getValue()));
                return out;
            }
            default:
                return out;
        }
    }

    private static long sum(List<JSONObject> recs, String field) {
        long n = 0;
        for (JSONObject r : recs) n += num(String.valueOf(r.get(field)), 0);
        return n;
    }
}
