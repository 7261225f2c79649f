package com.android.valmevik.lordador.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The read-only feed of the separate privacy page (PrivacyActivity): it lists the recommended posts, and tapping
 * one asks for the terms again (the privacy dialog) instead of opening the post.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivacyFeedTest {

    private static final String PAGE = "splash.main.mvp.ui.activity.PrivacyActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aTappedPostAsksForTheTermsInsteadOfOpening() throws Exception {
        Store.User author = backend.store().loginByUuid("privacy-author", 1, 1, 2, "作者", "");
        CommunityRoutes.addPost(backend.store(), author, "还没同意也能看", 1, 3, "", "");
        RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Class.forName(PAGE).asSubclass(Activity.class), new Intent())
                .setup().get();
        RecyclerView feed = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "recyclerView");
        // the feed's first page comes with its auto refresh (400 ms after it is asked for, then the header's animation)
        assertTrue(backend.calls().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return feed.findViewHolderForAdapterPosition(0) != null;
        }, 10000));
        assertTrue(backend.calls().contains("POST /qzoneass/recommend/recommend")
                || backend.calls().contains("POST /qzoneass/recommend/newcomer"));
        assertTrue(StartHarness.texts(feed).toString(), StartHarness.texts(feed).contains("还没同意也能看"));

        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(page), "btn_agree") != null, 15000));
        assertFalse("the post is not opened", org.robolectric.Shadows.shadowOf(page).peekNextStartedActivity() != null);
    }
}
