// Replacement of the app's backend server: the calls of the start path (splash.main.net.Api, the silent login
// of mine.main.net.MineApi, CommApi's user info): the online config, constellations, interest tags, uuid login,
// the logged-in user's profile and saving the interest tags a new user chose.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class StartRoutes {

    private StartRoutes() {
    }

    static void install(BackendServer server) {
        // splash.main.net.Api.getOnlineConfig: the operator's config (review mode, privacy version, home tab ...)
        server.route("GET", "/startup", r -> r.store().section("startup"));

        // splash.main.net.Api.getConstellation: today's reading of the twelve signs
        server.route("GET", "/component/stars", r -> {
            JsonArray stars = r.store().section("stars").getAsJsonArray();
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            for (JsonElement e : stars) {
                e.getAsJsonObject().addProperty("date", today);
            }
            return list(stars);
        });

        // splash.main.net.Api.getTagListInfo: interest tag categories for a new user
        server.route("GET", "/init-tags", r -> list(r.store().section("init_tags")));

        // splash.main.net.Api.saveInitTag: the logged-in user's interest tags ("1,2,3", each one a known tag)
        server.route("POST", "/qzoneass/follow_tags/interest", r -> {
            Store.User user = r.requireUser();
            String ids = r.param("tag_ids", "").trim();
            if (ids.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "tag_ids is empty");
            }
            java.util.Set<String> known = new java.util.HashSet<>();
            for (JsonElement cate : r.store().section("init_tags").getAsJsonArray()) {
                for (JsonElement tag : cate.getAsJsonObject().getAsJsonArray("tag_list")) {
                    known.add(tag.getAsJsonObject().get("id").getAsString());
                }
            }
            java.util.List<String> chosen = new java.util.ArrayList<>();
            for (String id : ids.split(",")) {
                if (!known.contains(id.trim())) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "unknown tag " + id);
                }
                chosen.add(id.trim());
            }
            synchronized (user) {
                user.interestTags.clear();
                user.interestTags.addAll(chosen);
            }
            return "";
        });

        // mine.main.net.MineApi.loginUUid: device uuid (type 18; the promote channel's silent login) or a
        // third-party openid (12 QQ, 14 WeChat) signs in, creating the account on first use
        server.route("POST", "/login-uuid", r -> {
            String uuid = r.param("uuid", "");
            if (uuid.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "uuid is required");
            }
            Store.User u = r.store().loginByUuid(uuid, r.intParam("type", 18), r.intParam("gender", 0),
                    r.intParam("age_period", 0), r.param("nickname", null), r.param("avatar", null));
            MineRoutes.refuseDestroyed(u);
            return userInfoResult(u);
        });

        // com.pelletia.library.api.CommApi.getUserInfo: the profile of the token's user
        server.route("GET", "/user", r -> userInfoResult(r.requireUser()));
    }

    static Map<String, Object> list(JsonElement items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", items == null ? new JsonArray() : items);
        return m;
    }

    /** com.pelletia.library.api.UserInfoResult: user_info, user_ext_info, uid, stime, etime. No VIP: nothing was paid. */
    static Map<String, Object> userInfoResult(Store.User u) {
        JsonObject info = new JsonObject();
        info.addProperty("id", u.id);
        info.addProperty("open_id", u.uuid);
        info.addProperty("uuid", u.uuid);
        info.addProperty("nickname", u.nickname);
        info.addProperty("avatar", u.avatar);
        info.addProperty("sex", u.sex);
        info.addProperty("birthday", u.birthday);
        info.addProperty("area", u.area);
        info.addProperty("intro", u.intro);
        info.addProperty("phone", u.phone);
        info.addProperty("age", 0);
        info.addProperty("experience", 0);
        info.addProperty("integral", u.integral);
        info.addProperty("is_vip", 0);
        info.addProperty("vip_end_time", 0);
        info.addProperty("status", 1);
        info.addProperty("is_first_pay", 0);
        info.addProperty("platform", 2);
        info.addProperty("create_time", u.createTime);
        info.addProperty("is_new_comer", 1);
        info.addProperty("is_youth", 0);
        info.addProperty("personal_switch", u.personalSwitch);
        info.addProperty("token", u.token);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_info", info);
        m.put("user_ext_info", CheckinRoutes.extInfo(u));
        m.put("uid", u.id);
        long now = System.currentTimeMillis() / 1000;
        m.put("stime", (int) now);
        m.put("etime", (int) now);
        return m;
    }
}
