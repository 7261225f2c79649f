// Replacement of the app's backend server: the calls of the Widgets tab and the widget editor
// (widget.main.net.WidgetApi): widget categories, a category's widgets, the featured modules, and the
// user's own widgets (save, list, detail, delete; login required). The operator content (categories,
// widget templates, featured modules, backgrounds, word lists, quick jumps) is widgets.json beside data.json;
// the user's widgets (with their pairings and pats) are kept in memory per store, so a reset starts empty.
// Also: batch save of a theme's widgets (VIP templates need a VIP user: code 40001), pairing two users'
// widgets (match / cancel-match) and a pat to the paired user. The desk pop animations (Lottie files) that widgets'
// animation groups name under anim/ are served from widgets.json's animations.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class WidgetRoutes {

    /** Saved widgets per store, then per user id, in save order. */
    private static final Map<Store, Map<Integer, List<JsonObject>>> SAVED = new WeakHashMap<>();
    private static int nextId = 1000;
    /** The answer the app reads as "a VIP template, the user is no VIP". */
    static final int VIP_ONLY = 40001;

    private WidgetRoutes() {
    }

    /** The animation file of a path anim/NAME (widgets.json's animations), or null for any other path. */
    static byte[] animation(String path) {
        JsonElement file = path.startsWith("/anim/")
                ? BackendServer.data("widgets.json").getAsJsonObject("animations").get(path.substring(6)) : null;
        return file == null ? null : file.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static void install(BackendServer server) {
        JsonObject data = BackendServer.data("widgets.json");

        // getWidgetType: the categories, in the operator's order
        server.route("GET", "/component/cates", r -> StartRoutes.list(data.get("cates").deepCopy()));

        // getRecommendWidgetListV2: the widgets of one category
        server.route("GET", "/component/components2", r -> {
            int cateId = r.intParam("cate_id", -1);
            JsonArray out = new JsonArray();
            for (JsonElement w : data.getAsJsonArray("widgets")) {
                if (w.getAsJsonObject().get("cate_id").getAsInt() == cateId) {
                    out.add(w.deepCopy());
                }
            }
            return StartRoutes.list(out);
        });

        // getSelectedWidgetListV2: the featured modules, each with its widgets
        server.route("GET", "/component/best-widgets", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : data.getAsJsonArray("best")) {
                JsonObject mod = new JsonObject();
                mod.add("id", m.getAsJsonObject().get("id"));
                mod.add("mod_name", m.getAsJsonObject().get("mod_name"));
                JsonArray comps = new JsonArray();
                for (JsonElement id : m.getAsJsonObject().getAsJsonArray("components")) {
                    JsonObject w = template(data, id.getAsInt());
                    if (w != null) {
                        comps.add(w);
                    }
                }
                mod.add("components", comps);
                out.add(mod);
            }
            return StartRoutes.list(out);
        });

        // saveWidget: creates (id 0) or updates one of the user's widgets from a template (comp_id)
        server.route("POST", "/component/save", r -> {
            Store.User u = r.requireUser();
            int compId = r.intParam("comp_id", -1);
            JsonObject template = template(data, compId);
            if (template == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such widget: " + compId);
            }
            List<JsonObject> mine = saved(r.store(), u.id);
            int id = r.intParam("id", 0);
            JsonObject w = id > 0 ? find(mine, id) : null;
            if (id > 0 && w == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such user widget: " + id);
            }
            if (w == null) {
                w = new JsonObject();
                synchronized (WidgetRoutes.class) {
                    w.addProperty("id", nextId++);
                }
                mine.add(w);
            }
            w.addProperty("comp_id", compId);
            w.add("unit_id", template.get("unit_id"));
            w.add("name", template.get("name"));
            w.add("preview", template.get("preview"));
            w.addProperty("size", r.intParam("size", 1));
            for (String k : new String[]{"desc", "content", "color", "background", "border"}) {
                w.addProperty(k, r.param(k, w.has(k) ? w.get(k).getAsString() : ""));
            }
            w.addProperty("bg_type", r.intParam("bg_type", 0));
            w.addProperty("border_type", r.intParam("border_type", 0));
            return info(w);
        });

        // saveWidgetBatch: "components" is a JSON list of {size, comp_id, desc, content, color, bg_type, ...}
        server.route("POST", "/component/batch-save", r -> {
            Store.User u = r.requireUser();
            JsonArray comps;
            try {
                comps = com.google.gson.JsonParser.parseString(r.param("components", "[]")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "bad components");
            }
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement c : comps) {
                JsonObject in = c.getAsJsonObject();
                JsonObject template = template(data, in.get("comp_id").getAsInt());
                if (template == null) {
                    throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such widget: " + in.get("comp_id"));
                }
                // no user is VIP here (nothing was paid, see StartRoutes.userInfoResult)
                if (template.get("is_vip").getAsInt() == 1) {
                    throw new BackendServer.ApiError(VIP_ONLY, "开通会员才能保存会员组件");
                }
                JsonObject w = new JsonObject();
                w.add("comp_id", template.get("id"));
                w.add("unit_id", template.get("unit_id"));
                w.add("name", template.get("name"));
                w.add("preview", template.get("preview"));
                w.addProperty("size", in.has("size") ? in.get("size").getAsInt() : 1);
                for (String k : new String[]{"desc", "content", "color", "background", "border"}) {
                    w.addProperty(k, in.has(k) && !in.get(k).isJsonNull() ? in.get(k).getAsString() : "");
                }
                w.addProperty("bg_type", in.has("bg_type") ? in.get("bg_type").getAsInt() : 0);
                w.addProperty("border_type", in.has("border_type") ? in.get("border_type").getAsInt() : 0);
                made.add(w);
            }
            List<JsonObject> mine = saved(r.store(), u.id);
            JsonArray out = new JsonArray();
            for (JsonObject w : made) {
                synchronized (WidgetRoutes.class) {
                    w.addProperty("id", nextId++);
                }
                mine.add(w);
                out.add(w.deepCopy());
            }
            return StartRoutes.list(out);
        });

        // getColorBgList: the plain backgrounds of one widget (comp_id) and those for every widget (comp_id 0)
        server.route("GET", "/component/background2", r -> {
            int compId = r.intParam("comp_id", 0);
            JsonArray out = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("backgrounds")) {
                int of = b.getAsJsonObject().get("comp_id").getAsInt();
                if (of == 0 || of == compId) {
                    out.add(b.deepCopy());
                }
            }
            return StartRoutes.list(out);
        });

        // getWords: the word list of the word / answer widgets (the app picks the default, one at random or all)
        server.route("GET", "/component/words", r -> StartRoutes.list(data.get("words").deepCopy()));

        // getFastCode: the quick-jump groups (mini programs, scanner)
        server.route("GET", "/component/quick", r -> StartRoutes.list(data.get("quick").deepCopy()));

        // queryOrPair: pairs my widget (user_widget_id) with another user (user_id); matched (status 2) once
        // the other user paired one of theirs with me, else waiting (status 1)
        server.route("POST", "/component/match", r -> {
            Store.User u = r.requireUser();
            JsonObject w = find(saved(r.store(), u.id), r.intParam("user_widget_id", -1));
            int other = r.intParam("user_id", -1);
            if (w == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such user widget");
            }
            if (other == u.id || r.store().userById(other) == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "没有这个用户");
            }
            JsonObject theirs = null;
            for (JsonObject t : saved(r.store(), other)) {
                if (t.has("match") && t.getAsJsonObject("match").get("match_user_id").getAsInt() == u.id) {
                    theirs = t;
                }
            }
            int status = theirs == null ? 1 : 2;
            w.add("match", match(other, w.get("id").getAsInt(), status));
            if (theirs != null) {
                theirs.add("match", match(u.id, theirs.get("id").getAsInt(), status));
            }
            Map<String, Object> m = new HashMap<>();
            m.put("match", w.get("match").deepCopy());
            return m;
        });

        // cancelPair: ends my pairing with user_id on both sides
        server.route("POST", "/component/cancel-match", r -> {
            Store.User u = r.requireUser();
            int other = r.intParam("user_id", -1);
            unpair(saved(r.store(), u.id), other);
            unpair(saved(r.store(), other), u.id);
            return new JsonObject();
        });

        // pat: a pat from my paired widget (user_comp_id) to the paired user, counted on their widget
        server.route("POST", "/component/pat", r -> {
            Store.User u = r.requireUser();
            JsonObject w = find(saved(r.store(), u.id), r.intParam("user_comp_id", -1));
            if (w == null || !w.has("match") || w.getAsJsonObject("match").get("status").getAsInt() != 2) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "还没有配对成功哦");
            }
            int other = w.getAsJsonObject("match").get("match_user_id").getAsInt();
            for (JsonObject t : saved(r.store(), other)) {
                if (t.has("match") && t.getAsJsonObject("match").get("match_user_id").getAsInt() == u.id) {
                    t.addProperty("pats", t.has("pats") ? t.get("pats").getAsInt() + 1 : 1);
                }
            }
            return new JsonObject();
        });

        // getWidgetList: the user's widgets
        server.route("GET", "/component/list2", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : saved(r.store(), r.requireUser().id)) {
                out.add(w.deepCopy());
            }
            return StartRoutes.list(out);
        });

        // getWidgetDetail: one of the user's widgets
        server.route("GET", "/component/detail", r -> {
            JsonObject w = find(saved(r.store(), r.requireUser().id), r.intParam("id", -1));
            if (w == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such user widget");
            }
            return info(w);
        });

        // deleteWidget
        server.route("DELETE", "/component/delete", r -> {
            List<JsonObject> mine = saved(r.store(), r.requireUser().id);
            JsonObject w = find(mine, r.intParam("id", -1));
            if (w == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such user widget");
            }
            mine.remove(w);
            return new JsonObject();
        });
    }

    private static JsonObject match(int otherUserId, int myWidgetId, int status) {
        JsonObject m = new JsonObject();
        m.addProperty("match_user_id", otherUserId);
        m.addProperty("user_comp_id", myWidgetId);
        m.addProperty("status", status);
        return m;
    }

    private static void unpair(List<JsonObject> widgets, int otherUserId) {
        for (JsonObject t : widgets) {
            if (t.has("match") && t.getAsJsonObject("match").get("match_user_id").getAsInt() == otherUserId) {
                t.remove("match");
            }
        }
    }

    private static Map<String, Object> info(JsonObject w) {
        Map<String, Object> m = new HashMap<>();
        m.put("info", w.deepCopy());
        return m;
    }

    private static JsonObject template(JsonObject data, int id) {
        for (JsonElement w : data.getAsJsonArray("widgets")) {
            if (w.getAsJsonObject().get("id").getAsInt() == id) {
                return w.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        for (JsonObject w : list) {
            if (w.get("id").getAsInt() == id) {
                return w;
            }
        }
        return null;
    }

    private static synchronized List<JsonObject> saved(Store store, int userId) {
        return SAVED.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(userId, k -> new ArrayList<>());
    }
}
