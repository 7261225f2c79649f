package com.android.valmevik.lordador.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.arouter.RouterHelper;
import com.zhihu.matisse.Matisse;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The custom desktop icon job (route /change/icon, reached from the tools tab): pick an icon from the gallery,
 * pick the app it starts, keep the app's name, create; the launcher is asked to pin a shortcut that opens the
 * app through the shortcut trampoline.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShortcutJobsTest {

    private static final String PAGE = "com.valmevik.shortcut.mvp.ui.activity.ShortCutMainActivity";

    @Before
    public void setUp() throws Exception {
        StartHarness.backend();
    }

    /** What a picker hands back to the page (the page's onActivityResult is protected). */
    private static void result(Activity page, int requestCode, Intent data) throws Exception {
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(page, requestCode, Activity.RESULT_OK, data);
    }

    @Test
    public void aCustomIconIsPinnedAsAShortcutThatOpensTheChosenApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterHelper.INSTANCE.showChangeIcon("tools", 0);
        // ARouter runs its interceptors off the main thread, then starts the page on it
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("/change/icon opened a page", open);
        assertEquals(PAGE, open.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(
                Class.forName(PAGE).asSubclass(Activity.class), open).setup().get();

        // the gallery gives back one picture
        File png = new File(app.getCacheDir(), "icon.png");
        Bitmap square = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.rgb(0xFF, 0x8A, 0x9B));
        try (FileOutputStream out = new FileOutputStream(png)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getAbsolutePath());
        result(page, 6418, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));

        // the app picker gives back this app; its name fills the label
        Class<?> appInfo = Class.forName("com.valmevik.shortcut.net.AppInfo");
        Object info = null;
        for (java.lang.reflect.Constructor<?> c : appInfo.getConstructors()) {
            if (c.getParameterCount() == 11) {
                info = c.newInstance("小精灵", null, 1, app.getPackageName(), null, 0, null, null, null, null, null);
            }
        }
        assertNotNull(info);
        result(page, 6417, new Intent().putExtra("APP_INFO", (java.io.Serializable) info));
        EditText name = (EditText) StartHarness.find(page.getWindow().getDecorView(), "etAppName");
        assertEquals("小精灵", name.getText().toString());

        StartHarness.find(page.getWindow().getDecorView(), "tvCreateShortCut").performClick();
        StartHarness.idleFor(500);

        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(StartHarness.describe(page), 1, pinned.size());
        ShortcutInfo made = pinned.get(0);
        assertEquals("小精灵", made.getShortLabel().toString());
        Intent launch = made.getIntent();
        assertEquals("com.valmevik.shortcut.activity.TargetActivity", launch.getComponent().getClassName());
        assertEquals(app.getPackageName(), launch.getStringExtra("APP_PACKAGE"));
    }

    @Test
    public void theAppPickerPutsTheServedHotAppsFirstAndHandsTheTappedAppBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.nonLocalizedLabel = "微信";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        RouterHelper.INSTANCE.showChangeIcon("tools", 0);
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Activity page = Robolectric.buildActivity(Class.forName(PAGE).asSubclass(Activity.class),
                shadowOf(app).getNextStartedActivity()).setup().get();
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "ivChooseApp"));
        // the first time the app list is asked for, the user agrees
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> !StartHarness.dialogs(page).isEmpty()
                || shadowOf(app).peekNextStartedActivity() != null, 5000));
        if (!StartHarness.dialogs(page).isEmpty()) {
            StartHarness.tap(StartHarness.find(StartHarness.dialogs(page).get(0).getWindow().getDecorView(), "btn_ok"));
        }
        Intent toPicker = shadowOf(app).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(toPicker.getComponent().getClassName())
                .asSubclass(Activity.class), toPicker).setup().get();
        RecyclerView rows = (RecyclerView) StartHarness.find(picker.getWindow().getDecorView(), "recyclerView");
        boolean listed = StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2
                && rows.findViewHolderForAdapterPosition(1) != null, 10000);
        assertTrue(rows.getAdapter().getItemCount() + StartHarness.describe(picker), listed);
        List<String> shown = StartHarness.texts(picker.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.indexOf("热门应用") >= 0 && shown.indexOf("热门应用") + 1 == shown.indexOf("微信")
                && shown.indexOf("微信") + 1 == shown.indexOf("其他应用"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        Object chosen = shadowOf(picker).getResultIntent().getSerializableExtra("APP_INFO");
        assertEquals("com.tencent.mm", chosen.getClass().getMethod("getPackageName").invoke(chosen));
    }

    @Test
    public void theAppPickerSortsAnAppNamedWithZeroAmongTheDigitNamedApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String[] named : new String[][] {{"com.example.shop", "1号店"}, {"com.example.clock", "0点闹钟"}}) {
            android.content.pm.PackageInfo pkg = new android.content.pm.PackageInfo();
            pkg.packageName = named[0];
            pkg.applicationInfo = new android.content.pm.ApplicationInfo();
            pkg.applicationInfo.packageName = named[0];
            pkg.applicationInfo.nonLocalizedLabel = named[1];
            shadowOf(app.getPackageManager()).installPackage(pkg);
        }
        RouterHelper.INSTANCE.showChangeIcon("tools", 0);
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Activity page = Robolectric.buildActivity(Class.forName(PAGE).asSubclass(Activity.class),
                shadowOf(app).getNextStartedActivity()).setup().get();
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "ivChooseApp"));
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> !StartHarness.dialogs(page).isEmpty()
                || shadowOf(app).peekNextStartedActivity() != null, 5000));
        if (!StartHarness.dialogs(page).isEmpty()) {
            StartHarness.tap(StartHarness.find(StartHarness.dialogs(page).get(0).getWindow().getDecorView(), "btn_ok"));
        }
        Intent toPicker = shadowOf(app).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(toPicker.getComponent().getClassName())
                .asSubclass(Activity.class), toPicker).setup().get();
        RecyclerView rows = (RecyclerView) StartHarness.find(picker.getWindow().getDecorView(), "recyclerView");
        StartHarness.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2, 10000);
        // the rows in list order (the screen shows only the first ones); digit-named apps go by their first digit
        String listed = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().toString();
        assertTrue(listed, listed.indexOf("name=0点闹钟") >= 0 && listed.indexOf("name=0点闹钟") < listed.indexOf("name=1号店"));
    }

    @Test
    public void theAppPickerLeftWhileItsAppsAreStillListedIsLeftAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterHelper.INSTANCE.showChangeIcon("tools", 0);
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Activity page = Robolectric.buildActivity(Class.forName(PAGE).asSubclass(Activity.class),
                shadowOf(app).getNextStartedActivity()).setup().get();
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "ivChooseApp"));
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> !StartHarness.dialogs(page).isEmpty()
                || shadowOf(app).peekNextStartedActivity() != null, 5000));
        if (!StartHarness.dialogs(page).isEmpty()) {
            StartHarness.tap(StartHarness.find(StartHarness.dialogs(page).get(0).getWindow().getDecorView(), "btn_ok"));
        }
        Intent toPicker = shadowOf(app).getNextStartedActivity();
        // the picker's background work is held here and run when the test says, so the user can leave in between
        java.util.concurrent.ConcurrentLinkedQueue<Runnable> held = new java.util.concurrent.ConcurrentLinkedQueue<>();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.from(held::add));
        org.robolectric.android.controller.ActivityController<? extends Activity> picker = Robolectric.buildActivity(
                Class.forName(toPicker.getComponent().getClassName()).asSubclass(Activity.class), toPicker).setup();
        for (Runnable r; (r = held.poll()) != null; ) {
            r.run();
        }
        // the hot apps came: the installed apps are to be listed next
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the app scan is waiting", !held.isEmpty());
        // the user leaves the picker before the scan ends; on a phone an error left uncaught on the main thread ends the app
        picker.pause().stop().destroy();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            for (Runnable r; (r = held.poll()) != null; ) {
                r.run();
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull("the app crashed: " + crash[0], crash[0]);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
    }
}
