package com.android.valmevik.lordador.post;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
 * A post's detail page from the find-image tab's recommended list: start the app, agree to the terms, open the
 * tab, tap the comment count of a listed post; the detail page opens on that post and shows it.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostDetailFromFindTabTest {

    private static final String DETAIL = "post.main.mvp.ui.activity.PostDetailActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void theCommentCountOfAListedPostOpensItsDetailPage() throws Exception {
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-post", 1, 0, 0, "小满", "");
        CommunityRoutes.addPost(store, author, "海边的日落", 1, 3, "", "");
        int id = CommunityRoutes.addPost(store, author, "冬天的雪景", 1, 3, "", "").get("id").getAsInt();

        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(2).select();

        // the newest post is listed first; its comment count opens the detail page
        assertTrue(backend.answers() + StartHarness.describe(a), StartHarness.waitFor(() -> {
            View list = StartHarness.find(a.getWindow().getDecorView(), "rvRecommend");
            if (list != null) {
                ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(1);
            }
            StartHarness.idleFor(50);
            return StartHarness.find(a.getWindow().getDecorView(), "tvCommentNumber") != null;
        }, 15000));
        StartHarness.tap(StartHarness.find(a.getWindow().getDecorView(), "tvCommentNumber"));

        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(() -> (started[0] =
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals(DETAIL, started[0].getComponent().getClassName());
        assertEquals(id, started[0].getIntExtra("post_id", 0));

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(DETAIL);
        Activity detail = Robolectric.buildActivity(cls, started[0]).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(detail),
                StartHarness.waitFor(() -> StartHarness.texts(root).contains("冬天的雪景"), 15000));
        assertTrue(backend.calls().contains("POST /qzoneass/circle/topicDetail"));
    }

}
