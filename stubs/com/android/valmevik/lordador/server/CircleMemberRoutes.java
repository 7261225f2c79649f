// Replacement of the app's backend server: who belongs to a circle and what its managers do. A logged-in user joins
// a circle (com.pelletia.library.api.CommApi.joinCircle) and quits it (circle.main.net.CircleApi.cancelCircles); the
// circle's home page tells the visitor's membership and role (1 manager, 2 admin; the operator appoints them, see
// appoint). A manager or admin of a post's circle sees the post's admin tools (admin_right) and bans it
// (post.main.net.PostDetailApi.trashPost): the post leaves the lists (its author's own list keeps it, banned) and the
// ban is kept with its reason; the author appeals it once (com.pelletia.library.api.CommApi.postExplain); they top it
// under a title and take it off the top (com.belviria.api.PostApiService.topping). The author of a
// post in a circle applies to have it made elite (essenceApply) within the operator's yearly count, and appeals a
// rejection (essenceAppeal) within the operator's count per post (community.json "essence"); the post's detail tells
// the author where the application stands (essence_info). A logged-in user's "rainbow" comment (comment/rainbow) is
// one of the operator's compliments (community.json "rainbow"). The circle's people are listed and searched (managers
// and admins first); its manager makes members admins and back, and a manager or admin removes a member. The manager
// edits the circle's description, rule, logo and nicknames (kept over the operator's circle data). A manager or admin
// reviews the circle's elite applications and appeals one at a time (reasons: community.json "essence"), earning the
// operator's gold per review, and moves a post to the operator's "生活日常" circle.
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
        /** Under review as an appeal (not a first application). */
        boolean appeal;
        /** The last rejection: who rejected and the reason's id. */
        int dealer;
        int reason;
    }

    private static final class State {
        /** circle id -> user id -> role (0 member, 1 manager, 2 admin), in the order they joined. */
        final Map<Integer, Map<Integer, Integer>> members = new HashMap<>();
        final Map<Integer, Essence> essence = new HashMap<>();
        /** user id -> elite applications made. */
        final Map<Integer, Integer> applications = new HashMap<>();
        final List<JsonObject> bans = new ArrayList<>();
        /** circle id -> the manager's edits of its info (circle_info fields). */
        final Map<Integer, JsonObject> edits = new HashMap<>();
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

    /** What the manager changed of the circle's info (circle_info fields); empty when nothing. */
    public static synchronized JsonObject edits(Store store, int circleId) {
        return state(store).edits.getOrDefault(circleId, new JsonObject()).deepCopy();
    }

    /** The bans of posts made so far (post_id, user_id of who banned, type, remark). */
    public static synchronized List<JsonObject> bans(Store store) {
        return new ArrayList<>(state(store).bans);
    }

    /** The user's banned posts as their own list shows them: status -1 (banned), or 0 (under review) once appealed. */
    static synchronized List<JsonObject> bannedPostsOf(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ban : state(store).bans) {
            if (ban.getAsJsonObject("post").get("user_id").getAsInt() == userId) {
                JsonObject p = ban.getAsJsonObject("post").deepCopy();
                p.addProperty("status", ban.has("appeal_time") ? 0 : -1);
                out.add(p);
            }
        }
        return out;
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

    /**
     * Adds to a circle's home page what its members and manager changed: the manager's edits over the operator's
     * circle data, and for a manager or admin the counts of elite applications and appeals waiting for review.
     */
    public static synchronized void markCircle(Store store, JsonObject page, JsonObject circle, Integer role) {
        int circleId = circle.get("id").getAsInt();
        JsonObject edit = state(store).edits.get(circleId);
        if (edit != null) {
            for (Map.Entry<String, com.google.gson.JsonElement> f : edit.entrySet()) {
                circle.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        if (role != null && role != 0) {
            JsonObject counts = new JsonObject();
            counts.addProperty("apply_num", pending(store, circleId, false).size());
            counts.addProperty("appeal_num", pending(store, circleId, true).size());
            page.add("admin_info", counts);
        }
    }

    /** The circle's posts whose application (or appeal) waits for review, oldest first. */
    private static List<JsonObject> pending(Store store, int circleId, boolean appeal) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : CommunityRoutes.posts(store)) {
            Essence e = state(store).essence.get(p.get("id").getAsInt());
            if (e != null && e.status == 2 && e.appeal == appeal && p.get("circle_id").getAsInt() == circleId) {
                out.add(p);
            }
        }
        return out;
    }

    /** A member row of the circle's lists (user, role). */
    private static JsonObject memberRow(Store store, int userId, int role) {
        Store.User u = store.userById(userId);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("nickname", u == null ? "" : u.nickname);
        row.addProperty("avatar", u == null ? "" : u.avatar);
        row.addProperty("admin_type", role);
        row.addProperty("contribution", 0);
        return row;
    }

    /** The circle's managers and admins (admins) and members (members) whose nickname holds keyword ("": all). */
    private static JsonObject people(Store store, int circleId, String keyword) {
        com.google.gson.JsonArray admins = new com.google.gson.JsonArray();
        com.google.gson.JsonArray members = new com.google.gson.JsonArray();
        for (int role : new int[] {1, 2, 0}) {
            for (Map.Entry<Integer, Integer> m : members(store, circleId).entrySet()) {
                Store.User u = store.userById(m.getKey());
                if (m.getValue() == role && (keyword.isEmpty() || (u != null && u.nickname != null
                        && u.nickname.contains(keyword)))) {
                    (role == 0 ? members : admins).add(memberRow(store, m.getKey(), role));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("admins", admins);
        result.add("members", members);
        return result;
    }

    private static int requireRole(BackendServer.Request r, int circleId, boolean managerOnly) throws BackendServer.ApiError {
        Store.User u = r.requireUser();
        Integer role = role(r.store(), circleId, u.id);
        if (role == null || role == 0 || (managerOnly && role != 1)) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有权限");
        }
        return role;
    }

    /** The reviewer earns the operator's gold for a review: {user_now_integral, integral}. */
    private static JsonObject reviewed(Store.User reviewer) {
        int gold = BackendServer.data("community.json").getAsJsonObject("essence").get("review_gold").getAsInt();
        JsonObject result = new JsonObject();
        synchronized (reviewer) {
            reviewer.integral += gold;
            result.addProperty("user_now_integral", reviewer.integral);
        }
        result.addProperty("integral", gold);
        return result;
    }

    private static JsonObject post(Store store, int id) throws BackendServer.ApiError {
        for (JsonObject p : CommunityRoutes.posts(store)) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "帖子不存在");
    }

    private static JsonObject waiting(BackendServer.Request r, boolean appeal) throws BackendServer.ApiError {
        int circleId = r.intParam("circle_id", 0);
        requireRole(r, circleId, false);
        JsonObject rules = BackendServer.data("community.json").getAsJsonObject("essence");
        synchronized (CircleMemberRoutes.class) {
            List<JsonObject> queue = pending(r.store(), circleId, appeal);
            JsonObject result = new JsonObject();
            result.addProperty("total", queue.size());
            result.add("post_info", queue.isEmpty() ? null : queue.get(0).deepCopy());
            result.add("reject_reasons", rules.get("reject_reasons"));
            if (appeal && !queue.isEmpty()) {
                Essence e = state(r.store()).essence.get(queue.get(0).get("id").getAsInt());
                Store.User dealer = r.store().userById(e.dealer);
                JsonObject rejection = new JsonObject();
                rejection.add("apply_user_id", queue.get(0).get("user_id"));
                rejection.addProperty("deal_user_id", e.dealer);
                rejection.addProperty("deal_user_nick", dealer == null ? "" : dealer.nickname);
                rejection.addProperty("reject_type", e.reason);
                rejection.addProperty("reject_reason", reasonText(rules, e.reason));
                result.add("apply_essence_result", rejection);
            }
            return result;
        }
    }

    private static String reasonText(JsonObject rules, int id) {
        for (com.google.gson.JsonElement g : rules.getAsJsonArray("reject_reasons")) {
            for (com.google.gson.JsonElement c : g.getAsJsonObject().getAsJsonArray("children")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    return c.getAsJsonObject().get("reason").getAsString();
                }
            }
        }
        return "";
    }

    /** A review of post p's application (or appeal) waiting: made elite, or rejected for the reason. */
    private static synchronized void deal(BackendServer.Request r, JsonObject p, boolean appeal, boolean accept, int reason)
            throws BackendServer.ApiError {
        Essence e = state(r.store()).essence.get(p.get("id").getAsInt());
        if (e == null || e.status != 2 || e.appeal != appeal) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有待审核的申请");
        }
        if (!accept && !appeal && reasonText(BackendServer.data("community.json").getAsJsonObject("essence"), reason).isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请选择理由");
        }
        decide(r.store(), p.get("id").getAsInt(), accept);
        e.appeal = false;
        if (!accept) {
            e.dealer = r.user.id;
            e.reason = appeal ? e.reason : reason;
        }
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
            ban.add("post", p);
            ban.addProperty("user_id", u.id);
            ban.addProperty("type", r.intParam("type", 0));
            ban.addProperty("remark", r.param("remark", ""));
            synchronized (CircleMemberRoutes.class) {
                state(r.store()).bans.add(ban);
            }
            return "封禁成功";
        });

        // com.pelletia.library.api.CommApi.postExplain: the author of a banned post (circle_con_id) appeals the ban,
        // once; the appeal is kept with the ban
        server.route("POST", "/qzoneass/Circle/postExplain", r -> {
            Store.User u = r.requireUser();
            int postId = r.intParam("circle_con_id", 0);
            synchronized (CircleMemberRoutes.class) {
                for (JsonObject ban : state(r.store()).bans) {
                    if (ban.get("post_id").getAsInt() == postId && ban.getAsJsonObject("post").get("user_id").getAsInt() == u.id) {
                        if (ban.has("appeal_time")) {
                            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "已经申诉过了");
                        }
                        ban.addProperty("appeal_time", System.currentTimeMillis() / 1000);
                        return "申诉成功";
                    }
                }
            }
            throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "没有被封禁的帖子");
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
                e.appeal = true;
                JsonObject result = new JsonObject();
                result.addProperty("left_times", allowed - e.appeals);
                return result;
            }
        });

        // CircleApi.getMembers: the circle's managers and admins (on page 1) and its members, 20 a page by page (from
        // 1) in the order they joined; last_join_id: the last member listed (0: none)
        server.route("POST", "/qzoneass/circleadmin/members", r -> {
            int page = Math.max(1, r.intParam("page", 1));
            synchronized (CircleMemberRoutes.class) {
                JsonObject all = people(r.store(), r.intParam("c_id", 0), "");
                com.google.gson.JsonArray members = new com.google.gson.JsonArray();
                com.google.gson.JsonArray every = all.getAsJsonArray("members");
                for (int i = (page - 1) * CircleRoutes.PAGE_SIZE; i < Math.min(every.size(), page * CircleRoutes.PAGE_SIZE); i++) {
                    members.add(every.get(i));
                }
                JsonObject result = new JsonObject();
                result.add("admins", page == 1 ? all.get("admins") : new com.google.gson.JsonArray());
                result.add("members", members);
                result.addProperty("last_join_id", members.size() == 0 ? 0
                        : members.get(members.size() - 1).getAsJsonObject().get("user_id").getAsInt());
                return result;
            }
        });

        // CircleApi.searchMember: the circle's people whose nickname holds keyword
        server.route("POST", "/qzoneass/circleadmin/searchMember", r -> {
            String keyword = r.param("keyword", "").trim();
            synchronized (CircleMemberRoutes.class) {
                JsonObject result = people(r.store(), r.intParam("c_id", 0), keyword);
                result.addProperty("keyword", keyword);
                return result;
            }
        });

        // CircleApi.removeMember: a manager or admin of circle c_id removes member member_id (not a manager or admin)
        server.route("POST", "/qzoneass/circleadmin/removeMember", r -> {
            int circleId = r.intParam("c_id", 0);
            requireRole(r, circleId, false);
            synchronized (CircleMemberRoutes.class) {
                Map<Integer, Integer> members = members(r.store(), circleId);
                if (!Integer.valueOf(0).equals(members.get(r.intParam("member_id", 0)))) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "只能移除普通成员");
                }
                members.remove(r.intParam("member_id", 0));
            }
            return "移除成功";
        });

        // CircleApi.administrator: the manager of circle c_id makes member member_id an admin (admin_type 2) or a
        // member again (0)
        server.route("POST", "/qzoneass/circleadmin/administrator", r -> {
            int circleId = r.intParam("c_id", 0);
            requireRole(r, circleId, true);
            int type = r.intParam("admin_type", -1);
            synchronized (CircleMemberRoutes.class) {
                Map<Integer, Integer> members = members(r.store(), circleId);
                Integer was = members.get(r.intParam("member_id", 0));
                if ((type != 0 && type != 2) || was == null || was == 1) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "不能设置");
                }
                members.put(r.intParam("member_id", 0), type);
            }
            return "设置成功";
        });

        // CircleApi.editCircleInfo: the manager of circle c_id edits its description (desc), its rule (rule), or its
        // logo and nicknames (logo, admin_nick, user_nick, members_title: level -> title as JSON)
        server.route("POST", "/qzoneass/circleadmin/editinfo", r -> {
            int circleId = r.intParam("c_id", 0);
            requireRole(r, circleId, true);
            synchronized (CircleMemberRoutes.class) {
                JsonObject edit = state(r.store()).edits.computeIfAbsent(circleId, c -> new JsonObject());
                String[][] fields = {{"desc", "circle_desc"}, {"rule", "circle_rule"}, {"logo", "circle_logo"},
                        {"admin_nick", "admin_nick"}, {"user_nick", "user_nick"}};
                for (String[] f : fields) {
                    if (r.params.containsKey(f[0])) {
                        edit.addProperty(f[1], r.params.get(f[0]));
                    }
                }
            }
            return new JsonObject();
        });

        // CircleApi.getFineData / getAppealData: for a manager or admin of circle_id, the first elite application (or
        // appeal) waiting for review, how many wait, the reasons to reject with, and for an appeal its rejection
        server.route("POST", "/qzoneass/circleadmin/essenceApplyList", r -> waiting(r, false));
        server.route("POST", "/qzoneass/circleadmin/essenceAppealList", r -> waiting(r, true));

        // CircleApi.revealPostFine: a manager or admin makes post_id elite (reject_type 0) or rejects its application
        // for the reason reject_type
        server.route("POST", "/qzoneass/circleadmin/dealEssenceApply", r -> {
            JsonObject p = post(r.store(), r.intParam("post_id", 0));
            requireRole(r, p.get("circle_id").getAsInt(), false);
            int reason = r.intParam("reject_type", 0);
            deal(r, p, false, reason == 0, reason);
            return reviewed(r.user);
        });

        // CircleApi.revealAppealPostFine: a manager or admin grants post_id's appeal (action 1: made elite) or turns it
        // down (2)
        server.route("POST", "/qzoneass/circleadmin/dealEssenceAppeal", r -> {
            JsonObject p = post(r.store(), r.intParam("post_id", 0));
            requireRole(r, p.get("circle_id").getAsInt(), false);
            int action = r.intParam("action", 0);
            if (action != 1 && action != 2) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误");
            }
            deal(r, p, true, action == 1, 0);
            return reviewed(r.user);
        });

        // com.belviria.api.PostApiService.transferCon: a manager or admin of post con_id's circle moves it to the
        // operator's "生活日常" circle
        server.route("POST", "/qzoneass/circleAdmin/transferCon", r -> {
            JsonObject p = post(r.store(), r.intParam("con_id", 0));
            requireRole(r, p.get("circle_id").getAsInt(), false);
            for (com.google.gson.JsonElement c : BackendServer.data("community.json").getAsJsonArray("circles")) {
                if ("生活日常".equals(c.getAsJsonObject().get("circle_name").getAsString())) {
                    synchronized (CommunityRoutes.class) {
                        p.add("circle_id", c.getAsJsonObject().get("id"));
                    }
                    JsonObject result = new JsonObject();
                    result.add("id", c.getAsJsonObject().get("id"));
                    result.add("circle_name", c.getAsJsonObject().get("circle_name"));
                    return result;
                }
            }
            throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "圈子不存在");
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
