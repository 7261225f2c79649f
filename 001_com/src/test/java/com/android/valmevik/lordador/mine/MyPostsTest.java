package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The Mine tab's "my works" (tv_mine_works): opens /Mine/UserHomepageActivity for the logged-in user's own id.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyPostsTest {

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13800138111");
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
    }

    @Test
    public void myWorksOpensMyOwnHomePage() throws Exception {
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(4).select();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> {
            if (MineSteps.minePage(a) == null) {
                return false;
            }
            // the options row sits below the header and the VIP row: scroll the list down to it
            androidx.recyclerview.widget.RecyclerView list =
                    StartHarness.find(MineSteps.minePage(a), androidx.recyclerview.widget.RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2) {
                list.scrollToPosition(2);
            }
            return StartHarness.find(MineSteps.minePage(a), "tv_mine_works") != null;
        }, 15000));

        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the start opened before
        }
        StartHarness.find(MineSteps.minePage(a), "tv_mine_works").performClick();
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals("mine.main.mvp.ui.activity.UserHomepageActivity", started[0].getComponent().getClassName());

        assertEquals("my own home page", me.id, started[0].getIntExtra("userId", 0));
    }
}
