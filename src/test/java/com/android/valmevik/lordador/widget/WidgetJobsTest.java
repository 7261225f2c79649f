package com.android.valmevik.lordador.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.blankj.utilcode.util.GsonUtils;
import com.pelletia.library.api.UserInfo;
import com.pelletia.library.api.WidgetBean;
import com.pelletia.library.arouter.RouterHelper;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import widget.main.WidgetExtKt;
import widget.main.receiver.AddWidgetDeskReceiver;

/**
 * The widget jobs through the app's own code, against the backend replacement (widgets.json): the Widgets tab
 * (route /widget/home) lists the categories and the featured widgets; a template opens the editor and saving
 * stores it as the user's widget; a widget the launcher placed gets the widget the app asked it to pin.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** The Widgets tab as the main screen gets it (RouterHelper.getFragment), in an activity of its own. */
    private static Activity openWidgetsTab() {
        RuntimeEnvironment.getApplication();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = RouterHelper.INSTANCE.getFragment("/widget/home");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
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
    public void widgetsTabListsTheCategoriesAndTheFeaturedWidgets() {
        Activity tab = openWidgetsTab();
        assertTrue(StartHarness.describe(tab), StartHarness.waitFor(
                () -> shows(tab, "精选", "时间", "图片", "便签", "本周精选", "简约时钟#小", "新上架"), 15000));
        assertTrue(backend.calls().contains("GET /component/cates"));
        assertTrue(backend.calls().contains("GET /component/best-widgets"));
    }

    @Test
    public void aTemplateOpensTheEditorAndSavingStoresTheUsersWidget() {
        RuntimeEnvironment.getApplication();
        // signed in (as a log-in answer leaves the app): the backend's user and its token
        Store.User user = backend.store().loginByUuid("widget-test", 1, 1, 1, null, null);
        UserInfoExt.INSTANCE.saveLoginUserInfo(GsonUtils.fromJson(
                "{\"id\":" + user.id + ",\"token\":\"" + user.token + "\",\"nickname\":\"" + user.nickname + "\"}",
                UserInfo.class));

        Activity tab = openWidgetsTab();
        assertTrue(StartHarness.waitFor(() -> shows(tab, "简约时钟#小"), 15000));
        StartHarness.find(tab.getWindow().getDecorView(), "ivSmall").performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the editor was started", edit);
        assertEquals("widget.main.mvp.ui.activity.WidgetEditActivity", edit.getComponent().getClassName());
        WidgetBean template = edit.getParcelableExtra("KEY_DATA");
        assertEquals(11, template.getComp_id());
        assertEquals(1, template.getSize());

        Activity editor = Robolectric.buildActivity(
                widget.main.mvp.ui.activity.WidgetEditActivity.class, edit).setup().get();
        StartHarness.find(editor.getWindow().getDecorView(), "tvSave").performClick();
        assertTrue("saved", StartHarness.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(backend.calls().contains("POST /component/save"));

        // the app keeps the saved widget under the id the backend gave it
        WidgetBean saved = null;
        for (WidgetBean b : WidgetExtKt.getAllWidgetBeans()) {
            if (b.getComp_id() == 11) {
                saved = b;
            }
        }
        assertNotNull("the saved widget is stored", saved);
        assertTrue("it carries the user widget id", saved.getUserWidgetId() >= 1000);
    }

    /**
     * The launcher placed a widget of the bean's size under this id and answers the app's pin request with the
     * app's callback (AddWidgetDeskReceiver); returns what the placed widget shows.
     */
    static View place(int id, WidgetBean bean) {
        Application app = RuntimeEnvironment.getApplication();
        String provider = bean.getSize() == 1 ? "Small" : bean.getSize() == 2 ? "Middle" : "Big";
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(id, new ComponentName(app, "widget.main.AppWidgetProvider." + provider + "WidgetProvider"));
        Intent callback = new Intent(app, AddWidgetDeskReceiver.class)
                .putExtra("add_widget_desk_data_string_key", GsonUtils.toJson(bean));
        app.sendBroadcast(callback);
        shadowOf(Looper.getMainLooper()).idle();
        return widgets.getViewFor(id);
    }

    @Test
    public void aPinnedWidgetIsBoundToThePlacedWidgetAndDrawn() {
        Application app = RuntimeEnvironment.getApplication();
        int id = 9;
        WidgetBean clock = new WidgetBean();
        clock.setUnit_id(1);
        clock.setComp_id(11);
        clock.setSize(1);
        clock.setName("简约时钟");
        View drawn = place(id, clock);

        WidgetBean bound = null;
        for (WidgetBean b : WidgetExtKt.getAllWidgetBeans()) {
            if (b.getAppWidgetId() == id) {
                bound = b;
            }
        }
        assertNotNull("the placed widget got the pinned widget's data", bound);
        assertEquals(11, bound.getComp_id());
        assertNotNull("the placed widget was drawn", drawn);
        int defaultLayout = app.getResources().getIdentifier("mWidgetDefaultLayout", "id", app.getPackageName());
        assertTrue("it shows the widget, not the default one", drawn.findViewById(defaultLayout) == null);

        drawn.findViewById(app.getResources().getIdentifier("widgetLayout", "id", app.getPackageName())).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("a tap on the placed widget opens a page", open);
        assertEquals("widget.main.mvp.ui.activity.WidgetEditActivity", open.getComponent().getClassName());
        assertEquals(11, open.<WidgetBean>getParcelableExtra("KEY_DATA").getComp_id());
    }

    @Test
    public void theAppsRepeatingAlarmDrawsAWidgetTheLauncherPlaced() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(28, new ComponentName(app, "widget.main.AppWidgetProvider.SmallWidgetProvider"));
        RouterHelper.INSTANCE.appStartUpdateWidget(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the alarm's refresh drew the placed widget", widgets.getViewFor(28));
        // from Android 8 on, a manifest receiver gets a broadcast only if it names a package or component
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(app.getPackageName(), sent.get(sent.size() - 1).getPackage());
    }

    @Test
    public void aBirthdayWidgetPlacedTheDayBeforeCountsOneDayAndTheAgeNotYetReached() {
        java.util.Calendar birth = java.util.Calendar.getInstance();
        birth.add(java.util.Calendar.DAY_OF_MONTH, 1);
        birth.add(java.util.Calendar.YEAR, -40);
        WidgetBean birthday = GsonUtils.fromJson("{\"id\":1007,\"comp_id\":17,\"unit_id\":7,\"size\":1}", WidgetBean.class);
        birthday.setContent("{\"target\":" + birth.getTimeInMillis() + "}");
        View drawn = place(26, birthday);

        Application app = RuntimeEnvironment.getApplication();
        assertEquals("1", ((android.widget.TextView) drawn.findViewById(
                app.getResources().getIdentifier("tvDay", "id", app.getPackageName()))).getText().toString());
        assertEquals("年龄:39岁", ((android.widget.TextView) drawn.findViewById(
                app.getResources().getIdentifier("tvAge", "id", app.getPackageName()))).getText().toString());
    }

    @Test
    public void aSystemStateWidgetPlacedOnAPhoneWithoutBluetoothShowsItOff() {
        org.robolectric.shadows.ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        WidgetBean state = GsonUtils.fromJson("{\"id\":1020,\"comp_id\":20,\"unit_id\":20,\"size\":2}", WidgetBean.class);
        View drawn = place(27, state);

        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("the placed widget was drawn", drawn);
        android.widget.TextView bluetooth = drawn.findViewById(
                app.getResources().getIdentifier("tvBlueTooth", "id", app.getPackageName()));
        assertNotNull("it shows the system state widget", bluetooth);
        assertEquals("蓝牙：OFF", bluetooth.getText().toString());
    }

    @Test
    public void savingNeedsALogInAndAVipTemplateNeedsAVipUser() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetBean template = new WidgetBean();
        template.setUnit_id(3);
        template.setComp_id(11);
        template.setSize(1);
        Intent edit = new Intent(app, widget.main.mvp.ui.activity.WidgetEditActivity.class)
                .putExtra("KEY_DATA", template).putExtra("KEY_FROM", 1).putExtra("KEY_IS_VIP", true);

        // logged out: the save goes nowhere
        Activity editor = Robolectric.buildActivity(
                widget.main.mvp.ui.activity.WidgetEditActivity.class, edit).setup().get();
        StartHarness.find(editor.getWindow().getDecorView(), "tvSave").performClick();
        assertTrue(!StartHarness.waitFor(() -> backend.calls().contains("POST /component/save"), 1500));

        // signed in, not VIP, on a VIP template: still nothing saved
        Store.User user = backend.store().loginByUuid("widget-test-2", 1, 1, 1, null, null);
        UserInfoExt.INSTANCE.saveLoginUserInfo(GsonUtils.fromJson(
                "{\"id\":" + user.id + ",\"token\":\"" + user.token + "\",\"is_vip\":0}", UserInfo.class));
        StartHarness.find(editor.getWindow().getDecorView(), "tvSave").performClick();
        assertTrue(!StartHarness.waitFor(() -> backend.calls().contains("POST /component/save"), 1500));
        assertTrue(WidgetExtKt.getAllWidgetBeans().isEmpty());
    }
}
