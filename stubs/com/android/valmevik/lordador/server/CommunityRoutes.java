// Replacement of the app's backend server: the community calls. A circle's home page (circle.main.net.CircleApi
// getCircleHomepageData) comes from the operator's circles in community.json beside data.json. Publishing a text post
// (publish.main.net.Api.postMulti) stores it for the life of the store; a circle's post lists
// (circle.main.net.CircleApi: featured, hot, a tag's) and the post search (search.main.net.SearchApi.searchPostResult)
// list the stored posts, newest first, paged.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class CommunityRoutes {

    static final int PAGE_SIZE = 10;

    /** The posts of each store (a reset of the server starts a new store, so with no posts). */
    private static final Map<Store, List<JsonObject>> POSTS = new WeakHashMap<>();

    private CommunityRoutes() {
    }

    public static synchronized List<JsonObject> posts(Store store) {
        return POSTS.computeIfAbsent(store, s -> new ArrayList<>());
    }

    /** Stores a post of user (its text, type, circle, topic and one image or none) and returns it. */
    public static JsonObject addPost(Store store, Store.User user, String text, int type, int circleId, String topic,
                                     String image) {
        List<JsonObject> posts = posts(store);
        synchronized (CommunityRoutes.class) {
            JsonObject post = new JsonObject();
            post.addProperty("id", posts.size() + 1);
            post.addProperty("user_id", user.id);
            post.addProperty("nickname", user.nickname);
            post.addProperty("picurl", user.avatar);
            post.addProperty("con", text);
            post.addProperty("title", text);
            post.addProperty("type", type);
            post.addProperty("circle_id", circleId);
            post.addProperty("topic", topic);
            post.addProperty("status", 1);
            post.addProperty("create_time", System.currentTimeMillis() / 1000);
            JsonArray images = new JsonArray();
            if (!image.isEmpty()) {
                images.add(image);
            }
            post.add("con_img", images);
            post.add("pre_con_img", images.deepCopy());
            posts.add(post);
            return post;
        }
    }

    static void install(BackendServer server) {
        JsonObject community = load();

        // circle.main.net.CircleApi.getCircleHomepageData: a circle's home page (c_id required); the visitor has not
        // joined it, holds no role in it and has not checked in
        server.route("POST", "/qzoneass/circleadmin/info", r -> {
            int circleId = r.intParam("c_id", -1);
            JsonObject circle = null;
            for (com.google.gson.JsonElement c : community.getAsJsonArray("circles")) {
                if (c.getAsJsonObject().get("id").getAsInt() == circleId) {
                    circle = c.getAsJsonObject().deepCopy();
                }
            }
            if (circle == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "圈子不存在");
            }
            JsonObject page = new JsonObject();
            page.add("circle_info", circle);
            page.addProperty("admin_type", 0);
            page.addProperty("joined", 0);
            page.addProperty("daily_check_in", 0);
            page.add("top_posts", new JsonArray());
            page.add("chats", new JsonArray());
            page.add("tags", new JsonArray());
            return page;
        });

        // publish.main.net.Api.postMulti: a post of the logged-in user; text is required, box_id is its circle
        server.route("POST", "/qzoneass/feature/post", r -> {
            Store.User u = r.requireUser();
            String text = r.param("text", "").trim();
            if (text.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请写一个标题吧");
            }
            JsonObject post = addPost(r.store(), u, text, r.intParam("f_type", 0), r.intParam("box_id", 0),
                    r.param("topic", ""), r.param("images", ""));
            JsonObject result = new JsonObject();
            result.addProperty("points", 0);
            result.addProperty("experience", 0);
            result.add("feature_post", post.deepCopy());
            return result;
        });

        // circle.main.net.CircleApi: a circle's featured posts and its posts of a tag page by offset (the count
        // already shown); its hot posts page by page number (from 1)
        server.route("POST", "/qzoneass/circlepost/featurePosts", r -> byOffset(r));
        server.route("POST", "/qzoneass/circlepost/areaTopicPosts", r -> byOffset(r));
        server.route("POST", "/qzoneass/Circle/getRecommentTopic", r -> {
            List<JsonObject> all = inCircle(r);
            int page = Math.max(1, r.intParam("page", 1));
            return postList(all, (page - 1) * PAGE_SIZE, page + 1);
        });

        // search.main.net.SearchApi.hotSearch: the hot keywords and tools of the search page (none are configured)
        server.route("GET", "/hot-search-keys", r -> {
            JsonObject result = new JsonObject();
            result.add("hot_search", new JsonArray());
            result.add("hot_tools", new JsonArray());
            return result;
        });

        // search.main.net.SearchApi.searchTopic: the topics matching a keyword (this server keeps no topics)
        server.route("POST", "/qzoneass/Search/searchTopic", r -> {
            JsonObject result = new JsonObject();
            result.add("list", new JsonArray());
            return result;
        });

        // search.main.net.SearchApi.searchPostResult: the posts whose text holds the keyword (any case), page by page
        server.route("POST", "/qzoneass/search/post", r -> {
            String keyword = r.param("keyword", "").trim().toLowerCase(Locale.ROOT);
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray list = new JsonArray();
            if (!keyword.isEmpty()) {
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject p : newestFirst(posts(r.store()))) {
                    if (p.get("con").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                        hits.add(p);
                    }
                }
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
                    list.add(hits.get(i).deepCopy());
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.add("circle", JsonNull.INSTANCE);
            return result;
        });
    }

    private static JsonObject load() {
        try {
            return BackendServer.readJson(new File(BackendServer.dataFile().getParentFile(), "community.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject byOffset(BackendServer.Request r) {
        int offset = Math.max(0, r.intParam("offset", 0));
        return postList(inCircle(r), offset, 0);
    }

    /** The posts of the circle named by circle_id (all posts when there is none), newest first. */
    private static List<JsonObject> inCircle(BackendServer.Request r) {
        int circleId = r.intParam("circle_id", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newestFirst(posts(r.store()))) {
            if (circleId == 0 || p.get("circle_id").getAsInt() == circleId) {
                out.add(p);
            }
        }
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> posts) {
        List<JsonObject> out;
        synchronized (CommunityRoutes.class) {
            out = new ArrayList<>(posts);
        }
        java.util.Collections.reverse(out);
        return out;
    }

    /** One page of posts from index from, with the cursor of the next page. */
    static JsonObject postList(List<JsonObject> all, int from, int nextPage) {
        JsonArray page = new JsonArray();
        int end = Math.min(all.size(), from + PAGE_SIZE);
        for (int i = from; i < end; i++) {
            page.add(all.get(i).deepCopy());
        }
        JsonObject next = new JsonObject();
        next.addProperty("page", nextPage);
        next.addProperty("sign", "");
        next.addProperty("top_sign", 0);
        next.addProperty("offset", String.valueOf(Math.max(end, from)));
        JsonObject result = new JsonObject();
        result.add("circle_con_list", page);
        result.add("postInfo_list", new JsonArray());
        result.add("next", next);
        result.add("start_time", JsonNull.INSTANCE);
        return result;
    }
}
