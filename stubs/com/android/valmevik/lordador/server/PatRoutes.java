// Replacement of the app's backend server: the calls of the pat-pat page (com.gardelia.net.Api): its home
// data (partner, latest photo between the two), another user's card, matching with a user (direct, or by apply and
// agree or ignore; the apply switch), the emoji tabs and lists, poses, effects, and sending a photo, emoji or
// effect to the partner, which becomes the partner's latest photo; "what are you doing" asks (a type 6 photo
// asks, one with from_id answers the open ask); the pat circle (the photos sent and got; delete); in-tune
// pictures (begin, complete, withdraw). The operator content (emoji tabs, emojis, poses, effects, the ask
// picture, the tools' tutorials (CommApi /tutorial: the pat functions', the app skins', the desktop icons', widgets' and themes'), share text) is pat.json beside data.json; matches, applies, asks and photos are kept in memory per store.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class PatRoutes {

    /** The pat state of one store: partner by user id (both ways), applies by target, photos in send order. */
    private static final class State {
        final Map<Integer, Integer> partners = new HashMap<>();
        final Map<Integer, Set<Integer>> applies = new HashMap<>();
        final Map<Integer, Integer> applySwitch = new HashMap<>();
        final List<JsonObject> photos = new ArrayList<>();
        final List<JsonObject> asks = new ArrayList<>();
        int nextPhotoId = 1;
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private PatRoutes() {
    }

    private static synchronized State state(Store store) {
        return STATES.computeIfAbsent(store, s -> new State());
    }

    static void install(BackendServer server) {
        JsonObject data = BackendServer.data("pat.json");
        installMore(server, data);

        // getPPTHomeData: my partner, the latest photo between us, new applies
        server.route("GET", "/ppt/home", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            JsonObject home = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("apply_switch", st.applySwitch.getOrDefault(u.id, 1));
            info.addProperty("apply_new_num", st.applies.getOrDefault(u.id, Set.of()).size());
            info.addProperty("photo_new_num", 0);
            home.add("user_info", info);
            JsonArray matches = new JsonArray();
            Integer partnerId = st.partners.get(u.id);
            Store.User partner = partnerId == null ? null : r.store().userById(partnerId);
            if (partner != null) {
                matches.add(card(partner));
            }
            home.add("matches", matches);
            // the latest photo between the two, either way (the in-tune page completes or withdraws it)
            JsonObject latest = partnerId == null ? null : latestBetween(st, u.id, partnerId);
            if (latest != null) {
                home.add("least_photo", latest);
            }
            home.add("share", data.get("share").deepCopy());
            home.addProperty("ask_btn_state", openAsk(st, u.id, false) != null ? 1 : 0);
            return home;
        });

        // getOtherUserInfo: another user's card (a shared link names them)
        server.route("GET", "/user/base", r -> {
            r.requireUser();
            Store.User other = r.store().userById(r.intParam("user_id", -1));
            if (other == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such user");
            }
            return card(other);
        });

        // directMatch: becomes the partner of the user of a shared link
        server.route("POST", "/ppt/complete-match", r -> {
            Store.User u = r.requireUser();
            match(r, u, r.intParam("user_id", -1));
            return new JsonObject();
        });

        // matchApply: asks a user to be partners
        server.route("POST", "/ppt/apply", r -> {
            Store.User u = r.requireUser();
            int target = r.intParam("user_id", -1);
            if (target == u.id || r.store().userById(target) == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "no such user");
            }
            State st = state(r.store());
            synchronized (st) {
                st.applies.computeIfAbsent(target, k -> new LinkedHashSet<>()).add(u.id);
            }
            return new JsonObject();
        });

        // getApplyList: the applies to me, oldest first; an apply's id is its applicant's user id
        server.route("GET", "/ppt/applys", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            JsonArray list = new JsonArray();
            synchronized (st) {
                for (int from : st.applies.getOrDefault(u.id, Set.of())) {
                    Store.User applicant = r.store().userById(from);
                    if (applicant != null) {
                        JsonObject a = new JsonObject();
                        a.addProperty("id", from);
                        a.addProperty("apply_uid", from);
                        a.add("apply_user", card(applicant));
                        list.add(a);
                    }
                }
            }
            return StartRoutes.list(list);
        });

        // ignoreApply: drops one of the applies to me
        server.route("POST", "/ppt/ignore", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            synchronized (st) {
                st.applies.getOrDefault(u.id, new LinkedHashSet<>()).remove(r.intParam("id", -1));
            }
            return new JsonObject();
        });

        // openPPTSwitch: whether I take applies (1 on, 2 off); /ppt/home reports it
        server.route("POST", "/ppt/switch", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            synchronized (st) {
                st.applySwitch.put(u.id, r.intParam("switch", 1));
            }
            return new JsonObject();
        });

        // agreeApply: takes one of the applies to me (by the apply's id)
        server.route("POST", "/ppt/match", r -> {
            Store.User u = r.requireUser();
            int from = r.intParam("id", -1);
            State st = state(r.store());
            synchronized (st) {
                if (!st.applies.getOrDefault(u.id, Set.of()).contains(from)) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "no apply from this user");
                }
            }
            match(r, u, from);
            synchronized (st) {
                st.applies.get(u.id).remove(from);
            }
            return new JsonObject();
        });

        // unBindingMatch: ends the partnership
        server.route("POST", "/ppt/relieve", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            synchronized (st) {
                Integer p = st.partners.remove(u.id);
                if (p != null) {
                    st.partners.remove(p);
                }
            }
            return new JsonObject();
        });

        // getEmoCate / getEmoList / getPoseList: operator content, a page of 20
        server.route("GET", "/ppt/emo-cate", r -> StartRoutes.list(data.get("emo_cates").deepCopy()));
        server.route("GET", "/ppt/emo-list", r -> {
            int cate = r.intParam("cate_id", -1);
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("emojis")) {
                if (e.getAsJsonObject().get("cate_id").getAsInt() == cate) {
                    out.add(e.deepCopy());
                }
            }
            return StartRoutes.list(page(out, r.intParam("page", 1)));
        });
        server.route("GET", "/ppt/pose-list", r ->
                StartRoutes.list(page(data.getAsJsonArray("poses").deepCopy(), r.intParam("page", 1))));
        server.route("GET", "/ppt/dynamic-list", r ->
                StartRoutes.list(page(data.getAsJsonArray("effects").deepCopy(), r.intParam("page", 1))));

        // sendEmoji: one of the emojis to my partner
        server.route("POST", "/ppt/meme", r -> {
            Store.User u = r.requireUser();
            int emojiId = r.intParam("src_id", -1);
            JsonObject emoji = null;
            for (JsonElement e : data.getAsJsonArray("emojis")) {
                if (e.getAsJsonObject().get("id").getAsInt() == emojiId) {
                    emoji = e.getAsJsonObject();
                }
            }
            if (emoji == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such emoji: " + emojiId);
            }
            return sent(send(r, u, 3, emoji.get("url").getAsString()));
        });

        // sendImage: an uploaded photo (or a pose snapshot) to my partner
        server.route("POST", "/ppt/photo", r -> {
            Store.User u = r.requireUser();
            String src = r.param("src", "");
            if (src.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "no picture");
            }
            int type = r.intParam("type", 1);
            State st = state(r.store());
            JsonObject ask = null;
            if (type == 6 && r.intParam("from_id", 0) > 0) {
                // the answer to the partner's open "what are you doing" ask that from_id names
                ask = openAsk(st, u.id, true);
                if (ask == null || ask.get("id").getAsInt() != r.intParam("from_id", 0)) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "这一条在干嘛已经超时了哟~");
                }
            }
            JsonObject photo = send(r, u, type, src);
            synchronized (st) {
                if (ask != null) {
                    ask.addProperty("answered", true);
                } else if (type == 6) {
                    // a new ask to the partner, open for ASK_SECONDS
                    JsonObject a = new JsonObject();
                    a.addProperty("id", photo.get("photo_id").getAsInt());
                    a.addProperty("from", u.id);
                    a.add("to", photo.get("r_uid"));
                    a.addProperty("src", src);
                    a.addProperty("expire_time", System.currentTimeMillis() / 1000 + ASK_SECONDS);
                    a.addProperty("answered", false);
                    st.asks.add(a);
                }
            }
            return sent(photo);
        });

        // getLatestPatPhoto: the latest photo sent to me, for the desk widget
        server.route("GET", "/ppt/latest", r -> {
            Store.User u = r.requireUser();
            JsonObject out = new JsonObject();
            JsonObject photo = latestTo(state(r.store()), u.id);
            if (photo != null) {
                JsonObject desk = new JsonObject();
                desk.addProperty("notice_type", 1);
                desk.add("photo", photo);
                out.add("latest", desk);
            }
            return out;
        });
    }

    /** Seconds an ask stays open for its answer. */
    static final int ASK_SECONDS = 300;

    /**
     * The calls of the "what are you doing" page (latest-ask), the pat circle (photos, delete), the effects
     * (dynamic) and the in-tune pictures (cooperation).
     */
    private static void installMore(BackendServer server, JsonObject data) {
        // com.pelletia.library.api.CommApi.getHelp: the pages of the tutorial with this id (none for another id),
        // their pictures under this server
        server.route("GET", "/tutorial", r -> {
            JsonElement pages = data.getAsJsonObject("tutorials").get(r.param("id", ""));
            JsonArray details = pages == null ? new JsonArray() : pages.deepCopy().getAsJsonArray();
            for (JsonElement page : details) {
                page.getAsJsonObject().addProperty("url", server.baseUrl() + page.getAsJsonObject().get("url").getAsString());
            }
            JsonObject info = new JsonObject();
            info.add("details", details);
            info.addProperty("start", 0);
            JsonObject out = new JsonObject();
            out.add("info", info);
            return out;
        });

        // whatDoing: the open ask to me (state 2: answer it with a photo before expire_time), else the operator's
        // ask picture I may send (state 1)
        server.route("GET", "/ppt/latest-ask", r -> {
            Store.User u = r.requireUser();
            JsonObject ask = new JsonObject();
            JsonObject open = openAsk(state(r.store()), u.id, true);
            if (open != null) {
                ask.addProperty("state", 2);
                ask.add("src", open.get("src"));
                ask.add("expire_time", open.get("expire_time"));
                ask.addProperty("total_time", ASK_SECONDS);
                ask.add("from_id", open.get("id"));
            } else {
                ask.addProperty("state", 1);
                ask.addProperty("src", server.baseUrl() + data.get("ask_src").getAsString());
                ask.addProperty("expire_time", 0);
                ask.addProperty("total_time", 0);
                ask.addProperty("from_id", 0);
            }
            JsonObject out = new JsonObject();
            out.add("ask", ask);
            return out;
        });

        // getPatPatCircleData: the photos I sent or got, newest first, a page of 20; I may delete those I sent
        server.route("GET", "/ppt/photos", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            JsonArray mine = new JsonArray();
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA);
            synchronized (st) {
                for (int i = st.photos.size() - 1; i >= 0; i--) {
                    JsonObject p = st.photos.get(i);
                    if (p.get("s_uid").getAsInt() == u.id || p.get("r_uid").getAsInt() == u.id) {
                        JsonObject row = p.deepCopy();
                        row.addProperty("can_del", p.get("s_uid").getAsInt() == u.id ? 1 : 2);
                        row.addProperty("create_time", format.format(new java.util.Date(p.get("time").getAsLong() * 1000)));
                        mine.add(row);
                    }
                }
            }
            return StartRoutes.list(page(mine, r.intParam("page", 1)));
        });

        // delPatPatCircle: deletes a photo I sent (id: its photo_id)
        server.route("DELETE", "/ppt/photo", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            synchronized (st) {
                if (!st.photos.removeIf(p -> p.get("photo_id").getAsInt() == r.intParam("id", -1)
                        && p.get("s_uid").getAsInt() == u.id)) {
                    throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "没有这条内容");
                }
            }
            return new JsonObject();
        });

        // sendEffects: one of the effects (dynamic_id) to my partner, with the words typed for it
        server.route("POST", "/ppt/dynamic", r -> {
            Store.User u = r.requireUser();
            JsonObject effect = null;
            for (JsonElement e : data.getAsJsonArray("effects")) {
                if (e.getAsJsonObject().get("id").getAsInt() == r.intParam("dynamic_id", -1)) {
                    effect = e.getAsJsonObject().deepCopy();
                }
            }
            if (effect == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such effect");
            }
            JsonObject photo = send(r, u, 4, effect.get("preview").getAsString());
            photo.addProperty("words", r.param("words", ""));
            photo.add("dy", effect);
            return new JsonObject();
        });

        // beginInTune: my half of an in-tune picture (s_type 1 left/right, 2 top/bottom) to my partner
        server.route("POST", "/ppt/cooperation", r -> {
            Store.User u = r.requireUser();
            String src = r.param("src", "");
            if (src.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "图片有问题，请重新发送");
            }
            JsonObject photo = send(r, u, 2, r.param("preview", src));
            photo.addProperty("s_type", r.intParam("s_type", 1));
            photo.add("cp", cp(0));
            return sent(photo);
        });

        // completeInTune: the other half of the partner's open picture (cp_id: its photo_id); the whole picture
        // goes back to the partner
        server.route("PUT", "/ppt/cooperation", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            JsonObject started = openCp(st, r.intParam("cp_id", -1));
            if (started == null || started.get("r_uid").getAsInt() != u.id) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "合拍已失效");
            }
            r.params.put("target_uid", started.get("s_uid").getAsString());
            JsonObject photo = send(r, u, 2, r.param("src", ""));
            synchronized (st) {
                started.add("cp", cp(1));
                photo.add("cp", cp(1));
                photo.add("s_type", started.get("s_type"));
            }
            return sent(photo);
        });

        // deleteInTune: withdraws my picture that the partner has not completed
        server.route("DELETE", "/ppt/cooperation", r -> {
            Store.User u = r.requireUser();
            State st = state(r.store());
            JsonObject started = openCp(st, r.intParam("cp_id", -1));
            if (started == null || started.get("s_uid").getAsInt() != u.id) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "合拍已失效");
            }
            synchronized (st) {
                st.photos.remove(started);
            }
            return new JsonObject();
        });
    }

    private static JsonObject cp(int status) {
        JsonObject cp = new JsonObject();
        cp.addProperty("status", status);
        return cp;
    }

    /** The in-tune picture with this photo_id that is still waiting for its other half, or null. */
    private static JsonObject openCp(State st, int photoId) {
        synchronized (st) {
            for (JsonObject p : st.photos) {
                if (p.get("photo_id").getAsInt() == photoId && p.has("cp")
                        && p.getAsJsonObject("cp").get("status").getAsInt() == 0) {
                    return p;
                }
            }
        }
        return null;
    }

    /** The open (unanswered, unexpired) ask to (toMe) or from this user, or null. */
    private static JsonObject openAsk(State st, int userId, boolean toMe) {
        long now = System.currentTimeMillis() / 1000;
        synchronized (st) {
            for (int i = st.asks.size() - 1; i >= 0; i--) {
                JsonObject a = st.asks.get(i);
                if (a.get(toMe ? "to" : "from").getAsInt() == userId && !a.get("answered").getAsBoolean()
                        && a.get("expire_time").getAsLong() > now) {
                    return a;
                }
            }
        }
        return null;
    }

    private static JsonObject card(Store.User u) {
        JsonObject c = new JsonObject();
        c.addProperty("id", u.id);
        c.addProperty("nickname", u.nickname);
        c.addProperty("avatar", u.avatar);
        return c;
    }

    /** Makes u and the user with this id partners; neither may have a partner already. */
    private static void match(BackendServer.Request r, Store.User u, int otherId) throws BackendServer.ApiError {
        if (otherId == u.id || r.store().userById(otherId) == null) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "no such user");
        }
        State st = state(r.store());
        synchronized (st) {
            if (st.partners.containsKey(u.id) || st.partners.containsKey(otherId)) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "已有配对对象");
            }
            st.partners.put(u.id, otherId);
            st.partners.put(otherId, u.id);
        }
    }

    /** A photo from u to the partner that target_uid names (it must be u's partner). */
    private static JsonObject send(BackendServer.Request r, Store.User u, int type, String src) throws BackendServer.ApiError {
        State st = state(r.store());
        int target = r.intParam("target_uid", -1);
        synchronized (st) {
            Integer partner = st.partners.get(u.id);
            if (partner == null || partner != target) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "对方不是你的配对对象");
            }
            JsonObject p = new JsonObject();
            p.addProperty("photo_id", st.nextPhotoId);
            p.addProperty("id", st.nextPhotoId++);
            p.addProperty("s_uid", u.id);
            p.addProperty("r_uid", target);
            p.addProperty("type", type);
            p.addProperty("src", src);
            JsonObject sender = card(u);
            p.add("sender", sender);
            Store.User receiver = r.store().userById(target);
            p.add("receiver", card(receiver));
            p.addProperty("end_time", 0);
            p.addProperty("time", System.currentTimeMillis() / 1000);
            st.photos.add(p);
            return p;
        }
    }

    private static JsonObject sent(JsonObject photo) {
        JsonObject out = new JsonObject();
        out.add("photo", photo.deepCopy());
        return out;
    }

    private static JsonObject latestTo(State st, int userId) {
        synchronized (st) {
            for (int i = st.photos.size() - 1; i >= 0; i--) {
                if (st.photos.get(i).get("r_uid").getAsInt() == userId) {
                    return st.photos.get(i).deepCopy();
                }
            }
        }
        return null;
    }

    private static JsonObject latestBetween(State st, int userId, int partnerId) {
        synchronized (st) {
            for (int i = st.photos.size() - 1; i >= 0; i--) {
                JsonObject p = st.photos.get(i);
                int s = p.get("s_uid").getAsInt();
                int r = p.get("r_uid").getAsInt();
                if ((s == userId && r == partnerId) || (s == partnerId && r == userId)) {
                    return p.deepCopy();
                }
            }
        }
        return null;
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * 20; i < all.size() && out.size() < 20; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
