package com.android.valmevik.lordador.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app the way a launcher does, under Robolectric: the backend replacement first (the app's base URL
 * points at it), then the manifest's Application, then the manifest's launcher activity. Reads the screen back:
 * the visible views and texts of the activity and of the dialogs over it, and a PNG of it.
 * Test classes that use it carry @LazyApplication(ON), so the Application starts after the backend.
 */
public final class StartHarness {

    private StartHarness() {
    }

    /** Signs a user in as the app keeps a sign-in: the backend's user and token, stored by UserInfoExt. */
    public static void signIn(BackendServer backend, String device) throws Exception {
        Store.User user = backend.store().loginByUuid(device, 1, 1, 2, "用户", "");
        Class<?> info = Class.forName("com.pelletia.library.api.UserInfo");
        Object userInfo = new com.google.gson.Gson().fromJson(
                "{\"id\":" + user.id + ",\"token\":\"" + user.token + "\",\"nickname\":\"用户\"}", info);
        Class<?> ext = Class.forName("com.pelletia.library.custom.UserInfoExt");
        ext.getMethod("saveLoginUserInfo", info).invoke(ext.getField("INSTANCE").get(null), userInfo);
    }

    /** The backend of this sandbox, emptied to its data file's state. */
    public static BackendServer backend() throws IOException {
        BackendServer server = BackendServer.shared();
        server.reset();
        resolveStartedPages();
        return server;
    }

    /**
     * Once the Application is created, its startActivity resolves each intent through the package manager first, as a
     * phone does: an intent that no declared page answers throws ActivityNotFoundException (Robolectric's
     * checkActivities). The phone's own system pages answer as on a phone: the runtime-permission dialog and the
     * live-wallpaper preview; no other app (store, browser, share target) is installed.
     */
    private static void resolveStartedPages() {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback((app, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                shadowOf(app).checkActivities(true);
                PackageManager pm = app.getPackageManager();
                systemPage(pm, pm.getPermissionControllerPackageName(), "android.content.pm.action.REQUEST_PERMISSIONS");
                systemPage(pm, "com.android.wallpaper.livepicker", WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            }
        });
    }

    private static void systemPage(PackageManager pm, String pkg, String action) {
        ComponentName page = new ComponentName(pkg, pkg + ".SystemPage");
        shadowOf(pm).addActivityIfNotPresent(page);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(page, filter);
    }

