// Replacement of the app's backend server: the community calls. A circle's home page (circle.main.net.CircleApi
// getCircleHomepageData) comes from the operator's circles in community.json beside data.json, with the visitor's
// membership (CircleMemberRoutes). Publishing a text post
// (publish.main.net.Api.postMulti) stores it for the life of the store; a circle's post lists
// (circle.main.net.CircleApi: featured, hot, a tag's) and the post search (search.main.net.SearchApi.searchPostResult)
// list the stored posts, newest first, paged (with the circle whose name holds the keyword); the topic search (searchTopic) the operator's topics by name. A
// topic (topic.main.net.Api: its page and its posts) is one of the
// operator's topics in community.json; its posts are the stored posts that name it among their topics, newest first or,
// for its hot list, most liked first; it counts the users who posted in it. A circle's owner applies to run an
// activity in it (circle_activity/apply): the application is kept, waiting for review. A member charges a circle with
// gifts (circle/supportGifts, circle/support; community.json "support_gifts"): coins spent, experience and level gained.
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

    /** Of each store: each circle's supporters, by user id, with the experience their gifts gave. */
    private static final Map<Store, Map<Integer, Map<Integer, Long>>> SUPPORT = new WeakHashMap<>();
    /** Of each store: when each "circle:user:gift" was last given (s). */
    private static final Map<Store, Map<String, Long>> SUPPORT_LAST = new WeakHashMap<>();

    /** The experience the user's gifts gave the circle. */
    public static synchronized long supportOf(Store store, int circleId, int userId) {
        Map<Integer, Map<Integer, Long>> all = SUPPORT.get(store);
        return all == null || !all.containsKey(circleId) ? 0 : all.get(circleId).getOrDefault(userId, 0L);
    }

    /** A circle's support: its total and the avatars of its three biggest supporters. */
    private static synchronized JsonObject supportInfo(Store store, int circleId) {
        Map<Integer, Long> given = SUPPORT.containsKey(store)
                ? SUPPORT.get(store).getOrDefault(circleId, java.util.Collections.emptyMap())
                : java.util.Collections.emptyMap();
        List<Map.Entry<Integer, Long>> rank = new ArrayList<>(given.entrySet());
        rank.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        long total = 0;
        JsonArray avatars = new JsonArray();
        for (Map.Entry<Integer, Long> e : rank) {
            total += e.getValue();
            Store.User u = store.userById(e.getKey());
            if (avatars.size() < 3 && u != null) {
                avatars.add(u.avatar == null ? "" : u.avatar);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("total", total);
        info.add("rank", avatars);
        return info;
    }

    /**
     * A member's level in a circle from their experience there (level n from community.json's n-th
     * "circle_levels" threshold); level_up 1 when experience before was below this level.
     */
    private static JsonObject level(JsonObject community, Store.User u, long experience, long before) {
        JsonArray steps = community.getAsJsonArray("circle_levels");
        int level = 1;
        int levelBefore = 1;
        for (int i = 1; i < steps.size(); i++) {
            if (experience >= steps.get(i).getAsLong()) {
                level = i + 1;
            }
            if (before >= steps.get(i).getAsLong()) {
                levelBefore = i + 1;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("user_avatar", u.avatar);
        o.addProperty("user_nickname", u.nickname);
        o.addProperty("level", level);
        o.addProperty("title", "Lv" + level);
        o.addProperty("experience", experience);
        o.addProperty("level_experience_now", steps.get(level - 1).getAsLong());
        o.addProperty("level_experience_next", steps.get(Math.min(level, steps.size() - 1)).getAsLong());
        o.addProperty("level_score", level);
        o.addProperty("level_up", level > levelBefore ? 1 : 0);
        return o;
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
            page.add("support_info", supportInfo(r.store(), circleId));
            if (role != null) {
                page.add("user_circle_level_info", level(community, r.user, supportOf(r.store(), circleId, r.user.id), 0));
            }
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

        // circle.main.net.CircleApi.getPowerGifts: the gifts that charge a circle (community.json "support_gifts"), each
        // with the time (s) the caller may give it again (0: now; only free gifts wait, their cooldown from the last one)
        server.route("POST", "/qzoneass/circle/supportGifts", r -> {
            Store.User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : community.getAsJsonArray("support_gifts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                Long last;
                synchronized (CommunityRoutes.class) {
                    last = SUPPORT_LAST.computeIfAbsent(r.store(), s -> new java.util.HashMap<>())
                            .get(r.intParam("c_id", 0) + ":" + u.id + ":" + g.get("id").getAsInt());
                }
                long again = last == null ? 0 : last + g.get("cooldown").getAsLong();
                g.addProperty("last_time", again > System.currentTimeMillis() / 1000 ? again : 0);
                g.remove("cooldown");
                list.add(g);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // circle.main.net.CircleApi.getSupport: a member of c_id charges it with count of gift_id: the gift's coins are
        // taken from the member (not enough: refused), its value added to the member's experience in the circle and
        // the circle's total; a free gift waits out its cooldown. Answers the coins left, the circle's support and the
        // member's level (level_up 1 when this charge raised it)
        server.route("POST", "/qzoneass/circle/support", r -> {
            Store.User u = r.requireUser();
            int circleId = r.intParam("c_id", 0);
            if (CircleMemberRoutes.role(r.store(), circleId, u.id) == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请先加入圈子");
            }
            JsonObject gift = null;
            for (com.google.gson.JsonElement e : community.getAsJsonArray("support_gifts")) {
                if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(r.param("gift_id", ""))) {
                    gift = e.getAsJsonObject();
                }
            }
            int count = r.intParam("count", 0);
            if (gift == null || count < 1) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误");
            }
            long now = System.currentTimeMillis() / 1000;
            long before;
            synchronized (CommunityRoutes.class) {
                Map<String, Long> lastOf = SUPPORT_LAST.computeIfAbsent(r.store(), s -> new java.util.HashMap<>());
                String key = circleId + ":" + u.id + ":" + gift.get("id").getAsInt();
                if (lastOf.containsKey(key) && lastOf.get(key) + gift.get("cooldown").getAsLong() > now) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "还没到下次充电时间");
                }
                long cost = gift.get("integral").getAsLong() * count;
                synchronized (r.store()) {
                    if (u.integral < cost) {
                        throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "金币不够了~");
                    }
                    u.integral -= cost;
                }
                lastOf.put(key, now);
                Map<Integer, Long> given = SUPPORT.computeIfAbsent(r.store(), s -> new java.util.HashMap<>())
                        .computeIfAbsent(circleId, c -> new java.util.LinkedHashMap<>());
                before = given.getOrDefault(u.id, 0L);
                given.put(u.id, before + gift.get("value").getAsLong() * count);
            }
            JsonObject result = new JsonObject();
            result.addProperty("integral", u.integral);
            result.add("support_info", supportInfo(r.store(), circleId));
            result.add("level", level(community, u, supportOf(r.store(), circleId, u.id), before));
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
