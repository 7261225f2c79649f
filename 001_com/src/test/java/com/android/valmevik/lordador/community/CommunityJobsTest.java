package com.android.valmevik.lordador.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.valmevik.lordador.start.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The community jobs run from the manifest's Application and launcher against the backend replacement: searching
 * the posts from the find tab's search box, and a circle's home page with its post list.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommunityJobsTest {

    private static final String SEARCH_INDEX = "search.main.mvp.ui.activity.SearchNewIndexActivity";
    private static final String SEARCH_RESULT = "search.main.mvp.ui.activity.SearchNewResultActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        assumeTrue("the start path is not in the build yet", StartHarness.launcherCompiled());
        backend = StartHarness.backend();
    }

    private static void assumeCompiled(String... classes) {
        for (String c : classes) {
            assumeTrue(c + " is not in the build yet", StartHarness.classCompiled(c));
        }
    }

    /** Starts the app, agrees to the terms and opens the find-image tab (the third). */
    private static Activity openFindTab() throws Exception {
        Activity a = openMain();
        tabs(a).getTabAt(2).select();
        return a;
    }

    /** Starts the app and agrees to the terms; returns the main screen. */
    private static Activity openMain() throws Exception {
        Activity a = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(a) != null && tabs(a).getTabCount() == 5, 30000));
        return a;
    }

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }

    /** The activity the app started last (by ARouter or an intent), started as the system would. */
    private static Activity next(String expected) throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(expected + " was started", intent);
        assertEquals(expected, intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(expected);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void searchFromTheFindTabListsTheMatchingPosts() throws Exception {
        assumeCompiled("findimage.main.mvp.ui.fragment.FindImgHomeFragment", SEARCH_INDEX, SEARCH_RESULT,
                "search.main.mvp.ui.fragment.SearchResultPostFragment");
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-1", 1, 0, 0, "小满", "");
        CommunityRoutes.addPost(store, author, "海边的日落头像", 1, 3, "", "");
        CommunityRoutes.addPost(store, author, "冬天的雪景壁纸", 1, 3, "", "");

        Activity main = openFindTab();
        assertTrue(StartHarness.describe(main), StartHarness.waitFor(
                () -> StartHarness.find(main.getWindow().getDecorView(), "tvSearch") != null, 15000));
        StartHarness.find(main.getWindow().getDecorView(), "tvSearch").performClick();

        Activity index = next(SEARCH_INDEX);
        EditText input = (EditText) StartHarness.find(index.getWindow().getDecorView(), "et_search");
        input.setText("日落");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity result = next(SEARCH_RESULT);
        View root = result.getWindow().getDecorView();
        assertTrue(StartHarness.describe(result), StartHarness.waitFor(
                () -> StartHarness.texts(root).contains("海边的日落头像"), 15000));
        assertFalse("a post without the keyword is not listed", StartHarness.texts(root).contains("冬天的雪景壁纸"));
        assertTrue(backend.calls().contains("POST /qzoneass/search/post"));
    }

    @Test
    public void circleHomePageListsTheCirclesPostsNewestFirst() throws Exception {
        assumeCompiled("circle.main.mvp.ui.activity.CircleDetailActivity",
                "circle.main.mvp.ui.fragment.CircleHomePagePostListFragment");
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-2", 1, 0, 0, "阿青", "");
        CommunityRoutes.addPost(store, author, "第一张头像", 1, 3, "", "");
        CommunityRoutes.addPost(store, author, "别的圈子的壁纸", 1, 5, "", "");
        CommunityRoutes.addPost(store, author, "第二张头像", 1, 3, "", "");

        openMain();
        // a post's circle name or a category's "enter circle" opens the circle through the app's router
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(3, -1);
        Activity circle = next("circle.main.mvp.ui.activity.CircleDetailActivity");
        View root = circle.getWindow().getDecorView();
        assertTrue(StartHarness.describe(circle), StartHarness.waitFor(
                () -> StartHarness.texts(root).contains("第二张头像"), 15000));
        java.util.List<String> texts = StartHarness.texts(root);
        assertTrue(texts.contains("头像圈"));
        assertTrue("newest first", texts.indexOf("第二张头像") < texts.indexOf("第一张头像"));
        assertFalse("another circle's post is not listed", texts.contains("别的圈子的壁纸"));
    }
}
