package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Someone else's album: its page with its posts, followed from there, then listed among the albums one follows; its
 * page when its posts fail to load, and when it is left before they come.
 */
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

    private static final String ALBUM = "album.main.mvp.ui.activity.AlbumPostListActivity";

    @Test
    public void anAlbumWhosePostsFailToLoadShowsTheErrorPage() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        int albumId = AlbumRoutes.addAlbum(store, store.loginByUuid("device-owner", 1, 0, 0, "小满", ""), "猫咪合集");
        backend.route("POST", "/qzoneass/collection/favorites", r -> {
            throw new IllegalStateException("the album's posts are down");
        });
        MineSteps.logInByPhone(backend, "13900139011");
        StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showAlbumDetailActivity(albumId, false);
        Activity album = TopicPostsTest.next(ALBUM);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return backend.answers().contains("POST /qzoneass/collection/favorites -> 500");
        }, 15000));
        assertTrue("the error page shows", StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(album.getWindow().getDecorView()).contains("服务器发生错误");
        }, 5000));
    }

    @Test
    public void anAlbumLeftBeforeItsPostsComeLeavesTheAppRunning() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        int albumId = AlbumRoutes.addAlbum(store, store.loginByUuid("device-owner", 1, 0, 0, "小满", ""), "猫咪合集");
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        backend.route("POST", "/qzoneass/collection/favorites", r -> {
            asked.countDown();
            try {
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return java.util.Map.of("list", List.of());
        });
        MineSteps.logInByPhone(backend, "13900139012");
        StartHarness.launchToMainScreen();
        // on a phone an error left uncaught on the main thread ends the app
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            com.pelletia.library.arouter.RouterHelper.INSTANCE.showAlbumDetailActivity(albumId, false);
            StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ALBUM, intent.getComponent().getClassName());
            ActivityController<? extends Activity> album =
                    Robolectric.buildActivity(Class.forName(ALBUM).asSubclass(Activity.class), intent).setup();
            assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
                StartHarness.idleFor(100);
                return asked.getCount() == 0;
            }, 15000));
            album.pause().stop().destroy();
            left.countDown();
            assertTrue(backend.answers().toString(), StartHarness.waitFor(
                    () -> backend.answers().contains("POST /qzoneass/collection/favorites -> 200"), 15000));
            StartHarness.waitFor(() -> false, 1000);
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }
}
