// Replacement of the app's backend server: the app skins (selroZo.main.net.Api.getSkinList): the skins of one
// type (6 video, 2 image), page by page, from skins.json beside this source; preview and url are served paths.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class SkinRoutes {

    static final int PAGE_SIZE = 10;

    private SkinRoutes() {
    }

    static void install(BackendServer server) {
        server.route("GET", "/skin", r -> {
            int type = r.intParam("type", 0);
            int page = Math.max(1, r.intParam("page", 1));
            List<JsonObject> ofType = new ArrayList<>();
            for (JsonElement e : BackendServer.data("skins.json").getAsJsonArray("skins")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("type").getAsInt() == type) {
                    JsonObject skin = new JsonObject();
                    skin.addProperty("post_id", s.get("post_id").getAsInt());
                    skin.addProperty("preview", server.baseUrl() + s.get("preview").getAsString());
                    skin.addProperty("url", server.baseUrl() + s.get("url").getAsString());
                    ofType.add(skin);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ofType.size(), page * PAGE_SIZE); i++) {
                list.add(ofType.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
    }
}
