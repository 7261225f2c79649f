package com.android.valmevik.lordador.tabs;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static com.android.valmevik.lordador.start.StartHarness.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.api.PostInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.valmevik.lordador.start.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * Three tabs of the main screen (home, find image, tools), reached the way a user does: start the app, agree to
 * the terms, tap the tab; each shows what the backend replacement serves for it (tabs.json).
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainTabsTest {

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

    private static boolean shows(Activity a, String... texts) {
        List<String> shown = StartHarness.texts(a.getWindow().getDecorView());
        for (String t : texts) {
            if (!shown.contains(t)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void toolsTabListsTheOnlineToolGroups() throws Exception {
        Activity a = openTab(3);
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "图片工具", "隐藏图", "桌面工具", "倒计时"), 15000));
        assertFalse("an offline group is not listed", shows(a, "已下线"));
        assertTrue(backend.calls().contains("GET /tools"));
    }

    @Test
    public void aFailedRefreshOfTheToolsTabStopsItsSpinner() throws Exception {
        Activity a = openTab(3);
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "隐藏图"), 15000));
        backend.route("GET", "/tools", r -> {
            throw new IllegalStateException("the tool list is down");
        });
        View v = StartHarness.withText(a.getWindow().getDecorView(), "隐藏图");
        while (!(v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) {
            v = (View) v.getParent();
        }
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) v;
        // a header to pull down, as the app's other refresh layouts have
        refresh.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(a));
        StartHarness.idleFor(100);
        refresh.autoRefresh();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("GET /tools -> 500"), 15000));
        assertTrue("the spinner stops", StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        }, 10000));
    }

    @Test
    public void findImageTabShowsItsPagesAndLoadsCategories() throws Exception {
        Activity a = openTab(2);
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "推荐", "分类", "达人"), 15000));
        // the categories page loads them once it is shown (Robolectric does not finish the pager's smooth scroll)
        tapText(a, "分类");
        ((androidx.viewpager2.widget.ViewPager2) StartHarness.find(a.getWindow().getDecorView(), "view_pager2"))
                .setCurrentItem(1, false);
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return backend.calls().contains("GET /exploration/cates");
        }, 15000));
    }

    @Test
    public void aCategoryShowsItsCircleAndModuleGroupsAndTheHeaderEntersTheCircle() throws Exception {
        Activity a = openTab(2);
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "分类"), 15000));
        tapText(a, "分类");
        ((androidx.viewpager2.widget.ViewPager2) StartHarness.find(a.getWindow().getDecorView(), "view_pager2"))
                .setCurrentItem(1, false);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return shows(a, "头像圈", "热门头像");
        }, 15000));
        assertTrue(backend.calls().contains("GET /exploration/cate_modules"));
        StartHarness.tap(StartHarness.find(a.getWindow().getDecorView(), "bgView"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 15000));
        Intent circle = shadowOf(app).getNextStartedActivity();
        assertEquals(3, circle.getIntExtra("mCid", -1));
    }

    @Test
    public void withTwoCategoriesTheSecondCanBePicked() throws Exception {
        com.google.gson.JsonObject two = com.google.gson.JsonParser.parseString("{\"list\": [{\"id\": 1, \"name\": \"头像\","
                + " \"circle_id\": 3}, {\"id\": 2, \"name\": \"壁纸\", \"circle_id\": 5}]}").getAsJsonObject();
        com.google.gson.JsonObject file = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(findTabs())), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        com.google.gson.JsonObject all = new com.google.gson.JsonObject();
        all.add("list", file.get("find_cates"));
        backend.route("GET", "/exploration/cates", r -> two.deepCopy());
        try {
            Activity a = openTab(2);
            assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "分类"), 15000));
            tapText(a, "分类");
            ((androidx.viewpager2.widget.ViewPager2) StartHarness.find(a.getWindow().getDecorView(), "view_pager2"))
                    .setCurrentItem(1, false);
            androidx.recyclerview.widget.RecyclerView[] tabs = new androidx.recyclerview.widget.RecyclerView[1];
            assertTrue(StartHarness.waitFor(() -> {
                StartHarness.idleFor(100);
                View v = StartHarness.find(a.getWindow().getDecorView(), "recyclerViewTab");
                tabs[0] = (androidx.recyclerview.widget.RecyclerView) v;
                return v != null && tabs[0].getAdapter() != null && tabs[0].getAdapter().getItemCount() == 2;
            }, 15000));
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                    (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tabs[0].getAdapter();
            adapter.getOnItemClickListener().onItemClick(adapter, tabs[0], 1);
            androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2)
                    StartHarness.find((View) tabs[0].getParent(), "viewPager2");
            assertEquals("the second category's page shows", 1, pages.getCurrentItem());
            assertTrue(backend.calls().toString(), StartHarness.waitFor(() -> {
                StartHarness.idleFor(100);
                return backend.calls().contains("GET /exploration/cate_modules");
            }, 10000));
        } finally {
            backend.route("GET", "/exploration/cates", r -> all.deepCopy());
        }
    }

    @Test
    public void withOneCategoryItsOnlyTabCanBeTapped() throws Exception {
        com.google.gson.JsonObject one = com.google.gson.JsonParser.parseString(
                "{\"list\": [{\"id\": 1, \"name\": \"头像\", \"circle_id\": 3}]}").getAsJsonObject();
        com.google.gson.JsonObject file = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(findTabs())), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        com.google.gson.JsonObject all = new com.google.gson.JsonObject();
        all.add("list", file.get("find_cates"));
        backend.route("GET", "/exploration/cates", r -> one.deepCopy());
        try {
            Activity a = openTab(2);
            assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "分类"), 15000));
            tapText(a, "分类");
            ((androidx.viewpager2.widget.ViewPager2) StartHarness.find(a.getWindow().getDecorView(), "view_pager2"))
                    .setCurrentItem(1, false);
            androidx.recyclerview.widget.RecyclerView[] tabs = new androidx.recyclerview.widget.RecyclerView[1];
            assertTrue(StartHarness.waitFor(() -> {
                StartHarness.idleFor(100);
                View v = StartHarness.find(a.getWindow().getDecorView(), "recyclerViewTab");
                tabs[0] = (androidx.recyclerview.widget.RecyclerView) v;
                return v != null && tabs[0].getAdapter() != null && tabs[0].getAdapter().getItemCount() == 1;
            }, 15000));
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                    (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tabs[0].getAdapter();
            adapter.getOnItemClickListener().onItemClick(adapter, tabs[0], 0);
            androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2)
                    StartHarness.find((View) tabs[0].getParent(), "viewPager2");
            assertEquals("the only category's page shows", 0, pages.getCurrentItem());
        } finally {
            backend.route("GET", "/exploration/cates", r -> all.deepCopy());
        }
    }

    @Test
    public void aPullToRefreshOfTheRecommendedPageShowsTheNewestPostsAgain() throws Exception {
        com.android.valmevik.lordador.server.Store.User author = backend.store().loginByUuid("device-post", 1, 0, 0, "小满", "");
        for (int i = 1; i <= 12; i++) {
            com.android.valmevik.lordador.server.CommunityRoutes.addPost(backend.store(), author, "第" + i + "篇", 1, 3, "", "");
        }
        Activity a = openTab(2);
        assertTrue(backend.answers() + StartHarness.describe(a), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return !posts(a).isEmpty() && "第12篇".equals(((PostInfo) posts(a).get(0)).getCon());
        }, 15000));
        List<?> before = posts(a);
        // the refresh layout's listener, as a pull calls it (the layout has no header here to pull down)
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout)
                StartHarness.find((View) StartHarness.find(a.getWindow().getDecorView(), "rvRecommend").getParent(), "refresh");
        java.lang.reflect.Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        assertTrue(backend.calls().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return posts(a) != before;
        }, 15000));
        assertEquals("the first page again, newest first", "第12篇",
                posts(a).isEmpty() ? null : ((PostInfo) posts(a).get(0)).getCon());
    }

    /** The posts of the find-image tab's recommended page. */
    private static List<?> posts(Activity a) {
        View v = StartHarness.find(a.getWindow().getDecorView(), "rvRecommend");
        return v == null ? java.util.Collections.emptyList() : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((androidx.recyclerview.widget.RecyclerView) v).getAdapter()).getData();
    }

    /** tabs.json of the backend's data (beside data.json). */
    private static String findTabs() {
        for (java.io.File dir = new java.io.File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            java.io.File f = new java.io.File(dir, "stubs/com/android/valmevik/lordador/server/tabs.json");
            if (f.isFile()) {
                return f.getAbsolutePath();
            }
        }
        throw new IllegalStateException("tabs.json not found");
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen: the scene is scaled by its width over 360
    public void homeTabShowsTheSceneAndItsTags() throws Exception {
        Activity a = openTab(0);
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "头像", "壁纸", "表情包"), 15000));
        assertTrue(backend.calls().contains("GET /home"));
        Fragment home = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals("home.main.mvp.ui.fragment.PromotionFragment")) {
                home = f;
            }
        }
        assertTrue("the home tab is the home part's page", home != null);
        ViewGroup scene = home.requireView().findViewById(
                a.getResources().getIdentifier("container", "id", a.getPackageName()));
        assertTrue("the scene is laid out", scene.getChildCount() == 1);
        assertTrue("the scene's pictures are fetched: " + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return backend.answers().containsAll(java.util.List.of("GET /static/home-background.png -> 200",
                    "GET /static/home-tool-countdown.png -> 200", "GET /static/home-banner-1.png -> 200"));
        }, 15000));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen: the scene is scaled by its width over 360
    public void theHomeBannerStopsTurningOnceTheMainScreenIsClosed() throws Exception {
        ActivityController<Activity> main = StartHarness.launch();
        Activity a = main.get();
        assertTrue("privacy dialog", StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(a), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(a) != null && tabs(a).getTabCount() == 5, 30000));
        tabs(a).getTabAt(0).select();
        assertTrue("the banner's first picture is fetched: " + backend.answers(),
                StartHarness.waitFor(() -> backend.answers().contains("GET /static/home-banner-1.png -> 200"), 15000));
        main.pause().stop().destroy();
        StartHarness.waitFor(() -> false, 7000); // the banner turns every 5 seconds
        assertFalse("the closed screen's banner turned on: " + backend.answers(),
                backend.answers().contains("GET /static/home-banner-2.png -> 200"));
    }

    /** Taps the text's view, or the nearest of its parents that takes taps (a list item). */
    private static void tapText(Activity a, String text) throws InterruptedException {
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull(text + " is shown", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        StartHarness.tap(v);
        StartHarness.waitFor(() -> false, 300);
    }

    @Test
    public void theCountdownToolOpensOnlyForASignedInUser() throws Exception {
        Activity a = openTab(3);
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "倒计时"), 15000));
        android.app.Application app = RuntimeEnvironment.getApplication();

        tapText(a, "倒计时");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue("a signed-out user gets no tool page",
                started == null || !started.getComponent().getClassName().startsWith("tools."));

        StartHarness.signIn(backend, "tabs-test");
        tapText(a, "倒计时");
        Intent timer = shadowOf(app).getNextStartedActivity();
        assertNotNull("the countdown tool was started", timer);
        assertEquals("tools.main.mvp.ui.activity.TimerHomePageActivity", timer.getComponent().getClassName());
        assertEquals("the page comes from the tools tab", "工具页", timer.getStringExtra("mFrom"));
    }
}
