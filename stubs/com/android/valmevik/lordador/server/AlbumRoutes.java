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
        final Set<Integer> carers = new LinkedHashSet<>();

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
            o.addProperty("care_num", carers.size());
            o.addProperty("is_collect", 0);
            return o;
        }

        /** As json(0), with its author and whether the user follows it (is_collect 1, else 2). */
        JsonObject json(Store store, Store.User viewer) {
            JsonObject o = json(0);
            o.addProperty("is_collect", viewer != null && carers.contains(viewer.id) ? 1 : 2);
            Store.User u = store.userById(ownerId);
            JsonObject author = new JsonObject();
            author.addProperty("id", ownerId);
            author.addProperty("nickname", u == null ? "" : u.nickname);
            author.addProperty("avatar", u == null ? "" : u.avatar);
            o.add("author", author);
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

    /** The album with that id (a secret one only for its owner); an unknown one is an error. */
    private static Album album(Store store, int id, Store.User viewer) throws BackendServer.ApiError {
        for (Album a : albums(store)) {
            if (a.id == id && (a.secret == 0 || (viewer != null && viewer.id == a.ownerId))) {
                return a;
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "专辑不存在");
    }

    /** A new public album of the user's with that title (as /collection/save makes one); its id. */
    public static synchronized int addAlbum(Store store, Store.User owner, String title) {
        List<Album> all = albums(store);
        Album album = new Album(all.isEmpty() ? 1 : all.get(all.size() - 1).id + 1, owner.id, System.currentTimeMillis() / 1000);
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
        installPages(server);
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
                    album = new Album(all.isEmpty() ? 1 : all.get(all.size() - 1).id + 1, u.id, System.currentTimeMillis() / 1000);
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

    private static void installPages(BackendServer server) {
        // Api.getAlbumDetail: the album box_id with its author and whether the caller follows it
        server.route("GET", "/collection/detail", r -> {
            synchronized (AlbumRoutes.class) {
                JsonObject result = new JsonObject();
                result.add("info", album(r.store(), r.intParam("box_id", 0), r.user).json(r.store(), r.user));
                return result;
            }
        });

        // Api.getAlbumPost: the posts of album box_id, the last collected first, page by page; favor_id names the
        // post in the album; a post deleted since is lapsed (favor_c_status 2)
        server.route("POST", "/qzoneass/collection/favorites", r -> {
            List<Integer> ids;
            synchronized (AlbumRoutes.class) {
                ids = new ArrayList<>(album(r.store(), r.intParam("box_id", 0), r.user).postIds);
            }
            java.util.Collections.reverse(ids);
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
                JsonObject post = null;
                for (JsonObject p : CommunityRoutes.posts(r.store())) {
                    if (p.get("id").getAsInt() == ids.get(i)) {
                        post = p.deepCopy();
                    }
                }
                if (post == null) {
                    post = new JsonObject();
                    post.addProperty("id", ids.get(i));
                    post.addProperty("type", 1);
                    post.add("con_img", new JsonArray());
                }
                post.addProperty("favor_id", ids.get(i));
                post.addProperty("favor_c_status", post.has("user_id") ? 0 : 2);
                list.add(post);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // Api.careCancelAlbum: the logged-in user follows someone else's album box_id, or unfollows it if followed
        // (status 2: now followed, 1: not)
        server.route("POST", "/collection/care", r -> {
            Store.User u = r.requireUser();
            JsonObject result = new JsonObject();
            synchronized (AlbumRoutes.class) {
                Album a = album(r.store(), r.intParam("box_id", 0), u);
                if (a.ownerId == u.id) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "不能关注自己的专辑");
                }
                result.addProperty("status", a.carers.remove(u.id) ? 1 : a.carers.add(u.id) ? 2 : 1);
            }
            return result;
        });

        // Api.getCareAlbumList: the public albums the logged-in user follows, the last followed first, page by page
        server.route("GET", "/collection/care_box", r -> {
            Store.User u = r.requireUser();
            List<JsonObject> cared = new ArrayList<>();
            synchronized (AlbumRoutes.class) {
                for (Album a : albums(r.store())) {
                    if (a.secret == 0 && a.carers.contains(u.id)) {
                        cared.add(0, a.json(r.store(), u));
                    }
                }
            }
            int page = Math.max(1, r.intParam("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(cared.size(), page * PAGE_SIZE); i++) {
                list.add(cared.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // Api.collectionCancel: the logged-in user takes post_id out of the user's album box_id
        server.route("POST", "/qzoneass/collection/cancel", r -> {
            Store.User u = r.requireUser();
            synchronized (AlbumRoutes.class) {
                Set<Integer> posts = postsOf(r.store(), u.id, r.intParam("box_id", 0));
                if (posts == null || !posts.remove(r.intParam("post_id", 0))) {
                    throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "没有收藏过");
                }
            }
            return "ok";
        });

        // Api.deleteAlbumPost: the owner takes the post favor_id out of album box_id, or with favor_id 0 every
        // lapsed post (one deleted since); add false and the count taken out
        server.route("POST", "/qzoneass/collection/clear", r -> {
            Store.User u = r.requireUser();
            int favorId = r.intParam("favor_id", 0);
            int cleared = 0;
            synchronized (AlbumRoutes.class) {
                Set<Integer> posts = postsOf(r.store(), u.id, r.intParam("box_id", 0));
                if (posts == null) {
                    throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "专辑不存在");
                }
                Set<Integer> live = new java.util.HashSet<>();
                for (JsonObject p : CommunityRoutes.posts(r.store())) {
                    live.add(p.get("id").getAsInt());
                }
                for (java.util.Iterator<Integer> it = posts.iterator(); it.hasNext(); ) {
                    int id = it.next();
                    if (favorId == 0 ? !live.contains(id) : id == favorId) {
                        it.remove();
                        cleared++;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("add", false);
            result.addProperty("clear_num", cleared);
            return result;
        });

        // Api.deleteAlbum: the owner deletes album box_id with the posts collected in it
        server.route("POST", "/qzoneass/collection/delBox", r -> {
            Store.User u = r.requireUser();
            synchronized (AlbumRoutes.class) {
                if (!albums(r.store()).removeIf(a -> a.id == r.intParam("box_id", 0) && a.ownerId == u.id)) {
                    throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "专辑不存在");
                }
            }
            return "ok";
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
