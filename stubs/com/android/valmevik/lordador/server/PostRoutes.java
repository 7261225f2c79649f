// Replacement of the app's backend server: the find-image tab's recommended page and a post's detail page. The
// recommended posts (com.pelletia.library.api.CommApi getRecommendList / getNewUserRecommendList) are the stored
// posts (CommunityRoutes), newest first, page by page; the hot albums (CommApi.getHotAlbumList) are the operator's
// albums, none configured; a post's detail (post.main.net.PostDetailApi.postDetail) is the stored post of that id,
// and its comments (getCommentList) are none, as this server stores no comments.
package com.android.valmevik.lordador.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class PostRoutes {

    private PostRoutes() {
    }

    static void install(BackendServer server) {
        // CommApi.getHotAlbumList: the hot albums of the recommended page's header, page by page
        server.route("GET", "/collection/recommend", r -> {
            JsonObject result = new JsonObject();
            result.add("list", new JsonArray());
            return result;
        });

        // CommApi.getRecommendList (a signed-in user who wants a personal list) and getNewUserRecommendList
        // (everyone else): the posts, newest first, from page 1; the answer names the next page
        BackendServer.Handler recommended = r -> {
            List<JsonObject> all = CommunityRoutes.newestFirst(CommunityRoutes.posts(r.store()));
            int page = Math.max(1, r.intParam("page", 1));
            return CommunityRoutes.postList(all, (page - 1) * CommunityRoutes.PAGE_SIZE, page + 1);
        };
        server.route("POST", "/qzoneass/recommend/recommend", recommended);
        server.route("POST", "/qzoneass/recommend/newcomer", recommended);

        // PostDetailApi.postDetail: the post whose id is circle_con_id
        server.route("POST", "/qzoneass/circle/topicDetail", r -> {
            int id = r.intParam("circle_con_id", 0);
            for (JsonObject p : CommunityRoutes.newestFirst(CommunityRoutes.posts(r.store()))) {
                if (p.get("id").getAsInt() == id) {
                    return p.deepCopy();
                }
            }
            throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "帖子不存在");
        });

        // PostDetailApi.getCommentList: a post's comments (this server keeps none)
        server.route("POST", "/qzoneass/circle/getcircleconcomments", r -> {
            JsonObject result = new JsonObject();
            result.add("list", new JsonArray());
            result.addProperty("counts", 0);
            return result;
        });
    }
}
