package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** A topic's posts: the home tab's topic pages and a topic's own page, against the backend replacement. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopicPostsTest {

    private static final String TOPIC_DETAIL = "topic.main.mvp.ui.activity.TopicDetailTopActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        assumeTrue("the start path is not in the build yet", StartHarness.launcherCompiled());
        assumeTrue(StartHarness.classCompiled(TOPIC_DETAIL));
        backend = StartHarness.backend();
        Store store = backend.store();
        Store.User a = store.loginByUuid("device-a", 1, 0, 0, "小满", "");
        Store.User b = store.loginByUuid("device-b", 1, 0, 0, "阿青", "");
        // the app publishes a post's topics as a JSON list of topics
        CommunityRoutes.addPost(store, a, "猫咪头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
        CommunityRoutes.addPost(store, b, "海边壁纸", 1, 5, "[{\"id\":12,\"topic_name\":\"壁纸\"}]", "");
        CommunityRoutes.addPost(store, b, "情侣头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
    }

    private static Activity start() throws Exception {
        Activity a = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> {
            TabLayout tabs = StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
            return tabs != null && tabs.getTabCount() == 5;
        }, 30000));
        return a;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theHomeTabsTopicPageListsThatTopicsPosts() throws Exception {
        Activity a = start();
        View root = a.getWindow().getDecorView();
        StartHarness.find(root, TabLayout.class).getTabAt(0).select();
        // the home tab (shown first) pages its topics; the selected one, 头像, lists its posts
        List<String>[] texts = new List[1];
        assertTrue(StartHarness.describe(a) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            texts[0] = topicListShowing(a, "猫咪头像");
            return texts[0] != null && texts[0].contains("情侣头像");
        }, 15000));
        assertTrue(backend.calls().contains("POST /qzoneass/post_list/tagPosts"));
        assertFalse("a post of another topic is not listed", texts[0].contains("海边壁纸"));
        assertTrue("newest first", texts[0].indexOf("情侣头像") < texts[0].indexOf("猫咪头像"));
    }

    /** The texts of the first topic page (the topic part's list fragment) that shows this text; null when none does. */
    private static List<String> topicListShowing(Activity a, String text) {
        return topicListShowing(((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager(), text);
    }

    private static List<String> topicListShowing(androidx.fragment.app.FragmentManager fm, String text) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f.getClass().getName().equals("topic.main.mvp.ui.fragment.TopicFragment") && f.getView() != null
                    && StartHarness.texts(f.getView()).contains(text)) {
                return StartHarness.texts(f.getView());
            }
            if (f.isAdded()) {
                List<String> found = topicListShowing(f.getChildFragmentManager(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the app started last (by its router), started as the system would. */
    static Activity next(String expected) throws ClassNotFoundException {
        StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(expected + " was started", intent);
        assertEquals(expected, intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(expected);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void aTopicsPageShowsTheTopicAndWhoJoinedIt() throws Exception {
        start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showTopicDetailActivity("11");
        Activity topic = next(TOPIC_DETAIL);
        View root = topic.getWindow().getDecorView();
        assertTrue(StartHarness.describe(topic) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).containsAll(List.of("头像", "2 参与", "情侣头像"));
        }, 15000));
        assertTrue(backend.answers().contains("GET /tag -> 200"));
    }
}
