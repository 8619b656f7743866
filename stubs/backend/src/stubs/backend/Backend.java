// Stand-in for the app's backend REST server (the real one can't be had): serves every RemoteAPI endpoint and the media on 127.0.0.1.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * HTTP side of the stand-in: routing, Authorization, JSON and multipart bodies, media files and the
 * two AES codes. Endpoint logic and state live in {@link Store}.
 * In-process: {@code Backend b = Backend.start(0); b.baseUrl(); b.stop();}
 * Alone: {@code java stubs.backend.Backend [port]} prints the URL and blocks.
 */
public final class Backend {
    static final String AUTHEN_KEY = "AES_KEY_16_BYTES", SECURE_KEY = "YOUR_AES_KEY_16B", SALT = "AUTH_SALT";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int NONE = 0, TOKEN = 1, USER = 2;
    private static final String JSON = "application/json; charset=utf-8";

    interface Fn { JsonObject run(Req r) throws Exception; }

    static final class Route {
        final int auth; final Fn fn;
        Route(int auth, Fn fn) { this.auth = auth; this.fn = fn; }
    }

    /** One request: body values as strings, multipart parts, and the caller (null = guest). */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        Store.User u;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int n(String k, int def) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return def; } }
        long id(String k) { try { return Long.parseLong(s(k)); } catch (NumberFormatException e) { return -1; } }
    }

    static final class Part { String name, filename; byte[] data; }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Route> routes = new HashMap<>();
    private final String base;
    final File dataDir;
    final Store store;

    private Backend(int port, String msisdn3g, File dataDir) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (Reader in = new InputStreamReader(Files.newInputStream(new File(dataDir, "seed.json").toPath()), StandardCharsets.UTF_8)) {
            store = new Store(this, GSON.fromJson(in, Store.Seed.class), msisdn3g);
        }
        store.register(routes);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. The 3G login number comes from -Dbackend.msisdn3g. */
    public static Backend start(int port) throws IOException {
        return start(port, System.getProperty("backend.msisdn3g", "84916000003"));
    }

    public static Backend start(int port, String msisdn3g) throws IOException {
        return new Backend(port, msisdn3g, findDataDir());
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() { return base; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** The OTP last sent to this number (0… or 84… form) and not yet used; a real user gets it by SMS. */
    public String lastOtp(String msisdn) { synchronized (store) { return store.lastOtp(msisdn); } }

    /** Test-only: what the carrier's billing would do after an SMS subscription. code null = cancel. */
    public void setUserPackage(String msisdn, String code) { synchronized (store) { store.setUserPackage(msisdn, code); } }

    /** Test-only: a slow server, which answers nothing while [meanwhile] runs. */
    public void slow(Runnable meanwhile) { synchronized (store) { meanwhile.run(); } }

    /** Test-only: the carrier names no subscriber (not on its mobile network), so the 3G login is refused. */
    public void refuse3G(boolean refuse) { synchronized (store) { store.refuse3g = refuse; } }

    /** Test-only: how many times a keyword was saved as searched (its hot-list count, seed count included). */
    public int keywordCount(String key) { synchronized (store) { return store.keywordCount(key); } }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 0);
        Backend b = start(port);
        System.out.println("Backend stand-in listening on " + b.baseUrl() + " (3G login number " + b.store.msisdn3g + ")");
        new CountDownLatch(1).await();
    }

    private static File findDataDir() {
        String set = System.getProperty("backend.data");
        if (set != null) return new File(set);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/backend/data");
            if (new File(f, "seed.json").isFile()) return f;
        }
        throw new IllegalStateException("stubs/backend/data not found; set -Dbackend.data");
    }

    String url(String path) { return base + path; }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.startsWith("media/") || path.startsWith("share/")) {
                Object[] file = "GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()) ? store.file(path) : null;
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, (String) file[0], (byte[]) file[1]);
                return;
            }
            Route route = routes.get(path);
            if (route == null) { send(ex, 404, JSON, json(Store.err(404, "Không có API /" + path))); return; }
            if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, JSON, json(Store.err(405, "API chỉ nhận POST"))); return; }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Req r = new Req();
            JsonObject out;
            try {
                if (type != null && type.startsWith("multipart/")) parseMultipart(body, type, r);
                else if (body.length > 0) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                }
                synchronized (store) {
                    out = authorise(route, r, ex.getRequestHeaders().getFirst("Authorization"));
                    if (out == null) out = route.fn.run(r);
                }
            } catch (JsonParseException | IllegalStateException e) {
                out = Store.err(400, "Dữ liệu gửi lên không hợp lệ");
            }
            send(ex, 200, JSON, json(out));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, JSON, json(Store.err(500, "Lỗi máy chủ: " + e)));
        } finally {
            ex.close();
        }
    }

    /** Checks "Authorization: Bearer <token>"; returns an error answer or null when the caller may go on. */
    private JsonObject authorise(Route route, Req r, String header) {
        if (route.auth == NONE) return null;
        String t = header == null ? "" : header.trim();
        t = t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : "";
        String msisdn = store.tokens.get(t);
        if (msisdn == null) return Store.err(401, "Phiên đăng nhập không hợp lệ, vui lòng đăng nhập lại");
        r.u = msisdn.isEmpty() ? null : store.users.get(msisdn);
        if (route.auth == USER && r.u == null) return Store.err(403, "Bạn cần đăng nhập để sử dụng chức năng này");
        return null;
    }

    private static byte[] json(JsonObject o) { return GSON.toJson(o).getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) ex.getResponseBody().write(data);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** multipart/form-data: parts between "--boundary" lines, headers then a blank line then the data. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) throw new IllegalStateException("no boundary");
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) throw new IllegalStateException("bad part");
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attr(head, "name");
            part.filename = attr(head, "filename");
            int end = next - 2;   // the CRLF before the next delimiter
            part.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            if (part.name != null) r.parts.put(part.name, part);
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the two codes (BaseViewModel.encrypt / BaseFragment.decrypt) ----

    static byte[] aes(int mode, String key, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
        return c.doFinal(data);
    }

    /** authenCode: Base64 NO_WRAP of AES("<msisdn>|0|AUTH_SALT"); returns the plaintext. */
    static String openAuthenCode(String code) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, AUTHEN_KEY, Base64.getDecoder().decode(code)), StandardCharsets.UTF_8);
    }

    /** secureCode as android.util.Base64.DEFAULT writes it: 76-char lines ended by "\n". */
    static String secureCode(String plain) throws Exception {
        byte[] sealed = aes(Cipher.ENCRYPT_MODE, SECURE_KEY, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(sealed) + "\n";
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
