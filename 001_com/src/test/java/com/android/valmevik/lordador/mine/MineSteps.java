package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.StartHarness;

import mine.main.mvp.ui.activity.LoginByPhoneActivity;

import org.robolectric.Robolectric;

/** Steps the Mine tests share: logging in as a user does (phone and SMS code), typing, finding a label. */
public final class MineSteps {

    private MineSteps() {
    }

    /** The Mine tab's page while it shows, else null. */
    static View minePage(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getName().equals("mine.main.mvp.ui.fragment.MineFragment") && f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }

    static void type(View root, String id, String text) {
        ((EditText) StartHarness.find(root, id)).setText(text);
    }

    static void click(View root, String id) {
        View v = StartHarness.find(root, id);
        assertTrue("no view " + id, v != null);
        v.performClick();
    }

    /** Logs in on the log-in-by-phone page with the code the backend sent to the phone. */
    public static void logInByPhone(BackendServer backend, String phone) {
        Activity a = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        type(root, "etPhone", phone);
        click(root, "tvGetVerifyCode");
        assertTrue("the code was sent", StartHarness.waitFor(() -> backend.store().smsCode(phone) != null, 10000));
        type(root, "etVerifyCode", backend.store().smsCode(phone));
        click(root, "tvLogin");
        assertTrue("logged in", StartHarness.waitFor(a::isFinishing, 15000));
    }
}
