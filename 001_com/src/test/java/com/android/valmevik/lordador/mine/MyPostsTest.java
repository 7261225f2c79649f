package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The Mine tab's "my works" (tv_mine_works → /Mine/UserHomepageActivity with the user's id): the user's home page
 * with their name and the count of the posts they published.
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

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }

    private static View minePage(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals("mine.main.mvp.ui.fragment.MineFragment") && f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void myWorksOpensMyHomePageWithMyPosts() throws Exception {
        CommunityRoutes.addPost(backend.store(), me, "今天的第一条作品", 1, 0, "", "");
        Activity a = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(a) != null && tabs(a).getTabCount() == 5, 30000));
        tabs(a).getTabAt(4).select();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> {
            if (minePage(a) == null) {
                return false;
            }
            // the options row sits below the header and the VIP row: scroll the list down to it
            androidx.recyclerview.widget.RecyclerView list =
                    StartHarness.find(minePage(a), androidx.recyclerview.widget.RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2) {
                list.scrollToPosition(2);
            }
            return StartHarness.find(minePage(a), "tv_mine_works") != null;
        }, 15000));

        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the start opened before
        }
        StartHarness.find(minePage(a), "tv_mine_works").performClick();
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals("mine.main.mvp.ui.activity.UserHomepageActivity", started[0].getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        Activity home = Robolectric.buildActivity(cls, started[0]).setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            // the page loads on its pull-to-refresh, started with an animation: let its time pass
            StartHarness.idleFor(200);
            View name = StartHarness.find(root, "tv_user_name");
            return name != null && me.nickname.contentEquals(((TextView) name).getText());
        }, 10000));
        TextView count = (TextView) StartHarness.find(root, "tv_post_num");
        assertNotNull(count);
        assertEquals("(1)", count.getText().toString());
        assertTrue(backend.calls().contains("GET /user-center"));
    }
}
