package com.android.valmevik.lordador.circle;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static com.android.valmevik.lordador.start.StartHarness.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.post.TopicPostsTest;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The circle part's jobs, run from the manifest's Application and launcher against the backend replacement: the
 * find-image tab's ranking page (达人) and a circle's home page (its post list failing, or left before it comes).
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CircleJobsTest {

    private static final String CIRCLE_DETAIL = "circle.main.mvp.ui.activity.CircleDetailActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** Starts the app, agrees to the terms and taps the main screen's tab at this position. */
    private static Activity openTab(int position) throws Exception {
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(position).select();
        return a;
    }

    /** Waits for the condition as StartHarness.waitFor does, letting the app's clock run too (animations, frames). */
    static boolean settle(java.util.function.BooleanSupplier condition, long timeoutMs) {
        return StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    @Test
    public void rankingPageOfTheFindTabRanksThisWeeksPosters() throws Exception {
        Store store = backend.store();
        Store.User quiet = store.loginByUuid("device-1", 1, 0, 0, "小满", "");
        Store.User busy = store.loginByUuid("device-2", 1, 0, 0, "阿青", "");
        CommunityRoutes.addPost(store, quiet, "一张头像", 1, 3, "", "");
        CommunityRoutes.addPost(store, busy, "两张壁纸", 1, 5, "", "");
        CommunityRoutes.addPost(store, busy, "三张壁纸", 1, 5, "", "");

        Activity a = openTab(2);
        View root = a.getWindow().getDecorView();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> withText(root, "达人") != null, 15000));
        withText(root, "达人").performClick();
        ViewPager2 pages = (ViewPager2) StartHarness.find(root, "view_pager2");
        assertEquals("the tap selects the ranking page", 2, pages.getCurrentItem());
        // Robolectric does not carry the pagers' smooth scrolls to their end: the pages are shown at once
        ((ViewPager2) StartHarness.find(root, "mViewPager2")).setCurrentItem(2, false);
        pages.setCurrentItem(2, false);
        assertTrue(StartHarness.describe(a) + backend.answers(), settle(
                () -> StartHarness.texts(root).containsAll(List.of("发帖总榜", "头像圈榜", "阿青")), 15000));
        List<String> texts = StartHarness.texts(root);
        assertTrue(texts.contains("本周发帖 2"));
        assertTrue("most posts first", !texts.contains("小满") || texts.indexOf("阿青") < texts.indexOf("小满"));
        assertTrue(backend.calls().contains("POST /qzoneass/Rank/getRankNav"));
    }

    @Test
    public void circleHomePageShowsTheCircleWithItsPostTabs() throws Exception {
        openTab(2);
        // a post's circle name on the find tab opens the circle through the app's router
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(5, -1);
        Activity circle = TopicPostsTest.next(CIRCLE_DETAIL);
        View root = circle.getWindow().getDecorView();
        assertTrue(StartHarness.describe(circle) + backend.answers(), settle(
                () -> StartHarness.texts(root).containsAll(List.of("壁纸圈", "每天一张好壁纸", "64", "精选", "热门")), 15000));
        assertFalse("another circle is not shown", StartHarness.texts(root).contains("头像圈"));
        assertTrue(backend.answers().contains("POST /qzoneass/circleadmin/info -> 200"));
    }

    @Test
    public void circlePostListShowsTheCirclesPostsNewestFirst() throws Exception {
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-3", 1, 0, 0, "阿青", "");
        CommunityRoutes.addPost(store, author, "旧的壁纸", 1, 5, "", "");
        CommunityRoutes.addPost(store, author, "别的圈子", 1, 3, "", "");
        CommunityRoutes.addPost(store, author, "新的壁纸", 1, 5, "", "");
        openTab(2);
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(5, -1);
        Activity circle = TopicPostsTest.next(CIRCLE_DETAIL);
        View root = circle.getWindow().getDecorView();
        // the list's first load runs through its pull-to-refresh, which animates on the app's clock
        assertTrue(StartHarness.describe(circle) + backend.answers(), settle(
                () -> StartHarness.texts(root).containsAll(List.of("旧的壁纸", "新的壁纸")), 15000));
        List<String> texts = StartHarness.texts(root);
        assertFalse("a post of another circle is not listed", texts.contains("别的圈子"));
        assertTrue("newest first", texts.indexOf("新的壁纸") < texts.indexOf("旧的壁纸"));
    }

    @Test
    public void aCircleIsJoinedFromItsHomePage() throws Exception {
        com.android.valmevik.lordador.mine.MineSteps.logInByPhone(backend, "13900139020");
        openTab(2);
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(5, -1);
        Activity circle = TopicPostsTest.next(CIRCLE_DETAIL);
        View root = circle.getWindow().getDecorView();
        // the page shows its views once the circle's details are in (find sees only shown views)
        View[] join = new View[1];
        assertTrue(StartHarness.describe(circle) + backend.answers(), settle(
                () -> (join[0] = StartHarness.find(root, "tv_circle_status")) != null
                        && join[0].getVisibility() == View.VISIBLE && StartHarness.texts(root).contains("64"), 15000));
        StartHarness.tap(join[0]);
        assertTrue(backend.answers().toString(), settle(
                () -> join[0].getVisibility() == View.GONE && StartHarness.texts(root).contains("65"), 10000));
        assertEquals(Integer.valueOf(0), com.android.valmevik.lordador.server.CircleMemberRoutes.role(
                backend.store(), 5, com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId()));
    }

    @Test
    public void aMemberQuitsACircleFromItsInfoPage() throws Exception {
        com.android.valmevik.lordador.mine.MineSteps.logInByPhone(backend, "13900139021");
        int me = com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId();
        com.android.valmevik.lordador.server.CircleMemberRoutes.appoint(backend.store(), 5, me, 0);
        openTab(2);
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(5, -1);
        Activity circle = TopicPostsTest.next(CIRCLE_DETAIL);
        View root = circle.getWindow().getDecorView();
        assertTrue(StartHarness.describe(circle) + backend.answers(), settle(() -> StartHarness.texts(root).contains("65"), 15000));
        StartHarness.tap(StartHarness.find(root, "tv_circle_desc"));
        Activity info = TopicPostsTest.next("circle.main.mvp.ui.activity.CircleInfoActivity");
        View[] quit = new View[1];
        assertTrue(StartHarness.describe(info) + backend.answers(), settle(() -> (quit[0] = StartHarness.withText(
                info.getWindow().getDecorView(), "退出圈子")) != null, 15000));
        StartHarness.tap(quit[0]);
        View[] ok = new View[1];
        assertTrue("quitting asks to confirm", settle(() -> (ok[0] = inDialog(info, "btn_ok")) != null, 5000));
        StartHarness.tap(ok[0]);
        assertTrue(backend.answers().toString(), settle(info::isFinishing, 10000));
        assertEquals(null, com.android.valmevik.lordador.server.CircleMemberRoutes.role(backend.store(), 5, me));
    }

    @Test
    public void aCirclesPostListThatFailsShowsTheErrorPage() throws Exception {
        backend.route("POST", "/qzoneass/circlepost/featurePosts", r -> {
            throw new IllegalStateException("the circle's posts are down");
        });
        openTab(2);
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(5, -1);
        Activity circle = TopicPostsTest.next(CIRCLE_DETAIL);
        View root = circle.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(circle),
                settle(() -> StartHarness.find(root, "btn_reload") != null, 15000));
    }

    @Test
    public void aCirclePageLeftBeforeItsPostsComeLeavesTheAppRunning() throws Exception {
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        backend.route("POST", "/qzoneass/circlepost/featurePosts", r -> {
            asked.countDown();
            try {
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return new java.util.HashMap<String, Object>();
        });
        openTab(2);
        // on a phone an error left uncaught on the main thread ends the app
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(5, -1);
            StartHarness.waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .peekNextStartedActivity() != null, 10000);
            Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CIRCLE_DETAIL, intent.getComponent().getClassName());
            ActivityController<? extends Activity> circle =
                    Robolectric.buildActivity(Class.forName(CIRCLE_DETAIL).asSubclass(Activity.class), intent).setup();
            assertTrue(backend.answers().toString(), settle(() -> asked.getCount() == 0, 15000));
            circle.pause().stop().destroy();
            left.countDown();
            assertTrue(backend.answers().toString(), StartHarness.waitFor(
                    () -> backend.answers().contains("POST /qzoneass/circlepost/featurePosts -> 200"), 15000));
            StartHarness.waitFor(() -> false, 1000);
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    /** The view with that id in a dialog shown over activity; null while none shows it. */
    static View inDialog(Activity activity, String idName) {
        for (androidx.fragment.app.Fragment f
                : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                View v = StartHarness.find(f.getView(), idName);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
