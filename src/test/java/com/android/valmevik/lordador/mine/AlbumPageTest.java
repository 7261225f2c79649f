package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.valmevik.lordador.server.AlbumRoutes;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.post.TopicPostsTest;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Someone else's album: its page with its posts, followed from there, then listed among the albums one follows. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbumPageTest {

    @Test
    public void anAlbumIsShownFollowedAndListedAmongTheFollowedOnes() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        Store.User owner = store.loginByUuid("device-owner", 1, 0, 0, "小满", "");
        int albumId = AlbumRoutes.addAlbum(store, owner, "猫咪合集");
        AlbumRoutes.postsOf(store, owner.id, albumId).add(
                CommunityRoutes.addPost(store, owner, "一只橘猫", 1, 3, "", "").get("id").getAsInt());
        MineSteps.logInByPhone(backend, "13900139010");
        StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showAlbumDetailActivity(albumId, false);
        Activity album = TopicPostsTest.next("album.main.mvp.ui.activity.AlbumPostListActivity");
        View root = album.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(album), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).containsAll(java.util.List.of("猫咪合集", "小满", "一只橘猫"));
        }, 15000));
        assertEquals("关注", ((TextView) StartHarness.find(root, "fllow")).getText().toString());
        StartHarness.tap(StartHarness.find(root, "fllow"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return "已关注".equals(((TextView) StartHarness.find(root, "fllow")).getText().toString());
        }, 10000));

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Album/userAlbumListActivity").navigation();
        Activity mine = TopicPostsTest.next("album.main.mvp.ui.activity.UserAlbumListActivity");
        ((ViewPager2) StartHarness.find(mine.getWindow().getDecorView(), "viewpage2")).setCurrentItem(1, false);
        assertTrue(backend.answers() + StartHarness.describe(mine), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.withText(mine.getWindow().getDecorView(), "猫咪合集") != null;
        }, 15000));
        assertTrue(backend.answers().contains("GET /collection/care_box -> 200"));
    }
}
