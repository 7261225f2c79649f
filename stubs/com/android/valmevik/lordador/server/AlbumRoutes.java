// Replacement of the app's backend server: albums (collections) of posts (album.main.net.Api): a user's albums
// (each telling whether a given post is in it), creating or editing one's own album, and collecting a post into
// one's album. Publishing a post with an album (PublishRoutes) puts the new post in it too. Albums are kept in
// memory per store, so a reset starts with none.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class AlbumRoutes {

    static final int PAGE_SIZE = 10;

    private static final class Album {
        final int id;
        final int ownerId;
        String title;
        String desc;
        String cover;
        int secret;
        final long createTime;
        final Set<Integer> postIds = new LinkedHashSet<>();

        Album(int id, int ownerId, long createTime) {
            this.id = id;
            this.ownerId = ownerId;
            this.createTime = createTime;
        }

        JsonObject json(int postId) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", title);
            o.addProperty("desc", desc);
            o.addProperty("cover", cover);
            o.addProperty("create_time", createTime);
            o.addProperty("num", postIds.size());
            o.addProperty("favorite", postIds.contains(postId) ? 1 : 0);
            o.addProperty("secret", secret);
            o.addProperty("care_num", 0);
            o.addProperty("is_collect", 0);
            return o;
        }
    }

    private static final Map<Store, List<Album>> ALBUMS = new WeakHashMap<>();

    private AlbumRoutes() {
    }

    private static synchronized List<Album> albums(Store store) {
        return ALBUMS.computeIfAbsent(store, s -> new ArrayList<>());
    }

    /** The ids of the posts in the user's album; null when the user has no album with that id. */
    public static synchronized Set<Integer> postsOf(Store store, int ownerId, int albumId) {
        for (Album a : albums(store)) {
            if (a.id == albumId && a.ownerId == ownerId) {
                return a.postIds;
            }
        }
        return null;
    }

    /** A new public album of the user's with that title (as /collection/save makes one); its id. */
    public static synchronized int addAlbum(Store store, Store.User owner, String title) {
        List<Album> all = albums(store);
        Album album = new Album(all.size() + 1, owner.id, System.currentTimeMillis() / 1000);
        album.title = title;
        album.desc = "";
        album.cover = "";
        all.add(album);
        return album.id;
    }

    /** Everyone's public albums, newest first, with their authors: one page of them. */
    static synchronized JsonObject recommended(Store store, int page) {
        List<Album> open = new ArrayList<>();
        for (Album a : albums(store)) {
            if (a.secret == 0) {
                open.add(0, a);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(open.size(), page * PAGE_SIZE); i++) {
            JsonObject o = open.get(i).json(0);
            Store.User u = store.userById(open.get(i).ownerId);
            JsonObject author = new JsonObject();
            author.addProperty("id", open.get(i).ownerId);
            author.addProperty("nickname", u == null ? "" : u.nickname);
            author.addProperty("avatar", u == null ? "" : u.avatar);
            o.add("author", author);
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    static void install(BackendServer server) {
        // Api.getUserAlbumList: the albums of user_id, newest first, page by page; favorite tells whether post_id
        // is in each
        server.route("GET", "/collection/box", r -> {
            int userId = r.intParam("user_id", 0);
            int postId = r.intParam("post_id", 0);
            int page = Math.max(1, r.intParam("page", 1));
            List<JsonObject> mine = new ArrayList<>();
            synchronized (AlbumRoutes.class) {
                List<Album> all = albums(r.store());
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).ownerId == userId) {
                        mine.add(all.get(i).json(postId));
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                list.add(mine.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // Api.createAlbum: a new album of the logged-in user (title required), or, with box_id, an edit of one of
        // the user's own albums
        server.route("POST", "/collection/save", r -> {
            Store.User u = r.requireUser();
            String title = r.param("title", "").trim();
            if (title.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "给专辑取一个好听的名字吧~");
            }
            int boxId = r.intParam("box_id", 0);
            Album album;
            synchronized (AlbumRoutes.class) {
                List<Album> all = albums(r.store());
                if (boxId > 0) {
                    album = null;
                    for (Album a : all) {
                        if (a.id == boxId && a.ownerId == u.id) {
                            album = a;
                        }
                    }
                    if (album == null) {
                        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "专辑不存在");
                    }
                } else {
                    album = new Album(all.size() + 1, u.id, System.currentTimeMillis() / 1000);
                    all.add(album);
                }
                album.title = title;
                album.desc = r.param("desc", "");
                album.cover = r.param("cover", "");
                album.secret = r.intParam("secret", 0);
            }
            JsonObject result = new JsonObject();
            result.add("info", album.json(0));
            return result;
        });

        // Api.collectionAdd: the logged-in user collects a post into one of the user's albums (once)
        server.route("POST", "/qzoneass/collection/add", r -> {
            Store.User u = r.requireUser();
            int postId = r.intParam("post_id", 0);
            boolean exists = false;
            for (JsonObject p : CommunityRoutes.posts(r.store())) {
                exists |= p.get("id").getAsInt() == postId;
            }
            if (!exists) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "帖子不存在");
            }
            collect(r.store(), u, r.intParam("box_id", 0), postId);
            JsonObject result = new JsonObject();
            result.addProperty("points", 0);
            result.addProperty("experience", 0);
            return result;
        });
    }

    /** Puts the post in the user's album; refused for an album that is not the user's or holds it already. */
    static void collect(Store store, Store.User u, int albumId, int postId) throws BackendServer.ApiError {
        synchronized (AlbumRoutes.class) {
            Set<Integer> posts = postsOf(store, u.id, albumId);
            if (posts == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "专辑不存在");
            }
            if (!posts.add(postId)) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "已经收藏过了");
            }
        }
    }
}
