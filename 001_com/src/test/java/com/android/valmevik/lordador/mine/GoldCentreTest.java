package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.GoldCentreActivity;
import mine.main.mvp.ui.activity.GoldLogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The coin centre (/Mine/GoldCenterActivity, opened from the check-in card's "use gold"): its daily tasks; taking
 * the daily coins adds them once, a second take the same day is refused.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GoldCentreTest {

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13700137000");
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
    }

    /** The daily task list's first row's button (task 22, the daily coins). */
    private static View firstTaskButton(Activity a) {
        RecyclerView list = StartHarness.find(a.getWindow().getDecorView(), RecyclerView.class);
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        return StartHarness.find(list.getChildAt(0), "tv_get_task");
    }

    private static long lists(BackendServer backend) {
        return backend.answers().stream().filter(s -> s.equals("GET /task/list -> 200")).count();
    }

    @Test
    public void takingTheDailyCoinsAddsThemOnce() throws Exception {
        Activity a = Robolectric.buildActivity(GoldCentreActivity.class).setup().get();
        assertTrue("the daily tasks", StartHarness.waitFor(() -> firstTaskButton(a) != null, 30000));

        long lists = lists(backend);
        StartHarness.tap(firstTaskButton(a));
        assertTrue("the coins were added", StartHarness.waitFor(() -> UserInfoExt.INSTANCE.getIntegral() == 10, 30000));
        assertEquals(10, me.integral);

        // the reload swaps in a loading page, then lays the list out again on the next frame: let the clock run
        assertTrue("the list shows it taken: " + backend.answers() + StartHarness.describe(a), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return lists(backend) > lists && firstTaskButton(a) != null;
        }, 30000));
        StartHarness.tap(firstTaskButton(a));
        StartHarness.idleFor(1000);
        assertEquals("no second take", 1, backend.calls().stream().filter(s -> s.equals("POST /task/complete")).count());
        assertEquals(10, me.integral);
    }

    @Test
    public void coinRecordsListTheDailyCoins() throws Exception {
        Activity a = Robolectric.buildActivity(GoldCentreActivity.class).setup().get();
        assertTrue("the daily tasks", StartHarness.waitFor(() -> firstTaskButton(a) != null, 30000));
        StartHarness.tap(firstTaskButton(a));
        assertTrue("the coins were added", StartHarness.waitFor(() -> me.integral == 10, 30000));

        StartHarness.find(a.getWindow().getDecorView(), "tv1").performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(GoldLogActivity.class.getName(), next.getComponent().getClassName());
        Activity log = Robolectric.buildActivity(GoldLogActivity.class, next).setup().get();
        View root = log.getWindow().getDecorView();
        assertTrue(StartHarness.describe(log) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.withText(root, "+10金币") != null && StartHarness.withText(root, "每日领金币") != null;
        }, 15000));
    }
}
