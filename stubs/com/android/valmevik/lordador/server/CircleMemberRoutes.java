// Replacement of the app's backend server: who belongs to a circle and what its managers do. A logged-in user joins
// a circle (com.pelletia.library.api.CommApi.joinCircle) and quits it (circle.main.net.CircleApi.cancelCircles); the
// circle's home page tells the visitor's membership and role (1 manager, 2 admin; the operator appoints them, see
// appoint). A manager or admin of a post's circle sees the post's admin tools (admin_right) and bans it
// (post.main.net.PostDetailApi.trashPost): the post leaves the lists and the ban is kept with its reason; they top it
// under a title and take it off the top (com.belviria.api.PostApiService.topping). The author of a
// post in a circle applies to have it made elite (essenceApply) within the operator's yearly count, and appeals a
// rejection (essenceAppeal) within the operator's count per post (community.json "essence"); the post's detail tells
// the author where the application stands (essence_info). A logged-in user's "rainbow" comment (comment/rainbow) is
// one of the operator's compliments (community.json "rainbow").
package com.android.valmevik.lordador.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CircleMemberRoutes {

    /** Where a post's elite application stands: 1 none yet, 2 under review, 3 rejected, 4 made elite. */
    static final class Essence {
        int status = 1;
        int rejects;
        int appeals;
    }

    private static final class State {
        /** circle id -> user id -> role (0 member, 1 manager, 2 admin), in the order they joined. */
        final Map<Integer, Map<Integer, Integer>> members = new HashMap<>();
        final Map<Integer, Essence> essence = new HashMap<>();
        /** user id -> elite applications made. */
        final Map<Integer, Integer> applications = new HashMap<>();
        final List<JsonObject> bans = new ArrayList<>();
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private CircleMemberRoutes() {
    }

    private static synchronized State state(Store store) {
        return STATES.computeIfAbsent(store, s -> new State());
    }

    private static Map<Integer, Integer> members(Store store, int circleId) {
        return state(store).members.computeIfAbsent(circleId, c -> new LinkedHashMap<>());
    }

    /** The operator makes the user a member of the circle with that role (1 manager, 2 admin, 0 member). */
    public static synchronized void appoint(Store store, int circleId, int userId, int role) {
        members(store, circleId).put(userId, role);
    }

    /** The user's role in the circle; null when not a member. */
    public static synchronized Integer role(Store store, int circleId, int userId) {
        return members(store, circleId).get(userId);
    }

    public static synchronized int memberCount(Store store, int circleId) {
        return members(store, circleId).size();
    }

    /** The bans of posts made so far (post_id, user_id of who banned, type, remark). */
    public static synchronized List<JsonObject> bans(Store store) {
        return new ArrayList<>(state(store).bans);
    }

    /** Where the post's elite application stands (1 none yet, 2 under review, 3 rejected, 4 made elite). */
    public static synchronized int essenceStatus(Store store, int postId) {
        Essence e = state(store).essence.get(postId);
        return e == null ? 1 : e.status;
    }

    /** A manager's decision on the post's application under review: made elite, or rejected. */
    public static synchronized void decide(Store store, int postId, boolean accept) throws BackendServer.ApiError {
        Essence e = state(store).essence.get(postId);
        if (e == null || e.status != 2) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有待审核的申请");
        }
        e.status = accept ? 4 : 3;
        if (!accept) {
            e.rejects++;
        }
    }

    private static boolean manages(Store store, Store.User u, int circleId) {
        Integer role = u == null ? null : role(store, circleId, u.id);
        return role != null && role != 0;
    }

    /** Adds to a post seen by user what the user's role and authorship show: admin tools, the elite application. */
    static synchronized void mark(Store store, JsonObject post, Store.User user) {
        int circleId = post.get("circle_id").getAsInt();
        post.addProperty("admin_right", manages(store, user, circleId) ? 1 : 0);
        if (user == null || user.id != post.get("user_id").getAsInt() || circleId == 0) {
            return;
        }
        JsonObject rules = BackendServer.data("community.json").getAsJsonObject("essence");
        int postId = post.get("id").getAsInt();
        Essence e = state(store).essence.getOrDefault(postId, new Essence());
        JsonObject info = new JsonObject();
        info.addProperty("apply_essence_status", e.status == 4 ? 0 : e.status);
        info.addProperty("left_essence_times", Math.max(0, rules.get("apply_times").getAsInt()
                - state(store).applications.getOrDefault(user.id, 0)));
        info.addProperty("left_appeal_times", Math.max(0, rules.get("appeal_times").getAsInt() - e.appeals));
        info.addProperty("reject_times", e.rejects);
        info.addProperty("unlock_days", 0);
        info.addProperty("total_reject_times", e.rejects);
        info.addProperty("total_unlock_days", 0);
        info.addProperty("honor_name", rules.get("honor_name").getAsString());
        post.add("essence_info", info);
    }

    private static JsonObject post(Store store, int id) throws BackendServer.ApiError {
        for (JsonObject p : CommunityRoutes.posts(store)) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "帖子不存在");
    }

    static void install(BackendServer server) {
        // CommApi.joinCircle: the logged-in user joins circle_id (a member already stays as is)
        server.route("POST", "/qzoneass/Circle/joinCircles", r -> {
            Store.User u = r.requireUser();
            synchronized (CircleMemberRoutes.class) {
                members(r.store(), r.intParam("circle_id", 0)).putIfAbsent(u.id, 0);
            }
            return "加入成功";
        });

        // CircleApi.cancelCircles: the logged-in user quits circle_id; its manager can't
        server.route("POST", "/qzoneass/Circle/cancelCircles", r -> {
            Store.User u = r.requireUser();
            synchronized (CircleMemberRoutes.class) {
                Map<Integer, Integer> members = members(r.store(), r.intParam("circle_id", 0));
                if (Integer.valueOf(1).equals(members.get(u.id))) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "圈主不能退出圈子");
                }
                if (members.remove(u.id) == null) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "还没有加入圈子");
                }
            }
            return "退出成功";
        });

        // PostDetailApi.trashPost: a manager or admin of the post's circle bans post p_id for reason type (remark:
        // its explanation)
        server.route("POST", "/qzoneass/circlepost/trash", r -> {
            Store.User u = r.requireUser();
            JsonObject p = post(r.store(), r.intParam("p_id", 0));
            if (!manages(r.store(), u, p.get("circle_id").getAsInt())) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有权限");
            }
            synchronized (CommunityRoutes.class) {
                CommunityRoutes.posts(r.store()).remove(p);
            }
            JsonObject ban = new JsonObject();
            ban.add("post_id", p.get("id"));
            ban.addProperty("user_id", u.id);
            ban.addProperty("type", r.intParam("type", 0));
            ban.addProperty("remark", r.param("remark", ""));
            synchronized (CircleMemberRoutes.class) {
                state(r.store()).bans.add(ban);
            }
            return "封禁成功";
        });

        // com.belviria.api.PostApiService.topping: a manager or admin of the post's circle tops post p_id under a
        // title (action_type 1) or takes it off the top (2)
        server.route("POST", "/qzoneass/circlepost/topping", r -> {
            Store.User u = r.requireUser();
            JsonObject p = post(r.store(), r.intParam("p_id", 0));
            if (!manages(r.store(), u, p.get("circle_id").getAsInt())) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有权限");
            }
            boolean top = r.intParam("action_type", 0) == 1;
            synchronized (CommunityRoutes.class) {
                p.addProperty("is_topping", top ? 1 : 0);
                p.addProperty("top_title", top ? r.param("title", "") : "");
            }
            return top ? "置顶成功" : "已取消置顶";
        });

        // PostDetailApi.applyFine: the author asks for post_id (in a circle) to be made elite; left_times: the
        // applications left
        server.route("POST", "/qzoneass/circlepost/essenceApply", r -> {
            Store.User u = r.requireUser();
            JsonObject p = post(r.store(), r.intParam("post_id", 0));
            int allowed = BackendServer.data("community.json").getAsJsonObject("essence").get("apply_times").getAsInt();
            synchronized (CircleMemberRoutes.class) {
                State s = state(r.store());
                Essence e = s.essence.computeIfAbsent(p.get("id").getAsInt(), id -> new Essence());
                int made = s.applications.getOrDefault(u.id, 0);
                if (p.get("user_id").getAsInt() != u.id || p.get("circle_id").getAsInt() == 0 || e.status != 1) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "不能申请");
                }
                if (made >= allowed) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "今年的申请次数用完了");
                }
                e.status = 2;
                s.applications.put(u.id, made + 1);
                JsonObject result = new JsonObject();
                result.addProperty("left_times", allowed - made - 1);
                return result;
            }
        });

        // PostDetailApi.appealFine: the author appeals the rejection of post_id; it is under review again
        server.route("POST", "/qzoneass/circlepost/essenceAppeal", r -> {
            Store.User u = r.requireUser();
            JsonObject p = post(r.store(), r.intParam("post_id", 0));
            int allowed = BackendServer.data("community.json").getAsJsonObject("essence").get("appeal_times").getAsInt();
            synchronized (CircleMemberRoutes.class) {
                Essence e = state(r.store()).essence.get(p.get("id").getAsInt());
                if (p.get("user_id").getAsInt() != u.id || e == null || e.status != 3) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "不能申诉");
                }
                if (e.appeals >= allowed) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "申诉次数用完了");
                }
                e.appeals++;
                e.status = 2;
                JsonObject result = new JsonObject();
                result.addProperty("left_times", allowed - e.appeals);
                return result;
            }
        });

        // PostDetailApi.rainbow: the operator's compliments, for a logged-in user to comment with
        server.route("POST", "/qzoneass/comment/rainbow", r -> {
            r.requireUser();
            JsonObject result = new JsonObject();
            result.add("list", BackendServer.data("community.json").getAsJsonArray("rainbow"));
            return result;
        });
    }
}
