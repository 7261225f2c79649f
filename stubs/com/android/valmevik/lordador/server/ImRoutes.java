// Replacement of the app's backend server: the message module (im.main.net.Api) and the follow/blacklist calls it
// rests on (CommApi): notices a user received (likes, @, replies; other parts or tests add them with notice(...)),
// their clearing by type, official messages and activity notices (none unless added), the message switches and the
// auto-reply of each user, follows (fans and following lists, paged; the ones to @ or chat with, searched), users
// searched by nickname (an admin's search) and the
// blacklist; for the chat page: a user's emoticon sets, group chats (their circle, admins and members) and red packets
// (sent into a chat, taken share by share, their records). Kept in memory per store, so a reset starts empty.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ImRoutes {

    static final int PAGE_SIZE = 10;

    /** Notice types, as the app's clear call names them (msg_type). */
    public static final int LIKE = 1;
    public static final int AT = 2;
    public static final int REPLY = 3;

    /** The default auto-replies a user picks from. */
    static final String[] AUTO_REPLIES = {"谢谢关注，一起玩呀~", "你好呀，很高兴认识你", "关注已收到，常来看看哦"};

    private static final class Notice {
        final int type;
        final int fromId;
        final String fromName;
        final String fromAvatar;
        final String content;
        final int postId;
        final String postText;
        final long time;
        boolean read;

        Notice(int type, Store.User from, String content, int postId, String postText, long time) {
            this.type = type;
            this.fromId = from.id;
            this.fromName = from.nickname;
            this.fromAvatar = from.avatar;
            this.content = content;
            this.postId = postId;
            this.postText = postText;
            this.time = time;
        }

        JsonObject json(int toId) {
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.addProperty("create_time", time);
            o.addProperty("content", content);
            o.addProperty("content_type", "text");
            o.addProperty("post_id", postId);
            o.addProperty("comment_id", 0);
            JsonObject push = new JsonObject();
            push.addProperty("id", fromId);
            push.addProperty("nickname", fromName);
            push.addProperty("picurl", fromAvatar);
            o.add("pushUserInfo", push);
            JsonObject receive = new JsonObject();
            receive.addProperty("receiver_id", postId);
            receive.addProperty("con", postText);
            receive.addProperty("receiver_user_id", toId);
            receive.add("con_img", new JsonArray());
            o.add("receiveInfo", receive);
            return o;
        }
    }

    private static final class Switches {
        int like = 1;
        int zan = 1;
        int comment = 1;
        int care = 1;
        int at = 1;
        int autoReply = 2;
        String autoReplyContent = "";
        long updateTime;
    }

    /** Everything of one store: users seen, notices, switches, follows (user -> users followed), blacklists. */
    private static final class Data {
        final Map<Integer, Store.User> users = new HashMap<>();
        final Map<Integer, List<Notice>> notices = new HashMap<>();
        final Map<Integer, Switches> switches = new HashMap<>();
        final Map<Integer, Set<Integer>> cares = new HashMap<>();
        final Map<Integer, Set<Integer>> blacklists = new HashMap<>();
        /** Followers a user has not yet seen in their fans list. */
        final Map<Integer, Set<Integer>> newFans = new HashMap<>();
        /** The emoticon sets each user has added. */
        final Map<Integer, List<JsonObject>> emotions = new HashMap<>();
        final Map<Long, Group> groups = new HashMap<>();
        final Map<Integer, Packet> packets = new HashMap<>();
        int nextPacketId = 1;
    }

    private static final class Group {
        final int circleId;
        final List<Integer> admins = new ArrayList<>();
        final Set<Integer> members = new LinkedHashSet<>();

        Group(int circleId) {
            this.circleId = circleId;
        }
    }

    /** A red packet: integral coins in num shares; each taker gets one share, once. */
    private static final class Packet {
        final int id;
        final int roomId;
        final int senderId;
        final int integral;
        final int num;
        final String words;
        final java.util.Random random;
        /** Taker -> share, in the order they were taken. */
        final Map<Integer, int[]> taken = new java.util.LinkedHashMap<>();

        Packet(int id, int roomId, int senderId, int integral, int num, String words) {
            this.id = id;
            this.roomId = roomId;
            this.senderId = senderId;
            this.integral = integral;
            this.num = num;
            this.words = words;
            this.random = new java.util.Random(id);
        }

        /** The next share: the rest for the last taker, else between 1 and twice the even share of the rest. */
        int nextShare() {
            int left = integral;
            for (int[] t : taken.values()) {
                left -= t[0];
            }
            int shares = num - taken.size();
            if (shares == 1) {
                return left;
            }
            int most = Math.max(1, Math.min(left - (shares - 1), 2 * left / shares - 1));
            return 1 + random.nextInt(most);
        }
    }

    private static final Map<Store, Data> DATA = new WeakHashMap<>();

    private ImRoutes() {
    }

    private static synchronized Data data(Store store) {
        return DATA.computeIfAbsent(store, s -> new Data());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Makes a user known to this module (its name and avatar show in lists). */
    public static synchronized void know(Store store, Store.User user) {
        if (user != null) {
            data(store).users.put(user.id, user);
        }
    }

    /** from did something to one of to's posts: a notice of type LIKE, AT or REPLY, newest first in to's list. */
    public static synchronized void notice(Store store, Store.User to, Store.User from, int type, String content,
                                           int postId, String postText) {
        know(store, to);
        know(store, from);
        data(store).notices.computeIfAbsent(to.id, k -> new ArrayList<>())
                .add(0, new Notice(type, from, content, postId, postText, now()));
    }

    /** follower follows user (both become known). */
    public static synchronized void follow(Store store, Store.User follower, Store.User user) {
        know(store, follower);
        know(store, user);
        addCare(data(store), follower.id, user.id);
    }

    private static void addCare(Data d, int follower, int user) {
        if (d.cares.computeIfAbsent(follower, k -> new LinkedHashSet<>()).add(user)) {
            d.newFans.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(follower);
        }
    }

    /** owner blocks user (both become known). */
    public static synchronized void block(Store store, Store.User owner, Store.User user) {
        know(store, owner);
        know(store, user);
        data(store).blacklists.computeIfAbsent(owner.id, k -> new LinkedHashSet<>()).add(user.id);
    }

    /** Whether follower follows user. */
    public static synchronized boolean follows(Store store, int follower, int user) {
        Set<Integer> s = data(store).cares.get(follower);
        return s != null && s.contains(user);
    }

    /** How many users follow user. */
    public static synchronized int fans(Store store, int user) {
        int n = 0;
        for (Set<Integer> followed : data(store).cares.values()) {
            if (followed.contains(user)) {
                n++;
            }
        }
        return n;
    }

    /** How many users user follows. */
    public static synchronized int following(Store store, int user) {
        Set<Integer> s = data(store).cares.get(user);
        return s == null ? 0 : s.size();
    }

    /** Whether owner has blocked user. */
    public static synchronized boolean blocked(Store store, int owner, int user) {
        Set<Integer> s = data(store).blacklists.get(owner);
        return s != null && s.contains(user);
    }

    private static JsonObject page(List<JsonObject> all, int page) {
        JsonArray list = new JsonArray();
        int from = (Math.max(1, page) - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static JsonObject switchesJson(int userId, Switches s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", userId);
        o.addProperty("user_id", userId);
        o.addProperty("like_switch", s.like);
        o.addProperty("zan_switch", s.zan);
        o.addProperty("comment_switch", s.comment);
        o.addProperty("care_switch", s.care);
        o.addProperty("at_switch", s.at);
        o.addProperty("auto_reply_switch", s.autoReply);
        o.addProperty("auto_reply_content", s.autoReplyContent);
        JsonArray defaults = new JsonArray();
        for (String d : AUTO_REPLIES) {
            defaults.add(d);
        }
        o.add("auto_reply_default", defaults);
        o.addProperty("create_time", 0);
        o.addProperty("update_time", s.updateTime);
        return o;
    }

    /** One row of a fans/following list of viewer's eyes: status_care tells whether viewer follows the row's user. */
    private static JsonObject userRow(Data d, int rowUser, int owner, int viewer) {
        Store.User u = d.users.get(rowUser);
        JsonObject o = new JsonObject();
        o.addProperty("id", rowUser);
        o.addProperty("user_id", rowUser);
        o.addProperty("care_user_id", rowUser);
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("picurl", u == null ? "" : u.avatar);
        Set<Integer> viewerCares = d.cares.get(viewer);
        o.addProperty("status_care", viewerCares != null && viewerCares.contains(rowUser) ? 1 : 0);
        o.addProperty("is_new", 0);
        return o;
    }

    private static JsonObject userList(List<Integer> ids, Data d, int owner, int viewer, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (int id : ids) {
            rows.add(userRow(d, id, owner, viewer));
        }
        JsonObject o = page(rows, page);
        o.addProperty("num", ids.size());
        return o;
    }

    /** user adds an emoticon set (its pictures by address) to the ones the chat keyboard offers. */
    public static synchronized void addEmotion(Store store, Store.User user, Store.User author, String title,
                                               List<String> pictures) {
        know(store, user);
        List<JsonObject> sets = data(store).emotions.computeIfAbsent(user.id, k -> new ArrayList<>());
        JsonObject o = new JsonObject();
        o.addProperty("id", sets.size() + 1);
        o.addProperty("title", title);
        JsonArray pics = new JsonArray();
        for (String p : pictures) {
            pics.add(p);
        }
        o.add("pic_list", pics);
        o.addProperty("preview", pictures.isEmpty() ? "" : pictures.get(0));
        o.addProperty("author_id", author.id);
        o.addProperty("author_name", author.nickname);
        sets.add(o);
    }

    /** A group chat of a circle, run by admin; admin and members are its members. */
    public static synchronized void group(Store store, long groupId, int circleId, Store.User admin,
                                          Store.User... members) {
        know(store, admin);
        Group g = new Group(circleId);
        g.admins.add(admin.id);
        g.members.add(admin.id);
        for (Store.User m : members) {
            know(store, m);
            g.members.add(m.id);
        }
        data(store).groups.put(groupId, g);
    }

    /**
     * sender sends a red packet of integral coins in num shares into chat room roomId; its coins leave sender's
     * balance. Gives the packet's id.
     */
    public static synchronized int sendPacket(Store store, Store.User sender, int roomId, int integral, int num,
                                              String words) {
        if (num < 1 || integral < num) {
            throw new IllegalArgumentException("每个红包至少1金币");
        }
        if (sender.integral < integral) {
            throw new IllegalArgumentException("金币不足");
        }
        know(store, sender);
        Data d = data(store);
        sender.integral -= integral;
        int id = d.nextPacketId++;
        d.packets.put(id, new Packet(id, roomId, sender.id, integral, num, words));
        return id;
    }

    /**
     * user takes a share of red packet packetId into their balance and gets its coins; 130002 when they took one
     * before, 130004 when every share is gone.
     */
    public static synchronized int take(Store store, Store.User user, int packetId) throws BackendServer.ApiError {
        Packet p = packet(data(store), packetId);
        if (p.taken.containsKey(user.id)) {
            throw new BackendServer.ApiError(130002, "已经领取过了");
        }
        if (p.taken.size() >= p.num) {
            throw new BackendServer.ApiError(130004, "来晚一步，被领光光啦～");
        }
        know(store, user);
        int share = p.nextShare();
        p.taken.put(user.id, new int[]{share, p.taken.size() + 1, (int) now()});
        user.integral += share;
        return share;
    }

    /** A user as the chat's answers name one: user_id, nickname, avatar. */
    private static JsonObject person(Data d, int userId) {
        Store.User u = d.users.get(userId);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("nickname", u == null ? "" : u.nickname);
        o.addProperty("avatar", u == null ? "" : u.avatar);
        return o;
    }

    private static JsonObject taker(Data d, Packet p, int userId, int[] share) {
        JsonObject o = person(d, userId);
        o.addProperty("id", share[1]);
        o.addProperty("packet_id", p.id);
        o.addProperty("integral", share[0]);
        o.addProperty("create_time", new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA)
                .format(new java.util.Date(share[2] * 1000L)));
        return o;
    }

    private static Packet packet(Data d, int packetId) throws BackendServer.ApiError {
        Packet p = d.packets.get(packetId);
        if (p == null) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "红包不存在");
        }
        return p;
    }

    static void install(BackendServer server) {
        // Api.getAtMessage / getLikeMessage / getCommentReplyMessage: the token user's notices of one type, newest
        // first, page by page
        int[] types = {AT, LIKE, REPLY};
        String[] paths = {"/qzoneass/message/at", "/qzoneass/message/like", "/qzoneass/Circle/getMyCommentMessage"};
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            server.route("POST", paths[i], r -> {
                Store.User me = r.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                synchronized (ImRoutes.class) {
                    know(r.store(), me);
                    for (Notice n : data(r.store()).notices.getOrDefault(me.id, new ArrayList<>())) {
                        if (n.type == type) {
                            rows.add(n.json(me.id));
                            n.read = true;
                        }
                    }
                }
                return page(rows, r.intParam("page", 1));
            });
        }

        // CommApi.getMessageCount: the token user's unread notices by type, new fans, and the two official entries
        // above the chat list (官方大大, 精灵广播站; the operator sends no messages through them here)
        server.route("POST", "/qzoneass/Circle/getMessageCount", r -> {
            Store.User me = r.requireUser();
            int[] unread = new int[4];
            int fans;
            synchronized (ImRoutes.class) {
                Data d = data(r.store());
                know(r.store(), me);
                for (Notice n : d.notices.getOrDefault(me.id, new ArrayList<>())) {
                    if (!n.read) {
                        unread[n.type]++;
                    }
                }
                fans = d.newFans.getOrDefault(me.id, new LinkedHashSet<>()).size();
            }
            JsonObject o = new JsonObject();
            o.addProperty("co_count", unread[REPLY]);
            o.addProperty("message_count", 0);
            o.addProperty("messageLoves", 0);
            o.addProperty("unread_at_count", unread[AT]);
            o.addProperty("unread_like_count", unread[LIKE]);
            o.addProperty("unread_fans_count", fans);
            o.addProperty("official_msg_count", 0);
            JsonArray last = new JsonArray();
            String[] names = {"官方大大", "精灵广播站"};
            for (int i = 0; i < names.length; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("id", i + 1);
                m.addProperty("nickname", names[i]);
                m.addProperty("avatar", "");
                m.addProperty("last_msg", "");
                m.addProperty("type", i + 1);
                m.addProperty("last_msg_time", 0);
                m.addProperty("no_read_count", 0);
                last.add(m);
            }
            o.add("last_msg", last);
            return o;
        });

        // Api.clearMsg: removes the token user's notices of msg_type (1 likes, 2 @, 3 replies)
        server.route("POST", "/qzoneass/message/clear", r -> {
            Store.User me = r.requireUser();
            int type = r.intParam("msg_type", 0);
            if (type != LIKE && type != AT && type != REPLY) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "消息类型错误");
            }
            synchronized (ImRoutes.class) {
                List<Notice> list = data(r.store()).notices.get(me.id);
                if (list != null) {
                    list.removeIf(n -> n.type == type);
                }
            }
            return "";
        });

        // Api.getOfficialBBMessage: official messages to uid (the operator sends none here)
        server.route("POST", "/qzoneass/User/getUserMessage", r -> {
            r.requireUser();
            return new JsonArray();
        });

        // Api.systemPushMessage: activity notices older than next_time (the operator sends none here)
        server.route("POST", "/qzoneass/message/systemPush", r -> {
            JsonObject o = new JsonObject();
            o.add("list", new JsonArray());
            o.addProperty("max_time", now());
            o.addProperty("next_time", 0);
            return o;
        });

        // Api.swichChange: type 0 reads the token user's switches; 1 zan, 2 comment, 3 like, 4 care, 5 @ set that
        // switch (switch_type 1 on, 2 off); 6 sets the auto-reply on new fans (switch_type 1 on with reply_content,
        // 2 off)
        server.route("POST", "/qzoneass/user/messageSwitch", r -> {
            Store.User me = r.requireUser();
            int type = r.intParam("type", 0);
            int on = r.intParam("switch_type", 0);
            synchronized (ImRoutes.class) {
                Switches s = data(r.store()).switches.computeIfAbsent(me.id, k -> new Switches());
                if (type != 0) {
                    if (on != 1 && on != 2) {
                        throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "开关状态错误");
                    }
                    switch (type) {
                        case 1: s.zan = on; break;
                        case 2: s.comment = on; break;
                        case 3: s.like = on; break;
                        case 4: s.care = on; break;
                        case 5: s.at = on; break;
                        case 6:
                            String content = r.param("reply_content", "").trim();
                            if (on == 1 && content.isEmpty()) {
                                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请输入回复内容");
                            }
                            s.autoReply = on;
                            if (on == 1) {
                                s.autoReplyContent = content;
                            }
                            break;
                        default:
                            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "开关类型错误");
                    }
                    s.updateTime = now();
                }
                return switchesJson(me.id, s);
            }
        });

        // CommApi.attentionUser: the token user follows care_user_id; answers the follow with the followed user's
        // auto-reply when it is on
        server.route("POST", "/qzoneass/Circle/userCare", r -> {
            Store.User me = r.requireUser();
            int other = r.intParam("care_user_id", 0);
            if (other <= 0 || other == me.id) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "不能关注该用户");
            }
            synchronized (ImRoutes.class) {
                Data d = data(r.store());
                know(r.store(), me);
                addCare(d, me.id, other);
                JsonObject o = new JsonObject();
                o.addProperty("status", 1);
                o.addProperty("points", 0);
                o.addProperty("experience", 0);
                o.addProperty("attentionUserID", other);
                Switches s = d.switches.get(other);
                o.addProperty("reply_content", s != null && s.autoReply == 1 ? s.autoReplyContent : "");
                return o;
            }
        });

        // CommApi.cancelAttentionUser: the token user no longer follows care_user_id
        server.route("POST", "/qzoneass/Circle/cancelUserCare", r -> {
            Store.User me = r.requireUser();
            int other = r.intParam("care_user_id", 0);
            synchronized (ImRoutes.class) {
                Set<Integer> s = data(r.store()).cares.get(me.id);
                if (s == null || !s.remove(other)) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "还没有关注该用户");
                }
                Set<Integer> unseen = data(r.store()).newFans.get(other);
                if (unseen != null) {
                    unseen.remove(me.id);
                }
            }
            return "";
        });

        // Api.userFansList: who follows user_id, latest first, page by page; status_care is my_user_id's follow
        server.route("POST", "/qzoneass/Circle/getUserFans", r -> {
            int owner = r.intParam("user_id", 0);
            int viewer = r.intParam("my_user_id", 0);
            synchronized (ImRoutes.class) {
                know(r.store(), r.user);
                Data d = data(r.store());
                if (r.user != null && r.user.id == owner) {
                    d.newFans.remove(owner);
                }
                List<Integer> fans = new ArrayList<>();
                for (Map.Entry<Integer, Set<Integer>> e : d.cares.entrySet()) {
                    if (e.getValue().contains(owner)) {
                        fans.add(0, e.getKey());
                    }
                }
                return userList(fans, d, owner, viewer, r.intParam("page", 1));
            }
        });

        // Api.userFlowList: whom user_id follows, latest first, page by page
        server.route("POST", "/qzoneass/Circle/getUserCares", r -> {
            int owner = r.intParam("user_id", 0);
            int viewer = r.intParam("my_user_id", 0);
            synchronized (ImRoutes.class) {
                know(r.store(), r.user);
                Data d = data(r.store());
                List<Integer> cares = new ArrayList<>(d.cares.getOrDefault(owner, new LinkedHashSet<>()));
                java.util.Collections.reverse(cares);
                return userList(cares, d, owner, viewer, r.intParam("page", 1));
            }
        });

        // CommApi.getFansFollowList (the publish page's @ and the chat picker): the users the token user follows, then
        // those who follow them, each once and latest first, whose nickname holds keywords; page by page
        server.route("POST", "/qzoneass/user/getFans", r -> {
            Store.User me = r.requireUser();
            Set<Integer> ids = new LinkedHashSet<>();
            synchronized (ImRoutes.class) {
                Data d = data(r.store());
                List<Integer> cares = new ArrayList<>(d.cares.getOrDefault(me.id, new LinkedHashSet<>()));
                java.util.Collections.reverse(cares);
                ids.addAll(cares);
                List<Integer> fans = new ArrayList<>();
                for (Map.Entry<Integer, Set<Integer>> e : d.cares.entrySet()) {
                    if (e.getValue().contains(me.id)) {
                        fans.add(0, e.getKey());
                    }
                }
                ids.addAll(fans);
            }
            String keywords = r.param("keywords", "").trim().toLowerCase(java.util.Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (int id : ids) {
                Store.User u = r.store().userById(id);
                if (u != null && u.nickname.toLowerCase(java.util.Locale.ROOT).contains(keywords)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", u.id);
                    o.addProperty("nickname", u.nickname);
                    o.addProperty("picurl", u.avatar);
                    rows.add(o);
                }
            }
            return page(rows, r.intParam("page", 1)).get("list");
        });

        // search.main.net.SearchApi.searchUser (the search results' 用户 tab, an admin's): the users whose nickname holds
        // keywords (any case), page by page; carestatus tells whether the token user follows each
        server.route("POST", "/qzoneass/Search/searchkey", r -> {
            Store.User me = r.requireUser();
            String keywords = r.param("keywords", "").trim().toLowerCase(java.util.Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (Store.User u : r.store().users()) {
                if (!keywords.isEmpty() && u.nickname.toLowerCase(java.util.Locale.ROOT).contains(keywords)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", u.id);
                    o.addProperty("nickname", u.nickname);
                    o.addProperty("picurl", u.avatar);
                    o.addProperty("carestatus", follows(r.store(), me.id, u.id) ? 1 : 0);
                    rows.add(o);
                }
            }
            return page(rows, r.intParam("page", 1)).get("list");
        });

        // Api.getBlackList: the users the token user has blocked
        server.route("POST", "/qzoneass/Xjlim/getBlacklist", r -> {
            Store.User me = r.requireUser();
            JsonArray list = new JsonArray();
            synchronized (ImRoutes.class) {
                Data d = data(r.store());
                for (int id : d.blacklists.getOrDefault(me.id, new LinkedHashSet<>())) {
                    Store.User u = d.users.get(id);
                    JsonObject o = new JsonObject();
                    o.addProperty("uid", id);
                    o.addProperty("nickname", u == null ? "" : u.nickname);
                    o.addProperty("avatar", u == null ? "" : u.avatar);
                    list.add(o);
                }
            }
            return list;
        });

        // CommApi.addToBlackList / removeFromBlackList: the token user blocks or unblocks uids
        server.route("POST", "/qzoneass/Xjlim/addBlacklist", r -> {
            Store.User me = r.requireUser();
            int other = r.intParam("uids", 0);
            if (other <= 0 || other == me.id) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "不能屏蔽该用户");
            }
            synchronized (ImRoutes.class) {
                data(r.store()).blacklists.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(other);
            }
            return new JsonArray();
        });
        server.route("POST", "/qzoneass/Xjlim/removeBlacklist", r -> {
            Store.User me = r.requireUser();
            int other = r.intParam("uids", 0);
            synchronized (ImRoutes.class) {
                Set<Integer> s = data(r.store()).blacklists.get(me.id);
                if (s == null || !s.remove(other)) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "该用户不在黑名单中");
                }
            }
            return new JsonArray();
        });

        // Api.getUserEmotion: the emoticon sets the token user has added
        server.route("POST", "/qzoneass/Xjlim/getUserEmotion", r -> {
            Store.User me = r.requireUser();
            JsonArray list = new JsonArray();
            synchronized (ImRoutes.class) {
                for (JsonObject o : data(r.store()).emotions.getOrDefault(me.id, new ArrayList<>())) {
                    list.add(o.deepCopy());
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });

        // Api.getChatGroupInfo: group_id's circle, admins and member count (no pinned red packet)
        server.route("POST", "/qzoneass/chat_group/info", r -> {
            r.requireUser();
            long id;
            try {
                id = Long.parseLong(r.param("group_id", ""));
            } catch (NumberFormatException e) {
                id = 0;
            }
            synchronized (ImRoutes.class) {
                Data d = data(r.store());
                Group g = d.groups.get(id);
                if (g == null) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "群组不存在");
                }
                JsonObject o = new JsonObject();
                JsonObject top = new JsonObject();
                top.addProperty("id", 0);
                top.addProperty("integral", 0);
                top.addProperty("seconds", 0);
                o.add("top", top);
                JsonArray admins = new JsonArray();
                for (int a : g.admins) {
                    admins.add(person(d, a));
                }
                o.add("admins", admins);
                o.addProperty("circle_id", g.circleId);
                o.addProperty("member_count", g.members.size());
                return o;
            }
        });

        // Api.receiveRedPacket: the token user takes a share of packet_id into their balance; 130002 when they took
        // one before, 130004 when every share is gone
        server.route("POST", "/qzoneass/Xjlim/receivePacket", r -> {
            Store.User me = r.requireUser();
            int share = take(r.store(), me, r.intParam("packet_id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("id", r.intParam("packet_id", 0));
            o.addProperty("integral", share);
            return o;
        });

        // Api.packetDetail: packet_id's sender, words and counts, the token user's share (if any) and the others'
        server.route("POST", "/qzoneass/Xjlim/packetDetail", r -> {
            Store.User me = r.requireUser();
            synchronized (ImRoutes.class) {
                Data d = data(r.store());
                Packet p = packet(d, r.intParam("packet_id", 0));
                JsonObject packet = new JsonObject();
                packet.addProperty("id", p.id);
                packet.addProperty("room_id", p.roomId);
                packet.addProperty("integral", p.integral);
                packet.addProperty("num", p.num);
                packet.addProperty("receive_num", p.taken.size());
                packet.addProperty("is_expire", 1);
                packet.addProperty("words", p.words);
                JsonObject s = person(d, p.senderId);
                s.addProperty("id", p.senderId);
                packet.add("sender", s);
                Set<Integer> cares = d.cares.get(me.id);
                packet.addProperty("care", p.senderId == me.id ? 3 : cares != null && cares.contains(p.senderId) ? 1 : 0);
                JsonObject o = new JsonObject();
                o.add("packet", packet);
                JsonArray others = new JsonArray();
                for (Map.Entry<Integer, int[]> e : p.taken.entrySet()) {
                    if (e.getKey() == me.id) {
                        o.add("my", taker(d, p, e.getKey(), e.getValue()));
                    } else {
                        others.add(taker(d, p, e.getKey(), e.getValue()));
                    }
                }
                o.add("list", others);
                return o;
            }
        });
    }
}