    /**
     * Opens a page the app started, as the system does: the package manager resolves the intent (a page the manifest
     * doesn't declare fails here), then the page it names is created and shown.
     */
    public static Activity open(Intent started) throws ClassNotFoundException {
        ResolveInfo page = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0);
        assertNotNull("no declared page answers " + started, page);
        return Robolectric.buildActivity(Class.forName(page.activityInfo.name).asSubclass(Activity.class), started)
                .setup().get();
    }

    /** Creates the manifest's Application (if not yet) and starts the manifest's launcher as a launcher does. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        launcher.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return (ActivityController<Activity>) Robolectric.buildActivity(cls, launcher).setup();
    }

    /** Starts the app as a launcher does, agrees to the privacy dialog and waits for the main screen's 5 tabs. */
    public static Activity launchToMainScreen() throws ClassNotFoundException {
        Activity a = launch().get();
        assertTrue("privacy dialog", waitFor(() -> find(topWindow(a), "btn_agree") != null, 15000));
        find(topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", waitFor(() -> tabs(a) != null && tabs(a).getTabCount() == 5, 30000));
        return a;
    }

    /** The main screen's tab bar, or null while it doesn't show. */
    public static TabLayout tabs(Activity a) {
        return find(a.getWindow().getDecorView(), TabLayout.class);
    }

    /**
     * Android's part in binding one of the manifest's services: the service is created and its binder handed to
     * whoever binds it (under Robolectric a bind otherwise connects to no binder).
     */
    public static void serveBinds(Class<? extends android.app.Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, service);
        android.os.IBinder binder = Robolectric.buildService(service, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
    }

    /**
     * A launcher showing a placed widget's list (the app's RemoteViews.setRemoteAdapter) as Android joins them: it
     * binds the RemoteViewsService the list names, tells the service's factory its data and asks for the rows it
     * shows; again each time the app says the list's data changed (AppWidgetManager.notifyAppWidgetViewDataChanged,
     * which Android's widget service hands to the launcher). Under Robolectric the list's adapter makes the factory
     * but never tells it its data, and the AppWidgetManager has no widget service.
     */
    public static void hostWidgetList(int appWidgetId, String list) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(app);
        int listId = app.getResources().getIdentifier(list, "id", app.getPackageName());
        android.widget.AbsListView rows = shadowOf(widgets).getViewFor(appWidgetId).findViewById(listId);
        Intent bind = ((android.widget.RemoteViewsAdapter) rows.getAdapter()).getRemoteViewsServiceIntent();
        Class<? extends android.app.Service> service =
                Class.forName(bind.getComponent().getClassName()).asSubclass(android.app.Service.class);
        com.android.internal.widget.IRemoteViewsFactory factory = com.android.internal.widget.IRemoteViewsFactory.Stub
                .asInterface(Robolectric.buildService(service, bind).create().get().onBind(bind));
        java.util.concurrent.Callable<Void> show = () -> {
            factory.onDataSetChanged();
            for (int i = 0, n = factory.getCount(); i < n; i++) {
                factory.getViewAt(i);
            }
            return null;
        };
        Class<?> widgetService = com.android.internal.appwidget.IAppWidgetService.class;
        org.robolectric.util.ReflectionHelpers.setField(widgets, "mService", java.lang.reflect.Proxy.newProxyInstance(
                widgetService.getClassLoader(), new Class<?>[] {widgetService}, (proxy, method, args) -> {
                    if (method.getName().equals("notifyAppWidgetViewDataChanged") && (int) args[2] == listId
                            && java.util.Arrays.stream((int[]) args[1]).anyMatch(id -> id == appWidgetId)) {
                        show.call();
                    }
                    return org.robolectric.util.ReflectionHelpers.defaultValueForType(method.getReturnType().getName());
                }));
        show.call();
    }

    /** Runs the main looper (and waits for the backend's answers) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Taps a view as a user does: not within half a second of the previous tap (the app's dialogs ignore a second
     * tap that comes sooner, by the wall clock).
     */
    public static void tap(View v) throws InterruptedException {
        Thread.sleep(550);
        v.performClick();
    }

    /** Lets the app's timers run (delayed posts on the main looper) for the given time. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** The dialogs showing over the activity (DialogFragments at any depth, in the order they were added). */
    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> out = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            collect(((FragmentActivity) activity).getSupportFragmentManager(), out);
        }
        return out;
    }

    private static void collect(FragmentManager fm, List<Dialog> out) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) {
                    out.add(d);
                }
            }
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), out);
            }
        }
    }

    /** The top window's views: the last dialog's, else the activity's. */
    public static View topWindow(Activity activity) {
        List<Dialog> ds = dialogs(activity);
        return ds.isEmpty() ? activity.getWindow().getDecorView() : ds.get(ds.size() - 1).getWindow().getDecorView();
    }

    /** The first shown view with this id name (in the app's packages) under root, or null. */
    public static View find(View root, String idName) {
        if (root.getId() != View.NO_ID && root.isShown() && idName.equals(idName(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), idName);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The first shown view of this class under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T v = find(g.getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text is exactly this, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The shown view that reads this text; shown lists (the tool rows) are scrolled along until it shows. */
    public static View reveal(View root, String text) {
        View v = withText(root, text);
        if (v != null) {
            return v;
        }
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView rv : lists) {
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n && v == null; i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                v = withText(root, text);
            }
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds v, or null when v is null or in no list. */
    public static View rowOf(View v) {
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                lists(g.getChildAt(i), out);
            }
        }
    }

    /** Every visible text under root, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }

    /** What the screen shows: the activity's window, then each dialog over it, as an indented tree of the shown views. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(activity.getClass().getName()).append('\n');
        tree(activity.getWindow().getDecorView(), 0, sb);
        for (Dialog d : dialogs(activity)) {
            sb.append("== dialog over it\n");
            tree(d.getWindow().getDecorView(), 0, sb);
        }
        return sb.toString();
    }

    private static void tree(View v, int depth, StringBuilder sb) {
        if (!v.isShown() || v.getWidth() == 0 && v.getHeight() == 0 && !(v instanceof ViewGroup)) {
            return;
        }
        boolean shown = v.getId() != View.NO_ID || v instanceof TextView;
        int childDepth = depth;
        if (shown) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(v.getClass().getSimpleName());
            String id = idName(v);
            if (id != null) {
                sb.append(" #").append(id);
            }
            sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                sb.append(" \"").append(((TextView) v).getText().toString().replace("\n", "\\n")).append('"');
            }
            if (v.getContentDescription() != null) {
                sb.append(" (").append(v.getContentDescription()).append(')');
            }
            sb.append('\n');
            childDepth = depth + 1;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                tree(g.getChildAt(i), childDepth, sb);
            }
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** Draws the activity's window and the dialogs over it (dimmed behind, centred) into a PNG. */
    public static File screenshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = Math.max(1, decor.getWidth());
        int h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs(activity)) {
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            View dv = d.getWindow().getDecorView();
            int save = canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restoreToCount(save);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
