// Replacement of the app's backend server: the circle part's rankings (circle.main.net.CircleApi getWeekRankNav,
// getWeekRank). The rankings' tabs come from "rank_nav" in community.json (operator content: a type, a name and the
// circle it counts, 0 for all circles); a ranking lists the users by the posts they published in the last seven days
// (in that circle), most first, page by page.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CircleRoutes {

    static final int PAGE_SIZE = 20;
    static final long WEEK_SECONDS = 7L * 24 * 3600;

    private CircleRoutes() {
    }

    static void install(BackendServer server) {
        JsonArray nav = BackendServer.data("community.json").getAsJsonArray("rank_nav");

        // circle.main.net.CircleApi.getWeekRankNav: the rankings' tabs; no banner of a strongest circle
        server.route("POST", "/qzoneass/Rank/getRankNav", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : nav) {
                JsonObject tab = new JsonObject();
                tab.add("type", e.getAsJsonObject().get("type"));
                tab.add("name", e.getAsJsonObject().get("name"));
                list.add(tab);
            }
            JsonObject result = new JsonObject();
            result.add("force", JsonNull.INSTANCE);
            result.add("navList", list);
            return result;
        });

        // circle.main.net.CircleApi.getWeekRank: one ranking (type required), page by page from 1
        server.route("POST", "/qzoneass/Rank/getWeekRank", r -> {
            int type = r.intParam("type", -1);
            JsonObject tab = null;
            for (JsonElement e : nav) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) {
                    tab = e.getAsJsonObject();
                }
            }
            if (tab == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有这个榜单");
            }
            int page = Math.max(1, r.intParam("page", 1));
            List<JsonObject> ranked = rank(r.store(), tab.get("circle_id").getAsInt(),
                    System.currentTimeMillis() / 1000 - WEEK_SECONDS);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ranked.size(), page * PAGE_SIZE); i++) {
                list.add(ranked.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.add("rankimg", new JsonArray());
            return result;
        });
    }

    /**
     * The authors of the posts published since the given time (in the circle; 0: any), one row each with their count,
     * most posts first (a tie in the order of their first such post). Each row carries its author's latest post.
     */
    static List<JsonObject> rank(Store store, int circleId, long since) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : CommunityRoutes.posts(store)) {
            if (p.get("create_time").getAsLong() < since
                    || (circleId != 0 && p.get("circle_id").getAsInt() != circleId)) {
                continue;
            }
            int userId = p.get("user_id").getAsInt();
            counts.merge(userId, 1, Integer::sum);
            JsonObject row = new JsonObject();
            row.addProperty("id", userId);
            row.add("nickname", p.get("nickname"));
            row.add("picurl", p.get("picurl"));
            row.addProperty("isvip", 0);
            row.addProperty("care_status", 0);
            row.add("honors", new JsonArray());
            JsonObject latest = new JsonObject();
            latest.add("id", p.get("id"));
            latest.add("con", p.get("con"));
            latest.addProperty("user_id", userId);
            latest.add("type", p.get("type"));
            latest.add("con_img", p.get("con_img").deepCopy());
            row.add("postinfo", latest);
            rows.put(userId, row);
        }
        List<Integer> order = new ArrayList<>(counts.keySet());
        order.sort((a, b) -> counts.get(b) - counts.get(a));
        List<JsonObject> out = new ArrayList<>();
        for (int userId : order) {
            JsonObject row = rows.get(userId);
            row.addProperty("rankinfo", "本周发帖 " + counts.get(userId));
            out.add(row);
        }
        return out;
    }
}
