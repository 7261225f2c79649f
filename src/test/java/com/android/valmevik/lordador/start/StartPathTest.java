package com.android.valmevik.lordador.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.valmevik.lordador.server.BackendServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start path as the first commit's code writes it, run from the manifest's Application and launcher against
 * the backend replacement: privacy consent, the config call, the main screen and its tabs, the terms notice.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartPathTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** AppCommonDataExt (the app's own store of the consent and the terms version it last saw). */
    private static Object appData(String getter) throws Exception {
        Class<?> c = Class.forName("com.pelletia.library.custom.AppCommonDataExt");
        return c.getMethod(getter).invoke(c.getField("INSTANCE").get(null));
    }

    private static boolean agreed() throws Exception {
        return (Boolean) appData("isAgreePrivacy");
    }

    private static int termsVersion() throws Exception {
        return (Integer) appData("getCurrentPrivacyVersion");
    }

    private static Fragment splashFragment(Activity a) {
        int id = a.getResources().getIdentifier("splash", "id", a.getPackageName());
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(id);
    }

    private static View agreeButton(Activity a) {
        return StartHarness.find(StartHarness.topWindow(a), "btn_agree");
    }

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }

    private static boolean mainScreen(Activity a) {
        TabLayout t = tabs(a);
        return t != null && t.getTabCount() == 5;
    }

    private static ActivityController<Activity> launchAndAgree() throws Exception {
        ActivityController<Activity> c = StartHarness.launch();
        Activity a = c.get();
        assertTrue("privacy dialog", StartHarness.waitFor(() -> agreeButton(a) != null, 15000));
        StartHarness.tap(agreeButton(a));
        assertTrue("main screen with 5 tabs", StartHarness.waitFor(() -> mainScreen(a), 30000));
        return c;
    }

    private static String dialogClass(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsPrivacyDialogOverSplash() throws Exception {
        Activity a = StartHarness.launch().get();
        assertEquals("splash.main.mvp.ui.activity.MainActivity", a.getClass().getName());
        assertTrue(StartHarness.waitFor(() -> agreeButton(a) != null, 15000));
        Fragment splash = splashFragment(a);
        assertNotNull("the splash is under the dialog", splash);
        assertEquals("SplashFragment", splash.getClass().getSimpleName());
        assertFalse("no consent yet", agreed());
        assertFalse("no config call before consent", backend.calls().contains("GET /startup"));
    }

    @Test
    public void agreeLeadsToMainScreenWithFiveTabs() throws Exception {
        Activity a = launchAndAgree().get();
        assertTrue(agreed());
        assertTrue("the splash is gone", StartHarness.waitFor(() ->
                splashFragment(a) == null, 5000));
        assertEquals(0, tabs(a).getSelectedTabPosition());
    }

    @Test
    public void refusingTwiceOpensReadOnlyBrowsing() throws Exception {
        Activity a = StartHarness.launch().get();
        assertTrue(StartHarness.waitFor(() -> agreeButton(a) != null, 15000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(a), "btn_disagree"));
        // asked again, in the short form
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(a), "mHintTv") != null, 15000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(a), "btn_disagree"));
        StartHarness.waitFor(() -> false, 300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        assertEquals("splash.main.mvp.ui.activity.NoAgreePrivacyActivity", next.getComponent().getClassName());
        assertFalse(agreed());
    }

    @Test
    public void configFromTheBackendPicksTheDefaultTab() throws Exception {
        backend.store().set(2, "startup", "config", "home_type");
        Activity a = launchAndAgree().get();
        assertTrue(backend.calls().contains("GET /startup"));
        assertTrue(StartHarness.waitFor(() -> tabs(a).getSelectedTabPosition() == 2, 15000));
    }

    @Test
    public void laterStartShowsTermsNoticeWhenTermsChanged() throws Exception {
        ActivityController<Activity> first = launchAndAgree();
        assertEquals(1, termsVersion());
        first.pause().stop().destroy();

        backend.store().set(2, "startup", "config", "privacy_version");
        Activity a = StartHarness.launch().get();
        assertTrue("terms notice", StartHarness.waitFor(() -> "PrivacyUpdateDialog".equals(dialogClass(a)), 15000));
        assertEquals(2, termsVersion());
        assertTrue(mainScreen(a));
    }

    @Test
    public void signedOutUserSeesTheVipBannerUntilClosed() throws Exception {
        Activity a = launchAndAgree().get();
        View main = a.getWindow().getDecorView();
        assertTrue("buy-VIP banner over the tab bar", StartHarness.waitFor(() ->
                StartHarness.find(main, "ivHomeVip") != null, 5000));
        StartHarness.tap(StartHarness.find(main, "ivHomeVipClose"));
        assertTrue("closed", StartHarness.waitFor(() -> StartHarness.find(main, "ivHomeVip") == null, 15000));
        assertFalse("no bind-account banner for a signed-out user", StartHarness.waitFor(() ->
                StartHarness.find(main, "includeBindBottom") != null, 500));
    }

    @Test
    public void promoteChannelSignsInSilently() throws Exception {
        backend.store().set(2, "startup", "channel_type", "type");
        launchAndAgree();
        assertTrue("uuid login", StartHarness.waitFor(() -> backend.calls().contains("POST /login-uuid"), 10000));
        assertTrue("the signed-in user's profile is fetched with the token the login gave",
                StartHarness.waitFor(() -> backend.store().userCount() == 1 && backend.answers().contains("GET /user -> 200"), 10000));
    }
}
