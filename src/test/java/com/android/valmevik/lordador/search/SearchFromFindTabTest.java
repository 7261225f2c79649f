package com.android.valmevik.lordador.search;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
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

/**
 * The find-image tab's search box opens the search page: start the app, agree to the terms, open the tab, tap
 * the box in the recommended page's header.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchFromFindTabTest {

    private static final String SEARCH_INDEX = "search.main.mvp.ui.activity.SearchNewIndexActivity";

    private com.android.valmevik.lordador.server.BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void theSearchBoxOpensTheSearchPage() throws Exception {
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(2).select();

        // the search box is in the recommended page's header, which comes with the page's first answers above the
        // list: the user scrolls the list to its top
        assertTrue(backend.answers() + StartHarness.describe(a), StartHarness.waitFor(() -> {
            View list = StartHarness.find(a.getWindow().getDecorView(), "rvRecommend");
            if (list != null) {
                ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(0);
            }
            StartHarness.idleFor(50);
            return searchBox(a) != null;
        }, 15000));
        StartHarness.tap(searchBox(a));

        Intent[] started = new Intent[1];
        // the router starts the page from its own thread (the login interceptor runs first), then on the main one
        assertTrue("a page was started", StartHarness.waitFor(() -> (started[0] =
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals(SEARCH_INDEX, started[0].getComponent().getClassName());
        assertEquals("找图", started[0].getStringExtra("mFrom"));
    }

    /** The shown search box of the find-image tab. */
    private static View searchBox(Activity a) {
        View v = StartHarness.find(a.getWindow().getDecorView(), "tvSearch");
        return v != null && v.isShown() ? v : null;
    }
}
