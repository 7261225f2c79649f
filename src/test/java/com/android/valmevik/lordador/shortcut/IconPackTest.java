package com.android.valmevik.lordador.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
 * Desktop icon packs (route /change/chooseIcon) and desktop themes (route /change/beautify): the categories and the
 * first category's packs or themes come from the backend; the packs' page shows its tutorial; tapping a pack opens the
 * page that puts its icons on the installed apps, whose 添加到桌面 downloads each icon and pins it as a shortcut;
 * tapping a theme opens its detail page.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IconPackTest {

    private static final String PAGE = "com.valmevik.shortcut.mvp.ui.activity.ChooseIconActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void theFirstCategorysPacksAreListedAndAPackOpensItsIconsPage() throws Exception {
        Intent icons = firstPacksIconsPage();
        Object pack = icons.getParcelableExtra("beautyBean");
        assertTrue(String.valueOf(pack), String.valueOf(pack).contains("粉色小熊"));
    }

    /**
     * The pack page (/change/chooseIcon) lists the first category's packs and shows its tutorial; its first pack's tap
     * opens this icons page.
     */
    private Intent firstPacksIconsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterHelper.INSTANCE.toUserSettingPage("tools", 0);
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("/change/chooseIcon opened a page", open);
        assertEquals(PAGE, open.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(Class.forName(PAGE).asSubclass(Activity.class), open).setup().get();

        View root = page.getWindow().getDecorView();
        // the pack list's auto refresh starts 400 ms after it is asked for and runs its header's animation
        assertTrue(StartHarness.describe(page) + backend.calls().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            RecyclerView packs = (RecyclerView) StartHarness.find(root, "recyclerView");
            return packs != null && packs.getAdapter() != null && packs.getAdapter().getItemCount() >= 2;
        }, 10000));
        assertTrue(backend.calls().contains("GET /icon_album/cates"));
        List<String> texts = StartHarness.texts(root);
        assertTrue(texts.toString(), texts.contains("可爱") && texts.contains("简约"));
        assertTrue(texts.toString(), texts.contains("粉色小熊"));

        // the title's 使用教程 shows the icons' tutorial (id 5) with its picture; its OK closes it
        StartHarness.tap(StartHarness.withText(root, "使用教程"));
        assertTrue(backend.calls() + StartHarness.describe(page), StartHarness.waitFor(
                () -> backend.calls().contains("GET /shortcut/course/icon.png")
                        && StartHarness.texts(StartHarness.topWindow(page)).contains("选一套图标，添加到桌面"), 15000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(page), "ivOk"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.dialogs(page).isEmpty(), 15000));

        RecyclerView packs = (RecyclerView) StartHarness.find(root, "recyclerView");
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent icons = shadowOf(page).getNextStartedActivity();
        assertNotNull("a pack opens its icons page", icons);
        assertEquals("com.valmevik.shortcut.mvp.ui.activity.UserSettingIconActivity", icons.getComponent().getClassName());
        return icons;
    }

    @Test
    public void installingAPackPinsEachIconAsAShortcutOpeningItsApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the host binds the downloader's declared service as Android does: the service, created, hands back its binder
        // (created before the app's first download, which takes the downloader's message flow back from it: Android
        // keeps the two in two processes, each with its own flow)
        StartHarness.serveBinds(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class);
        // the app started as a launcher starts it (its start keeps the served config the icons page reads)
        StartHarness.launchToMainScreen();
        Intent open = firstPacksIconsPage();
        Activity page = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        RecyclerView icons = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "rvIcons");
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> icons.getAdapter().getItemCount() == 2, 15000));

        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "tvNext"));
        // each icon is downloaded from the backend and pinned in turn, the next once the launcher says it placed one
        android.content.pm.ShortcutManager launcher = app.getSystemService(android.content.pm.ShortcutManager.class);
        // the downloader hands its progress to the main thread in batches, 10 ms apart
        assertTrue(backend.calls() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(10);
            return launcher.getPinnedShortcuts().size() == 2;
        }, 15000));
        android.content.pm.ShortcutInfo mine = null;
        for (android.content.pm.ShortcutInfo s : launcher.getPinnedShortcuts()) {
            mine = "小精灵".contentEquals(s.getShortLabel()) ? s : mine;
        }
        assertNotNull(String.valueOf(launcher.getPinnedShortcuts()), mine);
        assertEquals(app.getPackageName(), mine.getIntent().getStringExtra("APP_PACKAGE"));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("安装成功"));
    }

    @Test
    public void aPacksMessagesIconIsListedOnAPhone() throws Exception {
        StartHarness.launchToMainScreen();
        Intent open = firstPacksIconsPage();
        // the pack's 电话 icon made the 短信 one that the 简约 pack serves: only a tablet leaves these two out
        com.valmevik.shortcut.net.LauncherBeautyBean pack = open.getParcelableExtra("beautyBean");
        pack.getIcons().get(0).setScheme("xjl:com.common.message");
        open.putExtra("beautyBean", pack);
        Activity page = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        RecyclerView icons = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "rvIcons");
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> icons.getAdapter().getItemCount() == 2, 15000));
    }

    @Test
    public void theFirstThemeCategorysThemesAreListedAndAThemeOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterHelper.INSTANCE.showBeautifyTheme("tools", 0);
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("/change/beautify opened a page", open);
        Activity page = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();

        View root = page.getWindow().getDecorView();
        assertTrue(StartHarness.describe(page) + backend.calls(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            RecyclerView themes = (RecyclerView) StartHarness.find(root, "recyclerView");
            return themes != null && themes.getAdapter() != null && themes.getAdapter().getItemCount() >= 1;
        }, 10000));
        assertTrue(backend.calls().contains("GET /icon_album/themes"));
        List<String> texts = StartHarness.texts(root);
        assertTrue(texts.toString(), texts.contains("推荐") && texts.contains("清新") && texts.contains("春日花园"));

        RecyclerView themes = (RecyclerView) StartHarness.find(root, "recyclerView");
        themes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertNotNull("a theme opens its detail page", detail);
        assertEquals("com.valmevik.shortcut.mvp.ui.activity.ThemeDetailActivity", detail.getComponent().getClassName());
        assertEquals(401, detail.getIntExtra("THEME_ID", 0));
    }
}
