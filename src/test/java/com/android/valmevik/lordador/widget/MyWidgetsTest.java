package com.android.valmevik.lordador.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pelletia.library.api.DeskEffectBean;
import com.pelletia.library.api.UserInfo;
import com.pelletia.library.api.WidgetBean;
import com.pelletia.library.api.WidgetRecommendInfo;
import com.pelletia.library.arouter.RouterHelper;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import selroZo.main.desk.SkinConfig;
import widget.main.WidgetExtKt;
import widget.main.receiver.Widget23PatBroadcast;
import widget.main.widget.Template23View;
import widget.main.widget.Template30View;

/**
 * The user's own widgets through the app's code, against the backend replacement: "my widgets" (from the
 * Widgets tab) lists, edits and deletes them; the launcher's configure screen binds one to a placed widget;
 * a theme's widget set is saved in one batch (VIP templates refused); the pat widget pats the paired user;
 * and the desk effect of a theme is switched on.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyWidgetsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** Signs a user in as a log-in answer leaves the app; returns the backend's user. */
    static Store.User signIn(BackendServer backend, String device) {
        RuntimeEnvironment.getApplication();
        Store.User user = backend.store().loginByUuid(device, 1, 1, 1, null, null);
        UserInfoExt.INSTANCE.saveLoginUserInfo(GsonUtils.fromJson(
                "{\"id\":" + user.id + ",\"token\":\"" + user.token + "\",\"nickname\":\"" + user.nickname + "\"}",
                UserInfo.class));
        return user;
    }

    /** A call straight to the backend for a user (what another phone, or an earlier visit, did). */
    static JsonObject call(BackendServer backend, Store.User u, String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", u.token);
        if (!form.isEmpty()) {
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    static int saveWidget(BackendServer backend, Store.User u, int compId) throws Exception {
        JsonObject r = call(backend, u, "POST", "component/save", "id=0&comp_id=" + compId + "&size=1");
        return r.getAsJsonObject("data").getAsJsonObject("info").get("id").getAsInt();
    }

    private static AppCompatActivity host(Fragment f) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    private static List<?> rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? null : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static View row(RecyclerView list, int position) {
        StartHarness.idleFor(50);
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myWidgetsListsOpensTheEditorAndDeletes() throws Exception {
        Store.User u = signIn(backend, "my-widgets");
        saveWidget(backend, u, 11);
        saveWidget(backend, u, 31);

        Activity tab = host(RouterHelper.INSTANCE.getFragment("/widget/home"));
        StartHarness.find(tab.getWindow().getDecorView(), "tvGoMyWidget").performClick();
        assertTrue(StartHarness.waitFor(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("widget.main.mvp.ui.activity.SmallWidgetActivity", open.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(
                Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        RecyclerView list = (RecyclerView) StartHarness.find(mine.getWindow().getDecorView(), "recyclerView");
        assertTrue(backend.calls().toString(), StartHarness.waitFor(() -> rows(list) != null && rows(list).size() == 2, 15000));

        // a widget opens the editor as one of mine, which reads it back from the server
        row(list, 0).findViewById(mine.getResources().getIdentifier("viewTouch", "id", mine.getPackageName())).performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("widget.main.mvp.ui.activity.WidgetEditActivity", edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("KEY_FROM", 0));
        Robolectric.buildActivity(widget.main.mvp.ui.activity.WidgetEditActivity.class, edit).setup();
        assertTrue(StartHarness.waitFor(() -> backend.calls().contains("GET /component/detail"), 10000));

        // delete: confirmed in the dialog, the row goes and the server forgets it
        int first = ((WidgetBean) rows(list).get(0)).getUserWidgetId();
        row(list, 0).findViewById(mine.getResources().getIdentifier("mDelTv", "id", mine.getPackageName())).performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(mine), "btn_ok") != null, 15000));
        StartHarness.find(StartHarness.topWindow(mine), "btn_ok").performClick();
        assertTrue(StartHarness.waitFor(() -> rows(list).size() == 1, 10000));
        assertTrue(backend.answers().contains("DELETE /component/delete -> 200"));
        JsonObject left = call(backend, u, "GET", "component/list2", "").getAsJsonObject("data");
        assertEquals(1, left.getAsJsonArray("list").size());
        assertTrue(first != left.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void theConfigureScreenBindsAChosenWidgetToThePlacedOne() throws Exception {
        Store.User u = signIn(backend, "configure");
        saveWidget(backend, u, 11);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(app, "widget.main.AppWidgetProvider.MiddleWidgetProvider");
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, provider);

        // the launcher opens the configure screen that the placed widget's provider info (its manifest meta-data) names
        XmlResourceParser info = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA)
                .loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        while (info.next() != XmlResourceParser.START_TAG) {
        }
        String screen = info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
        assertNotNull("the provider names its configure screen", screen);
        Activity configure = StartHarness.open(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(new ComponentName(app, screen)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        RecyclerView list = (RecyclerView) StartHarness.find(configure.getWindow().getDecorView(), "mRecyclerView");
        assertTrue(StartHarness.waitFor(() -> rows(list) != null && rows(list).size() == 1, 15000));
        row(list, 0).performClick();
        assertTrue(StartHarness.waitFor(configure::isFinishing, 15000));
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        WidgetBean bound = null;
        for (WidgetBean b : WidgetExtKt.getAllWidgetBeans()) {
            if (b.getAppWidgetId() == 7) {
                bound = b;
            }
        }
        assertNotNull("the placed widget shows the chosen one", bound);
        assertEquals(11, bound.getComp_id());
        assertEquals(2, bound.getSize());
    }

    @Test
    public void aThemesWidgetsAreSavedInOneBatchAndVipOnesAreRefused() throws Exception {
        signIn(backend, "beautiful");
        List<WidgetRecommendInfo> set = GsonUtils.fromJson("["
                + "{\"id\":31,\"unit_id\":25,\"name\":\"便利贴\",\"size\":1,\"is_vip\":0,\"animation_group\":[]},"
                + "{\"id\":21,\"unit_id\":22,\"name\":\"双图相框\",\"size\":1,\"is_vip\":1,\"animation_group\":[]},"
                + "{\"id\":12,\"unit_id\":30,\"name\":\"答案之书\",\"size\":1,\"is_vip\":0,\"animation_group\":[]}]",
                new TypeToken<List<WidgetRecommendInfo>>() { }.getType());
        Activity theme = host(RouterHelper.INSTANCE.showWidgetBeautifulFragment(set, ""));
        // the answer widget's answers are fetched and kept
        assertTrue(StartHarness.waitFor(() -> Template30View.Companion.queryAnswerList() != null, 10000));
        assertEquals(3, Template30View.Companion.queryAnswerList().getList().size());

        RecyclerView list = (RecyclerView) StartHarness.find(theme.getWindow().getDecorView(), "recyclerView");
        int add = theme.getResources().getIdentifier("mAddWidgetToDeskTv", "id", theme.getPackageName());
        assertTrue(StartHarness.waitFor(() -> {
            row(list, 0).findViewById(add).performClick();
            return backend.calls().contains("POST /component/batch-save");
        }, 10000));
        assertTrue(StartHarness.waitFor(() -> backend.answers().contains("POST /component/batch-save -> 200"), 10000));
        row(list, 1).findViewById(add).performClick();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /component/batch-save -> 40001"), 10000));
    }

    @Test
    public void theBookOfAnswersWidgetFlipsToAnAnswerFromTheServer() {
        signIn(backend, "answers");
        List<WidgetRecommendInfo> set = GsonUtils.fromJson("[{\"id\":12,\"unit_id\":30,\"size\":1,\"animation_group\":[]}]",
                new TypeToken<List<WidgetRecommendInfo>>() { }.getType());
        host(RouterHelper.INSTANCE.showWidgetBeautifulFragment(set, ""));
        assertTrue(StartHarness.waitFor(() -> Template30View.Companion.queryAnswerList() != null, 10000));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(5,
                new ComponentName(app, "widget.main.AppWidgetProvider.SmallWidgetProvider"));
        WidgetBean book = GsonUtils.fromJson("{\"id\":1001,\"comp_id\":12,\"unit_id\":30,\"size\":1,\"appWidgetId\":5,"
                + "\"content\":\"{\\\"status\\\":\\\"A\\\",\\\"isShowAnimation\\\":false}\"}", WidgetBean.class);
        WidgetExtKt.saveWidgetBean(book);
        app.sendBroadcast(new Intent(app, widget.main.receiver.Widget30B2ABroadcast.class).putExtra("appWidgetId", 5));
        StartHarness.idleFor(100);
        String content = WidgetExtKt.getWidgetBeanByAppWidgetId(5).getContent();
        assertTrue(content, content.contains("\"status\":\"B\""));
        assertTrue(content, content.matches(".*\"answer\":\"(去做吧|再等等|顺其自然)\".*"));
    }

    @Test
    public void thePatWidgetPatsThePairedUser() throws Exception {
        Store.User me = signIn(backend, "pat-me");
        Store.User other = backend.store().loginByUuid("pat-other", 1, 2, 1, null, null);
        int mine = saveWidget(backend, me, 12);
        int theirs = saveWidget(backend, other, 12);
        Application app = RuntimeEnvironment.getApplication();
        Intent pat = new Intent(app, Widget23PatBroadcast.class).putExtra("comp_id", mine);

        // not paired yet: the server's answer is shown
        Template23View.Companion.setPatSendBroadcastTime(0L);
        app.sendBroadcast(pat);
        assertTrue(StartHarness.waitFor(() -> "还没有配对成功哦".equals(ShadowToast.getTextOfLatestToast()), 10000));

        call(backend, me, "POST", "component/match", "user_id=" + other.id + "&user_widget_id=" + mine);
        call(backend, other, "POST", "component/match", "user_id=" + me.id + "&user_widget_id=" + theirs);
        Template23View.Companion.setPatSendBroadcastTime(0L);
        app.sendBroadcast(pat);
        assertTrue(StartHarness.waitFor(() -> "biu~发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void aThemesDeskEffectIsSwitchedOn() {
        RuntimeEnvironment.getApplication();
        DeskEffectBean sky = GsonUtils.fromJson("{\"type\":3,\"deskFallingBean\":{\"density\":0.5,\"is_zoom\":0,"
                + "\"size\":8,\"colors\":[\"#FFFFFF\"]}}", DeskEffectBean.class);
        AppCompatActivity theme = host(RouterHelper.INSTANCE.showSkinDesk(sky));
        StartHarness.find(theme.getWindow().getDecorView(), "tvSetEffect").performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(theme), "tvSure") != null, 15000));
        StartHarness.find(StartHarness.topWindow(theme), "tvSure").performClick();
        StartHarness.idleFor(100);
        SkinConfig config = SkinConfig.Companion.getInstance();
        assertEquals(3, config.getDeskEffectType());
        assertTrue(SkinConfig.Companion.isOnlyShowInDesk());
        assertTrue(config.getDeskEffectUrl(), config.getDeskEffectUrl().contains("\"density\":0.5"));
    }
}
