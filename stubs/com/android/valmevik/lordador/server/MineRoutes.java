// Replacement of the app's backend server: the calls of the Mine tab and its log in (mine.main.net.MineApi): the
// SMS log-in code, log in by phone and code, the Mine tab's notices (unread counts of the user's messages), editing
// the profile, sending feedback, the personalised-recommendation switch and the operator's text pages; the posts a
// user published, newest first (their home page; its profile part is PostRoutes' /user-center); a user's guardian
// ranking (who gave them most); the titles and the level guide (honor.json beside this source); destroying and
// restoring an account, binding a phone; the VIP goods list (vip.json) and VIP orders (kept unpaid); the coin mall's
// address and its page (checkin.json's mall goods); avatar ornaments (ornament.json); the creator centre's daily figures.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MineRoutes {

    /** The code the edit-profile page answers with a dialog (CompilePersonalInfoPresenter). */
    static final int NICKNAME_TAKEN = 20025;
    /** The nickname limit of the edit-profile page (CompilePersonalInfoActivity). */
    static final int NICKNAME_MAX = 12;

    private MineRoutes() {
    }

    static void install(BackendServer server) {
        // MineApi.getVerifyCode: sends a log-in code to an 11-digit mobile number
        server.route("POST", "/sms/send", r -> {
            String phone = r.param("phone", "").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "手机号格式不正确");
            }
            r.store().sendSmsCode(phone);
            return new LinkedHashMap<String, Object>();
        });

        // MineApi.loginByPhone: phone + the code sent to it; the first log in creates the account
        server.route("POST", "/login-sms", r -> {
            String phone = r.param("phone", "").trim();
            String code = r.param("code", "").trim();
            Store.User u = r.store().loginByPhone(phone, code, 2, r.intParam("gender", 0), r.intParam("age_period", 0));
            if (u == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "验证码错误");
            }
            refuseDestroyed(u);
            return StartRoutes.userInfoResult(u);
        });

        // MineApi.getNotify: the Mine tab's top notice and the unread counts of the token's user (this server keeps
        // no messages yet, so every count is 0; without a log in the counts are 0 too)
        server.route("GET", "/notice", r -> {
            Map<String, Object> counts = new LinkedHashMap<>();
            for (String k : new String[]{"ct_com", "message_count", "messageLoves", "ct_at", "ct_like", "ct_fo",
                    "ct_sys_msg", "ct_usr_msg", "noReadChatMsgNum"}) {
                counts.put(k, 0);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("top_msg", null);
            m.put("msg_count", counts);
            m.put("last_msg", null);
            return m;
        });

        // MineApi.editUserInfo (PUT /user): the token's user saves nickname, avatar, sex, birthday, area and intro;
        // a nickname is 1 to 12 characters and no one else's (20025: the app shows the message in a dialog)
        server.route("PUT", "/user", r -> {
            Store.User u = r.requireUser();
            String nickname = r.param("nickname", "").trim();
            if (nickname.isEmpty() || nickname.codePointCount(0, nickname.length()) > NICKNAME_MAX) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "昵称须为1到" + NICKNAME_MAX + "个字");
            }
            int sex = r.intParam("sex", u.sex);
            if (sex < 0 || sex > 2) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "性别不正确");
            }
            synchronized (r.store()) {
                if (r.store().userByNickname(nickname, u) != null) {
                    throw new BackendServer.ApiError(NICKNAME_TAKEN, "该昵称已被使用，请换一个");
                }
                u.nickname = nickname;
                u.avatar = r.param("avatar", u.avatar);
                u.sex = sex;
                u.birthday = r.param("birthday", u.birthday);
                u.area = r.param("area", u.area);
                u.intro = r.param("intro", u.intro);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("integral", 0);
            m.put("is_prize", 0);
            m.put("user_info", StartRoutes.userInfoResult(u).get("user_info"));
            return m;
        });

        // MineApi.feedback: a feedback text (required), an optional picture url and the page it came from
        server.route("POST", "/feedback", r -> {
            String content = r.param("content", "").trim();
            if (content.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请先输入您的意见");
            }
            Store.Feedback f = r.store().addFeedback(r.user, content, r.param("pic", ""), r.intParam("from", 0));
            JsonObject info = new JsonObject();
            info.addProperty("id", f.id);
            info.addProperty("tuserid", f.userId);
            info.addProperty("contents", f.content);
            info.addProperty("pic", f.pic);
            info.addProperty("status", 2);
            info.addProperty("createtime", f.createTime);
            info.addProperty("updatetime", f.createTime);
            info.addProperty("from", f.from);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("feedback_info", info);
            return m;
        });
            // MineApi.personalSwitch: the token's user turns personalised recommendations on (1) or off (2)
        server.route("PUT", "/personal-switch", r -> {
            Store.User u = r.requireUser();
            int status = r.intParam("status", 0);
            if (status != 1 && status != 2) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "status must be 1 or 2");
            }
            u.personalSwitch = status;
            return new LinkedHashMap<String, Object>();
        });

        // MineApi.richText: an operator text page by id (data.json "rich_texts"), with its display switch
        server.route("GET", "/rich-text", r -> {
            String id = r.param("id", "");
            for (com.google.gson.JsonElement e : r.store().section("rich_texts").getAsJsonArray()) {
                JsonObject info = e.getAsJsonObject();
                if (info.get("id").getAsString().equals(id)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("p_switch", info.remove("p_switch").getAsInt());
                    m.put("info", info);
                    return m;
                }
            }
            throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such text");
        });

        // MineApi.getContributionInfo: the guardian ranking of user ta_uid (who gave them most, highest first), the
        // token's own place in it (rank 0 when not in it) and the total given
        server.route("POST", "/qzoneass/charm/contributionRank", r -> {
            Map<Integer, Long> given = contributionsTo(r.store(), r.intParam("ta_uid", 0));
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            Map<String, Object> self = new LinkedHashMap<>();
            self.put("rank", 0);
            self.put("value", 0);
            long total = 0;
            for (Map.Entry<Integer, Long> e : given.entrySet()) {
                Store.User from = r.store().userById(e.getKey());
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("user_id", e.getKey());
                c.put("contribute", e.getValue());
                c.put("nickname", from == null ? "" : from.nickname);
                c.put("avatar", from == null ? "" : from.avatar);
                c.put("rank", list.size() + 1);
                c.put("type", r.intParam("type", 0));
                list.add(c);
                total += e.getValue();
                if (r.user != null && r.user.id == e.getKey()) {
                    self.put("rank", list.size());
                    self.put("value", e.getValue());
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("user_rank", self);
            m.put("total_val", total);
            return m;
        });

        // MineApi.getUserHomePageList: the posts user_id published, newest first, page by page from 1; to that user
        // also the posts of theirs a circle's admin banned (CircleMemberRoutes.bannedPostsOf)
        server.route("POST", "/qzoneass/Circle/getUserTopic", r -> {
            int page = Math.max(1, r.intParam("page", 1));
            java.util.List<JsonObject> mine = postsOf(r.store(), r.intParam("user_id", 0));
            if (r.user != null && r.user.id == r.intParam("user_id", 0)) {
                mine.addAll(CircleMemberRoutes.bannedPostsOf(r.store(), r.user.id));
                mine.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
            }
            return CommunityRoutes.postList(mine, (page - 1) * CommunityRoutes.PAGE_SIZE, page + 1);
        });

        // MineApi.buyVipList: the VIP goods on sale (vip.json beside this source); this server makes no cycle contracts
        // and offers no remain deal. Nothing here grants VIP.
        server.route("GET", "/vip-goods", r -> {
            JsonObject m = new JsonObject();
            m.add("list", BackendServer.data("vip.json").getAsJsonArray("goods"));
            return m;
        });

        installOrders(server);
        installMall(server);
        installHonor(server);
        installAccount(server);
        installOrnaments(server);
        installCreator(server);
    }

    /** The VIP orders of each store by order number (order_info rows; trade_no stays "" until a payment is made). */
    private static final Map<Store, Map<String, JsonObject>> ORDERS = new java.util.WeakHashMap<>();

    /** The VIP orders made on store, by order number, in the order they were made. */
    public static synchronized Map<String, JsonObject> orders(Store store) {
        return ORDERS.computeIfAbsent(store, k -> new LinkedHashMap<>());
    }

    // VIP orders: an order of a vip.json good by a pay method the start config offers, kept unpaid. This server has
    // no pay channel: an order carries no pay address, and nothing here pays an order or grants VIP.
    private static void installOrders(BackendServer server) {
        // MineApi.getPayInfo
        server.route("POST", "/order", r -> {
            Store.User u = r.requireUser();
            int payType = r.intParam("pay_type", 0);
            JsonObject good = null;
            for (com.google.gson.JsonElement e : BackendServer.data("vip.json").getAsJsonArray("goods")) {
                if (e.getAsJsonObject().get("id").getAsInt() == r.intParam("goods_id", 0)) {
                    good = e.getAsJsonObject();
                }
            }
            boolean offered = false;
            for (com.google.gson.JsonElement e : r.store().section("startup").getAsJsonObject()
                    .getAsJsonArray("payment_platforms")) {
                offered |= e.getAsJsonObject().get("payment_platform").getAsInt() == payType;
            }
            if (good == null || !offered) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "商品或支付方式不存在");
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject info = new JsonObject();
            synchronized (MineRoutes.class) {
                Map<String, JsonObject> orders = orders(r.store());
                String num = String.format(java.util.Locale.US, "%d%05d", now, orders.size() + 1);
                info.addProperty("create_time", now);
                info.addProperty("goods_id", good.get("id").getAsInt());
                info.addProperty("goods_title", good.get("title").getAsString());
                info.addProperty("order_num", num);
                info.addProperty("pay_type", payType);
                info.addProperty("trade_no", "");
                info.addProperty("type", 1);
                info.addProperty("user_id", u.id);
                orders.put(num, info);
            }
            JsonObject m = new JsonObject();
            m.add("order_info", info.deepCopy());
            m.addProperty("order_num", info.get("order_num").getAsString());
            m.addProperty("payment_type", payType);
            m.addProperty("payment_deal_type", 0);
            return m;
        });

        // MineApi.moneyBuyResult: the token's user's order; an unpaid one is answered as unpaid
        server.route("GET", "/order-result", r -> {
            Store.User u = r.requireUser();
            JsonObject order;
            synchronized (MineRoutes.class) {
                order = orders(r.store()).get(r.param("order_num", ""));
            }
            if (order == null || order.get("user_id").getAsInt() != u.id) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "订单不存在");
            }
            if (order.get("trade_no").getAsString().isEmpty()) {
                throw new BackendServer.ApiError(ORDER_UNPAID, "订单未支付");
            }
            JsonObject m = new JsonObject();
            m.add("order_info", order.deepCopy());
            return m;
        });
    }

    /** The code an unpaid order's result is answered with. */
    static final int ORDER_UNPAID = 20030;

    /** The coin mall's tickets of each store: ticket -> the user it was given to. */
    private static final Map<Store, Map<String, Integer>> MALL_TICKETS = new java.util.WeakHashMap<>();

    private static synchronized Map<String, Integer> mallTickets(Store store) {
        return MALL_TICKETS.computeIfAbsent(store, k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    // The coin mall: its address for the token's user is this server's mall page with a ticket naming the user (the
    // web view sends no token).
    private static void installMall(BackendServer server) {
        // MineApi.getMallData
        server.route("POST", "/qzoneass/User/autoLogin", r -> {
            Store.User u = r.requireUser();
            String ticket = java.util.UUID.randomUUID().toString().replace("-", "");
            mallTickets(r.store()).put(ticket, u.id);
            JsonObject m = new JsonObject();
            m.addProperty("url", server.baseUrl() + "mall?ticket=" + ticket);
            return m;
        });
    }

    /** The html of a page of this server (GET path), or null: the coin mall for its ticket's user. */
    static String page(Store store, String path, Map<String, String> params) {
        Integer uid = "/mall".equals(path) ? mallTickets(store).get(params.getOrDefault("ticket", "")) : null;
        Store.User u = uid == null ? null : store.userById(uid);
        if (u == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>金币商城</title>"
                + "</head><body><h1>金币商城</h1><p>" + u.nickname.replace("&", "&amp;").replace("<", "&lt;")
                + " 的金币：" + u.integral + "</p><ul>");
        for (com.google.gson.JsonElement e : BackendServer.data("checkin.json").getAsJsonArray("mall_goods")) {
            JsonObject g = e.getAsJsonObject();
            html.append("<li>").append(g.get("name").getAsString()).append(" ").append(g.get("coins").getAsInt())
                    .append("金币</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    // The creator centre: the token's user's figures at the end of each of the last 30 days, oldest first. This server
    // keeps no history of likes, comments or fans, so a day counts the posts published by its end with the likes and
    // comments they have now, and the fans the user has now; nothing marks posts featured or recommended (0).
    private static void installCreator(BackendServer server) {
        // MineApi.creativeCenter
        server.route("POST", "/qzoneass/creator/data", r -> {
            Store.User u = r.requireUser();
            java.util.List<JsonObject> mine = postsOf(r.store(), u.id);
            int fans = ImRoutes.fans(r.store(), u.id);
            java.time.LocalDate today = java.time.LocalDate.now();
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int back = 29; back >= 0; back--) {
                java.time.LocalDate day = today.minusDays(back);
                long end = day.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                int posts = 0;
                int likes = 0;
                int comments = 0;
                for (JsonObject p : mine) {
                    if (p.get("create_time").getAsLong() < end) {
                        posts++;
                        likes += PostRoutes.likes(r.store(), p.get("id").getAsInt());
                        comments += PostRoutes.comments(r.store(), p.get("id").getAsInt()).size();
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("date", day.toString());
                row.addProperty("post_num", posts);
                row.addProperty("like_num", likes);
                row.addProperty("comment_num", comments);
                row.addProperty("fans_num", fans);
                row.addProperty("feature_num", 0);
                row.addProperty("recommend_num", 0);
                list.add(row);
            }
            JsonObject m = new JsonObject();
            m.add("list", list);
            return m;
        });

        // MineApi.creativeClass: the operator's creation tutorials; this server keeps none (an empty page)
        server.route("POST", "/qzoneass/creator/tutorial", r -> {
            JsonObject m = new JsonObject();
            m.add("list", new com.google.gson.JsonArray());
            return m;
        });
    }

    /** The avatar ornament each user wears (0: none), per store. */
    private static final Map<Store, Map<Integer, Integer>> ORNAMENT_WORN = new java.util.WeakHashMap<>();

    private static synchronized Map<Integer, Integer> ornamentWorn(Store store) {
        return ORNAMENT_WORN.computeIfAbsent(store, k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    /** The ornament of ornament.json with the request's ornament_id; the user must own it. */
    private static JsonObject ownedOrnament(BackendServer.Request r) throws BackendServer.ApiError {
        int id = r.intParam("ornament_id", 0);
        for (com.google.gson.JsonElement e : BackendServer.data("ornament.json").getAsJsonArray("ornaments")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) {
                if (o.get("own").getAsInt() != 1) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "尚未获得该挂件");
                }
                return o;
            }
        }
        throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "挂件不存在");
    }

    // The avatar ornaments (ornament.json beside this source): the list with which the token's user owns and wears,
    // wearing one (it replaces the one worn before) and taking it off.
    private static void installOrnaments(BackendServer server) {
        // MineApi.getAvatarWidgetList
        server.route("POST", "/qzoneass/ornament/userOrnaments", r -> {
            Store.User u = r.requireUser();
            int worn = ornamentWorn(r.store()).getOrDefault(u.id, 0);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : BackendServer.data("ornament.json").getAsJsonArray("ornaments")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("ornament_id", o.get("id").getAsInt());
                row.addProperty("ornament_name", o.get("name").getAsString());
                row.addProperty("ornament_desc", o.get("desc").getAsString());
                row.addProperty("ornament_image", server.baseUrl() + o.get("image").getAsString());
                row.addProperty("has_own", o.get("own").getAsInt());
                row.addProperty("is_wear", worn == o.get("id").getAsInt() ? 1 : 0);
                row.addProperty("create_time", o.get("own").getAsInt() == 1 ? u.createTime : 0);
                list.add(row);
            }
            JsonObject m = new JsonObject();
            m.add("list", list);
            return m;
        });

        // MineApi.wearAvatarWidget
        server.route("POST", "/qzoneass/ornament/wearOrnament", r -> {
            Store.User u = r.requireUser();
            ornamentWorn(r.store()).put(u.id, ownedOrnament(r).get("id").getAsInt());
            JsonObject m = new JsonObject();
            m.addProperty("result", "佩戴成功");
            return m;
        });

        // MineApi.offAvatarWidget: takes the ornament off when it is the one worn
        server.route("POST", "/qzoneass/ornament/takeOffOrnament", r -> {
            Store.User u = r.requireUser();
            ornamentWorn(r.store()).remove(u.id, ownedOrnament(r).get("id").getAsInt());
            JsonObject m = new JsonObject();
            m.addProperty("result", "已卸下");
            return m;
        });
    }

    /** The titles each user wears (honor ids), per store. */
    private static final Map<Store, Map<Integer, java.util.Set<Integer>>> WORN = new java.util.WeakHashMap<>();

    private static java.util.Set<Integer> worn(Store store, int uid) {
        synchronized (WORN) {
            return WORN.computeIfAbsent(store, k -> new java.util.HashMap<>())
                    .computeIfAbsent(uid, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        }
    }

    /** The level row of honor.json that experience has reached (the first level when none). */
    private static int levelIndex(com.google.gson.JsonArray levels, long experience) {
        int at = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getAsJsonObject().get("experience").getAsLong() <= experience) {
                at = i;
            }
        }
        return at;
    }

    // The titles and levels (honor.json beside this source): the level guide, a user's titles with their level,
    // and wearing or taking off a title the token's user owns. Experience is 0 for everyone (nothing earns it yet).
    private static void installHonor(BackendServer server) {
        // MineApi.getLevelInfo: the level guide, each level with the experience it needs
        server.route("POST", "/qzoneass/honor/levelInfo", r -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : BackendServer.data("honor.json").getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("level", l.get("level").getAsInt());
                row.addProperty("experience", l.get("experience").getAsLong());
                row.addProperty("img", server.baseUrl() + l.get("img").getAsString());
                list.add(row);
            }
            return list;
        });

        // MineApi.userHonor: tuid's level and titles, group by group, with which of them tuid owns and wears
        server.route("POST", "/qzoneass/honor/userHonor", r -> {
            Store.User u = r.store().userById(r.intParam("tuid", 0));
            if (u == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "用户不存在");
            }
            JsonObject data = BackendServer.data("honor.json");
            com.google.gson.JsonArray levels = data.getAsJsonArray("levels");
            long experience = 0;
            int at = levelIndex(levels, experience);
            JsonObject cur = levels.get(at).getAsJsonObject();
            JsonObject next = at + 1 < levels.size() ? levels.get(at + 1).getAsJsonObject() : null;
            JsonObject level = new JsonObject();
            level.addProperty("picurl", u.avatar);
            level.addProperty("nickname", u.nickname);
            level.addProperty("level", cur.get("level").getAsInt());
            level.addProperty("level_icon", server.baseUrl() + cur.get("img").getAsString());
            level.addProperty("next_level", next == null ? 0 : next.get("level").getAsInt());
            level.addProperty("experience", experience);
            level.addProperty("level_experience", cur.get("experience").getAsLong());
            level.addProperty("next_experience", (next == null ? cur : next).get("experience").getAsLong());
            level.addProperty("level_desc", cur.get("desc").getAsString());
            java.util.Set<Integer> worn = worn(r.store(), u.id);
            com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement g : data.getAsJsonArray("honors")) {
                com.google.gson.JsonArray honors = new com.google.gson.JsonArray();
                for (com.google.gson.JsonElement e : g.getAsJsonObject().getAsJsonArray("honor_list")) {
                    JsonObject h = e.getAsJsonObject();
                    int own = h.get("own").getAsInt();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", h.get("id").getAsInt());
                    row.addProperty("honor_img", server.baseUrl() + h.get("honor_img").getAsString());
                    row.addProperty("honor_name", h.get("honor_name").getAsString());
                    row.addProperty("honor_desc", h.get("honor_desc").getAsString());
                    row.addProperty("is_own", own);
                    row.addProperty("add_time", own == 1 ? u.createTime : 0);
                    row.addProperty("is_wear", worn.contains(h.get("id").getAsInt()) ? 1 : 0);
                    honors.add(row);
                }
                JsonObject group = new JsonObject();
                group.addProperty("honor_type", g.getAsJsonObject().get("honor_type").getAsString());
                group.add("honor_list", honors);
                groups.add(group);
            }
            JsonObject result = new JsonObject();
            result.add("level_info", level);
            result.add("honor_info", groups);
            return result;
        });

        // MineApi.honorWear: type 1 wears honor_id, type 2 takes it off; only a title the user owns is worn
        server.route("POST", "/qzoneass/honor/wear", r -> {
            Store.User u = r.requireUser();
            int id = r.intParam("honor_id", 0);
            int type = r.intParam("type", 0);
            JsonObject honor = null;
            for (com.google.gson.JsonElement g : BackendServer.data("honor.json").getAsJsonArray("honors")) {
                for (com.google.gson.JsonElement e : g.getAsJsonObject().getAsJsonArray("honor_list")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id) {
                        honor = e.getAsJsonObject();
                    }
                }
            }
            if (honor == null || (type != 1 && type != 2)) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误");
            }
            if (type == 1 && honor.get("own").getAsInt() != 1) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "尚未获得该头衔");
            }
            if (type == 1) {
                worn(r.store(), u.id).add(id);
            } else {
                worn(r.store(), u.id).remove(id);
            }
            return type == 1 ? "佩戴成功" : "已取消佩戴";
        });
    }

    /** The code a log in of an account waiting to be destroyed is refused with (the login pages read it). */
    static final int ACCOUNT_DESTROYED = 20021;
    /** Days a destroyed account can still be restored (the delete page's dialog). */
    static final long RESTORE_DAYS = 7;

    /** The account jobs: destroying and restoring an account, binding a phone. */
    private static void installAccount(BackendServer server) {
        // MineApi.deleteAccount: the token's user asks for the account to be destroyed
        server.route("POST", "/qzoneass/account/destroy", r -> {
            Store.User u = r.requireUser();
            synchronized (u) {
                u.destroyTime = System.currentTimeMillis() / 1000;
            }
            return "";
        });

        // MineApi.revertAccount: the user of uid (who can't log in) withdraws the request within the seven days
        server.route("POST", "/qzoneass/account/restore", r -> {
            Store.User u = r.store().userById(r.intParam("uid", 0));
            if (u == null || u.destroyTime == 0) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "账号无需恢复");
            }
            synchronized (u) {
                u.destroyTime = 0;
            }
            return "";
        });

        // MineApi.bindByPhone (PUT /user/phone): the token's user binds the phone the code was sent to
        server.route("PUT", "/user/phone", r -> {
            Store.User u = r.requireUser();
            String phone = r.param("phone", "").trim();
            if (!r.store().useSmsCode(phone, r.param("code", "").trim())) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "验证码错误");
            }
            synchronized (u) {
                u.phone = phone;
            }
            return StartRoutes.userInfoResult(u);
        });
    }

    /**
     * Refuses the log in of an account waiting to be destroyed: code 20021, {stime, etime, uid} both as the message
     * (the older log-in pages parse it) and as the data (the current ones read it as the UserInfoResult).
     */
    static void refuseDestroyed(Store.User u) throws BackendServer.ApiError {
        if (u.destroyTime > 0) {
            JsonObject m = new JsonObject();
            m.addProperty("stime", u.destroyTime);
            m.addProperty("etime", u.destroyTime + RESTORE_DAYS * 86400);
            m.addProperty("uid", u.id);
            throw new BackendServer.ApiError(ACCOUNT_DESTROYED, m.toString(), m);
        }
    }

    private static final Map<Store, Map<Integer, Map<Integer, Long>>> CONTRIBUTIONS = new java.util.WeakHashMap<>();

    /** Records that user from gave value (sugar) to user to. */
    public static synchronized void addContribution(Store store, int from, int to, long value) {
        CONTRIBUTIONS.computeIfAbsent(store, s -> new LinkedHashMap<>()).computeIfAbsent(to, k -> new LinkedHashMap<>())
                .merge(from, value, Long::sum);
    }

    /** Who gave user to how much, most first. */
    static synchronized Map<Integer, Long> contributionsTo(Store store, int to) {
        Map<Integer, Long> out = new LinkedHashMap<>();
        CONTRIBUTIONS.getOrDefault(store, new LinkedHashMap<>()).getOrDefault(to, new LinkedHashMap<>()).entrySet()
                .stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    /** The posts of one user, newest first. */
    static java.util.List<JsonObject> postsOf(Store store, int userId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject p : CommunityRoutes.newestFirst(CommunityRoutes.posts(store))) {
            if (p.get("user_id").getAsInt() == userId) {
                out.add(p);
            }
        }
        return out;
    }
}
