// Replacement of the app's backend server: the meme maker's calls (sticker.main.net.Api): the categories of one
// panel (id 1 templates, 2 emojis, 3 stickers), the materials of one category and the preset caption words,
// from meme.json beside this source; a material's url is a path under the server.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

final class MemeRoutes {

    private MemeRoutes() {
    }

    static void install(BackendServer server) {
        JsonObject meme = load();

        server.route("POST", "/qzoneass/meme/cates", r -> {
            String panel = r.param("id", "");
            JsonElement cates = meme.getAsJsonObject("cates").get(panel);
            if (cates == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such panel: " + panel);
            }
            JsonArray list = new JsonArray();
            for (JsonElement c : cates.getAsJsonArray()) {
                JsonObject cate = c.getAsJsonObject().deepCopy();
                cate.addProperty("select", false);
                list.add(cate);
            }
            return StartRoutes.list(list);
        });

        server.route("POST", "/qzoneass/meme/materials", r -> {
            String cateId = r.param("cate_id", "");
            JsonElement materials = meme.getAsJsonObject("materials").get(cateId);
            if (materials == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "no such category: " + cateId);
            }
            JsonArray list = new JsonArray();
            for (JsonElement m : materials.getAsJsonArray()) {
                JsonObject material = m.getAsJsonObject().deepCopy();
                material.addProperty("url", server.baseUrl() + material.get("url").getAsString());
                material.addProperty("select", false);
                list.add(material);
            }
            return StartRoutes.list(list);
        });

        server.route("POST", "/qzoneass/meme/words", r -> StartRoutes.list(meme.get("words").deepCopy()));
    }

    private static JsonObject load() {
        try {
            return BackendServer.readJson(new File(BackendServer.dataFile().getParentFile(), "meme.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
