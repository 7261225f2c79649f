// Replacement of the app's backend server: the calls of three main-screen tabs (tools.main.net.Api's tool list,
// home.main.net.Api's home scene, findimage.main.net.FindImgApi's categories and a category's modules) and the image tools' colours. The
// operator content of these tabs (tool groups, the home scene, find-image categories) is tabs.json beside
// data.json; the server answers from it (the tool list leaves out groups that are offline). The countdown tool's
// timers and the categories a user adds are kept per user in memory: saved ones are listed back by category, in the
// order the user sorted them; deleted ones go. Timer backgrounds are the operator's (tabs.json).
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class TabsRoutes {

    private TabsRoutes() {
    }

    static void install(BackendServer server) {
        JsonObject tabs = BackendServer.data("tabs.json");

        // tools.main.net.Api.getToolList: the tool groups that are online (status 1), each with its tools
        server.route("GET", "/tools", r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : tabs.getAsJsonArray("tool_groups")) {
                if (g.getAsJsonObject().get("status").getAsInt() == 1) {
                    groups.add(g.deepCopy());
                }
            }
            return StartRoutes.list(groups);
        });

        // com.pelletia.library.api.CommApi.getCommonColors: the colours the image tools offer, in the operator's order
        server.route("GET", "/colors", r -> StartRoutes.list(tabs.get("colors").deepCopy()));

        // home.main.net.Api.getSceneConfig: the home scene (widgets laid out on a 360-wide design) and its tags; the
        // widgets' pictures (content, a carousel's pics) are files under this server
        server.route("GET", "/home", r -> {
            JsonObject scene = tabs.getAsJsonObject("home_scene").deepCopy();
            for (JsonElement w : scene.getAsJsonArray("widgets")) {
                JsonObject widget = w.getAsJsonObject();
                if (!widget.get("content").getAsString().isEmpty()) {
                    widget.addProperty("content", server.baseUrl() + widget.get("content").getAsString());
                }
                for (JsonElement pic : widget.getAsJsonArray("content_list")) {
                    pic.getAsJsonObject().addProperty("pic", server.baseUrl() + pic.getAsJsonObject().get("pic").getAsString());
                }
            }
            return scene;
        });

        // findimage.main.net.FindImgApi.getFindImgCate: the image categories, in the operator's order
        server.route("GET", "/exploration/cates", r -> StartRoutes.list(tabs.get("find_cates").deepCopy()));

        // findimage.main.net.FindImgApi.getFindImgCateDetail: one category's module groups and circle (cate_id required)
        server.route("GET", "/exploration/cate_modules", r -> {
            int cateId = r.intParam("cate_id", -1);
            JsonObject cate = null;
            for (JsonElement c : tabs.getAsJsonArray("find_cates")) {
                if (c.getAsJsonObject().get("id").getAsInt() == cateId) {
                    cate = c.getAsJsonObject();
                }
            }
            if (cate == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such category: " + cateId);
            }
            JsonElement modules = tabs.getAsJsonObject("find_cate_modules").get(String.valueOf(cateId));
            JsonObject detail = new JsonObject();
            detail.add("list", modules == null ? new JsonArray() : modules.deepCopy());
            // the category's circle (community.json) heads the page; the visitor has not joined it
            JsonElement circle = null;
            for (JsonElement c : BackendServer.data("community.json").getAsJsonArray("circles")) {
                if (c.getAsJsonObject().get("id").getAsInt() == cate.get("circle_id").getAsInt()) {
                    circle = c.deepCopy();
                }
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("join_sta", 0);
            ext.addProperty("update_num", 0);
            detail.add("circle_info", circle);
            detail.add("circle_ext", circle == null ? null : ext);
            return detail;
        });

        installTimers(server, tabs);
    }

    /** The user's timers and categories (tools.main.net.Api: /timer/...), in save (or sorted) order, by user id. */
    private static void installTimers(BackendServer server, JsonObject tabs) {
        Map<Integer, JsonArray> timers = new HashMap<>();
        Map<Integer, JsonArray> cates = new HashMap<>();
        int[] nextId = {1};
        int[] nextCateId = {1};

        // getTimerHomePageList: the timer categories and the user's timers of cate_id (0: all of them)
        server.route("GET", "/timer/list", r -> {
            Store.User user = r.requireUser();
            int cateId = r.intParam("cate_id", 0);
            JsonArray list = new JsonArray();
            synchronized (timers) {
                for (JsonElement t : timers.getOrDefault(user.id, new JsonArray())) {
                    if (cateId == 0 || t.getAsJsonObject().get("cate_id").getAsInt() == cateId) {
                        list.add(t.deepCopy());
                    }
                }
            }
            JsonObject page = new JsonObject();
            JsonArray allCates = tabs.get("timer_cates").deepCopy().getAsJsonArray();
            synchronized (timers) {
                allCates.addAll(cates.getOrDefault(user.id, new JsonArray()).deepCopy());
            }
            page.add("cates", allCates);
            page.add("list", list);
            return page;
        });

        // saveTimer: a new timer (id 0) or a change of one of the user's; answers the saved timer
        server.route("POST", "/timer/save", r -> {
            Store.User user = r.requireUser();
            String name = r.param("event_name", "");
            String time = r.param("event_time", "");
            if (name.isEmpty() || time.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "event_name and event_time are required");
            }
            int id = r.intParam("id", 0);
            synchronized (timers) {
                JsonArray mine = timers.computeIfAbsent(user.id, k -> new JsonArray());
                JsonObject timer = null;
                for (JsonElement t : mine) {
                    if (id != 0 && t.getAsJsonObject().get("id").getAsInt() == id) {
                        timer = t.getAsJsonObject();
                    }
                }
                if (timer == null) {
                    if (id != 0) {
                        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such timer: " + id);
                    }
                    timer = new JsonObject();
                    timer.addProperty("id", nextId[0]++);
                    timer.addProperty("user_id", user.id);
                    mine.add(timer);
                }
                timer.addProperty("event_name", name);
                timer.addProperty("event_time", time);
                timer.addProperty("cate_id", r.intParam("cate_id", 0));
                timer.addProperty("time_unit", r.intParam("time_unit", 0));
                timer.addProperty("bg_type", r.intParam("bg_type", 2));
                timer.addProperty("color", r.param("color", null));
                timer.addProperty("background", r.param("background", null));
                JsonObject answer = new JsonObject();
                answer.add("info", timer.deepCopy());
                return answer;
            }
        });

        // getColorBgList: the backgrounds a timer can take, pictures under this server
        server.route("GET", "/timer/background", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : tabs.getAsJsonArray("timer_backgrounds")) {
                JsonObject bg = e.getAsJsonObject().deepCopy();
                bg.addProperty("image", server.baseUrl() + bg.get("image").getAsString());
                list.add(bg);
            }
            return StartRoutes.list(list);
        });

        // timersOrder: sort is the user's timer ids in the order they are to be listed ("3,1,2"); others keep theirs after them
        server.route("POST", "/timer/sort", r -> {
            Store.User user = r.requireUser();
            synchronized (timers) {
                JsonArray mine = timers.getOrDefault(user.id, new JsonArray());
                JsonArray sorted = new JsonArray();
                for (String id : r.param("sort", "").split(",")) {
                    JsonObject t = byId(mine, id.trim());
                    if (t == null) {
                        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such timer: " + id);
                    }
                    mine.remove(t);
                    sorted.add(t);
                }
                sorted.addAll(mine);
                timers.put(user.id, sorted);
            }
            return new JsonObject();
        });

        // delTimer: one of the user's timers goes
        server.route("DELETE", "/timer", r -> {
            Store.User user = r.requireUser();
            synchronized (timers) {
                JsonArray mine = timers.getOrDefault(user.id, new JsonArray());
                if (!mine.remove(byId(mine, r.param("id", "")))) {
                    throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such timer: " + r.param("id", ""));
                }
            }
            return new JsonObject();
        });

        // saveTimerType: a new category of the user's (id 0) or a new name for one; answers the saved category
        server.route("POST", "/timer/save-cate", r -> {
            Store.User user = r.requireUser();
            String name = r.param("name", "").trim();
            if (name.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "name is required");
            }
            synchronized (timers) {
                JsonArray mine = cates.computeIfAbsent(user.id, k -> new JsonArray());
                JsonObject cate = byId(mine, r.param("id", "0"));
                if (cate == null) {
                    if (r.intParam("id", 0) != 0) {
                        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such category: " + r.param("id", ""));
                    }
                    cate = new JsonObject();
                    cate.addProperty("id", nextCateId[0]++);
                    mine.add(cate);
                }
                cate.addProperty("name", name);
                JsonObject answer = new JsonObject();
                answer.add("info", cate.deepCopy());
                return answer;
            }
        });

        // delTimerType: one of the user's categories goes; its timers stay, under no category (0)
        server.route("DELETE", "/timer/delete-cate", r -> {
            Store.User user = r.requireUser();
            int id = r.intParam("id", 0);
            synchronized (timers) {
                JsonArray mine = cates.getOrDefault(user.id, new JsonArray());
                if (!mine.remove(byId(mine, String.valueOf(id)))) {
                    throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such category: " + id);
                }
                for (JsonElement t : timers.getOrDefault(user.id, new JsonArray())) {
                    if (t.getAsJsonObject().get("cate_id").getAsInt() == id) {
                        t.getAsJsonObject().addProperty("cate_id", 0);
                    }
                }
            }
            return new JsonObject();
        });
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
