package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A topic's page with its posts, against the backend replacement. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopicPostsTest {

    private static final String TOPIC_DETAIL = "topic.main.mvp.ui.activity.TopicDetailTopActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        Store store = backend.store();
        Store.User a = store.loginByUuid("device-a", 1, 0, 0, "小满", "");
        Store.User b = store.loginByUuid("device-b", 1, 0, 0, "阿青", "");
        // the app publishes a post's topics as a JSON list of topics
        CommunityRoutes.addPost(store, a, "猫咪头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
        CommunityRoutes.addPost(store, b, "海边壁纸", 1, 5, "[{\"id\":12,\"topic_name\":\"壁纸\"}]", "");
        CommunityRoutes.addPost(store, b, "情侣头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
    }

    @After
    public void tearDown() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** What ends the app on a phone: an exception nothing handles on the main thread, kept here. */
    private static List<Throwable> crashes() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        return crashes;
    }

    private static Activity start() throws Exception {
        return StartHarness.launchToMainScreen();
    }

    /** The activity the app started last (by its router), started as the system would. */
    public static Activity next(String expected) throws ClassNotFoundException {
        StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(expected + " was started", intent);
        assertEquals(expected, intent.getComponent().getClassName());
        return StartHarness.open(intent);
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
        assertFalse("a post of another topic is not listed", StartHarness.texts(root).contains("海边壁纸"));
        assertTrue(backend.answers().contains("GET /tag -> 200"));
    }

    @Test
    public void aTopicsPageWhosePostsFailToLoadStillShowsTheTopic() throws Exception {
        start();
        List<Throwable> crashes = crashes();
        backend.route("POST", "/qzoneass/post_list/tagPosts", r -> {
            throw new IllegalStateException("the post list is down");
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showTopicDetailActivity("11");
        Activity topic = next(TOPIC_DETAIL);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/post_list/tagPosts -> 500"), 15000));
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(topic.getWindow().getDecorView()).contains("2 参与");
        }, 15000));
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void aTopicsPageLeftBeforeItsTopicFailsToLoadLeavesTheAppRunning() throws Exception {
        start();
        List<Throwable> crashes = crashes();
        CountDownLatch left = new CountDownLatch(1);
        backend.route("GET", "/tag", r -> {
            try {
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            throw new IllegalStateException("the topic is down");
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showTopicDetailActivity("11");
        StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TOPIC_DETAIL, intent.getComponent().getClassName());
        Robolectric.buildActivity(Class.forName(TOPIC_DETAIL).asSubclass(Activity.class), intent).setup()
                .pause().stop().destroy();
        left.countDown();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("GET /tag -> 500"), 15000));
        StartHarness.waitFor(() -> false, 1000);
        assertEquals("[]", crashes.toString());
    }
}
