package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Tapping one's own avatar in the Mine tab's header shows it with the button that changes it. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShowHeadTest {

    @Test
    public void ownAvatarCanBeChanged() throws Exception {
        BackendServer backend = StartHarness.backend();
        backend.store().loginByUuid("phone:13900139005", 2, 1, 0, null, "http://127.0.0.1:9/avatar.png");
        MineSteps.logInByPhone(backend, "13900139005");
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(4).select();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(
                () -> MineSteps.minePage(a) != null && StartHarness.find(MineSteps.minePage(a), "iv_avatar_top") != null,
                15000));
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened before
        }
        StartHarness.find(MineSteps.minePage(a), "iv_avatar_top").performClick();
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals("mine.main.mvp.ui.activity.ShowHeadActivity", started[0].getComponent().getClassName());
        View page = Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName())
                .asSubclass(Activity.class), started[0]).setup().get().getWindow().getDecorView();
        assertNotNull("one's own avatar can be changed", StartHarness.find(page, "tvChangeHead"));
        assertNull("and is not offered for saving", StartHarness.find(page, "tvSaveHead"));
    }
}
