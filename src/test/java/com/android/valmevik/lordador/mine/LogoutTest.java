package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Settings' 退出登录: after the user confirms, the sign-in is gone and the settings page closes. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LogoutTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void confirmedLogoutEndsTheSignIn() throws Exception {
        MineSteps.logInByPhone(backend, "13900139000");
        assertTrue(UserInfoExt.INSTANCE.isLogin());

        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MineSteps.click(a.getWindow().getDecorView(), "tv_logout");
        assertTrue("the confirm dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_ok") != null, 5000));
        assertTrue("still signed in until confirmed", UserInfoExt.INSTANCE.isLogin());
        View ok = StartHarness.find(StartHarness.topWindow(a), "btn_ok");
        assertNotNull(ok);
        StartHarness.tap(ok);

        assertTrue("settings closed", StartHarness.waitFor(a::isFinishing, 15000));
        assertFalse("signed out", UserInfoExt.INSTANCE.isLogin());
    }
}
