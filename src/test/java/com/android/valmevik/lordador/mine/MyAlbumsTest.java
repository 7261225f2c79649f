package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Browsing albums: the Mine tab's "my albums" (the route's userId reaches the list) and the find tab's "more albums". */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyAlbumsTest {

    @Test
    public void myAlbumsListsMyAlbum() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13800138222");
        createAlbum(backend);
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(4).select();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> {
            View page = MineSteps.minePage(a);
            RecyclerView list = page == null ? null : StartHarness.find(page, RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2) {
                list.scrollToPosition(2);
            }
            return page != null && StartHarness.find(page, "tv_mine_album") != null;
        }, 15000));
        skipStarted();
        StartHarness.find(MineSteps.minePage(a), "tv_mine_album").performClick();
        Activity albums = next();
        assertTrue(StartHarness.describe(albums) + backend.calls(), shows(albums, "头像合集"));
    }

    /** The find tab's "more" of its hot albums lists everyone's public albums, the user's new one among them. */
    @Test
    public void moreAlbumsListsTheNewAlbum() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13800138223");
        createAlbum(backend);
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(2).select();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> {
            View list = StartHarness.find(a.getWindow().getDecorView(), "rvRecommend");
            if (list != null) {
                ((RecyclerView) list).scrollToPosition(0);
            }
            StartHarness.idleFor(50);
            View more = StartHarness.find(a.getWindow().getDecorView(), "tvMoreImg");
            return more != null && more.isShown();
        }, 15000));
        skipStarted();
        StartHarness.tap(StartHarness.find(a.getWindow().getDecorView(), "tvMoreImg"));
        Activity albums = next();
        assertTrue(StartHarness.describe(albums) + backend.calls(), shows(albums, "头像合集"));
    }

    /** The logged-in user makes the album 头像合集 (as the app's create-album dialog does). */
    private static void createAlbum(BackendServer backend) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "collection/save").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", UserInfoExt.INSTANCE.getToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write("title=%E5%A4%B4%E5%83%8F%E5%90%88%E9%9B%86".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    private static void skipStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages the start opened before
        }
    }

    /** Opens the activity the app started last, as the system would. */
    private static Activity next() throws Exception {
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        return Robolectric.buildActivity(
                Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
    }

    private static boolean shows(Activity page, String text) {
        return StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.withText(page.getWindow().getDecorView(), text) != null;
        }, 15000);
    }
}
