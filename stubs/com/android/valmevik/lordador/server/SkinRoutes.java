// Replacement of the app's backend server: the app skins (selroZo.main.net.Api.getSkinList): the skins of one
// type (6 video, 2 image), page by page, from skins.json beside this source; preview and url are served paths.
// Also the picture files the app's image urls name under this server (static/..., meme/..., pat/...): each GET of a
// picture path no call answers gets one small one-colour placeholder png.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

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
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // no filter
                    for (int x = 0; x < w; x++) {
                        z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(w);
            ihdr.writeInt(h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
