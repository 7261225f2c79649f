package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.LoginByPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** Log in by phone and SMS code (LoginByPhoneActivity, reached from the Mine tab's log-in page). */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginByPhoneTest {

    private static final String PHONE = "13800138000";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    private static Activity open() {
        return Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
    }

    private static void type(Activity a, String id, String text) {
        ((EditText) StartHarness.find(a.getWindow().getDecorView(), id)).setText(text);
    }

    private void requestCode(Activity a) {
        type(a, "etPhone", PHONE);
        StartHarness.find(a.getWindow().getDecorView(), "tvGetVerifyCode").performClick();
        assertTrue("the code was sent", StartHarness.waitFor(() -> backend.store().smsCode(PHONE) != null, 10000));
    }

    @Test
    public void theCodeSentToThePhoneLogsIn() {
        Activity a = open();
        requestCode(a);
        type(a, "etVerifyCode", backend.store().smsCode(PHONE));
        StartHarness.find(a.getWindow().getDecorView(), "tvLogin").performClick();

        assertTrue("logged in and closed", StartHarness.waitFor(a::isFinishing, 15000));
        assertEquals(1, backend.store().userCount());
        assertTrue(UserInfoExt.INSTANCE.isLogin());
        assertNotNull(backend.store().userByToken(UserInfoExt.INSTANCE.getToken()));
    }

    @Test
    public void aWrongCodeIsRefusedAndNoAccountIsMade() {
        Activity a = open();
        String tokenBefore = UserInfoExt.INSTANCE.getToken();
        requestCode(a);
        String wrong = backend.store().smsCode(PHONE).equals("000000") ? "111111" : "000000";
        type(a, "etVerifyCode", wrong);
        StartHarness.find(a.getWindow().getDecorView(), "tvLogin").performClick();

        assertTrue(StartHarness.waitFor(() -> backend.answers().contains("POST /login-sms -> 400"), 10000));
        StartHarness.idleFor(500);
        assertFalse(a.isFinishing());
        assertEquals(0, backend.store().userCount());
        assertEquals("the stored login is unchanged", tokenBefore, UserInfoExt.INSTANCE.getToken());
    }
}
