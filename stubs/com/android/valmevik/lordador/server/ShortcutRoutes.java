// Replacement of the app's backend server: the desktop icon packs and themes (com.valmevik.shortcut.net.ShortCutApi):
// their categories (GET /icon_album/cates; only_plan 1: theme categories, 2: icon-pack categories), the icon packs
// of one category (GET /icon_album/list), the desktop themes of one category (GET /icon_album/themes) and all of them
// (GET /icon_album/themes2: the browse-only page before the terms are agreed), page by page, one theme's detail
// (GET /icon_album/theme), a signed-in user's use of a theme (POST /icon_album/use counts it) and the hot apps a custom
// icon can open (GET /icon_album/links), from shortcut.json beside this source; pictures are served paths.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public final class ShortcutRoutes {

    static final int PAGE_SIZE = 10;

    private ShortcutRoutes() {
    }

    static void install(BackendServer server) {
        JsonObject data = load();

        server.route("GET", "/icon_album/cates", r -> {
            int kind = r.intParam("only_plan", 2);
            JsonArray cates = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("cates")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("kind").getAsInt() == kind) {
                    JsonObject cate = new JsonObject();
                    cate.add("id", c.get("id"));
                    cate.add("name", c.get("name"));
                    cates.add(cate);
                }
            }
            return StartRoutes.list(cates);
        });

        server.route("GET", "/icon_album/list", r -> albums(server, data.getAsJsonArray("icon_albums"), r));
        server.route("GET", "/icon_album/themes", r -> albums(server, data.getAsJsonArray("themes"), r));
        server.route("GET", "/icon_album/themes2", r -> albums(server, data.getAsJsonArray("themes"), r));

        // getThemeDetail: the theme of id with its preview and guide pictures, icons, widgets (components) and desk effect
        server.route("GET", "/icon_album/theme", r -> {
            JsonObject theme = theme(data, r.intParam("id", -1));
            JsonObject detail;
            synchronized (theme) {
                detail = albums(server, single(theme), r).getAsJsonArray("list").get(0).getAsJsonObject();
            }
            for (String list : new String[]{"preview_images", "guide_images"}) {
                JsonArray urls = new JsonArray();
                for (JsonElement u : theme.getAsJsonArray(list)) {
                    urls.add(server.baseUrl() + u.getAsString());
                }
                detail.add(list, urls);
            }
            return detail;
        });

        // useTheme: a signed-in user sets the theme of id up; its use count goes up by one
        server.route("POST", "/icon_album/use", r -> {
            r.requireUser();
            JsonObject theme = theme(data, r.intParam("id", -1));
            synchronized (theme) {
                theme.addProperty("use_time", theme.get("use_time").getAsInt() + 1);
            }
            return new JsonObject();
        });

        // getHotApp: the hot apps (only_hot 1) a custom icon can open, icons under this server
        server.route("GET", "/icon_album/links", r -> {
            JsonArray hot = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("hot_apps")) {
                JsonObject app = e.getAsJsonObject().deepCopy();
                app.addProperty("app_icon", server.baseUrl() + app.get("app_icon").getAsString());
                hot.add(app);
            }
            JsonObject list = new JsonObject();
            list.add("hot", hot);
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
    }

    private static JsonObject theme(JsonObject data, int id) throws BackendServer.ApiError {
        for (JsonElement e : data.getAsJsonArray("themes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such theme: " + id);
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** One page of the albums (icon packs or themes) of the request's category (cate_id; none: all), pictures under this server. */
    private static JsonObject albums(BackendServer server, JsonArray all, BackendServer.Request r) {
        int cateId = r.intParam("cate_id", -1);
        int page = Math.max(1, r.intParam("page", 1));
        List<JsonObject> ofCate = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject a = e.getAsJsonObject();
            if (cateId == -1 || a.get("cate_id").getAsInt() == cateId) {
                JsonObject album = a.deepCopy();
                album.remove("cate_id");
                album.addProperty("bg_image", server.baseUrl() + a.get("bg_image").getAsString());
                JsonArray icons = new JsonArray();
                for (JsonElement i : a.getAsJsonArray("icons")) {
                    JsonObject icon = i.getAsJsonObject().deepCopy();
                    icon.addProperty("icon_img", server.baseUrl() + icon.get("icon_img").getAsString());
                    icons.add(icon);
                }
                album.add("icons", icons);
                album.addProperty("icon_count", icons.size());
                ofCate.add(album);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ofCate.size(), page * PAGE_SIZE); i++) {
            list.add(ofCate.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("help_video", "");
        result.add("list", list);
        return result;
    }

    private static JsonObject load() {
        try {
            return BackendServer.readJson(new File(BackendServer.dataFile().getParentFile(), "shortcut.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
