// Replacement of the app's backend server (its real host can't be had): a small HTTP server on loopback that
// answers the calls the app's Retrofit services make, with real logic over in-memory data. Operator content
// (config, constellations, interest tags ...) comes from data.json beside this file. The start command and the
// tests start it on a free port and point BuildConfig.BaseUrl at it (system property lordador.base_url).
// Each part of the app adds its calls with route(...) in a *Routes class of this package.
package com.android.valmevik.lordador.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The system property that BuildConfig.BaseUrl reads. */
    public static final String BASE_URL_PROPERTY = "lordador.base_url";
    /** Optional path of the operator data file; default: data.json beside this source. */
    public static final String DATA_PROPERTY = "lordador.server.data";

    /** Codes the app reads (CommHandleSubscriber): 200 success, 99996 login invalid. */
    public static final int OK = 200;
    public static final int LOGIN_INVALID = 99996;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;

    /** A call the server answers: returns the data of the envelope, or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** An answer with a code other than 200 (the envelope's code and msg). */
    public static final class ApiError extends Exception {
        public final int code;
        /** The envelope's data (null unless the app reads a record with the refusal). */
        public final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: method, path, query and body parameters, and the user its token names (or null). */
    public final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonElement json;
        public final Store.User user;

        Request(String method, String path, Map<String, String> params, JsonElement json, Store.User user) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.json = json;
            this.user = user;
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The logged-in user, or the answer the app treats as an expired login. */
        public Store.User requireUser() throws ApiError {
            if (user == null) {
                throw new ApiError(LOGIN_INVALID, "请先登录");
            }
            return user;
        }

        public Store store() {
            return store;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<String> answers = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private volatile Store store;
    private HttpServer http;
    private static BackendServer shared;

    public BackendServer(Store store) {
        this.store = store;
        StartRoutes.install(this);
        TabsRoutes.install(this);
        MineRoutes.install(this);
        WidgetRoutes.install(this);
        CommunityRoutes.install(this);
        PostRoutes.install(this);
        PublishRoutes.install(this);
        CircleRoutes.install(this);
        AlbumRoutes.install(this);
        SkinRoutes.install(this);
        CheckinRoutes.install(this);
        PatRoutes.install(this);
        ImRoutes.install(this);
        ShortcutRoutes.install(this);
        MemeRoutes.install(this);
        CircleMemberRoutes.install(this);
    }

    /** A server over the operator data file (data.json beside this source, or -Dlordador.server.data). */
    public static BackendServer withDefaultData() throws IOException {
        return new BackendServer(Store.load(dataFile()));
    }

    static File dataFile() {
        String p = System.getProperty(DATA_PROPERTY);
        if (p != null) {
            return new File(p);
        }
        String rel = "stubs/com/android/valmevik/lordador/server/data.json";
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, rel);
            if (f.isFile()) {
                return f;
            }
        }
        throw new IllegalStateException("data.json not found: set -D" + DATA_PROPERTY);
    }

    /**
     * The server of this class loader, started once on first use with the default data and with the app
     * pointed at it; start() the app after this call (BuildConfig.BaseUrl is read once).
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            BackendServer s = withDefaultData();
            s.startAndPointApp();
            shared = s;
        }
        return shared;
    }

    /** Back to the operator data as the file has it: no users, no calls logged. */
    public void reset() throws IOException {
        store = Store.load(dataFile());
        calls.clear();
        answers.clear();
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    public Store store() {
        return store;
    }

    /** "GET /startup" ... in the order they came, for tests and the start command's log. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** "GET /user -> 200" ...: each call with the code its answer carried, in the order they came. */
    public List<String> answers() {
        synchronized (answers) {
            return new ArrayList<>(answers);
        }
    }

    /** Starts on 127.0.0.1 at a free port and returns the base URL ("http://127.0.0.1:PORT/"). */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return baseUrl();
    }

    /** Starts and points the app at this server (sets the property BuildConfig.BaseUrl reads). */
    public String startAndPointApp() throws IOException {
        String url = start();
        System.setProperty(BASE_URL_PROPERTY, url);
        return url;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        calls.add(method + " " + path);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = null;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.contains("json") && !text.isEmpty()) {
            try {
                json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException e) {
                json = null;
            }
        } else if (!text.isEmpty()) {
            parseForm(text, params);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            }
        }
        if (token == null) {
            token = params.get("token");
        }
        Store.User user = store.userByToken(token);

        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        Handler h = routes.get(method + " " + path);
        // files an unrouted GET may name: pictures, the desk pop animations, the coin mall's page
        byte[] picture = null;
        String contentType = null;
        if (h == null && "GET".equals(method)) {
            String page;
            if ((picture = SkinRoutes.media(path)) != null) {
                contentType = "image/png";
            } else if ((picture = WidgetRoutes.animation(path)) != null) {
                contentType = "application/json";
            } else if ((page = MineRoutes.page(store, path, params)) != null) {
                picture = page.getBytes(StandardCharsets.UTF_8);
                contentType = "text/html; charset=utf-8";
            }
        }
        if (picture != null) {
            answers.add(method + " " + path + " -> 200");
            ex.getResponseHeaders().set("Content-Type", contentType);
            // as a file server does: the file's tag (the app's downloader hands it to its listeners)
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(picture)) + "\"");
            ex.sendResponseHeaders(200, picture.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(picture);
            }
            return;
        }
        if (h == null) {
            status = 404;
            envelope.put("code", NOT_FOUND);
            envelope.put("msg", "no such call: " + method + " " + path);
            envelope.put("data", null);
        } else {
            try {
                Object data = h.handle(new Request(method, path, params, json, user));
                envelope.put("code", OK);
                envelope.put("msg", "success");
                envelope.put("data", data);
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
                envelope.put("data", e.data);
            } catch (RuntimeException e) {
                status = 500;
                envelope.put("code", 500);
                envelope.put("msg", String.valueOf(e));
                envelope.put("data", null);
            }
        }
        answers.add(method + " " + path + " -> " + envelope.get("code"));
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** Runs the server alone: java ... BackendServer [port is chosen at run time]. */
    public static void main(String[] args) throws Exception {
        BackendServer server = withDefaultData();
        System.out.println("backend on " + server.start());
        Thread.currentThread().join();
    }

    /** The named data file beside the store's data, read afresh. */
    static JsonObject data(String name) {
        try {
            return readJson(new File(dataFile().getParentFile(), name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static JsonObject readJson(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
