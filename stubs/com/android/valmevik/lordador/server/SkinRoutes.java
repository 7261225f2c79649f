// Replacement of the app's backend server: the app skins (selroZo.main.net.Api.getSkinList): the skins of one
// type (6 video, 2 image), page by page, from skins.json beside this source; preview and url are served paths.
// Also the picture files the app's image urls name under this server (static/..., meme/..., pat/...): each GET of a
// picture path no call answers gets one small one-colour placeholder png.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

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

    private static byte[] placeholder;

    /** The png served for a picture path (.png, .jpg, .jpeg, .gif, .webp), or null for any other path. */
    static synchronized byte[] media(String path) {
        if (!path.toLowerCase().matches("/.+\\.(png|jpe?g|gif|webp)")) {
            return null;
        }
        if (placeholder == null) {
            placeholder = png(60, 120, 0x9EC5E8);
        }
        return placeholder;
    }

    /** A w x h png of one RGB colour. */
    private static byte[] png(int w, int h, int rgb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
