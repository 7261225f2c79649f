package com.android.valmevik.lordador.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

/**
 * The Widgets tab and a home-screen app widget, through the app's own code: the tab lists the widget categories
 * the backend replacement serves (widgets.json); the small app widget provider draws a placed widget when the
 * launcher asks for an update.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WidgetTabTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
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
    public void widgetsTabListsTheCategoriesFromTheBackend() throws Exception {
        Activity a = StartHarness.launchToMainScreen();
        StartHarness.find(a.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> shows(a, "精选", "时间", "图片", "便签"), 15000));
        assertTrue(backend.calls().contains("GET /component/cates"));
    }

    @Test
    public void smallAppWidgetProviderDrawsAPlacedWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(app, "widget.main.AppWidgetProvider.SmallWidgetProvider");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = 7;
        widgets.bindAppWidgetId(id, provider);

        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider);
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id});
        app.sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();

        View drawn = widgets.getViewFor(id);
        assertNotNull("the provider pushed views for the placed widget", drawn);
        int defaultLayout = app.getResources().getIdentifier("mWidgetDefaultLayout", "id", app.getPackageName());
        assertNotNull("a widget with no saved data shows the default widget", drawn.findViewById(defaultLayout));
    }
}
