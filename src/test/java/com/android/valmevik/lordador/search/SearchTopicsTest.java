package com.android.valmevik.lordador.search;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import search.main.mvp.ui.activity.SearchNewResultActivity;

/**
 * The search results' topic tab: a topic whose name holds the keyword, with how many joined it; an admin's user tab: a
 * user whose nickname holds it.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchTopicsTest {

    private BackendServer backend;
    private Store.User a;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        a = backend.store().loginByUuid("device-x", 1, 0, 0, "小满", "");
        CommunityRoutes.addPost(backend.store(), a, "海边壁纸", 1, 5, "[{\"id\":12,\"topic_name\":\"壁纸\"}]", "");
    }

    /** Logs in by the phone, starts the app and opens the results of a keyword on the tab at that position. */
    private Activity results(String phone, String keyword, int tab) throws Exception {
        MineSteps.logInByPhone(backend, phone);
        StartHarness.launchToMainScreen();
        Activity page = Robolectric.buildActivity(SearchNewResultActivity.class,
                new Intent().putExtra("mSearchWord", keyword)).setup().get();
        ((ViewPager2) StartHarness.find(page.getWindow().getDecorView(), "view_pager_2")).setCurrentItem(tab, false);
        return page;
    }

    @Test
    public void aTopicIsFoundWithWhoJoinedIt() throws Exception {
        Activity page = results("13900139040", "壁纸", 1);
        View root = page.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("共有 1 人参与");
        }, 15000));
        assertTrue(backend.answers().contains("POST /qzoneass/Search/searchTopic -> 200"));
    }

    @Test
    public void anAdminFindsAUserByNickname() throws Exception {
        Activity page = results("13500135500", "满", 2); // the operator's admin (data.json's admins)
        View root = page.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).containsAll(java.util.List.of("用户", "小满", "ID:" + a.id));
        }, 15000));
        assertTrue(backend.answers().contains("POST /qzoneass/Search/searchkey -> 200"));
    }
}
