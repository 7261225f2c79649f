package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.pelletia.library.api.PostInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A user's home page: its search button searches that user's posts (not anyone else's) for a keyword; later pages keep
 * to the searched keyword.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchUserPostsTest {

    /** From the start: user's home page, its search button, the keyword searched; the results list. */
    private static RecyclerView search(BackendServer backend, Store.User user, String keyword) throws Exception {
        StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(user.id);
        Activity home = TopicPostsTest.next("mine.main.mvp.ui.activity.UserHomepageActivity");
        assertTrue(StartHarness.describe(home), StartHarness.waitFor(
                () -> StartHarness.find(home.getWindow().getDecorView(), "ivSearchTop") != null, 15000));
        StartHarness.tap(StartHarness.find(home.getWindow().getDecorView(), "ivSearchTop"));

        Activity search = TopicPostsTest.next("post.main.mvp.ui.activity.SearchUserHomePageActivity");
        View root = search.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "et_search")).setText(keyword);
        StartHarness.tap(StartHarness.find(root, "tv_search"));
        RecyclerView list = (RecyclerView) StartHarness.find(root, "recycler_view");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/search/userPost -> 200") && list.getChildCount() > 0, 15000));
        return list;
    }

    @Test
    public void theSearchFindsOnlyThatUsersPostsWithTheKeyword() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        Store.User a = store.loginByUuid("device-a", 1, 0, 0, "小满", "");
        Store.User b = store.loginByUuid("device-b", 1, 0, 0, "阿青", "");
        int mine = CommunityRoutes.addPost(store, a, "猫咪头像", 1, 3, "", "").get("id").getAsInt();
        CommunityRoutes.addPost(store, a, "海边壁纸", 1, 5, "", "");
        CommunityRoutes.addPost(store, b, "情侣头像", 1, 3, "", "");

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) search(backend, a, "头像").getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals(mine, ((PostInfo) adapter.getData().get(0)).getId());
    }

    @Test
    public void theNextPageOfResultsIsAddedOnce() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store.User a = backend.store().loginByUuid("device-a", 1, 0, 0, "小满", "");
        for (int i = 1; i <= 12; i++) {
            CommunityRoutes.addPost(backend.store(), a, "头像 " + i, 1, 3, "", "");
        }
        RecyclerView list = search(backend, a, "头像");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // scrolled to the list's end, it asks for page 2 (2 posts), which is added after the first 10
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            StartHarness.idleFor(100);
            return adapter.getData().size() >= 12;
        }, 15000));
        StartHarness.idleFor(500);
        assertEquals(12, adapter.getData().size());
        assertEquals("头像 1", ((PostInfo) adapter.getData().get(11)).getCon());
    }

    @Test
    public void theNextPageFollowsTheSearchedKeywordNotAnEditedOne() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store.User a = backend.store().loginByUuid("device-a", 1, 0, 0, "小满", "");
        for (int i = 1; i <= 12; i++) {
            CommunityRoutes.addPost(backend.store(), a, "头像 " + i, 1, 3, "", "");
        }
        RecyclerView list = search(backend, a, "头像");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the keyword is edited but not searched; at the list's end page 2 of 头像 still comes
        ((EditText) StartHarness.find(list.getRootView(), "et_search")).setText("壁纸");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            StartHarness.idleFor(100);
            return adapter.getData().size() >= 12
                    || adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }, 15000));
        StartHarness.idleFor(500);
        assertEquals(12, adapter.getData().size());
    }

    @Test
    public void resultsAfterAnEmptySearchHideTheEmptyView() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store.User a = backend.store().loginByUuid("device-a", 1, 0, 0, "小满", "");
        CommunityRoutes.addPost(backend.store(), a, "猫咪头像", 1, 3, "", "");
        RecyclerView list = search(backend, a, "头像");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        View root = list.getRootView();
        // a keyword with no posts shows the empty view; the next search with posts hides it again
        // (each search once the list's page-2 request has ended: the presenter reads its page when an answer comes)
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }, 15000));
        ((EditText) StartHarness.find(root, "et_search")).setText("壁纸");
        StartHarness.tap(StartHarness.find(root, "tv_search"));
        View[] empty = new View[1];
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return (empty[0] = StartHarness.find(root, "search_empty_view")) != null
                    && adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }, 15000));
        ((EditText) StartHarness.find(root, "et_search")).setText("头像");
        StartHarness.tap(StartHarness.find(root, "tv_search"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> empty[0].getVisibility() == View.GONE, 15000));
    }
}
