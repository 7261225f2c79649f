package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelletia.library.api.PostInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Tapping a picture of a post on its detail page opens the full-screen preview on that post, which shows it and swipes
 * on to the next posts and shares it.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SlidePreviewTest {

    @Test
    public void thePreviewShowsThePostWhosePictureWasTapped() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store.User author = backend.store().loginByUuid("device-author", 1, 0, 0, "小满", "");
        int postId = CommunityRoutes.addPost(backend.store(), author, "湖边的晚霞", 1, 3, "",
                backend.baseUrl() + "media/sunset.png").get("id").getAsInt();

        Activity main = StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showPostDetailActivity(main, postId, false);
        Activity detail = TopicPostsTest.next("post.main.mvp.ui.activity.PostDetailActivity");
        View root = detail.getWindow().getDecorView();
        ViewGroup[] grid = new ViewGroup[1];
        assertTrue(backend.answers() + StartHarness.describe(detail), StartHarness.waitFor(
                () -> (grid[0] = (ViewGroup) StartHarness.find(root, "nine_grid")) != null && grid[0].getChildCount() > 0,
                15000));
        StartHarness.tap(grid[0].getChildAt(0));

        Activity preview = TopicPostsTest.next("post.main.mvp.ui.activity.SlidePreviewActivity");
        RecyclerView list = (RecyclerView) StartHarness.find(preview.getWindow().getDecorView(), "recyclerView");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue("the tapped post is shown", adapter.getData().size() > 0);
        assertEquals(postId, ((PostInfo) adapter.getData().get(0)).getId());
    }

    @Test
    public void thePreviewShowsThePostAndSwipesOnToTheNextOne() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store.User author = backend.store().loginByUuid("device-author", 1, 0, 0, "小满", "");
        String png = backend.baseUrl() + "media/sunset.png";
        int older = CommunityRoutes.addPost(backend.store(), author, "山间的小路", 1, 3, "", png).get("id").getAsInt();
        int postId = CommunityRoutes.addPost(backend.store(), author, "湖边的晚霞", 1, 3, "", png).get("id").getAsInt();

        Activity main = StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showPostDetailActivity(main, postId, false);
        Activity detail = TopicPostsTest.next("post.main.mvp.ui.activity.PostDetailActivity");
        ViewGroup[] grid = new ViewGroup[1];
        assertTrue(StartHarness.waitFor(() -> (grid[0] = (ViewGroup) StartHarness.find(detail.getWindow().getDecorView(),
                "nine_grid")) != null && grid[0].getChildCount() > 0, 15000));
        StartHarness.tap(grid[0].getChildAt(0));
        Activity preview = TopicPostsTest.next("post.main.mvp.ui.activity.SlidePreviewActivity");
        View root = preview.getWindow().getDecorView();
        assertTrue("the post's page shows it", StartHarness.waitFor(() -> StartHarness.texts(root).contains("湖边的晚霞"), 15000));

        // a swipe that settles on the last post asks for the next ones
        RecyclerView list = (RecyclerView) StartHarness.find(root, "recyclerView");
        java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> adapter.getData().size() == 2, 10000));
        assertEquals(older, ((PostInfo) adapter.getData().get(1)).getId());
        // its share button opens the share sheet
        StartHarness.tap(StartHarness.find(root, "ivShare"));
        assertTrue("the share sheet", StartHarness.waitFor(() -> PostReportTest.inDialog(preview, "rv_share_way") != null, 15000));
    }
}
