package com.android.valmevik.lordador.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pelletia.library.api.WidgetBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import pl.droidsonroids.gif.GifDrawable;
import widget.main.WidgetExtKt;
import widget.main.download.WidgetAnimCacheManager;
import widget.main.mvp.ui.activity.DeskPopAnimActivity;
import widget.main.mvp.ui.activity.DialogActivity;
import widget.main.mvp.ui.activity.Jump2TargetActivity;
import widget.main.widget.Template24View;

/**
 * Taps on widgets placed on the desk, fired through the PendingIntents the app gave them as the launcher fires
 * them: a to-do row ticked off and back, its effect GIF played once in a dialog, a pop widget's full-screen
 * animations (served by the backend replacement) played group after group, a shortcut widget's Alipay and WeChat
 * slots on a phone without those apps; a placed pop widget's own frames, downloaded and played on the desk; a book
 * of answers tapped back from its answer to its picture side.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeskWidgetTapsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** The launcher fires the PendingIntent of the placed widget's view with this id name. */
    private static void tap(int appWidgetId, String view) {
        Application app = RuntimeEnvironment.getApplication();
        View drawn = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(appWidgetId);
        drawn.findViewById(app.getResources().getIdentifier(view, "id", app.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(int appWidgetId, String view) {
        Application app = RuntimeEnvironment.getApplication();
        View drawn = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(appWidgetId);
        return ((TextView) drawn.findViewById(app.getResources().getIdentifier(view, "id", app.getPackageName())))
                .getText().toString();
    }

    /** The page a tap started, opened as Android opens it. */
    private static <T extends Activity> T started(Class<T> page) {
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(page.getSimpleName() + " started", open);
        assertEquals(page.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(page, open).setup().get();
    }

    /** A small to-do widget of four items, none done, with or without the completion effect. */
    private static WidgetBean todo(boolean effect) {
        JsonArray items = new JsonArray();
        for (String item : new String[] {"买菜", "跑步", "读书", "早睡"}) {
            JsonObject o = new JsonObject();
            o.addProperty("content", item);
            o.addProperty("completeState", 0);
            items.add(o);
        }
        JsonObject content = new JsonObject();
        content.addProperty("isTomorrowGoon", true);
        content.addProperty("isShowComDialog", effect);
        content.add("list", items);
        WidgetBean bean = GsonUtils.fromJson("{\"id\":1024,\"comp_id\":51,\"unit_id\":24,\"size\":1,\"style\":1}", WidgetBean.class);
        bean.setContent(content.toString());
        return bean;
    }

    @Test
    public void aToDoRowTapTicksTheItemOffAndBack() throws Exception {
        WidgetJobsTest.place(21, todo(false));
        assertEquals("0", shown(21, "tvYesComNum"));

        tap(21, "llContent2");
        String content = WidgetExtKt.getWidgetBeanByAppWidgetId(21).getContent();
        assertEquals(content, 1, Template24View.Companion.todoJson2Bean(content).getList().get(1).getCompleteState());
        assertEquals("1", shown(21, "tvYesComNum"));
        assertEquals("3", shown(21, "tvNoComNum"));
        assertTrue("no effect asked for", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);

        Thread.sleep(550); // the widget drops a second tap within half a second
        tap(21, "llContent2");
        assertEquals("0", shown(21, "tvYesComNum"));
    }

    @Test
    public void aTickWithTheEffectOnPlaysTheGifDialogOnce() throws Exception {
        // the effect GIF (two frames) as an earlier tap downloaded it into the app's picture folder
        File gif = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("img"), "1647501029849717.gif");
        String hex = "47494638396101000100800000ff00000000ff21f904000a0000002c000000000100010000020244010021f904000a000000"
                + "2c00000000010001000002024c01003b";
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Files.write(gif.toPath(), bytes);
        WidgetJobsTest.place(22, todo(true));

        tap(22, "llContent1");
        DialogActivity page = started(DialogActivity.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(page), "mGifImage") != null, 15000));
        ImageView image = (ImageView) StartHarness.find(StartHarness.topWindow(page), "mGifImage");
        assertTrue(String.valueOf(image.getDrawable()), image.getDrawable() instanceof GifDrawable);
        assertFalse("the GIF plays", page.isFinishing());
        assertTrue("played once, the dialog closes its page", StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return page.isFinishing();
        }, 15000));
    }

    @Test
    public void theGifDialogClosedByBackClosesItsPage() throws Exception {
        // the effect GIF, its two frames shown about eleven minutes each
        File gif = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("img"), "1647501029849717.gif");
        String hex = "47494638396101000100800000ff00000000ff21f90400ffff00002c000000000100010000020244010021f90400ffff0000"
                + "2c00000000010001000002024c01003b";
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Files.write(gif.toPath(), bytes);
        WidgetJobsTest.place(28, todo(true));
        tap(28, "llContent1");
        DialogActivity page = started(DialogActivity.class);
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(page), "mGifImage") != null, 15000));

        java.util.List<android.app.Dialog> shown = StartHarness.dialogs(page);
        shown.get(shown.size() - 1).cancel(); // as the back key does
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the page closes with its dialog", page.isFinishing());
    }

    @Test
    public void aPopWidgetsTapPlaysItsGroupsFullScreenAnimationsInTurn() {
        String anim = backend.baseUrl() + "anim/";
        WidgetJobsTest.place(23, GsonUtils.fromJson("{\"id\":1010,\"comp_id\":61,\"unit_id\":10,\"size\":1,\"style\":2,"
                + "\"animation_group\":[{\"size\":1,\"act_type\":0,\"groups\":[{\"fullscreen\":{\"source\":\"" + anim
                + "pop-1.json\"},\"list\":[]},{\"fullscreen\":{\"source\":\"" + anim + "pop-2.json\"},\"list\":[]}]}]}",
                WidgetBean.class));
        for (String played : new String[] {"pop-1", "pop-2"}) {
            tap(23, "widgetLayout");
            DeskPopAnimActivity page = started(DeskPopAnimActivity.class);
            assertTrue("played to its end, the page closes", StartHarness.waitFor(() -> {
                StartHarness.idleFor(50);
                return page.isFinishing();
            }, 15000));
            LottieAnimationView view = page.findViewById(
                    page.getResources().getIdentifier("animation", "id", page.getPackageName()));
            assertNotNull("the animation was loaded", view.getComposition());
            assertTrue(backend.answers().toString(), backend.answers().contains("GET /anim/" + played + ".json -> 200"));
            assertEquals("one group a tap", played.equals("pop-1") ? 1 : 2,
                    backend.calls().stream().filter(c -> c.startsWith("GET /anim/")).count());
        }
    }

    @Test
    public void aPlacedPopWidgetDownloadsItsFramesAndPlaysThemOnTheDesk() throws Exception {
        // the host binds the downloader's declared service as Android does, before the app's first download
        StartHarness.serveBinds(FileDownloadService.SeparateProcessService.class);
        String frames = backend.baseUrl() + "static/widget/pop-";
        WidgetJobsTest.place(25, GsonUtils.fromJson("{\"id\":1011,\"comp_id\":62,\"unit_id\":10,\"size\":1,\"style\":2,"
                + "\"animation_group\":[{\"size\":1,\"act_type\":0,\"groups\":[{\"list\":[\"" + frames + "1.png\",\""
                + frames + "2.png\"]}]}]}", WidgetBean.class));
        Application app = RuntimeEnvironment.getApplication();
        int frameView = app.getResources().getIdentifier("mAnimationIv", "id", app.getPackageName());
        java.util.function.Supplier<ImageView> frame = () ->
                shadowOf(AppWidgetManager.getInstance(app)).getViewFor(25).findViewById(frameView);
        assertTrue("no frame before the launcher shows the widget", frame.get().getDrawable() == null);

        StartHarness.hostWidgetList(25, "mListView");
        // the frames land where the app keeps them, a file a frame (the downloader hands its results to the main
        // thread in batches)
        File folder = new File(WidgetAnimCacheManager.Companion.getInstance().getAnimationDirPath(10, 62, 1, 0, null));
        assertTrue("frames downloaded", StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            String[] files = folder.list();
            return files != null && String.join(",", new java.util.TreeSet<>(java.util.Arrays.asList(files))).equals("0,1");
        }, 15000));
        assertTrue(backend.answers().toString(), backend.answers().contains("GET /static/widget/pop-1.png -> 200")
                && backend.answers().contains("GET /static/widget/pop-2.png -> 200"));
        // the widgets' update (the app's alarm sends it every minute) says the animated widgets' lists changed
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, "widget.main.AppWidgetProvider.SmallWidgetProvider")));
        assertTrue("a frame shows", StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return frame.get().getDrawable() instanceof BitmapDrawable;
        }, 15000));
        android.graphics.Bitmap shown = ((BitmapDrawable) frame.get().getDrawable()).getBitmap();
        assertEquals("a served frame, drawn at 0.8 of its size", 48, shown.getWidth());
        assertEquals(96, shown.getHeight());
    }

    @Test
    public void aShortcutWidgetsAlipayAndWeChatSlotsAskForTheMissingApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true); // as on a phone: a page no installed app declares doesn't open
        JsonObject alipay = new JsonObject();
        alipay.addProperty("schemeName", "支付宝付款码");
        alipay.addProperty("schemeType", "1");
        alipay.addProperty("schemeTarget", "alipays://platformapi/startapp?appId=20000056");
        alipay.addProperty("targetType", "1");
        JsonObject scan = new JsonObject();
        scan.addProperty("schemeName", "微信扫一扫");
        scan.addProperty("schemeType", "2");
        scan.addProperty("targetType", "3");
        JsonArray slots = new JsonArray();
        slots.add(alipay);
        slots.add(scan);
        slots.add(new JsonObject());
        slots.add(new JsonObject());
        JsonObject content = new JsonObject();
        content.add("schemeList", slots);
        WidgetBean fast = GsonUtils.fromJson("{\"id\":1041,\"comp_id\":41,\"unit_id\":21,\"size\":2}", WidgetBean.class);
        fast.setContent(content.toString());
        WidgetJobsTest.place(24, fast);

        tap(24, "view1");
        Activity page = started(Jump2TargetActivity.class);
        assertTrue(StartHarness.waitFor(page::isFinishing, 15000));
        assertEquals("请检查是否安装支付宝客户端", ShadowToast.getTextOfLatestToast());

        tap(24, "view2");
        Activity second = started(Jump2TargetActivity.class);
        assertTrue(StartHarness.waitFor(second::isFinishing, 15000));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlacedBookOfAnswersTappedBackFromItsAnswerShowsItsPictureSide() {
        String picture = backend.baseUrl() + "static/widget/book-1.png";
        WidgetJobsTest.place(26, GsonUtils.fromJson("{\"id\":1030,\"comp_id\":12,\"unit_id\":30,\"size\":1,"
                + "\"content\":\"{\\\"status\\\":\\\"B\\\",\\\"answer\\\":\\\"去做吧\\\"}\","
                + "\"animation_group\":[{\"size\":1,\"groups\":[{\"list\":[\"" + picture + "\"]}]}]}", WidgetBean.class));
        Application app = RuntimeEnvironment.getApplication();
        int rlA = app.getResources().getIdentifier("rlA", "id", app.getPackageName());
        java.util.function.Supplier<View> pictureSide = () ->
                shadowOf(AppWidgetManager.getInstance(app)).getViewFor(26).findViewById(rlA);
        assertEquals("the answer shows", View.GONE, pictureSide.get().getVisibility());

        tap(26, "tvBack");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return backend.answers().contains("GET /static/widget/book-1.png -> 200");
        }, 15000));
        assertTrue("the picture side shows again", StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return pictureSide.get().getVisibility() == View.VISIBLE;
        }, 10000));
    }
}
