package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import mine.main.mvp.ui.activity.MyTitleActivity;
import mine.main.mvp.ui.activity.UpgradeStrategyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** My titles (MyTitleActivity, from the Mine tab's level badge): the titles are listed and an owned one is worn; its
 * guide link opens the level guide (UpgradeStrategyActivity), which lists each level's experience. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyTitlesTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13700137011");
    }

    /** The grid cell that shows the title named name, or null. */
    private static View cell(Activity a, String name) {
        return StartHarness.rowOf(StartHarness.reveal(a.getWindow().getDecorView(), name));
    }

    @Test
    public void myTitlesAreListedAndOneIsWorn() throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        tabs(main).getTabAt(4).select();
        assertTrue("the level badge", StartHarness.waitFor(
                () -> MineSteps.minePage(main) != null && StartHarness.find(MineSteps.minePage(main), "iv_level") != null, 15000));
        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened before
        }
        StartHarness.find(MineSteps.minePage(main), "iv_level").performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a page was started", next);
        assertEquals(MyTitleActivity.class.getName(), next.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(MyTitleActivity.class, next).setup().get();
        assertTrue(StartHarness.describe(a) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.withText(a.getWindow().getDecorView(), "lv1") != null && cell(a, "连续签到") != null && cell(a, "初来乍到") != null;
        }, 20000));

        StartHarness.tap(cell(a, "初来乍到"));
        assertTrue("the title's dialog", StartHarness.waitFor(() -> StartHarness.withText(StartHarness.topWindow(a), "佩戴") != null, 10000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(a), "tvStatus"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/honor/wear -> 200"), 10000));

        // the page reloads; the title now shows as worn (its dialog offers to take it off)
        assertTrue("reloaded", StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return backend.answers().stream().filter(s -> s.equals("POST /qzoneass/honor/userHonor -> 200")).count() == 2
                    && cell(a, "初来乍到") != null && StartHarness.dialogs(a).isEmpty();
        }, 20000));
        StartHarness.tap(cell(a, "初来乍到"));
        assertTrue("worn", StartHarness.waitFor(() -> StartHarness.withText(StartHarness.topWindow(a), "取消佩戴") != null, 10000));
    }

    @Test
    public void theLevelGuideListsTheLevels() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTitleActivity.class)
                .putExtra("tuid", backend.store().userByToken(com.pelletia.library.custom.UserInfoExt.INSTANCE.getToken()).id);
        Activity a = Robolectric.buildActivity(MyTitleActivity.class, i).setup().get();
        assertTrue("the guide's link", StartHarness.waitFor(
                () -> StartHarness.find(a.getWindow().getDecorView(), "tvStrategy") != null, 15000));
        StartHarness.find(a.getWindow().getDecorView(), "tvStrategy").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("a page was started", next);
        assertEquals(UpgradeStrategyActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(UpgradeStrategyActivity.class, next).setup().get();
        assertTrue(StartHarness.describe(guide) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            View root = guide.getWindow().getDecorView();
            return StartHarness.reveal(root, "100") != null && StartHarness.reveal(root, "800") != null;
        }, 20000));
    }
}
