package com.android.valmevik.lordador.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.valmevik.lordador.server.BackendServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The Mine tab (route /Mine/mineFragment) on the main screen against the backend replacement, run from the
 * manifest's Application and launcher.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MineTabTest {

    private static final String MINE_FRAGMENT = "mine.main.mvp.ui.fragment.MineFragment";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** Starts the app, agrees to the terms and opens the fifth tab (Mine). */
    private static Activity openMineTab() throws Exception {
        Activity a = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(a) != null && tabs(a).getTabCount() == 5, 30000));
        tabs(a).getTabAt(4).select();
        assertTrue("the Mine tab's page", StartHarness.waitFor(() -> mineFragment(a) != null
                && StartHarness.find(a.getWindow().getDecorView(), "tv_not_login") != null, 15000));
        return a;
    }

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }

    private static Fragment mineFragment(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(MINE_FRAGMENT) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsItsPage() throws Exception {
        Activity a = openMineTab();
        View page = mineFragment(a).getView();
        assertNotNull(page);
        // logged out: the header invites to log in; the notices came from the backend
        assertNotNull(StartHarness.find(page, "tv_not_login"));
        assertTrue(backend.calls().contains("GET /notice"));
    }
}
