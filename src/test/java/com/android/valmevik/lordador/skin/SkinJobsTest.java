package com.android.valmevik.lordador.skin;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static com.android.valmevik.lordador.start.StartHarness.withText;
import static com.android.valmevik.lordador.start.StartHarness.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.valmevik.lordador.server.BackendServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import selroZo.main.desk.SkinConfig;

import java.util.List;

/**
 * App skins (tool 22 of the tools tab, route /skin/skinAct): a signed-in user taps the tool, passes its
 * unlock dialog and gets the skins page (video skins, image skins, album); the skin settings page's switches
 * are what the overlay service later reads; its 使用教程 shows the skins' tutorial.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SkinJobsTest {

    private static final String SKINS = "selroZo.main.mvp.ui.activity.SkinActivity";
    private static final String SETTING = "selroZo.main.mvp.ui.activity.SelroZoSettingActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void theSkinsToolOpensTheSkinsPage() throws Exception {
        Activity skins = skinsPage("skin-test");
        // the page offers video skins, image skins and the phone's album
        List<String> texts = StartHarness.texts(skins.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("动态皮肤", "图片皮肤", "本地相册")));
        RecyclerView list = (RecyclerView) StartHarness.find(skins.getWindow().getDecorView(), "rv");
        assertNotNull("the skin list is shown", list);
        // the first tab's first page (the video skins) is loaded when the page opens: the list's auto refresh
        // starts 400 ms after it is asked for (before the list is attached) and runs its header's animation
        assertTrue(backend.calls().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2;
        }, 10000));
        assertTrue(backend.calls().toString(), backend.calls().stream().anyMatch(c -> c.startsWith("GET /skin")));
    }

    @Test
    public void theSkinSettingsTutorialShowsItsPages() throws Exception {
        Activity skins = skinsPage("skin-course");
        Application app = RuntimeEnvironment.getApplication();
        StartHarness.tap(StartHarness.find(skins.getWindow().getDecorView(), "ivSetting"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("selroZo.main.mvp.ui.activity.SkinSettingActivity", open.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        StartHarness.tap(withText(settings.getWindow().getDecorView(), "使用教程"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> backend.answers().contains("GET /tutorial -> 200"), 15000));
        assertTrue(StartHarness.describe(settings), StartHarness.waitFor(
                () -> StartHarness.texts(StartHarness.topWindow(settings)).contains("打开无障碍服务，皮肤就会出现在聊天页"), 15000));
        StartHarness.tap(view(settings, "ivOk"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.dialogs(settings).isEmpty(), 15000));
    }

    /** Signed in, the tools tab's skins tool (past its unlock dialog) opens the skins page, started here. */
    private Activity skinsPage(String device) throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, device);
        tabs(main).getTabAt(3).select();
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> reveal(main.getWindow().getDecorView(), "应用皮肤") != null, 15000));
        View v = withText(main.getWindow().getDecorView(), "应用皮肤");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        StartHarness.tap(v);
        Application app = RuntimeEnvironment.getApplication();
        // a member tool: the unlock dialog's "see" button opens it
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || view(main, "tv_quick_see") != null, 15000);
        if (shadowOf(app).peekNextStartedActivity() == null) {
            StartHarness.tap(view(main, "tv_quick_see"));
        }
        assertTrue(StartHarness.describe(main), StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SKINS, started.getComponent().getClassName());

        Activity skins = Robolectric.buildActivity(Class.forName(SKINS).asSubclass(Activity.class), started).setup().get();
        StartHarness.waitFor(() -> false, 300);
        return skins;
    }

    @Test
    public void theSkinSwitchesAreKeptAndTheMasterSwitchClearsTheApps() throws Exception {
        RuntimeEnvironment.getApplication();
        // the real skin provider answers /skin/provider (no start-path placeholder)
        Object provider = ARouter.getInstance().build("/skin/provider").navigation();
        assertEquals("selroZo.main.provider.SkinProvider", provider.getClass().getName());

        Activity page = Robolectric.buildActivity(
                Class.forName("selroZo.main.mvp.ui.activity.SkinSettingActivity").asSubclass(Activity.class),
                new Intent()).setup().get();
        StartHarness.waitFor(() -> false, 200);
        CompoundButton qq = (CompoundButton) StartHarness.find(page.getWindow().getDecorView(), "swichQQ");
        CompoundButton all = (CompoundButton) StartHarness.find(page.getWindow().getDecorView(), "switchApp");
        assertFalse(qq.isChecked());
        qq.setChecked(true);
        assertTrue("turning a chat app on turns the skins on", all.isChecked());
        SkinConfig config = SkinConfig.Companion.getInstance();
        assertTrue(config.isOnlyShowInQq());
        assertTrue(config.isTotalShow());
        all.setChecked(false);
        assertFalse(qq.isChecked());
        assertFalse(config.isOnlyShowInQq());
        assertFalse(config.isTotalShow());
    }

    @Test
    public void anImageSkinIsAppliedToQqWithTheChosenTransparency() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        androidx.appcompat.app.AppCompatActivity host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                selroZo.main.mvp.ui.fragment.ImageAndVideoSkinFragment.Factory.create(2, "", 0)).commitNow();
        RecyclerView list = (RecyclerView) StartHarness.find(host.getWindow().getDecorView(), "rv");
        assertTrue(backend.calls().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3;
        }, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SETTING, started.getComponent().getClassName());

        Activity setting = Robolectric.buildActivity(Class.forName(SETTING).asSubclass(Activity.class), started).setup().get();
        ((com.jaygoo.widget.RangeSeekBar) StartHarness.find(setting.getWindow().getDecorView(), "sbTrans")).setProgress(50f);
        StartHarness.tap(StartHarness.find(setting.getWindow().getDecorView(), "tvSetQqSkin"));
        assertTrue(StartHarness.waitFor(() -> view(setting, "tvSure") != null, 15000));
        StartHarness.tap(view(setting, "tvSure"));
        SkinConfig config = SkinConfig.Companion.getInstance();
        assertTrue(setting.isFinishing());
        assertEquals(started.getStringExtra("IMG"), config.getQqUrl());
        assertTrue(config.isOnlyShowInQq() && config.isTotalShow());
        assertEquals(2, config.getType());
        // slider 50 of 100 is an alpha of 0.4 (0.1 to 0.7)
        assertEquals(0.4f, config.getAlpha(), 0.001f);
    }

    @Test
    public void aVideoSkinsPreviewPlaysAtTheSavedVolume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SkinConfig.Companion.getInstance().setVolume(0.3f);
        androidx.appcompat.app.AppCompatActivity host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                selroZo.main.mvp.ui.fragment.ImageAndVideoSkinFragment.Factory.create(6, "", 0)).commitNow();
        RecyclerView list = (RecyclerView) StartHarness.find(host.getWindow().getDecorView(), "rv");
        assertTrue(backend.calls().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2;
        }, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SETTING, started.getComponent().getClassName());

        org.robolectric.shadows.ShadowMediaPlayer[] player = new org.robolectric.shadows.ShadowMediaPlayer[1];
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        Robolectric.buildActivity(Class.forName(SETTING).asSubclass(Activity.class), started).setup();
        assertNotNull("the preview's player", player[0]);
        assertEquals("the preview plays at the saved volume", 0.3f, player[0].getLeftVolume(), 0.001f);
    }

    private static View view(Activity a, String id) {
        return StartHarness.find(StartHarness.topWindow(a), id);
    }

}
