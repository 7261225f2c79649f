package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The Mine tab logged out: tapping the header (its "log in" row) opens the log-in page. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MineHeaderLoginTest {

    @Before
    public void setUp() throws Exception {
        StartHarness.backend();
    }

    @Test
    public void tappingTheLoggedOutHeaderOpensTheLogInPage() throws Exception {
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(4).select();
        assertTrue("the Mine tab's header", StartHarness.waitFor(
                () -> MineSteps.minePage(a) != null && StartHarness.find(MineSteps.minePage(a), "tv_not_login") != null, 15000));

        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened before (none of it is the log-in page's doing)
        }
        View header = StartHarness.find(MineSteps.minePage(a), "bgBottom");
        assertNotNull("the header's tap area", header);
        header.performClick();
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals("mine.main.mvp.ui.activity.LoginActivity", started[0].getComponent().getClassName());
    }
}
