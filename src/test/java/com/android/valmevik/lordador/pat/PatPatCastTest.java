package com.android.valmevik.lordador.pat;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static com.android.valmevik.lordador.start.StartHarness.withText;
import static com.android.valmevik.lordador.start.StartHarness.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * The pat-pat page (拍拍投): opened from its row in the Tools tab; a shared link to another user's pat-pat
 * makes the two partners; an emoji picked from the emoji sheet is sent to the partner; 添加到桌面 pins the pat
 * widget; a function's tutorial shows on its first opening.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PatPatCastTest {

    private static final String PAGE = "com.gardelia.mvp.ui.activity.PatPatCastActivity";

    private BackendServer backend;

    /** The last page started by started(), to re-create it as the system does. */
    private org.robolectric.android.controller.ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** Starts the app, agrees to the terms and signs in; the main screen. */
    private Activity start(String device) throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, device);
        return main;
    }

    /** The page the app asked to start, started. */
    private Activity startedPage() throws Exception {
        return started(PAGE);
    }

    /** The next page the app asked to start (of this class), started. */
    @SuppressWarnings("unchecked")
    private Activity started(String page) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter runs its interceptors on its own thread before it starts the page
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 15000);
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && started.getComponent() != null && !page.equals(started.getComponent().getClassName())
                && shadowOf(app).peekNextStartedActivity() != null) {
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("a page was started", started);
        assertEquals(page, started.getComponent().getClassName());
        controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(page), started).setup();
        Activity a = controller.get();
        StartHarness.waitFor(() -> false, 300);
        return a;
    }

    private boolean answered(String call) {
        return backend.answers().contains(call);
    }

    @Test
    public void toolsRowOpensThePageWithItsHomeAndFunctions() throws Exception {
        Activity main = start("pat-tools");
        tabs(main).getTabAt(3).select();
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> reveal(main.getWindow().getDecorView(), "拍拍投") != null, 30000));
        View v = withText(main.getWindow().getDecorView(), "拍拍投");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        StartHarness.tap(v);
        StartHarness.waitFor(() -> false, 300);

        Activity page = startedPage();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("GET /ppt/home -> 200"), 10000));
        RecyclerView functions = (RecyclerView) byId(page, "mRecyclerView");
        // the eight functions and the blank footer row
        assertTrue(StartHarness.waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() == 9, 15000));
    }

    @Test
    public void sharedLinkMakesTheTwoPartners() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-friend", 1, 2, 2, "小鹿", "");
        Activity main = start("pat-link");

        HashMap<String, String> params = new HashMap<>();
        params.put("userID", String.valueOf(friend.id));
        main.getClass().getMethod("onLink", String.class, HashMap.class).invoke(main, "/cast/patPatCastAc", params);
        Activity page = startedPage();

        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("GET /user/base -> 200"), 10000));
        assertTrue("the confirm dialog names the friend", StartHarness.waitFor(
                () -> StartHarness.texts(StartHarness.topWindow(page)).stream().anyMatch(t -> t.contains("小鹿")), 5000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(page), "mSureTv"));

        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("POST /ppt/complete-match -> 200"), 10000));
        // the home data is loaded again and now names the partner: the "linked" dialog shows them
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(
                () -> StartHarness.texts(StartHarness.topWindow(page)).contains("你和小鹿已成功配对"), 10000));
    }

    @Test
    public void emojiPickedFromTheSheetIsSentToThePartner() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-partner", 1, 2, 2, "阿杰", "");
        Activity main = start("pat-emoji");
        HashMap<String, String> params = new HashMap<>();
        params.put("userID", String.valueOf(friend.id));
        main.getClass().getMethod("onLink", String.class, HashMap.class).invoke(main, "/cast/patPatCastAc", params);
        Activity page = startedPage();
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(page), "mSureTv") != null, 10000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(page), "mSureTv"));
        assertTrue(StartHarness.waitFor(() -> backend.answers().stream().filter("GET /ppt/home -> 200"::equals).count() >= 2, 10000));
        closeDialogs(page);

        RecyclerView functions = (RecyclerView) byId(page, "mRecyclerView");
        tapItem(functions, 4);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("GET /ppt/emo-cate -> 200")
                && answered("GET /ppt/emo-list -> 200"), 10000));
        RecyclerView emojis = StartHarness.waitFor(() -> emojiList(page) != null, 15000) ? emojiList(page) : null;
        assertNotNull(StartHarness.describe(page), emojis);
        tapItem(emojis, 0);

        assertTrue("the sheet closes on the pick", StartHarness.waitFor(() -> emojiList(page) == null, 15000));
        StartHarness.tap(byId(page, "mPhotographIv"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("POST /ppt/meme -> 200"), 10000));
        assertTrue(StartHarness.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    @Test
    public void theEmojiSheetsPagesAskForTheirOwnTabsWhenThePageIsRecreated() throws Exception {
        Activity main = start("pat-emoji-turn");
        tabs(main).getTabAt(3).select();
        assertTrue(StartHarness.waitFor(() -> reveal(main.getWindow().getDecorView(), "拍拍投") != null, 30000));
        View v = withText(main.getWindow().getDecorView(), "拍拍投");
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        StartHarness.tap(v);
        StartHarness.waitFor(() -> false, 300);
        Activity page = startedPage();
        RecyclerView functions = (RecyclerView) byId(page, "mRecyclerView");
        assertTrue(StartHarness.waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() == 9, 15000));
        closeDialogs(page);
        tapItem(functions, 4);
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> emojiList(page) != null, 15000));

        // the phone turned: the sheet's pages (日常 1, 想你 2) are made again from their saved state and load again
        java.util.List<Integer> asked = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        backend.route("GET", "/ppt/emo-list", r -> {
            asked.add(r.intParam("cate_id", -1));
            return new com.google.gson.JsonObject();
        });
        controller.recreate();
        StartHarness.waitFor(() -> asked.size() >= 2, 5000);
        assertEquals("the re-created pages asked for " + asked, new java.util.HashSet<>(java.util.Arrays.asList(1, 2)),
                new java.util.HashSet<>(asked));
    }

    /** The emoji list of the open emoji sheet (the list of its current page, a PatPatEmojiFragment), or null. */
    private static RecyclerView emojiList(Activity page) {
        return emojiList(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager());
    }

    private static RecyclerView emojiList(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f.getClass().getSimpleName().equals("PatPatEmojiFragment") && f.isAdded() && f.getView() != null) {
                RecyclerView list = anyList(f.getView());
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    return list;
                }
            }
            if (f.isAdded()) {
                RecyclerView list = emojiList(f.getChildFragmentManager());
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The first list under root, shown or not (a pager page may not be laid out under the test host). */
    private static RecyclerView anyList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = anyList(((ViewGroup) root).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * Taps a row of a list: its view when the list has laid it out, else the list's row-click listener with
     * the row's position, as the tap would call it.
     */
    @Test
    public void anApplyToMeIsListedAndAgreeingMakesUsPartners() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-applicant", 1, 2, 2, "小鹿", "");
        Store.User me = backend.store().loginByUuid("pat-apply", 1, 1, 2, "用户", "");
        Activity main = start("pat-apply");
        java.net.HttpURLConnection apply = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl()
                + "ppt/apply?user_id=" + me.id + "&token=" + friend.token).openConnection();
        apply.setRequestMethod("POST");
        assertEquals(200, apply.getResponseCode());

        HashMap<String, String> params = new HashMap<>();
        main.getClass().getMethod("onLink", String.class, HashMap.class).invoke(main, "/cast/patPatCastAc", params);
        Activity page = startedPage();
        StartHarness.waitFor(() -> answered("GET /ppt/home -> 200"), 10000);
        StartHarness.tap(byId(page, "mApplyListSl"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (open != null && open.getComponent() == null) {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.gardelia.mvp.ui.activity.PatPatCastApplyListActivity", open.getComponent().getClassName());
        Activity applies = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
                .asSubclass(Activity.class), open).setup().get();
        RecyclerView list = (RecyclerView) byId(applies, "mRecyclerView");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertTrue(StartHarness.describe(applies), StartHarness.texts(list).stream().anyMatch(t -> t.contains("小鹿")));
        StartHarness.tap(StartHarness.find(list, "mAgreeTv"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("POST /ppt/match -> 200"), 10000));
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getItemCount() == 0, 15000));
    }

    /** A call to the backend as the user of this token; the answer's body. */
    private String call(String method, String pathAndQuery, Store.User as) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + pathAndQuery
                + (pathAndQuery.contains("?") ? "&" : "?") + "token=" + as.token).openConnection();
        c.setRequestMethod(method);
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    private Store.User me;

    /** Signs in on the device, makes the friend my partner, makes these calls ("POST path") and opens the pat page. */
    private Activity pageWithPartner(String device, Store.User friend, String... calls) throws Exception {
        // the same account as the sign-in's (whose new token it then holds)
        me = backend.store().loginByUuid(device, 1, 1, 2, "用户", "");
        Activity main = start(device);
        call("POST", "ppt/complete-match?user_id=" + friend.id, me);
        for (String c : calls) {
            call(c.split(" ")[0], c.split(" ")[1], me);
        }
        main.getClass().getMethod("onLink", String.class, HashMap.class).invoke(main, "/cast/patPatCastAc", new HashMap<>());
        Activity page = startedPage();
        assertTrue(StartHarness.waitFor(() -> answered("GET /ppt/home -> 200"), 10000));
        closeDialogs(page);
        return page;
    }

    @Test
    public void whatAreYouDoingAsksThePartnerWhoSeesTheOpenAsk() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-asked", 1, 2, 2, "小鹿", "");
        Activity page = pageWithPartner("pat-ask", friend);
        tapItem((RecyclerView) byId(page, "mRecyclerView"), 6);
        Activity ask = started("com.gardelia.mvp.ui.activity.PatWhatDoingActivity");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("GET /ppt/latest-ask -> 200")
                && backend.answers().stream().filter("GET /ppt/home -> 200"::equals).count() >= 2, 10000));
        StartHarness.tap(byId(ask, "ivCapture"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("POST /ppt/photo -> 200"), 10000));
        assertTrue(StartHarness.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // the partner now has an ask to answer, and my pat page shows that I wait for the answer
        assertTrue(call("GET", "ppt/latest-ask", friend).contains("\"state\":2"));
        assertTrue(call("GET", "ppt/home", me).contains("\"ask_btn_state\":1"));
    }

    @Test
    public void effectPickedFromTheSheetIsSentToThePartner() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-effect-friend", 1, 2, 2, "阿杰", "");
        Activity page = pageWithPartner("pat-effect", friend);
        tapItem((RecyclerView) byId(page, "mRecyclerView"), 5);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("GET /ppt/dynamic-list -> 200"), 10000));
        RecyclerView effects = StartHarness.waitFor(() -> sheetList(page) != null, 15000) ? sheetList(page) : null;
        assertNotNull(StartHarness.describe(page), effects);
        tapItem(effects, 0);
        StartHarness.waitFor(() -> false, 300);
        StartHarness.tap(byId(page, "mPhotographIv"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("POST /ppt/dynamic -> 200"), 10000));
        assertTrue(StartHarness.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(call("GET", "ppt/latest", friend).contains("\"type\":4"));
    }

    @Test
    public void addToDeskPinsTheChosenSmallWidgetWhichShowsThePatPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.appwidget.AppWidgetManager widgets = android.appwidget.AppWidgetManager.getInstance(app);
        // a launcher that takes pin requests
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        Activity main = start("pat-widget");
        main.getClass().getMethod("onLink", String.class, HashMap.class).invoke(main, "/cast/patPatCastAc", new HashMap<>());
        Activity page = startedPage();
        StartHarness.tap(byId(page, "mAddToDeskTv"));
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> view(page, "mSmallClickView") != null, 15000));
        StartHarness.tap(view(page, "mSmallClickView"));
        // the live wallpaper is off: its keep-live offer comes first, and closing it goes on to the pin
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> view(page, "sbOpen") != null, 15000));
        StartHarness.tap(view(page, "ivClose"));
        android.content.ComponentName small = new android.content.ComponentName(app, "com.gardelia.widget.PatWidgetProviderSmall");
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> widgets.getAppWidgetIds(small).length == 1, 15000));

        // the launcher placed it and asks its provider to draw it, as Android does
        int id = widgets.getAppWidgetIds(small)[0];
        app.sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(small)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        assertTrue(StartHarness.waitFor(() -> shadowOf(widgets).getViewFor(id) != null, 15000));
        android.widget.ImageView picture = (android.widget.ImageView) shadowOf(widgets).getViewFor(id)
                .findViewById(app.getResources().getIdentifier("ivBg", "id", app.getPackageName()));
        assertNotNull("the widget shows the pat picture", picture.getDrawable());
        picture.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PAGE, opened.getComponent().getClassName());
    }

    @Test
    public void thePagesTutorialButtonShowsThePatTutorialThroughTheSkinProvider() throws Exception {
        Activity main = start("pat-help");
        main.getClass().getMethod("onLink", String.class, HashMap.class).invoke(main, "/cast/patPatCastAc", new HashMap<>());
        Activity page = startedPage();
        StartHarness.tap(withText(page.getWindow().getDecorView(), "使用教程"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("GET /tutorial -> 200"), 15000));
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(
                () -> StartHarness.texts(StartHarness.topWindow(page)).contains("配对后，拍下的照片会出现在TA的桌面小组件上"), 15000));
    }

    @Test
    public void poseOpenedFirstShowsItsTutorialUntilNotAgainIsTicked() throws Exception {
        Activity main = start("pat-course");
        main.getClass().getMethod("onLink", String.class, HashMap.class).invoke(main, "/cast/patPatCastAc", new HashMap<>());
        Activity page = startedPage();
        RecyclerView functions = (RecyclerView) byId(page, "mRecyclerView");
        assertTrue(StartHarness.waitFor(() -> functions.getAdapter().getItemCount() == 9, 15000));
        tapItem(functions, 2);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("GET /tutorial -> 200"), 15000));
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(
                () -> StartHarness.texts(StartHarness.topWindow(page)).contains("选一个姿势拍给TA"), 15000));
        // 下次不再提醒, then closed
        StartHarness.tap(view(page, "ivSelect"));
        StartHarness.tap(view(page, "ivClose"));
        closeDialogs(page);

        tapItem(functions, 2);
        assertTrue("the pose sheet again", StartHarness.waitFor(() -> !StartHarness.dialogs(page).isEmpty(), 15000));
        StartHarness.waitFor(() -> false, 500);
        assertEquals("the tutorial is not asked for again", 1, backend.answers().stream().filter("GET /tutorial -> 200"::equals).count());
    }

    /** The list of the open sheet over the page (a dialog fragment's list with rows), or null. */
    private static RecyclerView sheetList(Activity page) {
        for (android.app.Dialog d : StartHarness.dialogs(page)) {
            RecyclerView list = d.getWindow() == null ? null : anyList(d.getWindow().getDecorView());
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void theCircleListsMyPhotosAndDeletesOneISent() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-circle-friend", 1, 2, 2, "小鹿", "");
        Activity page = pageWithPartner("pat-circle", friend);
        call("POST", "ppt/photo?type=1&src=a.jpg&target_uid=" + friend.id, me);
        call("POST", "ppt/photo?type=1&src=b.jpg&target_uid=" + me.id, friend);
        StartHarness.tap(byId(page, "mCircleSl"));
        Activity circle = started("com.gardelia.mvp.ui.activity.PatPatCircleActivity");
        RecyclerView list = (RecyclerView) StartHarness.find(circle.getWindow().getDecorView(), "mRecyclerView");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> rows(list) == 2, 10000));
        // newest first: the friend's photo (not mine to delete), then mine
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(adapter.getData().get(0).toString(), adapter.getData().get(0).toString().contains("小鹿"));
        // the delete mark of my photo's row, as its tap reaches the page
        View del = new View(circle);
        del.setId(circle.getResources().getIdentifier("mDelIv", "id", circle.getPackageName()));
        Thread.sleep(550);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, del, 1);
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(circle), "mSureTv") != null, 15000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(circle), "mSureTv"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("DELETE /ppt/photo -> 200"), 10000));
        assertTrue(StartHarness.waitFor(() -> rows(list) == 1, 15000));
        assertTrue(call("GET", "ppt/photos?page=1", friend).contains("b.jpg") && !call("GET", "ppt/photos?page=1", friend).contains("a.jpg"));
    }

    @Test
    public void theNewPhotosMarkOpensTheCircle() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-mark-friend", 1, 2, 2, "小鹿", "");
        Activity page = pageWithPartner("pat-mark", friend);
        StartHarness.tap(byId(page, "linearImg"));
        started("com.gardelia.mvp.ui.activity.PatPatCircleActivity");
    }

    /** The rows a list's adapter holds (a load-more footer is no row). */
    private static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void anInTunePictureIStartedCanBeWithdrawn() throws Exception {
        Store.User friend = backend.store().loginByUuid("pat-cp-friend", 1, 2, 2, "小鹿", "");
        Activity page = pageWithPartner("pat-cp", friend,
                "POST ppt/cooperation?type=2&s_type=1&src=half.jpg&preview=half.jpg&target_uid=" + friend.id);
        assertTrue(call("GET", "ppt/home", friend).contains("half.jpg"));
        tapItem((RecyclerView) byId(page, "mRecyclerView"), 3);
        Activity inTune = started("com.gardelia.mvp.ui.activity.PastInTuneActivity");
        StartHarness.waitFor(() -> false, 500);
        StartHarness.tap(StartHarness.find(inTune.getWindow().getDecorView(), "ivBottomLeft"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> answered("DELETE /ppt/cooperation -> 200"), 10000));
        assertTrue("the friend no longer has it", !call("GET", "ppt/home", friend).contains("half.jpg"));
    }

    private static void tapItem(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            StartHarness.tap(holder.itemView);
            return;
        }
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertNotNull("the list takes taps", adapter.getOnItemClickListener());
        Thread.sleep(550);
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    private static void closeDialogs(Activity page) {
        for (android.app.Dialog d : StartHarness.dialogs(page)) {
            d.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(Activity a, String id) {
        return StartHarness.find(StartHarness.topWindow(a), id);
    }

    private static View byId(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

}
