// Replacement of the app's backend server: the community calls. A circle's home page (circle.main.net.CircleApi
// getCircleHomepageData) comes from the operator's circles in community.json beside data.json, with the visitor's
// membership (CircleMemberRoutes). Publishing a text post
// (publish.main.net.Api.postMulti) stores it for the life of the store; a circle's post lists
// (circle.main.net.CircleApi: featured, hot, a tag's) and the post search (search.main.net.SearchApi.searchPostResult)
// list the stored posts, newest first, paged (with the circle whose name holds the keyword); the topic search (searchTopic) the operator's topics by name. A
// topic (topic.main.net.Api: its page and its posts) is one of the
// operator's topics in community.json; its posts are the stored posts that name it among their topics, newest first or,
// for its hot list, most liked first; it counts the users who posted in it. A circle's owner applies to run an
// activity in it (circle_activity/apply): the application is kept, waiting for review.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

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

    /** The circle activities applied for in each store, in the order they came. */
    private static final Map<Store, List<JsonObject>> ACTIVITY_APPLIES = new WeakHashMap<>();

    public static synchronized List<JsonObject> activityApplies(Store store) {
        return ACTIVITY_APPLIES.computeIfAbsent(store, s -> new ArrayList<>());
    }

    /** Stores a post of user (its text, type, circle, topic and one image or none) and returns it. */
    public static JsonObject addPost(Store store, Store.User user, String text, int type, int circleId, String topic,
                                     String image) {
        List<JsonObject> posts = posts(store);
        synchronized (CommunityRoutes.class) {
            JsonObject post = new JsonObject();
            post.addProperty("id", posts.isEmpty() ? 1 : posts.get(posts.size() - 1).get("id").getAsInt() + 1);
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
            post.add("suf_con_img", images.deepCopy()); // the full-screen viewer's pictures
            posts.add(post);
            return post;
        }
    }

    static void install(BackendServer server) {
        JsonObject community = BackendServer.data("community.json");

        // circle.main.net.CircleApi.getCircleHomepageData: a circle's home page (c_id required); the visitor has not
        // joined it, holds no role in it and has not checked in
        server.route("POST", "/qzoneass/circleadmin/info", r -> {
            int circleId = r.intParam("c_id", -1);
            JsonObject circle = null;
            for (com.google.gson.JsonElement c : community.getAsJsonArray("circles")) {
                if (c.getAsJsonObject().get("id").getAsInt() == circleId) {
                    circle = asSeenBy(r, c.getAsJsonObject());
                }
            }
            if (circle == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "圈子不存在");
            }
            JsonObject page = new JsonObject();
            page.add("circle_info", circle);
            Integer role = r.user == null ? null : CircleMemberRoutes.role(r.store(), circleId, r.user.id);
            page.addProperty("admin_type", role == null ? 0 : role);
            page.addProperty("joined", role == null ? 0 : 1);
            page.addProperty("daily_check_in", 0);
            page.add("top_posts", new JsonArray());
            page.add("chats", new JsonArray());
            page.add("tags", new JsonArray());
            CircleMemberRoutes.markCircle(r.store(), page, circle, role);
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

        // circle.main.net.CircleApi.circleActivityApply: the owner of circle_id applies to run an activity in it (title,
        // desc, reward_desc and the uploaded poster bg_img required); the application waits for review
        server.route("POST", "/qzoneass/circle_activity/apply", r -> {
            Store.User u = r.requireUser();
            int circleId = r.intParam("circle_id", 0);
            if (!Integer.valueOf(1).equals(CircleMemberRoutes.role(r.store(), circleId, u.id))) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "只有圈主可以申请活动");
            }
            JsonObject apply = new JsonObject();
            for (String field : new String[]{"title", "desc", "reward_desc", "bg_img"}) {
                String value = r.param(field, "").trim();
                if (value.isEmpty()) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "活动信息不完整");
                }
                apply.addProperty(field, value);
            }
            List<JsonObject> applies = activityApplies(r.store());
            synchronized (CommunityRoutes.class) {
                apply.addProperty("id", applies.size() + 1);
                apply.addProperty("user_id", u.id);
                apply.addProperty("circle_id", circleId);
                apply.addProperty("status", 0);
                String now = String.valueOf(System.currentTimeMillis() / 1000);
                apply.addProperty("create_time", now);
                apply.addProperty("update_time", now);
                applies.add(apply);
            }
            JsonObject result = new JsonObject();
            result.add("apply_info", apply.deepCopy());
            return result;
        });

        // topic.main.net.Api.topicDetail: a topic's page (tag_id required); no operator activity is configured
        server.route("GET", "/tag", r -> {
            JsonObject topic = topic(community, r.intParam("tag_id", -1));
            java.util.Set<Integer> joined = new java.util.HashSet<>();
            for (JsonObject p : inTopic(r.store(), topic.get("id").getAsInt())) {
                joined.add(p.get("user_id").getAsInt());
            }
            topic.addProperty("join_num", joined.size());
            JsonObject page = new JsonObject();
            page.add("topic_info", topic);
            page.add("activity_info", JsonNull.INSTANCE);
            page.add("circle_con_list", new JsonArray());
            page.add("cqymsg", JsonNull.INSTANCE);
            page.add("reward_list", new JsonArray());
            page.addProperty("show_activity", 0);
            page.addProperty("start_time", 0);
            return page;
        });

        // publish.main.net.Api.getTopicList: the operator's topic activities (community.json "activities"), by their
        // sort, page by page from 1, each with the count of the posts in its topic (tag_id)
        server.route("POST", "/qzoneass/circle_activity/activities", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (com.google.gson.JsonElement e : community.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("post_num", inTopic(r.store(), a.get("tag_id").getAsInt()).size());
                all.add(a);
            }
            all.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                list.add(all.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // topic.main.net.Api.topicPostList: a topic's posts page by page from 1; type 1 is its hot list (most liked
        // first, then newest), any other type its newest first
        server.route("POST", "/qzoneass/post_list/tagPosts", r -> {
            int topicId = topic(community, r.intParam("tag_id", -1)).get("id").getAsInt();
            List<JsonObject> posts = inTopic(r.store(), topicId);
            if (r.intParam("type", 2) == 1) {
                posts.sort((a, b) -> PostRoutes.likes(r.store(), b.get("id").getAsInt())
                        - PostRoutes.likes(r.store(), a.get("id").getAsInt()));
            }
            int page = Math.max(1, r.intParam("page", 1));
            return postList(posts, (page - 1) * PAGE_SIZE, page + 1);
        });

        // search.main.net.SearchApi.hotSearch: the hot keywords and tools of the search page (none are configured)
        server.route("GET", "/hot-search-keys", r -> {
            JsonObject result = new JsonObject();
            result.add("hot_search", new JsonArray());
            result.add("hot_tools", new JsonArray());
            return result;
        });

        // search.main.net.SearchApi.searchTopic (and publish's): the operator's topics whose name holds keywords (any
        // case), page by page, each with the count of the users who posted in it and its name with the keyword marked
        server.route("POST", "/qzoneass/Search/searchTopic", r -> {
            String keyword = r.param("keywords", "").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> hits = new ArrayList<>();
            for (com.google.gson.JsonElement e : community.getAsJsonArray("topics")) {
                JsonObject t = e.getAsJsonObject();
                if (!keyword.isEmpty() && t.get("topic_name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                    JsonObject hit = t.deepCopy();
                    java.util.Set<Integer> joined = new java.util.HashSet<>();
                    for (JsonObject p : inTopic(r.store(), t.get("id").getAsInt())) {
                        joined.add(p.get("user_id").getAsInt());
                    }
                    hit.addProperty("join_num", joined.size());
                    int at = t.get("topic_name").getAsString().toLowerCase(Locale.ROOT).indexOf(keyword);
                    String name = t.get("topic_name").getAsString();
                    hit.addProperty("topic_name_light", name.substring(0, at) + "<font color='#FF8A9B'>"
                            + name.substring(at, at + keyword.length()) + "</font>" + name.substring(at + keyword.length()));
                    hits.add(hit);
                }
            }
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
                list.add(hits.get(i));
            }
            JsonObject result = new JsonObject();
            result.addProperty("isNew", 0);
            result.add("list", list);
            return result;
        });

        // search.main.net.SearchApi.searchPostResult: the posts whose text holds the keyword (any case), page by page,
        // and the circle whose name holds it (the results page's circle card)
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
            // the first of the operator's circles whose name holds the keyword (any case), as the visitor sees it
            JsonObject circle = null;
            for (com.google.gson.JsonElement c : community.getAsJsonArray("circles")) {
                if (circle == null && !keyword.isEmpty() && c.getAsJsonObject().get("circle_name").getAsString()
                        .toLowerCase(Locale.ROOT).contains(keyword)) {
                    circle = asSeenBy(r, c.getAsJsonObject());
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.add("circle", circle == null ? JsonNull.INSTANCE : circle);
            return result;
        });
    }

    /**
     * A copy of the operator's circle as the caller sees it: its members counted with those who joined, whether the
     * caller joined it (status_care) and the caller's role in it (admin_type).
     */
    private static JsonObject asSeenBy(BackendServer.Request r, JsonObject operatorCircle) {
        JsonObject circle = operatorCircle.deepCopy();
        int circleId = circle.get("id").getAsInt();
        Integer role = r.user == null ? null : CircleMemberRoutes.role(r.store(), circleId, r.user.id);
        circle.addProperty("member_num", circle.get("member_num").getAsInt()
                + CircleMemberRoutes.memberCount(r.store(), circleId));
        circle.addProperty("status_care", role == null ? 0 : 1);
        circle.addProperty("admin_type", role == null ? 0 : role);
        return circle;
    }

    /** A copy of the operator's topic with this id; an unknown topic is an error. */
    private static JsonObject topic(JsonObject community, int id) throws BackendServer.ApiError {
        for (com.google.gson.JsonElement t : community.getAsJsonArray("topics")) {
            if (t.getAsJsonObject().get("id").getAsInt() == id) {
                return t.getAsJsonObject().deepCopy();
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "话题不存在");
    }

    /**
     * The stored posts, newest first, whose topics (the JSON list of topics the app publishes with a post) name the
     * topic with this id.
     */
    static List<JsonObject> inTopic(Store store, int topicId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newestFirst(posts(store))) {
            String topics = p.has("topic") ? p.get("topic").getAsString() : "";
            if (topics.isEmpty()) {
                continue;
            }
            try {
                for (com.google.gson.JsonElement t : com.google.gson.JsonParser.parseString(topics).getAsJsonArray()) {
                    if (t.isJsonObject() && t.getAsJsonObject().has("id")
                            && t.getAsJsonObject().get("id").getAsInt() == topicId) {
                        out.add(p);
                        break;
                    }
                }
            } catch (RuntimeException notAList) {
                // a post whose topics are not a JSON list names no topic
            }
        }
        return out;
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
