package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.StartHarness;

import org.robolectric.Robolectric;

/** Logging in as a user does, on the log-in-by-phone page with the code the backend sent to the phone. */
final class LogIn {

    private LogIn() {
    }

    static void byPhone(BackendServer backend, String phone) throws ClassNotFoundException {
        Activity a = Robolectric.buildActivity(Class.forName("mine.main.mvp.ui.activity.LoginByPhoneActivity")
                .asSubclass(Activity.class)).setup().get();
        View root = a.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "etPhone")).setText(phone);
        StartHarness.find(root, "tvGetVerifyCode").performClick();
        assertTrue("the code was sent", StartHarness.waitFor(() -> backend.store().smsCode(phone) != null, 10000));
        ((EditText) StartHarness.find(root, "etVerifyCode")).setText(backend.store().smsCode(phone));
        StartHarness.find(root, "tvLogin").performClick();
        assertTrue("logged in", StartHarness.waitFor(a::isFinishing, 15000));
    }
}
