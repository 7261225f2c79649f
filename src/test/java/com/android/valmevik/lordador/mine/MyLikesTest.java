package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** The Mine tab's "likes" entry opens my likes history: the posts I like, newest first. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyLikesTest {

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13800138222");
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
    }

    /** The rows of the likes page's first list, or null while there is none. */
    private static java.util.List<?> likedRows(Activity likes) {
        View list = StartHarness.find(likes.getWindow().getDecorView(), "rv");
        if (!(list instanceof androidx.recyclerview.widget.RecyclerView)
                || ((androidx.recyclerview.widget.RecyclerView) list).getAdapter() == null) {
            return null;
        }
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) list)
                .getAdapter()).getData();
    }

    @Test
    public void myLikesListThePostsILike() throws Exception {
        Store.User author = backend.store().loginByUuid("likes-author", 1, 2, 2, "小鹿", "");
        int liked = CommunityRoutes.addPost(backend.store(), author, "晚霞壁纸", 1, 3, "[]", "").get("id").getAsInt();
        CommunityRoutes.addPost(backend.store(), author, "没人点赞", 1, 3, "[]", "");
        java.net.HttpURLConnection zan = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl()
                + "qzoneass/Circle/zan?type=1&circle_con_id=" + liked + "&token=" + me.token).openConnection();
        zan.setRequestMethod("POST");
        assertEquals(200, zan.getResponseCode());

        Intent[] started = {MineSteps.openFromOptionsRow("tv_mine_zan")};
        assertEquals("mine.main.mvp.ui.activity.MineGoodHistroyActivity", started[0].getComponent().getClassName());
        Activity likes = Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName())
                .asSubclass(Activity.class), started[0]).setup().get();

        // the "all" page lists the liked post alone
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return likedRows(likes) != null && likedRows(likes).size() == 1;
        }, 15000));
        assertTrue(likedRows(likes).get(0).toString().contains("晚霞壁纸"));
    }
}
