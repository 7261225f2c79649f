package com.android.valmevik.lordador.hubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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

import java.util.List;

import search.main.mvp.ui.activity.SearchNewIndexActivity;
import search.main.mvp.ui.activity.SearchNewResultActivity;

/**
 * The search page: a keyword typed and sent with the keyboard's search key opens the results, which list the
 * posts whose text holds it; the page keeps the keyword in its history.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchPostsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        Store store = backend.store();
        Store.User a = store.loginByUuid("device-a", 1, 0, 0, "小满", "");
        CommunityRoutes.addPost(store, a, "猫咪头像", 1, 3, "[]", "");
        CommunityRoutes.addPost(store, a, "海边壁纸", 1, 5, "[]", "");
        CommunityRoutes.addPost(store, a, "情侣头像", 1, 3, "[]", "");
    }

    @Test
    public void aKeywordListsTheMatchingPostsAndStaysInTheHistory() throws Exception {
        StartHarness.launchToMainScreen();
        Activity index = Robolectric.buildActivity(SearchNewIndexActivity.class).setup().get();
        EditText box = (EditText) StartHarness.find(index.getWindow().getDecorView(), "et_search");
        box.setText("头像");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent[] started = new Intent[1];
        assertTrue("the results page was started", StartHarness.waitFor(() -> (started[0] =
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals(SearchNewResultActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("头像", started[0].getStringExtra("mSearchWord"));

        Activity results = Robolectric.buildActivity(SearchNewResultActivity.class, started[0]).setup().get();
        View root = results.getWindow().getDecorView();
        assertTrue(StartHarness.describe(results) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).containsAll(List.of("猫咪头像", "情侣头像"));
        }, 15000));
        assertFalse("a post without the keyword is not listed", StartHarness.texts(root).contains("海边壁纸"));

        Activity again = Robolectric.buildActivity(SearchNewIndexActivity.class).setup().get();
        assertNotNull("the keyword is in the history", StartHarness.withText(again.getWindow().getDecorView(), "头像"));
    }

    @Test
    public void aFailedSearchAfterASortChangeShowsTheErrorPage() throws Exception {
        List<Throwable> unhandled = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(unhandled::add);
        StartHarness.launchToMainScreen();
        Activity index = Robolectric.buildActivity(SearchNewIndexActivity.class).setup().get();
        EditText box = (EditText) StartHarness.find(index.getWindow().getDecorView(), "et_search");
        box.setText("头像");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent[] started = new Intent[1];
        assertTrue(StartHarness.waitFor(() -> (started[0] =
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        Activity results = Robolectric.buildActivity(SearchNewResultActivity.class, started[0]).setup().get();
        View root = results.getWindow().getDecorView();
        assertTrue(StartHarness.describe(results), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("猫咪头像");
        }, 15000));
        // the network fails before the posts are asked for again in the 最热 order
        backend.route("POST", "/qzoneass/search/post", r -> {
            throw new IllegalStateException("the search is down");
        });
        StartHarness.tap(StartHarness.find(root, "btn_sort"));
        StartHarness.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(search.main.R.id.tv_hot));
        assertTrue("the error page shows " + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("服务器发生错误");
        }, 15000));
        assertTrue("no search's answer is left unhandled: " + unhandled, unhandled.isEmpty());
    }

    @Test
    public void aKeywordSearchedShowsInTheSearchPagesHistoryOnReturn() throws Exception {
        StartHarness.launchToMainScreen();
        Activity index = Robolectric.buildActivity(SearchNewIndexActivity.class).setup().get();
        EditText box = (EditText) StartHarness.find(index.getWindow().getDecorView(), "et_search");
        box.setText("头像");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartHarness.idleFor(100);
        assertNotNull("back on the same search page, the keyword is in its history",
                StartHarness.withText(index.getWindow().getDecorView(), "头像"));
    }
}
