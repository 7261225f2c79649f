// Replacement of the app's backend server: the calls of the pat-pat page (com.gardelia.net.Api): its home
// data (partner, latest photo to me), another user's card, matching with a user (direct, or by apply and
// agree or ignore; the apply switch), the emoji tabs and lists, poses, and sending a photo or emoji to the partner, which becomes the
// partner's latest photo. The operator content (emoji tabs, emojis, poses, share text) is pat.json beside
// data.json; matches, applies and sent photos are kept in memory per store.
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

        // getPPTHomeData: my partner, the latest photo sent to me, new applies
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
            JsonObject latest = latestTo(st, u.id);
            if (latest != null) {
                home.add("least_photo", latest);
            }
            home.add("share", data.get("share").deepCopy());
            home.addProperty("ask_btn_state", 0);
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
        server.route("GET", "/ppt/dynamic-list", r -> StartRoutes.list(new JsonArray()));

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
            return sent(send(r, u, r.intParam("type", 1), src));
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
            p.addProperty("end_time", 0);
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

    private static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * 20; i < all.size() && out.size() < 20; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
