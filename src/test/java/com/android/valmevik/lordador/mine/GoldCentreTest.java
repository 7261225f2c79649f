package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;


import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.modules.ToolPagesTest;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;
import com.pelletia.library.webView.WebViewActivity;

import mine.main.mvp.ui.activity.GoldCentreActivity;
import mine.main.mvp.ui.activity.GoldLogActivity;
import mine.main.mvp.ui.activity.WxShuoMingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The coin centre (/Mine/GoldCenterActivity, opened from the check-in card's "use gold" or the Mine tab's coins): its
 * daily tasks; taking the daily coins adds them once and the row then offers no second take; 兑换 opens the user's coin
 * mall; the new-user task "follow the WeChat account" opens its steps page.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GoldCentreTest {

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13700137000");
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
    }

    /** The daily task list's row titled title (task 22, the daily coins: "每日领金币 (done/total)"), or null. */
    private static View dailyCoinsRow(Activity a, String title) {
        return StartHarness.rowOf(StartHarness.withText(a.getWindow().getDecorView(), title));
    }

    /** The daily coins' take button, once the daily list shows it untaken. */
    private static View dailyCoinsButton(Activity a) {
        View row = dailyCoinsRow(a, "每日领金币 (0/1)");
        return row == null ? null : StartHarness.find(row, "tv_get_task");
    }

    private static long lists(BackendServer backend) {
        return backend.answers().stream().filter(s -> s.equals("GET /task/list -> 200")).count();
    }

    @Test
    public void takingTheDailyCoinsAddsThemOnce() throws Exception {
        Activity a = Robolectric.buildActivity(GoldCentreActivity.class).setup().get();
        assertTrue("the daily tasks", StartHarness.waitFor(() -> dailyCoinsButton(a) != null, 30000));

        long lists = lists(backend);
        StartHarness.tap(dailyCoinsButton(a));
        assertTrue("the coins were added", StartHarness.waitFor(() -> UserInfoExt.INSTANCE.getIntegral() == 10, 30000));
        assertEquals(10, me.integral);

        // the reload swaps in a loading page, then lays the list out again on the next frame: let the clock run
        boolean taken = StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return lists(backend) > lists && dailyCoinsRow(a, "每日领金币 (1/1)") != null;
        }, 30000);
        assertTrue("the list shows it taken: " + backend.answers() + StartHarness.describe(a), taken);
        // the taken row offers no second take: its button gives way to the done mark
        View row = dailyCoinsRow(a, "每日领金币 (1/1)");
        assertNull(StartHarness.find(row, "tv_get_task"));
        assertNotNull(StartHarness.find(row, "ivComplete"));
        assertEquals(1, backend.calls().stream().filter(s -> s.equals("POST /task/complete")).count());
        assertEquals(10, me.integral);
    }

    /** From the start, the Mine tab's coins entry: the coin centre. */
    private static Activity openFromMineTab() throws Exception {
        android.content.Intent started = MineSteps.openFromOptionsRow("tv_mine_integer");
        assertEquals(GoldCentreActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(GoldCentreActivity.class, started).setup().get();
    }

    @Test
    public void exchangeOpensTheUsersCoinMall() throws Exception {
        Activity a = openFromMineTab();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        StartHarness.tap(StartHarness.find(a.getWindow().getDecorView(), "tvConversion"));
        assertTrue(backend.answers().toString(),
                StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 15000));
        android.content.Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra(WebViewActivity.KEY_URL);
        assertTrue(url, url.startsWith(backend.baseUrl() + "mall?"));
        // the page loads the address as it is created (each resume then asks the loaded page to refresh)
        Activity page = Robolectric.buildActivity(WebViewActivity.class, web).create().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(page.getResources().getIdentifier("webview", "id",
                page.getPackageName()))).getLastLoadedUrl());
        // the page the web view loads: this user's mall
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains(me.nickname + " 的金币：0"));
        }
    }

    @Test
    public void theNewUserTaskOpensTheWeChatAccountSteps() throws Exception {
        Activity a = openFromMineTab();
        View root = a.getWindow().getDecorView();
        StartHarness.tap(StartHarness.withText(root, "新手任务"));
        // the new-user tasks' list: its third row, the WeChat account
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> StartHarness.reveal(root, "关注公众号，回复口令") != null, 15000));
        StartHarness.tap(StartHarness.find((View) StartHarness.withText(root, "关注公众号，回复口令").getParent(), "tv_get_task"));
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WxShuoMingActivity.class.getName(), next.getComponent().getClassName());
        Activity steps = Robolectric.buildActivity(WxShuoMingActivity.class, next).setup().get();

        // the reply code goes to the clipboard, the account's QR code to the album
        StartHarness.tap(StartHarness.find(steps.getWindow().getDecorView(), "ll_shuoming_id"));
        android.content.ClipboardManager clip = (android.content.ClipboardManager) steps.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("fire" + me.id, clip.getPrimaryClip().getItemAt(0).getText().toString());
        Robolectric.setupContentProvider(ToolPagesTest.MediaStoreHost.class, "media");
        StartHarness.tap(StartHarness.find(steps.getWindow().getDecorView(), "iv_save_qrcode"));
        assertTrue("the QR code is in the album", StartHarness.waitFor(() -> {
            try (android.database.Cursor c = steps.getContentResolver().query(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                return c != null && c.getCount() == 1;
            }
        }, 15000));
    }

    @Test
    public void coinRecordsListTheDailyCoins() throws Exception {
        Activity a = Robolectric.buildActivity(GoldCentreActivity.class).setup().get();
        assertTrue("the daily tasks", StartHarness.waitFor(() -> dailyCoinsButton(a) != null, 30000));
        StartHarness.tap(dailyCoinsButton(a));
        assertTrue("the coins were added", StartHarness.waitFor(() -> me.integral == 10, 30000));

        StartHarness.find(a.getWindow().getDecorView(), "tv1").performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(GoldLogActivity.class.getName(), next.getComponent().getClassName());
        Activity log = Robolectric.buildActivity(GoldLogActivity.class, next).setup().get();
        View root = log.getWindow().getDecorView();
        assertTrue(StartHarness.describe(log) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.withText(root, "+10金币") != null && StartHarness.withText(root, "每日领金币") != null;
        }, 15000));
    }
}
