// Replacement of the app's backend server: the calls of three main-screen tabs (tools.main.net.Api's tool list,
// home.main.net.Api's home scene, findimage.main.net.FindImgApi's categories and a category's modules). The
// operator content of these tabs (tool groups, the home scene, find-image categories) is tabs.json beside
// data.json; the server answers from it (the tool list leaves out groups that are offline).
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

final class TabsRoutes {

    private TabsRoutes() {
    }

    static void install(BackendServer server) {
        JsonObject tabs = load();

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

        // home.main.net.Api.getSceneConfig: the home scene (widgets laid out on a 360-wide design) and its tags
        server.route("GET", "/home", r -> tabs.get("home_scene").deepCopy());

        // findimage.main.net.FindImgApi.getFindImgCate: the image categories, in the operator's order
        server.route("GET", "/exploration/cates", r -> StartRoutes.list(tabs.get("find_cates").deepCopy()));

        // findimage.main.net.FindImgApi.getFindImgCateDetail: one category's module groups (cate_id required)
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
            detail.add("circle_info", null);
            detail.add("circle_ext", null);
            return detail;
        });
    }

    private static JsonObject load() {
        try {
            return BackendServer.readJson(new File(BackendServer.dataFile().getParentFile(), "tabs.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
