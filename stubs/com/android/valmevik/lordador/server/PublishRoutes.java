// Replacement of the app's backend server: the calls of publishing (publish.main.net.Api): what the publish
// picker offers (GET /post-info: the operator's publish areas from publish.json beside data.json, and whether
// the user may publish), the backgrounds of a sentence or nicknames post (also from publish.json), publishing a post with pictures (createCircleCon: stored with the community posts, so
// the circle's lists show it, and put in the user's album when one was chosen), and the object storage the pictures go to first: GET /obs hands out the
// storage's address, and an object store on loopback (its own port, in memory per server) takes the uploads
// (PUT /bucket/key) and serves them back (GET). A logged-in user's article drafts (Api saveDraft, getDraftNum,
// getDraftList, draftDetail, deleteDraft: kept per user, newest first) and the publishing of an article (publishArticle:
// a type 8 post with its title, description, cover from the object store and body, stored with the community posts;
// the draft it came from is used up).
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PublishRoutes {

    /** The bucket the app's uploads go to. */
    static final String BUCKET = "media";

    private PublishRoutes() {
    }

    /** The object store of one backend server: key ("bucket/path") to the bytes uploaded there. */
    public static final class ObjectStore {
        private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
        private HttpServer http;

        synchronized String start() throws IOException {
            if (http == null) {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                http.createContext("/", this::serve);
                http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(2, r -> {
                    Thread t = new Thread(r, "object-store");
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
            }
            return "http://127.0.0.1:" + http.getAddress().getPort();
        }

        /** The bytes stored under "bucket/path", or null. */
        public byte[] get(String key) {
            return objects.get(key);
        }

        public int size() {
            return objects.size();
        }

        private void serve(HttpExchange ex) throws IOException {
            String key = ex.getRequestURI().getPath();
            key = key.startsWith("/") ? key.substring(1) : key;
            byte[] body = readAll(ex.getRequestBody());
            int status;
            byte[] out = new byte[0];
            switch (ex.getRequestMethod()) {
                case "PUT":
                    if (!key.startsWith(BUCKET + "/") || key.length() == BUCKET.length() + 1) {
                        status = 400;
                    } else {
                        objects.put(key, body);
                        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                        status = 200;
                    }
                    break;
                case "GET":
                case "HEAD":
                    byte[] stored = objects.get(key);
                    if (stored == null) {
                        status = 404;
                    } else {
                        status = 200;
                        out = ex.getRequestMethod().equals("GET") ? stored : out;
                    }
                    break;
                default:
                    status = 405;
            }
            if (out.length == 0) {
                ex.sendResponseHeaders(status, -1);
            } else {
                ex.sendResponseHeaders(status, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
            ex.close();
        }
    }

    /** The article drafts of each store (a reset of the server starts afresh), oldest first. */
    private static final Map<Store, java.util.List<JsonObject>> DRAFTS = new java.util.WeakHashMap<>();

    /** The drafts of the user with that id, newest first. */
    public static synchronized java.util.List<JsonObject> drafts(Store store, int userId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject d : DRAFTS.computeIfAbsent(store, s -> new java.util.ArrayList<>())) {
            if (d.get("user_id").getAsInt() == userId) {
                out.add(0, d);
            }
        }
        return out;
    }

    /** The user's draft with that id, or a 404. */
    private static JsonObject draft(Store store, Store.User u, int id) throws BackendServer.ApiError {
        for (JsonObject d : drafts(store, u.id)) {
            if (d.get("id").getAsInt() == id) {
                return d;
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "草稿不存在");
    }

    /** A copy of the draft with the user's draft count (total), as the app's DraftBean reads it. */
    private static JsonObject withTotal(Store store, Store.User u, JsonObject draft) {
        JsonObject out = draft.deepCopy();
        out.addProperty("total", drafts(store, u.id).size());
        return out;
    }

    private static final Map<BackendServer, ObjectStore> STORES = new ConcurrentHashMap<>();

    /** The object store the server's /obs answer points the app at. */
    public static ObjectStore objects(BackendServer server) {
        return STORES.computeIfAbsent(server, s -> new ObjectStore());
    }

    static void install(BackendServer server) {
        JsonObject data = BackendServer.data("publish.json");
        installArticles(server);

        // Api.getPublishInfo: the areas a user can publish in; post_auth 1: no quiz to answer first
        server.route("GET", "/post-info", r -> {
            JsonObject info = new JsonObject();
            info.add("circle_areas", data.get("circle_areas").deepCopy());
            JsonObject auth = new JsonObject();
            auth.addProperty("auth", 1);
            info.add("post_auth", auth);
            return info;
        });

        // Api.getFeatureBackground: the operator's backgrounds for a sentence (type 1) or nicknames (type 2) post,
        // their pictures under this server's address
        server.route("POST", "/qzoneass/feature/background", r -> {
            int type = r.intParam("type", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("text_backgrounds")) {
                JsonObject bg = e.getAsJsonObject().deepCopy();
                if (bg.get("type").getAsInt() == type) {
                    bg.addProperty("img", server.baseUrl() + bg.get("img").getAsString());
                    bg.addProperty("select", false);
                    list.add(bg);
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // CommApi.getObsInfo: where uploads go (a logged-in user only)
        server.route("GET", "/obs", r -> {
            r.requireUser();
            String endpoint;
            try {
                endpoint = objects(server).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            JsonObject obs = new JsonObject();
            obs.addProperty("access", "local");
            obs.addProperty("secret", "local");
            obs.addProperty("securitytoken", "");
            obs.addProperty("expires_at", "");
            obs.addProperty("bucket_name", BUCKET);
            obs.addProperty("endpoint", endpoint);
            obs.addProperty("obs_url", endpoint + "/" + BUCKET + "/");
            JsonObject result = new JsonObject();
            result.add("obs_info", obs);
            return result;
        });

        // Api.publishPost: a post of the logged-in user: its text (required), pictures (con_img, comma separated,
        // each one uploaded to the object store first), circle, topics (JSON) and type
        server.route("POST", "/qzoneass/Circle/createCircleCon", r -> {
            Store.User u = r.requireUser();
            String text = r.param("con", "").trim();
            if (text.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "内容不能为空");
            }
            JsonArray images = new JsonArray();
            for (String url : r.param("con_img", "").split(",")) {
                if (url.isEmpty()) {
                    continue;
                }
                if (!uploaded(server, url)) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "图片不存在: " + url);
                }
                images.add(url);
            }
            String topics = topicNames(r.param("topic", ""));
            int albumId = r.intParam("box_id", 0);
            if (albumId > 0 && AlbumRoutes.postsOf(r.store(), u.id, albumId) == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "专辑不存在");
            }
            JsonObject post = CommunityRoutes.addPost(r.store(), u, text, r.intParam("type", 1), r.intParam("circle_id", 0),
                    topics, images.size() == 0 ? "" : images.get(0).getAsString());
            if (albumId > 0) {
                // the post goes into the user's album that was chosen on the publish page
                AlbumRoutes.collect(r.store(), u, albumId, post.get("id").getAsInt());
            }
            post.add("con_img", images);
            post.add("pre_con_img", images.deepCopy());
            post.add("suf_con_img", images.deepCopy()); // the full-screen viewer's pictures
            JsonObject result = new JsonObject();
            result.addProperty("points", 0);
            result.addProperty("experience", 0);
            result.add("returnid", post.get("id"));
            result.add("post", post.deepCopy());
            return result;
        });
    }

    /** The routes of article drafts and publishing an article. */
    private static void installArticles(BackendServer server) {
        // Api.saveDraft: a new draft (draft_id 0) or the user's draft draft_id rewritten; title and content needed
        server.route("POST", "/qzoneass/article/deposit", r -> {
            Store.User u = r.requireUser();
            String title = r.param("title", "").trim();
            String content = r.param("content", "");
            if (title.isEmpty() || content.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "标题和内容不能为空");
            }
            JsonObject d;
            int id = r.intParam("draft_id", 0);
            synchronized (PublishRoutes.class) {
                if (id > 0) {
                    d = draft(r.store(), u, id);
                } else {
                    java.util.List<JsonObject> all = DRAFTS.computeIfAbsent(r.store(), s -> new java.util.ArrayList<>());
                    d = new JsonObject();
                    d.addProperty("id", all.isEmpty() ? 1 : all.get(all.size() - 1).get("id").getAsInt() + 1);
                    d.addProperty("user_id", u.id);
                    d.addProperty("cover", "");
                    all.add(d);
                }
                d.addProperty("title", r.param("title", ""));
                d.addProperty("content", content);
                d.addProperty("time", System.currentTimeMillis() / 1000);
            }
            return withTotal(r.store(), u, d);
        });

        // Api.getDraftNum: how many drafts the user has
        server.route("POST", "/qzoneass/article/countDrafts", r -> {
            Store.User u = r.requireUser();
            JsonObject result = new JsonObject();
            result.addProperty("total", drafts(r.store(), u.id).size());
            return result;
        });

        // Api.getDraftList: the user's drafts, newest first, page by page
        server.route("POST", "/qzoneass/article/drafts", r -> {
            Store.User u = r.requireUser();
            java.util.List<JsonObject> all = drafts(r.store(), u.id);
            int from = (Math.max(1, r.intParam("page", 1)) - 1) * CommunityRoutes.PAGE_SIZE;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + CommunityRoutes.PAGE_SIZE); i++) {
                list.add(withTotal(r.store(), u, all.get(i)));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // Api.draftDetail: the user's draft draft_id
        server.route("POST", "/qzoneass/article/draftDetail",
                r -> withTotal(r.store(), r.requireUser(), draft(r.store(), r.requireUser(), r.intParam("draft_id", 0))));

        // Api.deleteDraft: the user deletes their draft d_id
        server.route("POST", "/qzoneass/article/removeDraft", r -> {
            Store.User u = r.requireUser();
            JsonObject d = draft(r.store(), u, r.intParam("d_id", 0));
            synchronized (PublishRoutes.class) {
                DRAFTS.get(r.store()).remove(d);
            }
            return "删除成功";
        });

        // Api.publishArticle: an article of the logged-in user: title, body (content, html), desc, a cover uploaded to
        // the object store, circle and topics (JSON); the draft it was written from (draft_id) is used up
        server.route("POST", "/qzoneass/article/post", r -> {
            Store.User u = r.requireUser();
            String title = r.param("title", "").trim();
            String content = r.param("content", "");
            String cover = r.param("cover_img", "");
            if (title.isEmpty() || content.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "标题和内容不能为空");
            }
            if (!uploaded(server, cover)) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "封面不存在: " + cover);
            }
            int draftId = r.intParam("draft_id", 0);
            JsonObject used = draftId > 0 ? draft(r.store(), u, draftId) : null;
            int albumId = r.intParam("box_id", 0);
            if (albumId > 0 && AlbumRoutes.postsOf(r.store(), u.id, albumId) == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "专辑不存在");
            }
            JsonObject post = CommunityRoutes.addPost(r.store(), u, r.param("desc", ""), 8, r.intParam("circle_id", 0),
                    topicNames(r.param("topic", "")), cover);
            synchronized (CommunityRoutes.class) {
                post.addProperty("title", title);
                post.addProperty("content", content);
                post.addProperty("preimg", cover);
                post.addProperty("post_type", 1);
            }
            if (albumId > 0) {
                AlbumRoutes.collect(r.store(), u, albumId, post.get("id").getAsInt());
            }
            if (used != null) {
                synchronized (PublishRoutes.class) {
                    DRAFTS.get(r.store()).remove(used);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("points", 0);
            result.addProperty("experience", 0);
            result.add("article", post.deepCopy());
            return result;
        });
    }

    /** The topic names of a topic JSON list (topic_name of each), comma separated. */
    private static String topicNames(String topicJson) {
        StringBuilder topics = new StringBuilder();
        if (!topicJson.isEmpty()) {
            for (JsonElement t : JsonParser.parseString(topicJson).getAsJsonArray()) {
                JsonElement name = t.getAsJsonObject().get("topic_name");
                if (name != null && !name.isJsonNull()) {
                    topics.append(topics.length() == 0 ? "" : ",").append(name.getAsString());
                }
            }
        }
        return topics.toString();
    }

    /** Whether url names an object that was uploaded to this server's object store. */
    private static boolean uploaded(BackendServer server, String url) {
        ObjectStore store = STORES.get(server);
        int at = url.indexOf("/" + BUCKET + "/");
        return store != null && at >= 0 && store.get(url.substring(at + 1)) != null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
