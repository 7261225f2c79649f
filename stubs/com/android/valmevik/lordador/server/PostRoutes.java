// Replacement of the app's backend server: the find-image tab's recommended page and a post's detail page. The
// recommended posts (com.pelletia.library.api.CommApi getRecommendList / getNewUserRecommendList) are the stored
// posts (CommunityRoutes), newest first, page by page; the hot albums (CommApi.getHotAlbumList) are the operator's
// albums, none configured; a post's detail (post.main.net.PostDetailApi.postDetail) is the stored post of that id with
// its likes, comments, what a share of it carries and whether the caller follows its author (follows are ImRoutes') counted from this server's
// records. A logged-in user likes a post and takes the like back (CommApi.praisePost), and comments a post or replies
// to a comment (PostDetailApi.commentSubmit); the author gets a like or reply notice (ImRoutes). A post's comments
// (getCommentList) are the stored ones, newest first unless order_by asks for the oldest first, each with its replies;
// a comment's detail (getCommentTopInfo) and its replies page by page (getCommentDetailList). A user's home page
// (mine.main.net.MineApi userCenter) counts that user's posts, the likes they got, their fans and the users they follow,
// and tells whether the caller follows them. A logged-in user reports a post once (PostDetailApi.reportPost) for one of
// the operator's reasons (getReportTypeList, report.json), and a comment likewise (reportComment); the writer of a
// comment, the author of its post or an admin deletes it (deleteComment); a user likes a comment and takes the like back
// (PostDetailApi.commentPraise), reports a user's home page once (reportHomePage), reports a post as copied from an original (reportOriginalPost), swipes on to the next posts in the full-screen viewer (getSlidePreviewList), searches one user's posts (searchUserPostResult), drops a post from their recommended list (PostApiService.notInterest), boosts a post with coins for one of the operator's goods (exposeStatus,
// assistExpose, expose.json) and deletes a post of their own (com.belviria.api.PostApiService.removeCircleCon).
// The operator's help questions (circle.main.net.CircleApi.questionDetail, help.json) are answered, and a user's word
// that an answer did not help (questionResolve) is kept.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PostRoutes {

    /** What the users of one store did to posts and to each other (a reset of the server starts afresh). */
    static final class Social {
        final Map<Integer, Set<Integer>> likes = new HashMap<>();
        final List<JsonObject> comments = new ArrayList<>();
        final List<JsonObject> reports = new ArrayList<>();
        final Map<Integer, Set<Integer>> commentLikes = new HashMap<>();
        final List<JsonObject> exposes = new ArrayList<>();
        final Map<Integer, Set<Integer>> notInterested = new HashMap<>();
        final List<JsonObject> commentReports = new ArrayList<>();
        final List<JsonObject> userReports = new ArrayList<>();
        final List<JsonObject> originalReports = new ArrayList<>();
        final List<JsonObject> helpFeedback = new ArrayList<>();
    }

    private static final Map<Store, Social> SOCIAL = new WeakHashMap<>();

    private PostRoutes() {
    }

    static synchronized Social social(Store store) {
        return SOCIAL.computeIfAbsent(store, s -> new Social());
    }

    /** How many users like the post with that id. */
    public static synchronized int likes(Store store, int postId) {
        return social(store).likes.getOrDefault(postId, Collections.emptySet()).size();
    }

    /** The reports of the comment with that id, in the order they were made. */
    public static synchronized List<JsonObject> commentReports(Store store, int commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : social(store).commentReports) {
            if (r.get("comment_id").getAsInt() == commentId) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** The reports of the user with that id (their home page), in the order they were made. */
    public static synchronized List<JsonObject> userReports(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : social(store).userReports) {
            if (r.get("t_uid").getAsInt() == userId) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** The answers to help questions that did not help (q_id, f_type, user_id), in the order they came. */
    public static synchronized List<JsonObject> helpFeedback(Store store) {
        return new ArrayList<>(social(store).helpFeedback);
    }

    /** The help question with that id (help.json), else a 404. */
    private static JsonObject question(int id) throws BackendServer.ApiError {
        for (com.google.gson.JsonElement e : BackendServer.data("help.json").getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("q_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "问题不存在");
    }

    /** The report reason the request names (in that parameter): one of the operator's (report.json), else a 400. */
    private static int reason(BackendServer.Request r, String param) throws BackendServer.ApiError {
        int reason = r.intParam(param, 0);
        for (com.google.gson.JsonElement e : BackendServer.data("report.json").getAsJsonArray("reasons")) {
            if (e.getAsJsonObject().get("id").getAsInt() == reason) {
                return reason;
            }
        }
        throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请选择举报原因");
    }

    /** Whether the user with that id said they are not interested in the post with that id. */
    public static synchronized boolean notInterested(Store store, int userId, int postId) {
        return social(store).notInterested.getOrDefault(userId, Collections.emptySet()).contains(postId);
    }

    /** How many users like the comment with that id. */
    public static synchronized int commentLikes(Store store, int commentId) {
        return social(store).commentLikes.getOrDefault(commentId, Collections.emptySet()).size();
    }

    /** A post's boost: the goods on offer (expose.json), who boosted it and how far it got towards the target. */
    private static synchronized JsonObject exposure(Store store, int postId) {
        JsonObject data = BackendServer.data("expose.json");
        int done = 0;
        Set<Integer> users = new LinkedHashSet<>();
        for (JsonObject e : social(store).exposes) {
            if (e.get("p_id").getAsInt() == postId) {
                done += e.get("expose_num").getAsInt();
                users.add(e.get("user_id").getAsInt());
            }
        }
        int target = data.get("target").getAsInt();
        JsonObject status = new JsonObject();
        status.addProperty("done_num", String.valueOf(done));
        status.addProperty("target", String.valueOf(target));
        status.addProperty("covered_users", String.valueOf(done));
        status.addProperty("status", done == 0 ? "0" : done < target ? "1" : "2");
        JsonArray avatars = new JsonArray();
        for (int id : users) {
            avatars.add(store.userById(id).avatar);
        }
        JsonObject rank = new JsonObject();
        rank.addProperty("total", String.valueOf(users.size()));
        rank.add("rank_avatars", avatars);
        JsonObject result = new JsonObject();
        result.add("expose_data", status);
        result.add("expose_rank", rank);
        result.add("expose_goods", data.getAsJsonArray("goods"));
        return result;
    }

    /** The comments of the post with that id, in the order they were written. */
    public static synchronized List<JsonObject> comments(Store store, int postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : social(store).comments) {
            if (c.get("circle_con_id").getAsInt() == postId) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    /** The reports of the post with that id, in the order they were made. */
    public static synchronized List<JsonObject> reports(Store store, int postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : social(store).reports) {
            if (r.get("circle_con_id").getAsInt() == postId) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** The reports of the post with that id as copied from an original (reportOriginalPost), in the order they were made. */
    public static synchronized List<JsonObject> originalReports(Store store, int postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : social(store).originalReports) {
            if (r.get("post_id").getAsInt() == postId) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    private static JsonObject post(Store store, int id) throws BackendServer.ApiError {
        for (JsonObject p : CommunityRoutes.posts(store)) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "帖子不存在");
    }

    /** The post as the given user (or nobody) sees it: with its like and comment counts and the user's own marks. */
    private static synchronized JsonObject seenBy(Store store, JsonObject post, Store.User user) {
        JsonObject p = post.deepCopy();
        Social social = social(store);
        Set<Integer> likers = social.likes.getOrDefault(p.get("id").getAsInt(), Collections.emptySet());
        p.addProperty("zan_num", likers.size());
        p.addProperty("zan_status", user != null && likers.contains(user.id) ? 1 : 0);
        p.addProperty("comment_num", comments(store, p.get("id").getAsInt()).size());
        p.addProperty("care_status",
                user != null && ImRoutes.follows(store, user.id, p.get("user_id").getAsInt()) ? 1 : 0);
        JsonObject share = new JsonObject(); // what a share of the post carries (its link on the operator's share page)
        share.addProperty("title", p.get("title").getAsString());
        share.addProperty("content", p.get("nickname").getAsString());
        share.addProperty("url", "https://share.example/post/" + p.get("id").getAsInt());
        JsonArray imgs = p.getAsJsonArray("con_img");
        share.addProperty("image", imgs == null || imgs.size() == 0 ? "" : imgs.get(0).getAsString());
        p.add("share", share);
        CircleMemberRoutes.mark(store, p, user);
        return p;
    }

    /**
     * Stores a comment of user on the post with that id (pid 0) or a reply to comment pid, and returns it; it needs
     * text or images.
     */
    public static JsonObject addComment(Store store, Store.User u, int postId, int pid, String text, String images)
            throws BackendServer.ApiError {
        JsonObject p = post(store, postId);
        if (text.isEmpty() && images.isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        synchronized (PostRoutes.class) {
            List<JsonObject> all = social(store).comments;
            JsonObject parent = null;
            for (JsonObject other : all) {
                if (other.get("id").getAsInt() == pid) {
                    parent = other;
                }
            }
            if (pid != 0 && parent == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "评论不存在");
            }
            c.addProperty("id", all.isEmpty() ? 1 : all.get(all.size() - 1).get("id").getAsInt() + 1);
            c.addProperty("pid", pid);
            c.addProperty("comment_con", text);
            JsonArray imgs = new JsonArray();
            for (String img : images.split(",")) {
                if (!img.isEmpty()) {
                    imgs.add(img);
                }
            }
            c.add("comment_img", imgs);
            c.add("circle_id", p.get("circle_id"));
            c.add("circle_con_id", p.get("id"));
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            c.addProperty("user_id", u.id);
            c.addProperty("user_name", u.nickname);
            c.addProperty("user_avatar", u.avatar);
            JsonObject to = parent != null ? parent : p;
            c.add("receiver_user_id", to.get("user_id"));
            c.add("receiver_user_name", parent != null ? parent.get("user_name") : p.get("nickname"));
            c.add("receiver_user_avatar", parent != null ? parent.get("user_avatar") : p.get("picurl"));
            c.addProperty("children_count", 0);
            c.addProperty("zan_status", 0);
            c.addProperty("zan_num", 0);
            c.add("children", new JsonArray());
            c.addProperty("noShowFloor", 0);
            c.add("postId", p.get("id"));
            all.add(c);
        }
        return c;
    }

    /** The comment with that id, with its reply count; 404 when there is none. */
    private static synchronized JsonObject comment(Store store, int id) throws BackendServer.ApiError {
        for (JsonObject c : social(store).comments) {
            if (c.get("id").getAsInt() == id) {
                JsonObject out = c.deepCopy();
                out.addProperty("children_count", replies(store, id).size());
                return out;
            }
        }
        throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "评论不存在");
    }

    /** The replies to the comment with that id, oldest first. */
    private static synchronized List<JsonObject> replies(Store store, int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : social(store).comments) {
            if (c.get("pid").getAsInt() == id) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    static void install(BackendServer server) {
        // CommApi.getHotAlbumList / album Api.getRecommendAlbumList: the public albums, newest first, page by page
        server.route("GET", "/collection/recommend",
                r -> AlbumRoutes.recommended(r.store(), Math.max(1, r.intParam("page", 1))));

        // CommApi.getRecommendList (a signed-in user who wants a personal list) and getNewUserRecommendList
        // (everyone else): the posts, newest first, from page 1; the answer names the next page
        BackendServer.Handler recommended = r -> {
            List<JsonObject> all = CommunityRoutes.newestFirst(CommunityRoutes.posts(r.store()));
            all.removeIf(p -> r.user != null && notInterested(r.store(), r.user.id, p.get("id").getAsInt()));
            int page = Math.max(1, r.intParam("page", 1));
            return CommunityRoutes.postList(all, (page - 1) * CommunityRoutes.PAGE_SIZE, page + 1);
        };
        server.route("POST", "/qzoneass/recommend/recommend", recommended);
        server.route("POST", "/qzoneass/recommend/newcomer", recommended);

        // PostDetailApi.postDetail: the post whose id is circle_con_id
        server.route("POST", "/qzoneass/circle/topicDetail",
                r -> seenBy(r.store(), post(r.store(), r.intParam("circle_con_id", 0)), r.user));

        // PostDetailApi.getSlidePreviewList: the full-screen viewer's next posts after con_id, newest first, of its kind
        // (type 1 pictures, 2 videos); next_con_id is the last one's id (con_id again, with none, when none is left)
        server.route("POST", "/qzoneass/circle/getCircleConByLabel", r -> {
            int after = r.intParam("con_id", 0);
            boolean videos = r.intParam("type", 1) == 2;
            JsonArray list = new JsonArray();
            int next = after;
            for (JsonObject p : CommunityRoutes.newestFirst(CommunityRoutes.posts(r.store()))) {
                int id = p.get("id").getAsInt();
                int type = p.get("type").getAsInt();
                if (id < after && (videos ? type == 5 || type == 7 : type == 1) && list.size() < CommunityRoutes.PAGE_SIZE
                        && !(r.user != null && notInterested(r.store(), r.user.id, id))) {
                    list.add(seenBy(r.store(), p, r.user));
                    next = id;
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("next_con_id", next);
            page.add("list", list);
            return page;
        });

        // PostDetailApi.searchUserPostResult: the posts of user t_uid whose text or title holds the keyword (any case),
        // newest first, page by page
        server.route("POST", "/qzoneass/search/userPost", r -> {
            String keyword = r.param("keyword", "").trim().toLowerCase(java.util.Locale.ROOT);
            int author = r.intParam("t_uid", 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : CommunityRoutes.newestFirst(CommunityRoutes.posts(r.store()))) {
                String text = (p.get("con").getAsString() + "\n" + p.get("title").getAsString()).toLowerCase(java.util.Locale.ROOT);
                if (!keyword.isEmpty() && p.get("user_id").getAsInt() == author && text.contains(keyword)) {
                    hits.add(p);
                }
            }
            int from = (Math.max(1, r.intParam("page", 1)) - 1) * CommunityRoutes.PAGE_SIZE;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(hits.size(), from + CommunityRoutes.PAGE_SIZE); i++) {
                list.add(seenBy(r.store(), hits.get(i), r.user));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // CommApi.praisePost: type 1 likes the post, type 2 takes the like back
        server.route("POST", "/qzoneass/Circle/zan", r -> {
            Store.User u = r.requireUser();
            int id = post(r.store(), r.intParam("circle_con_id", 0)).get("id").getAsInt();
            int type = r.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误");
            }
            boolean liked;
            synchronized (PostRoutes.class) {
                Set<Integer> likers = social(r.store()).likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
                liked = type == 1 && likers.add(u.id);
                if (type == 2) {
                    likers.remove(u.id);
                }
            }
            JsonObject post = post(r.store(), id);
            Store.User author = r.store().userById(post.get("user_id").getAsInt());
            if (liked && author != null && author.id != u.id) {
                ImRoutes.notice(r.store(), author, u, ImRoutes.LIKE, "", id, post.get("con").getAsString());
            }
            JsonObject result = new JsonObject();
            result.addProperty("tip", type == 1 ? "zan_ok" : "zan_cancel");
            result.addProperty("points", 0);
            result.addProperty("experience", 0);
            result.addProperty("author_id", post.get("user_id").getAsInt());
            return result;
        });

        // mine.main.net.MineApi.praisePostHistory: the posts the logged-in user likes, newest first, of one type
        // (0: any), a page of 20 with the total
        server.route("POST", "/qzoneass/collection/like", r -> {
            Store.User u = r.requireUser();
            int type = r.intParam("type", 0);
            List<JsonObject> liked = new ArrayList<>();
            for (JsonObject p : CommunityRoutes.posts(r.store())) {
                synchronized (PostRoutes.class) {
                    if ((type == 0 || p.get("type").getAsInt() == type) && social(r.store()).likes
                            .getOrDefault(p.get("id").getAsInt(), Collections.emptySet()).contains(u.id)) {
                        liked.add(0, seenBy(r.store(), p, u));
                    }
                }
            }
            JsonArray list = new JsonArray();
            int page = Math.max(1, r.intParam("page", 1));
            for (int i = (page - 1) * 20; i < Math.min(liked.size(), page * 20); i++) {
                list.add(liked.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("total", liked.size());
            return result;
        });

        // PostDetailApi.commentPraise: the logged-in user likes comment circle_con_com_id, or takes the like back
        server.route("POST", "/qzoneass/Circle/zanComment", r -> {
            Store.User u = r.requireUser();
            int id = comment(r.store(), r.intParam("circle_con_com_id", 0)).get("id").getAsInt();
            boolean liked;
            synchronized (PostRoutes.class) {
                Set<Integer> likers = social(r.store()).commentLikes.computeIfAbsent(id, k -> new LinkedHashSet<>());
                liked = likers.add(u.id) || !likers.remove(u.id);
            }
            JsonObject result = new JsonObject();
            result.addProperty("tip", liked ? "zan_ok" : "zan_cancel");
            result.addProperty("points", 0);
            result.addProperty("experience", 0);
            return result;
        });

        // PostApiService.notInterest: the logged-in user is not interested in a post; it leaves their recommended list
        server.route("POST", "/qzoneass/Circle/notInterest", r -> {
            Store.User u = r.requireUser();
            int id = post(r.store(), r.intParam("circle_con_id", 0)).get("id").getAsInt();
            synchronized (PostRoutes.class) {
                social(r.store()).notInterested.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(id);
            }
            return "操作成功";
        });

        // PostApiService.removeCircleCon: the logged-in user deletes a post of their own
        server.route("POST", "/qzoneass/Circle/removeCircleCon", r -> {
            Store.User u = r.requireUser();
            JsonObject p = post(r.store(), r.intParam("circle_con_id", 0));
            if (p.get("user_id").getAsInt() != u.id) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "只能删除自己的帖子");
            }
            CommunityRoutes.posts(r.store()).remove(p);
            return "删除成功";
        });

        // PostDetailApi.exposeStatus: the boost of post p_id; assistExpose: the logged-in user spends a goods' coins
        // on it (not more than they have) and gets their balance back
        server.route("POST", "/qzoneass/circlecon/exposeStatus",
                r -> exposure(r.store(), post(r.store(), r.intParam("p_id", 0)).get("id").getAsInt()));
        server.route("POST", "/qzoneass/circlecon/assistExpose", r -> {
            Store.User u = r.requireUser();
            int id = post(r.store(), r.intParam("p_id", 0)).get("id").getAsInt();
            JsonObject goods = null;
            for (com.google.gson.JsonElement e : BackendServer.data("expose.json").getAsJsonArray("goods")) {
                if (e.getAsJsonObject().get("id").getAsInt() == r.intParam("goods_id", 0)) {
                    goods = e.getAsJsonObject();
                }
            }
            if (goods == null) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "参数错误");
            }
            synchronized (PostRoutes.class) {
                int cost = goods.get("integral").getAsInt();
                if (u.integral < cost) {
                    throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "金币不够了~");
                }
                u.integral -= cost;
                JsonObject e = new JsonObject();
                e.addProperty("p_id", id);
                e.addProperty("user_id", u.id);
                e.add("expose_num", goods.get("expose_num"));
                social(r.store()).exposes.add(e);
            }
            JsonObject result = exposure(r.store(), id);
            result.remove("expose_goods");
            result.addProperty("points", String.valueOf(u.integral));
            return result;
        });

        // MineApi.userCenter: the home page of the user t_uid
        server.route("GET", "/user-center", r -> {
            Store.User who = r.store().userById(r.intParam("t_uid", 0));
            if (who == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "用户不存在");
            }
            int posts = 0;
            int liked = 0;
            for (JsonObject p : CommunityRoutes.posts(r.store())) {
                if (p.get("user_id").getAsInt() == who.id) {
                    posts++;
                    liked += likes(r.store(), p.get("id").getAsInt());
                }
            }
            int fans = ImRoutes.fans(r.store(), who.id);
            int following = ImRoutes.following(r.store(), who.id);
            JsonObject info = new JsonObject();
            info.addProperty("uid", who.id);
            info.addProperty("nickname", who.nickname);
            info.addProperty("avatar", who.avatar);
            info.addProperty("sex", who.sex);
            info.addProperty("intro", who.intro);
            info.addProperty("area", who.area);
            info.addProperty("is_vip", 0);
            info.addProperty("bgimg", "");
            info.addProperty("fans_num", fans);
            info.addProperty("follow_num", following);
            info.addProperty("circle_num", 0);
            info.addProperty("like_num", liked);
            info.addProperty("post_num", posts);
            info.add("honors", new JsonArray());
            info.add("circle_admins", new JsonArray());
            for (Integer top : MineRoutes.contributionsTo(r.store(), who.id).keySet()) {
                // the user's guardian: who gave them most (MineRoutes' ranking)
                JsonObject guard = new JsonObject();
                guard.addProperty("id", top);
                Store.User g = r.store().userById(top);
                guard.addProperty("avatar", g == null ? "" : g.avatar);
                info.add("guard", guard);
                break;
            }
            JsonObject result = new JsonObject();
            result.add("center_info", info);
            result.addProperty("follow_status", r.user != null && ImRoutes.follows(r.store(), r.user.id, who.id) ? 1 : 0);
            return result;
        });

        // PostDetailApi.commentSubmit: a comment of the logged-in user on a post (pid 0) or a reply to comment pid;
        // it needs text or images
        server.route("POST", "/qzoneass/Circle/commentCircleCon", r -> {
            Store.User u = r.requireUser();
            JsonObject p = post(r.store(), r.intParam("circle_con_id", 0));
            String text = r.param("comment_con", "").trim();
            JsonObject c = addComment(r.store(), u, p.get("id").getAsInt(), r.intParam("pid", 0), text,
                    r.param("comment_img", ""));
            Store.User to = r.store().userById(c.get("receiver_user_id").getAsInt());
            if (to != null && to.id != u.id) {
                ImRoutes.notice(r.store(), to, u, ImRoutes.REPLY, text, p.get("id").getAsInt(), p.get("con").getAsString());
            }
            JsonObject result = new JsonObject();
            result.add("comment_id", c.get("id"));
            result.addProperty("points", 0);
            result.addProperty("experience", 0);
            return result;
        });

        // PostDetailApi.getReportTypeList: the reasons a report can give (the operator's list, report.json)
        server.route("POST", "/qzoneass/Circle/getReportType", r -> {
            JsonArray list = new JsonArray();
            for (com.google.gson.JsonElement e : BackendServer.data("report.json").getAsJsonArray("reasons")) {
                JsonObject reason = e.getAsJsonObject().deepCopy();
                reason.addProperty("isCheck", false);
                list.add(reason);
            }
            JsonObject result = new JsonObject();
            result.add("report_list", list);
            return result;
        });

        // PostDetailApi.reportPost: a logged-in user reports a post for one of the reasons (8, other, with its text;
        // 10, stolen from one of the reporter's posts, with that post's ori_post_id); a user reports a post once
        server.route("POST", "/qzoneass/Circle/report", r -> {
            Store.User u = r.requireUser();
            int id = post(r.store(), r.intParam("circle_con_id", 0)).get("id").getAsInt();
            int reason = reason(r, "report_type_id");
            synchronized (PostRoutes.class) {
                for (JsonObject old : social(r.store()).reports) {
                    if (old.get("circle_con_id").getAsInt() == id && old.get("user_id").getAsInt() == u.id) {
                        throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "你已经举报过这条帖子了");
                    }
                }
                JsonObject report = new JsonObject();
                report.addProperty("user_id", u.id);
                report.addProperty("circle_con_id", id);
                report.addProperty("report_type_id", reason);
                report.addProperty("extra", reason == 8 ? r.param("extra", "") : "");
                report.addProperty("ori_post_id", reason == 10 ? r.intParam("ori_post_id", 0) : 0);
                social(r.store()).reports.add(report);
            }
            return "举报成功";
        });

        // PostDetailApi.reportComment: a logged-in user reports a comment once, for one of the same reasons
        server.route("POST", "/qzoneass/Circle/commentReport", r -> {
            Store.User u = r.requireUser();
            int id = comment(r.store(), r.intParam("comment_id", 0)).get("id").getAsInt();
            int reason = reason(r, "report_type_id");
            synchronized (PostRoutes.class) {
                for (JsonObject old : social(r.store()).commentReports) {
                    if (old.get("comment_id").getAsInt() == id && old.get("user_id").getAsInt() == u.id) {
                        throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "你已经举报过这条评论了");
                    }
                }
                JsonObject report = new JsonObject();
                report.addProperty("user_id", u.id);
                report.addProperty("comment_id", id);
                report.addProperty("report_type_id", reason);
                report.addProperty("extra", reason == 8 ? r.param("extra", "") : "");
                social(r.store()).commentReports.add(report);
            }
            return "举报成功";
        });

        // PostDetailApi.reportHomePage: a logged-in user reports the home page of user t_uid once, for one of the same
        // reasons (report_type; 8, other, with its text)
        server.route("POST", "/qzoneass/report/homePage", r -> {
            Store.User u = r.requireUser();
            Store.User target = r.store().userById(r.intParam("t_uid", 0));
            if (target == null) {
                throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "用户不存在");
            }
            int reason = reason(r, "report_type");
            synchronized (PostRoutes.class) {
                for (JsonObject old : social(r.store()).userReports) {
                    if (old.get("t_uid").getAsInt() == target.id && old.get("user_id").getAsInt() == u.id) {
                        throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "你已经举报过TA了");
                    }
                }
                JsonObject report = new JsonObject();
                report.addProperty("user_id", u.id);
                report.addProperty("t_uid", target.id);
                report.addProperty("report_type", reason);
                report.addProperty("extra", reason == 8 ? r.param("extra", "") : "");
                social(r.store()).userReports.add(report);
            }
            return "举报成功";
        });

        // PostDetailApi.reportOriginalPost (a JSON body): a logged-in user reports post_id as copied from an original,
        // with the reason (not empty), the uploaded pictures' keys (comma-separated) and a link
        server.route("POST", "/qzoneass/report/originalPost", r -> {
            Store.User u = r.requireUser();
            int id = post(r.store(), r.intParam("post_id", 0)).get("id").getAsInt();
            if (r.param("reason", "").isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "举报理由不能为空");
            }
            JsonObject report = new JsonObject();
            report.addProperty("user_id", u.id);
            report.addProperty("post_id", id);
            report.addProperty("reason", r.param("reason", ""));
            report.addProperty("images", r.param("images", ""));
            report.addProperty("link", r.param("link", ""));
            synchronized (PostRoutes.class) {
                social(r.store()).originalReports.add(report);
            }
            return "举报成功";
        });

        // circle.main.net.CircleApi.questionDetail: the operator's help question q_id (help.json) with its answer
        server.route("POST", "/qzoneass/help/answer", r -> question(r.intParam("q_id", 0)));

        // CircleApi.questionResolve: the answer to question q_id did not help, for the reason f_type; kept with who
        // said so (0: not logged in)
        server.route("POST", "/qzoneass/help/feedback", r -> {
            int id = question(r.intParam("q_id", 0)).get("q_id").getAsInt();
            int type = r.intParam("f_type", 0);
            if (type <= 0) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "请选择原因");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", r.user == null ? 0 : r.user.id);
            feedback.addProperty("q_id", id);
            feedback.addProperty("f_type", type);
            synchronized (PostRoutes.class) {
                social(r.store()).helpFeedback.add(feedback);
            }
            return "反馈成功";
        });

        // PostDetailApi.deleteComment: the comment's writer, the author of its post or an admin deletes it with its replies
        server.route("POST", "/qzoneass/circle/delComment", r -> {
            Store.User u = r.requireUser();
            JsonObject c = comment(r.store(), r.intParam("circle_con_com_id", 0));
            int id = c.get("id").getAsInt();
            if (c.get("user_id").getAsInt() != u.id && !u.admin
                    && post(r.store(), c.get("circle_con_id").getAsInt()).get("user_id").getAsInt() != u.id) {
                throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "不能删除别人的评论");
            }
            synchronized (PostRoutes.class) {
                social(r.store()).comments.removeIf(o -> o.get("id").getAsInt() == id || o.get("pid").getAsInt() == id);
            }
            return "删除成功";
        });

        // PostDetailApi.getCommentList: a post's comments (replies are listed under the comment they answer),
        // newest first, or oldest first when order_by is 1
        server.route("POST", "/qzoneass/circle/getcircleconcomments", r -> {
            List<JsonObject> all = comments(r.store(), r.intParam("circle_con_id", 0));
            JsonArray list = new JsonArray();
            for (JsonObject c : all) {
                if (c.get("pid").getAsInt() != 0) {
                    continue;
                }
                JsonArray replies = new JsonArray();
                for (JsonObject other : all) {
                    if (other.get("pid").getAsInt() == c.get("id").getAsInt()) {
                        replies.add(other);
                    }
                }
                c.addProperty("children_count", replies.size());
                c.add("children", replies);
                Set<Integer> likers = social(r.store()).commentLikes.getOrDefault(c.get("id").getAsInt(), Collections.emptySet());
                c.addProperty("zan_num", likers.size());
                c.addProperty("zan_status", r.user != null && likers.contains(r.user.id) ? 1 : 0);
                list.add(c);
            }
            if (!"1".equals(r.param("order_by", "2"))) {
                JsonArray reversed = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    reversed.add(list.get(i));
                }
                list = reversed;
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            result.addProperty("counts", all.size());
            return result;
        });

        // PostDetailApi.getCommentTopInfo: the comment of comment_id (a comment's detail page)
        server.route("POST", "/qzoneass/Circle/commentDetail", r -> comment(r.store(), r.intParam("comment_id", 0)));

        // PostDetailApi.getCommentDetailList: the replies to comment_id, oldest first when order_by is 1, else
        // newest first, page by page
        server.route("POST", "/qzoneass/Circle/getMoreComments", r -> {
            List<JsonObject> all = replies(r.store(), comment(r.store(), r.intParam("comment_id", 0)).get("id").getAsInt());
            if (!"1".equals(r.param("order_by", "2"))) {
                Collections.reverse(all);
            }
            int from = (Math.max(1, r.intParam("page", 1)) - 1) * CommunityRoutes.PAGE_SIZE;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + CommunityRoutes.PAGE_SIZE); i++) {
                list.add(all.get(i));
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
    }
}
