package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.StartHarness;

import mine.main.mvp.ui.activity.LoginByPhoneActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the Mine tests share: logging in as a user does (phone and SMS code), typing, tapping by id, the Mine tab and its options row. */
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

    /** From the start, the Mine tab's options row: taps the entry idName and returns the page it starts. */
    static Intent openFromOptionsRow(String idName) throws Exception {
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(4).select();
        assertTrue(StartHarness.describe(a), StartHarness.waitFor(() -> {
            if (minePage(a) == null) {
                return false;
            }
            // the options row sits below the header and the VIP row: scroll the list down to it
            androidx.recyclerview.widget.RecyclerView list =
                    StartHarness.find(minePage(a), androidx.recyclerview.widget.RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2) {
                list.scrollToPosition(2);
            }
            return StartHarness.find(minePage(a), idName) != null;
        }, 15000));

        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the start opened before
        }
        StartHarness.find(minePage(a), idName).performClick();
        Intent[] started = new Intent[1];
        assertTrue("a page was started", StartHarness.waitFor(
                () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        return started[0];
    }
}
