package com.android.valmevik.lordador.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.arouter.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * A desktop theme is set up step by step: a signed-in user opens a theme of the list, its detail (preview pictures)
 * comes from the backend; "set to desk" counts a use and offers the parts; opening the wallpaper and icon parts
 * (a theme with neither widgets nor desk effect needs no more) leads to the completion page.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ThemeApplyTest {

    private static final String DETAIL = "com.valmevik.shortcut.mvp.ui.activity.ThemeDetailActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    private static Activity open(Intent i) throws Exception {
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                .setup().get();
        StartHarness.waitFor(() -> false, 300);
        return a;
    }

    /** The last dialog over the activity whose window shows the view of that id. */
    private static View inDialogs(Activity a, String id) {
        List<Dialog> ds = StartHarness.dialogs(a);
        for (int i = ds.size() - 1; i >= 0; i--) {
            View v = StartHarness.find(ds.get(i).getWindow().getDecorView(), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void aThemeIsPreviewedCountedAndItsWallpaperAndIconStepsLeadToTheCompletionPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, "theme-test");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app).clearNextStartedActivities();
        RouterHelper.INSTANCE.showBeautifyTheme("tools", 0);
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Activity list = open(shadowOf(app).getNextStartedActivity());
        View root = list.getWindow().getDecorView();
        assertTrue(StartHarness.describe(list), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            RecyclerView themes = (RecyclerView) StartHarness.find(root, "recyclerView");
            return themes != null && themes.getAdapter() != null && themes.getAdapter().getItemCount() >= 1;
        }, 10000));
        ((RecyclerView) StartHarness.find(root, "recyclerView")).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(DETAIL, toDetail.getComponent().getClassName());

        Activity detail = open(toDetail);
        ViewPager2 pager = (ViewPager2) StartHarness.find(detail.getWindow().getDecorView(), "mViewPager2");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2, 10000));
        assertTrue(StartHarness.texts(detail.getWindow().getDecorView()).contains("春日花园"));

        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "mSettingToDeskLl"));
        assertTrue("the wallpaper step is offered", StartHarness.waitFor(() -> inDialogs(detail, "mSettingWallTv") != null, 15000));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /icon_album/use -> 200"), 5000));

        StartHarness.tap(inDialogs(detail, "mSettingWallTv"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.dialogs(detail).size() == 2, 15000));
        StartHarness.dialogs(detail).get(1).dismiss();
        StartHarness.waitFor(() -> false, 300);
        assertNotNull(inDialogs(detail, "mAddIconTv"));
        assertEquals("the theme is not set up yet", null, shadowOf(app).peekNextStartedActivity());

        StartHarness.tap(inDialogs(detail, "mAddIconTv"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.dialogs(detail).size() == 2, 15000));
        StartHarness.dialogs(detail).get(1).dismiss();
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 15000));
        assertEquals("com.valmevik.shortcut.mvp.ui.activity.BeautyCompleteActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A signed-in user's detail page of the theme, opened straight, once its one preview shows. */
    private Activity openDetail(String device, int themeId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, device);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity detail = open(new Intent(app, Class.forName(DETAIL)).putExtra("THEME_ID", themeId));
        ViewPager2 pager = (ViewPager2) StartHarness.find(detail.getWindow().getDecorView(), "mViewPager2");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 1, 15000));
        return detail;
    }

    @Test
    public void aVipThemeIsRefusedToAnUnpaidUserWhoIsSentToBuyVip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity detail = openDetail("theme-unpaid", 402);
        shadowOf(app).clearNextStartedActivities();

        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "mSettingToDeskLl"));
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        assertEquals("mine.main.mvp.ui.activity.BuyVipActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull("no step of the theme is offered", inDialogs(detail, "mSettingWallTv"));
    }

    @Test
    public void aThemesWidgetStepListsItsWidgetsAndItsEffectStepSwitchesTheEffectOn() throws Exception {
        Activity detail = openDetail("theme-parts", 403);
        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "mSettingToDeskLl"));
        assertTrue("the widget step is offered", StartHarness.waitFor(() -> inDialogs(detail, "mAddWidgetTv") != null, 15000));
        assertNotNull("the effect step is offered", inDialogs(detail, "mSettingEffectsTv"));

        StartHarness.tap(inDialogs(detail, "mAddWidgetTv"));
        assertTrue(StartHarness.describe(detail), StartHarness.waitFor(() -> {
            RecyclerView widgets = StartHarness.dialogs(detail).size() == 2 ? (RecyclerView) StartHarness.find(
                    StartHarness.dialogs(detail).get(1).getWindow().getDecorView(), "recyclerView") : null;
            return widgets != null && widgets.getAdapter() != null && widgets.getAdapter().getItemCount() == 1;
        }, 10000));
        StartHarness.dialogs(detail).get(1).dismiss();
        StartHarness.waitFor(() -> false, 300);

        StartHarness.tap(inDialogs(detail, "mSettingEffectsTv"));
        assertTrue(StartHarness.waitFor(() -> inDialogs(detail, "tvSetEffect") != null, 15000));
        StartHarness.tap(inDialogs(detail, "tvSetEffect"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(detail), "tvSure") != null, 15000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(detail), "tvSure"));
        StartHarness.idleFor(100);
        assertEquals(3, selroZo.main.desk.SkinConfig.Companion.getInstance().getDeskEffectType());
    }
}
