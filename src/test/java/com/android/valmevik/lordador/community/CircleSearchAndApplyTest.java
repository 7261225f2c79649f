package com.android.valmevik.lordador.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.publish.PublishSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CircleMemberRoutes;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonObject;
import com.pelletia.library.custom.UserInfoExt;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import circle.main.mvp.ui.activity.CircleApplyActivityActivity;
import circle.main.mvp.ui.activity.CircleInfoActivity;
import search.main.mvp.ui.activity.SearchNewResultActivity;

/**
 * Circles found by search and joined from the results' circle card; a circle's owner applying to run an activity.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CircleSearchAndApplyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aKeywordFindsTheCircleWhichIsJoinedFromItsCard() throws Exception {
        MineSteps.logInByPhone(backend, "13900139050");
        StartHarness.launchToMainScreen();
        Activity page = Robolectric.buildActivity(SearchNewResultActivity.class,
                new Intent().putExtra("mSearchWord", "壁纸")).setup().get();
        ((ViewPager2) StartHarness.find(page.getWindow().getDecorView(), "view_pager_2")).setCurrentItem(0, false);
        View root = page.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).containsAll(List.of("壁纸圈", "64圈友", "加入"));
        }, 15000));
        assertTrue("a circle whose name lacks the keyword is not shown", !StartHarness.texts(root).contains("头像圈"));

        StartHarness.tap(StartHarness.find(root, "iv_circle_join"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("已加入");
        }, 10000));
        assertEquals(Integer.valueOf(0), CircleMemberRoutes.role(backend.store(), 5, UserInfoExt.INSTANCE.getUserId()));
    }

    @Test
    public void aJoinedCirclesCardSendsNoSecondJoin() throws Exception {
        MineSteps.logInByPhone(backend, "13900139052");
        StartHarness.launchToMainScreen();
        Activity page = Robolectric.buildActivity(SearchNewResultActivity.class,
                new Intent().putExtra("mSearchWord", "壁纸")).setup().get();
        ((ViewPager2) StartHarness.find(page.getWindow().getDecorView(), "view_pager_2")).setCurrentItem(0, false);
        View root = page.getWindow().getDecorView();
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("加入");
        }, 15000));
        StartHarness.tap(StartHarness.find(root, "iv_circle_join"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.texts(root).contains("已加入"), 10000));

        String join = "POST /qzoneass/Circle/joinCircles";
        StartHarness.tap(StartHarness.find(root, "iv_circle_join"));
        assertTrue("the second tap sends nothing",
                !StartHarness.waitFor(() -> java.util.Collections.frequency(backend.calls(), join) > 1, 3000));
    }

    @Test
    public void aCirclesOwnerAppliesToRunAnActivityWithAPoster() throws Exception {
        MineSteps.logInByPhone(backend, "13900139051");
        CircleMemberRoutes.appoint(backend.store(), 5, UserInfoExt.INSTANCE.getUserId(), 1);
        PublishSteps.pictureOnThePhone(folder.getRoot());
        StartHarness.launchToMainScreen();
        Activity info = Robolectric.buildActivity(CircleInfoActivity.class,
                new Intent().putExtra("KEY_CIRCLE_ID", 5)).setup().get();
        View entry = info.findViewById(info.getResources().getIdentifier("tv_apply_activity", "id", info.getPackageName()));
        assertTrue(backend.answers() + StartHarness.describe(info), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return entry.isShown();
        }, 15000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartHarness.tap(entry);
        Intent open = shadowOf(info).getNextStartedActivity();
        assertEquals(CircleApplyActivityActivity.class.getName(), open.getComponent().getClassName());

        Activity apply = Robolectric.buildActivity(CircleApplyActivityActivity.class, open).setup().get();
        View root = apply.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "etName")).setText("壁纸周赛");
        ((EditText) StartHarness.find(root, "etDesc")).setText("每周选一张最好的锁屏");
        ((EditText) StartHarness.find(root, "etRule")).setText("点赞最多者胜");
        StartHarness.tap(StartHarness.find(root, "ivAdd"));
        pickFirstInPicker(apply);
        StartHarness.tap(StartHarness.find(root, "tvDoApply"));

        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return apply.isFinishing();
        }, 20000));
        List<JsonObject> applies = CommunityRoutes.activityApplies(backend.store());
        assertEquals(1, applies.size());
        assertEquals("壁纸周赛", applies.get(0).get("title").getAsString());
        assertEquals(5, applies.get(0).get("circle_id").getAsInt());
        assertTrue("the poster was uploaded first", applies.get(0).get("bg_img").getAsString().contains("/media/"));
    }

    /** The media picker page opened: its first tile is chosen, Done gives the choice back to page. */
    public static void pickFirstInPicker(Activity page) {
        Intent[] started = new Intent[1];
        assertTrue("the picker was opened",
                StartHarness.waitFor(() -> (started[0] = shadowOf(page).getNextStartedActivity()) != null, 10000));
        Intent pick = started[0];
        assertEquals(com.zhihu.matisse.ui.MatisseActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(com.zhihu.matisse.ui.MatisseActivity.class, pick).setup().get();
        android.widget.GridView grid = (android.widget.GridView)
                ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertTrue(StartHarness.describe(picker), StartHarness.waitFor(() -> grid.getChildCount() > 0, 10000));
        grid.getChildAt(0).performClick();
        StartHarness.withText(picker.getWindow().getDecorView(), "Done(1)").performClick();
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
