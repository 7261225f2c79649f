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

/** The Mine tab's "my albums" (tv_mine_album) lists the logged-in user's albums (the route's userId reaches the list). */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyAlbumsTest {

    @Test
    public void myAlbumsListsMyAlbum() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13800138222");
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "collection/save").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", UserInfoExt.INSTANCE.getToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write("title=%E5%A4%B4%E5%83%8F%E5%90%88%E9%9B%86".getBytes(StandardCharsets.UTF_8)); // 头像合集
        assertEquals(200, c.getResponseCode());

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
        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the start opened before
        }
        StartHarness.find(MineSteps.minePage(a), "tv_mine_album").performClick();
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        Activity albums = Robolectric.buildActivity(
                Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
        View root = albums.getWindow().getDecorView();
        assertTrue(StartHarness.describe(albums) + backend.calls(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.withText(root, "头像合集") != null;
        }, 15000));
    }
}
