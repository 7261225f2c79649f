// Replacement of the app's backend server: the calls of the Widgets tab and the widget editor
// (widget.main.net.WidgetApi): widget categories, a category's widgets, the featured modules, and the
// user's own widgets (save, list, detail, delete; login required). The operator content (categories,
// widget templates, featured modules) is widgets.json beside data.json; the user's widgets are kept in
// memory per store, so a reset starts empty.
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

    private WidgetRoutes() {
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
