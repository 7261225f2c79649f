package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** A user's home page and the home tab's topic lists, against the backend replacement. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomePagesTest {

    private static final String USER_HOME = "mine.main.mvp.ui.activity.UserHomepageActivity";

    private BackendServer backend;
    private Store.User a;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        Store store = backend.store();
        a = store.loginByUuid("device-a", 1, 0, 0, "小满", "");
        Store.User b = store.loginByUuid("device-b", 1, 0, 0, "阿青", "");
        CommunityRoutes.addPost(store, a, "猫咪头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
        CommunityRoutes.addPost(store, b, "海边壁纸", 1, 5, "[{\"id\":12,\"topic_name\":\"壁纸\"}]", "");
        CommunityRoutes.addPost(store, b, "情侣头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
    }

    private static Activity start() throws Exception {
        return StartHarness.launchToMainScreen();
    }

    @Test
    public void aUsersHomePageShowsTheirProfile() throws Exception {
        start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(a.id);
        Activity home = TopicPostsTest.next(USER_HOME);
        View root = home.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(home), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).containsAll(List.of("小满", "(1)", "0 获赞", "0 粉丝"));
        }, 15000));
        assertTrue(backend.answers().contains("GET /user-center -> 200"));
    }

    @Test
    public void aUsersHomePageLoadsPageAfterPageOfPostsToTheLast() throws Exception {
        for (int i = 2; i <= 25; i++) {
            CommunityRoutes.addPost(backend.store(), a, "帖子 " + i, 1, 3, "[]", "");
        }
        start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(a.id);
        Activity home = TopicPostsTest.next(USER_HOME);
        View root = home.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(home), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("帖子 25");
        }, 15000));
        RecyclerView list = (RecyclerView) StartHarness.find(root, "recycle_view_user_post");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // scrolled to the end each time: pages 2 and 3 (10 and 5 posts) are added, the empty page 4 ends the list
        StartHarness.waitFor(() -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            StartHarness.idleFor(100);
            return adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }, 20000);
        assertEquals(backend.answers().toString(), 25, adapter.getData().size());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void aUsersHomePageListsTheirAlbums() throws Exception {
        com.android.valmevik.lordador.server.AlbumRoutes.addAlbum(backend.store(), a, "猫咪合集");
        start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(a.id);
        Activity home = TopicPostsTest.next(USER_HOME);
        View root = home.getWindow().getDecorView();
        // the pages come with the user's profile; then the albums tab
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) StartHarness.find(root, "view_pager");
        assertTrue(StartHarness.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2, 15000));
        pager.setCurrentItem(1, false);
        // the albums page asks for this user's albums (not user 0's)
        assertTrue(backend.answers() + StartHarness.describe(home), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("猫咪合集");
        }, 15000));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aUsersGuardianRankingListsWhoGaveMostFirst() throws Exception {
        Store.User b = backend.store().userByNickname("阿青", null);
        Store.User c = backend.store().loginByUuid("device-c", 1, 0, 0, "小鹿", "");
        com.android.valmevik.lordador.server.MineRoutes.addContribution(backend.store(), b.id, a.id, 30);
        com.android.valmevik.lordador.server.MineRoutes.addContribution(backend.store(), c.id, a.id, 50);
        start();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(a.id);
        Activity home = TopicPostsTest.next(USER_HOME);
        View root = home.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("小满");
        }, 15000));
        StartHarness.find(root, "bg_guard").performClick();
        Activity guard = TopicPostsTest.next("mine.main.mvp.ui.activity.GuardianListActivity");
        View g = guard.getWindow().getDecorView();
        List<String>[] texts = new List[1];
        boolean ok = StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            texts[0] = StartHarness.texts(g);
            return texts[0].contains("80") && texts[0].contains("小鹿");
        }, 15000);
        assertTrue(backend.answers() + StartHarness.describe(guard), ok);
        // the one who gave most comes first, with what they gave
        assertTrue(texts[0].toString(), texts[0].indexOf("50") == texts[0].indexOf("小鹿") - 1);
    }

    @Test
    public void aUsersHomePageStaysWhenTheirPostListFails() throws Exception {
        backend.route("POST", "/qzoneass/Circle/getUserTopic", r -> {
            throw new IllegalStateException("the post list is down");
        });
        // on a phone an error left uncaught on the main thread ends the app
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            start();
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(a.id);
            Activity home = TopicPostsTest.next(USER_HOME);
            assertTrue(backend.answers().toString(), StartHarness.waitFor(
                    () -> backend.answers().contains("POST /qzoneass/Circle/getUserTopic -> 500"), 15000));
            StartHarness.idleFor(500);
            assertNull("the app crashed: " + crash[0], crash[0]);
            assertTrue(StartHarness.texts(home.getWindow().getDecorView()).contains("小满"));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theGuardianRankingsSendGiftOpensTheGiftDialog() throws Exception {
        Store.User b = backend.store().userByNickname("阿青", null);
        com.android.valmevik.lordador.server.MineRoutes.addContribution(backend.store(), b.id, a.id, 30);
        start();
        StartHarness.signIn(backend, "gift-giver");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(a.id);
        Activity home = TopicPostsTest.next(USER_HOME);
        View root = home.getWindow().getDecorView();
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("小满");
        }, 15000));
        StartHarness.find(root, "bg_guard").performClick();
        Activity guard = TopicPostsTest.next("mine.main.mvp.ui.activity.GuardianListActivity");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(guard.getWindow().getDecorView()).contains("阿青");
        }, 15000));
        StartHarness.find(guard.getWindow().getDecorView(), "tv_top_send_gift").performClick();
        // the gift dialog asks for the gifts that can be given to this user
        assertTrue("no gift dialog: " + backend.calls(), StartHarness.waitFor(
                () -> backend.calls().contains("POST /qzoneass/charm/getGifts"), 10000));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theHomeTabsTopicPageListsThatTopicsPosts() throws Exception {
        Activity main = start();
        StartHarness.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(0).select();
        // the home tab pages its topics; the selected one, 头像, lists its posts
        List<String>[] texts = new List[1];
        assertTrue(StartHarness.describe(main) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            texts[0] = topicListShowing(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), "猫咪头像");
            return texts[0] != null && texts[0].contains("情侣头像");
        }, 15000));
        assertFalse("a post of another topic is not listed", texts[0].contains("海边壁纸"));
        assertTrue("newest first", texts[0].indexOf("情侣头像") < texts[0].indexOf("猫咪头像"));
    }

    /** The texts of the first topic page (the topic part's list fragment) that shows this text; null when none does. */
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
}
