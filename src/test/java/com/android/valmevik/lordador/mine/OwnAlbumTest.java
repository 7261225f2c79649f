package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.post.PostManageTest;
import com.android.valmevik.lordador.post.TopicPostsTest;
import com.android.valmevik.lordador.server.AlbumRoutes;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** One's own album, opened from my albums: renamed, a post taken out of it, deleted. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OwnAlbumTest {

    private BackendServer backend;
    private Store.User me;
    private int albumId;

    /** Logs in, keeps a post of the user's in their album 猫咪合集, and opens it from my albums once its post shows. */
    private Activity openMyAlbum(String phone) throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, phone);
        Store store = backend.store();
        me = store.userByToken(UserInfoExt.INSTANCE.getToken());
        albumId = AlbumRoutes.addAlbum(store, me, "猫咪合集");
        AlbumRoutes.postsOf(store, me.id, albumId).add(
                CommunityRoutes.addPost(store, me, "一只橘猫", 1, 3, "", "").get("id").getAsInt());
        StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Album/userAlbumListActivity").navigation();
        Activity mine = TopicPostsTest.next("album.main.mvp.ui.activity.UserAlbumListActivity");
        View[] row = new View[1];
        assertTrue(backend.answers() + StartHarness.describe(mine), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            RecyclerView list = (RecyclerView) StartHarness.find(mine.getWindow().getDecorView(), "rvMineAlbum");
            return list != null && (row[0] = PostManageTest.row(list, "猫咪合集")) != null;
        }, 15000));
        StartHarness.tap(row[0]);
        Activity album = TopicPostsTest.next("album.main.mvp.ui.activity.AlbumPostListActivity");
        assertTrue(backend.answers() + StartHarness.describe(album), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(album.getWindow().getDecorView()).contains("一只橘猫");
        }, 15000));
        return album;
    }

    /** Taps the title bar's more button and, in the menu it shows, the item with that id. */
    private static void menu(Activity album, String item) throws Exception {
        View title = StartHarness.withText(album.getWindow().getDecorView(), "我的专辑");
        StartHarness.tap(((ViewGroup) ((ViewGroup) title.getParent()).getChildAt(2)).getChildAt(1));
        PopupWindow[] popup = new PopupWindow[1];
        assertTrue("the album menu", StartHarness.waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow()) != null && popup[0].isShowing(), 15000));
        StartHarness.tap(StartHarness.find(popup[0].getContentView(), item));
    }

    /** The view with that id in the dialog over the page, once it shows. */
    private static View inDialog(Activity page, String id) {
        View[] v = new View[1];
        assertTrue(id, StartHarness.waitFor(() -> (v[0] = StartHarness.find(StartHarness.topWindow(page), id)) != null, 15000));
        return v[0];
    }

    @Test
    public void myAlbumIsRenamed() throws Exception {
        Activity album = openMyAlbum("13900139060");
        menu(album, "tvEdit");
        ((EditText) inDialog(album, "etAlbumTitle")).setText("橘猫合集");
        StartHarness.tap(inDialog(album, "tvComplete"));
        assertTrue(backend.answers() + StartHarness.describe(album), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(album.getWindow().getDecorView()).contains("橘猫合集");
        }, 15000));
    }

    @Test
    public void aPostIsTakenOutOfMyAlbum() throws Exception {
        Activity album = openMyAlbum("13900139061");
        View row = PostManageTest.row((RecyclerView) StartHarness.find(album.getWindow().getDecorView(), "rv"), "一只橘猫");
        StartHarness.tap(StartHarness.find(row, "ivMore"));
        StartHarness.tap(inDialog(album, "tvAlbumDeletePost"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> AlbumRoutes.postsOf(backend.store(), me.id, albumId).isEmpty(), 15000));
        assertTrue("the post leaves the page", StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return !StartHarness.texts(album.getWindow().getDecorView()).contains("一只橘猫");
        }, 15000));
    }

    @Test
    public void aRefreshOfMyNowEmptyAlbumClearsItsPosts() throws Exception {
        Activity album = openMyAlbum("13900139063");
        AlbumRoutes.postsOf(backend.store(), me.id, albumId).clear();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) StartHarness.find(
                album.getWindow().getDecorView(), "smartRefreshLayout")).autoRefresh();
        assertTrue(backend.answers() + StartHarness.describe(album), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return !StartHarness.texts(album.getWindow().getDecorView()).contains("一只橘猫");
        }, 15000));
    }

    @Test
    public void myAlbumIsDeleted() throws Exception {
        Activity album = openMyAlbum("13900139062");
        menu(album, "tvDeleteAlbum");
        StartHarness.tap(inDialog(album, "tvSure"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> AlbumRoutes.postsOf(backend.store(), me.id, albumId) == null, 15000));
        assertTrue("the page closes", StartHarness.waitFor(album::isFinishing, 15000));
    }
}
