package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;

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
    public void tappingTheLoggedOutHeaderOpensTheLogInPage() throws Exception {
        Activity a = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(a) != null && tabs(a).getTabCount() == 5, 30000));
        tabs(a).getTabAt(4).select();
        assertTrue("the Mine tab's header", StartHarness.waitFor(
                () -> minePage(a) != null && StartHarness.find(minePage(a), "tv_not_login") != null, 15000));

        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened before (none of it is the log-in page's doing)
        }
        View header = StartHarness.find(minePage(a), "bgBottom");
        assertNotNull("the header's tap area", header);
        header.performClick();
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        assertEquals("mine.main.mvp.ui.activity.LoginActivity", started[0].getComponent().getClassName());
    }
}
