package com.android.valmevik.lordador.modules;

import static com.android.valmevik.lordador.start.StartHarness.find;
import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The countdown tool's jobs on a signed-in user's timers (two saved before, listed by the backend): sorting the list,
 * deleting a timer, adding and deleting a category, giving a timer a served background, and setting a timer as the
 * live wallpaper. Each starts at the Tools tab's 倒计时.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@org.robolectric.annotation.Config(qualifiers = "w320dp-h2000dp")
public class TimersJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** A call to the backend as the signed-in user: the envelope's data. */
    private JsonElement call(String method, String path, String form) throws Exception {
        String token = UserInfoExt.INSTANCE.getToken();
        URL url = new URL(backend.baseUrl() + path + (method.equals("POST") ? "" : "?" + form + "&token=" + token));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        if (method.equals("POST")) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject envelope = JsonParser.parseString(s.next()).getAsJsonObject();
            assertEquals(envelope.toString(), 200, envelope.get("code").getAsInt());
            return envelope.get("data");
        }
    }

    private List<String> listed() throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement t : call("GET", "timer/list", "cate_id=0").getAsJsonObject().getAsJsonArray("list")) {
            names.add(t.getAsJsonObject().get("event_name").getAsString());
        }
        return names;
    }

    private static Activity open(Intent i) throws Exception {
        assertNotNull("a page was started", i);
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
                .setup().get();
        StartHarness.waitFor(() -> false, 300);
        return a;
    }

    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Signs in with two saved timers, opens 倒计时 from the Tools tab and waits for both rows. */
    private Activity timersPage() throws Exception {
        return timersPage("&color=%23FFFFFF", "考试", "旅行");
    }

    /** The same, with these timers saved with these further fields (none: the page shows the ones it stores). */
    private Activity timersPage(String fields, String... names) throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, "timers-test");
        for (String name : names) {
            call("POST", "timer/save", "id=0&event_name=" + URLEncoder.encode(name, "UTF-8")
                    + "&event_time=2030-06-07+09%3A00%3A00&cate_id=0&time_unit=2&bg_type=2" + fields);
        }
        tabs(main).getTabAt(3).select();
        assertTrue(StartHarness.waitFor(() -> StartHarness.reveal(main.getWindow().getDecorView(), "倒计时") != null, 15000));
        View v = StartHarness.withText(main.getWindow().getDecorView(), "倒计时");
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartHarness.tap(v);
        Activity page = open(started());
        RecyclerView rv = (RecyclerView) find(page.getWindow().getDecorView(), "rv");
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> rv.getAdapter() != null
                && rv.getAdapter().getItemCount() >= 2 && rv.findViewHolderForAdapterPosition(1) != null, 10000));
        return page;
    }

    /** The timer detail page menuOf opened. */
    private Activity info;

    /** Opens the detail of the row and its menu; the menu's view of that id. */
    private View menuOf(Activity list, int row, String id) throws Exception {
        RecyclerView rv = (RecyclerView) find(list.getWindow().getDecorView(), "rv");
        // after a save the list reloads: wait until the row is laid out again
        assertTrue(StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return rv.findViewHolderForAdapterPosition(row) != null;
        }, 10000));
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        info = open(started());
        StartHarness.waitFor(() -> false, 500);
        StartHarness.tap(find(info.getWindow().getDecorView(), "tvEdt"));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return find(menu, id);
    }

    private static View inDialogs(Activity a, String id) {
        List<Dialog> ds = StartHarness.dialogs(a);
        for (int i = ds.size() - 1; i >= 0; i--) {
            View v = find(ds.get(i).getWindow().getDecorView(), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void theListIsSortedByDragAndADeletedTimerLeavesIt() throws Exception {
        Activity page = timersPage();
        RecyclerView rv = (RecyclerView) find(page.getWindow().getDecorView(), "rv");
        StartHarness.tap(find(page.getWindow().getDecorView(), "tvOrder"));
        ItemTouchHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
            }
        }
        java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        // the drag of the first row onto the second
        ((ItemTouchHelper.Callback) f.get(helper)).onMove(rv, rv.findViewHolderForAdapterPosition(0),
                rv.findViewHolderForAdapterPosition(1));
        StartHarness.tap(find(page.getWindow().getDecorView(), "tvOrder"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /timer/sort -> 200"), 5000));
        assertEquals(List.of("旅行", "考试"), listed());

        StartHarness.tap(menuOf(page, 0, "tvDel"));
        assertTrue(StartHarness.waitFor(() -> inDialogs(info, "btn_ok") != null, 15000));
        StartHarness.tap(inDialogs(info, "btn_ok"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("DELETE /timer -> 200"), 5000));
        assertEquals(List.of("考试"), listed());
        assertTrue("the detail page closes", StartHarness.waitFor(info::isFinishing, 15000));
    }

    @Test
    public void aStoredTimerDeletedFromItsPageLeavesTheStore() throws Exception {
        // no timers on the backend: the page shows the three it stores
        Activity page = timersPage("");
        assertEquals(3, tools.main.TimerUtils.INSTANCE.queryAllTimers().size());
        StartHarness.tap(menuOf(page, 0, "tvDel"));
        assertTrue(StartHarness.waitFor(() -> inDialogs(info, "btn_ok") != null, 15000));
        StartHarness.tap(inDialogs(info, "btn_ok"));
        assertTrue("the detail page closes", StartHarness.waitFor(info::isFinishing, 15000));
        assertEquals("timers stored", 2, tools.main.TimerUtils.INSTANCE.queryAllTimers().size());
    }

    @Test
    public void aTimerSetAsTheLiveWallpaperIsThenDeletedFromItsPage() throws Exception {
        Activity page = timersPage();
        StartHarness.tap(menuOf(page, 0, "tvSetWallPaper"));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started().getAction());
        StartHarness.tap(find(info.getWindow().getDecorView(), "tvEdt"));
        StartHarness.tap(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "tvDel"));
        assertTrue(StartHarness.waitFor(() -> inDialogs(info, "btn_ok") != null, 15000));
        StartHarness.tap(inDialogs(info, "btn_ok"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("DELETE /timer -> 200"), 5000));
        assertEquals(1, listed().size());
    }

    @Test
    public void aTimerSavedWithoutATextColourIsShownInWhite() throws Exception {
        Activity page = timersPage("", "考试", "旅行");
        RecyclerView rv = (RecyclerView) find(page.getWindow().getDecorView(), "rv");
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = open(started());
        assertTrue(StartHarness.describe(detail), StartHarness.waitFor(
                () -> find(detail.getWindow().getDecorView(), "timerView") != null, 10000));
        TextView title = (TextView) find(find(detail.getWindow().getDecorView(), "timerView"), "tvTitle");
        assertEquals("考试", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
    }

    @Test
    public void aCategoryIsAddedAndDeletedInTheTimerEditor() throws Exception {
        Activity page = timersPage();
        StartHarness.tap(find(page.getWindow().getDecorView(), "tvCreate"));
        Activity editor = open(started());
        assertEquals("tools.main.mvp.ui.activity.TimerEdtBgAndColorV2Activity", editor.getClass().getName());
        StartHarness.tap(find(editor.getWindow().getDecorView(), "tvSelectType"));
        assertTrue(StartHarness.waitFor(() -> inDialogs(editor, "tvAdd") != null, 15000));
        RecyclerView types = (RecyclerView) inDialogs(editor, "rv");
        int served = types.getAdapter().getItemCount();
        StartHarness.tap(inDialogs(editor, "tvAdd"));
        assertTrue(StartHarness.waitFor(() -> inDialogs(editor, "edt") != null, 15000));
        ((EditText) inDialogs(editor, "edt")).setText("旅行计划");
        StartHarness.tap(inDialogs(editor, "tvOk"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> types.getAdapter().getItemCount() == served + 1, 5000));
        JsonArray cates = call("GET", "timer/list", "cate_id=0").getAsJsonObject().getAsJsonArray("cates");
        assertEquals("旅行计划", cates.get(cates.size() - 1).getAsJsonObject().get("name").getAsString());

        // edit mode, then the new category: confirmed, it goes
        StartHarness.tap(inDialogs(editor, "ivEdt"));
        types.scrollToPosition(served);
        assertTrue(StartHarness.waitFor(() -> types.findViewHolderForAdapterPosition(served) != null, 15000));
        types.findViewHolderForAdapterPosition(served).itemView.performClick();
        assertTrue(StartHarness.waitFor(() -> inDialogs(editor, "btn_ok") != null, 15000));
        StartHarness.tap(inDialogs(editor, "btn_ok"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> types.getAdapter().getItemCount() == served, 5000));
        assertEquals(served, call("GET", "timer/list", "cate_id=0").getAsJsonObject().getAsJsonArray("cates").size());
    }

    @Test
    public void aServedBackgroundIsSavedAndTheTimerIsSetAsTheLiveWallpaper() throws Exception {
        Activity page = timersPage();
        StartHarness.tap(menuOf(page, 0, "tvEdtBg"));
        Activity editor = open(started());
        RecyclerView bgs = (RecyclerView) find(editor.getWindow().getDecorView(), "rvBg");
        // the picture picker, the timer's own colour, then the three served backgrounds
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> bgs.getAdapter() != null
                && bgs.getAdapter().getItemCount() == 5, 10000));
        bgs.scrollToPosition(2);
        assertTrue(StartHarness.waitFor(() -> bgs.findViewHolderForAdapterPosition(2) != null, 15000));
        bgs.findViewHolderForAdapterPosition(2).itemView.performClick();
        StartHarness.tap(find(editor.getWindow().getDecorView(), "ivOk"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /timer/save -> 200") && backend.answers().stream()
                        .filter("POST /timer/save -> 200"::equals).count() == 3, 5000));
        JsonObject saved = call("GET", "timer/list", "cate_id=0").getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject();
        assertEquals(backend.baseUrl() + "static/timer-bg-1.png", saved.get("background").getAsString());

        StartHarness.tap(menuOf(page, 1, "tvSetWallPaper"));
        Intent wallpaper = started();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.getAction());
        ComponentName service = wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals("tools.main.mvp.ui.service.DownTimerLivePaperService", service.getClassName());
        assertEquals("the wallpaper draws the chosen timer", "旅行",
                tools.main.TimerUtils.INSTANCE.queryDownTimeWallPaperTimer().getEvent_name());
    }
}
