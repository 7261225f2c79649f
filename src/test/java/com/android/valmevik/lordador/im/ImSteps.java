package com.android.valmevik.lordador.im;

import static com.android.valmevik.lordador.start.StartHarness.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.robolectric.RuntimeEnvironment;

/** Steps the message module's tests share: a signed-in user, opening a page by its route, finding rows. */
final class ImSteps {

    static final String PAGES = "im.main.mvp.ui.activity.";

    private ImSteps() {
    }

    /**
     * Starts the app as a user does (agrees to the terms, waits for the main screen), signs a user in on this device
     * and gives the backend's record of that user.
     */
    static Store.User signIn(BackendServer backend) throws Exception {
        StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, "im-test-device");
        Store.User me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        assertNotNull("signed in", me);
        return me;
    }

    /** Another user of the app. */
    static Store.User other(BackendServer backend, String nickname) {
        return backend.store().loginByUuid("im-other-" + nickname, 1, 1, 2, nickname, "");
    }

    /** Runs a RouterHelper call and builds the page it started (it must be the named page). */
    static Activity open(Runnable route, String page) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        route.run();
        // ARouter runs its interceptors off the main thread, then starts the page on it
        StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route opened a page", open);
        assertEquals(PAGES + page, open.getComponent().getClassName());
        return StartHarness.open(open);
    }

    /**
     * Waits for the condition while the app's timers run along (pull-to-refresh starts its first load from an
     * animation, on the main looper's clock) and the backend answers.
     */
    static boolean waitFor(java.util.function.BooleanSupplier condition, long timeoutMs) {
        return StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    /** Waits until a TextView with this text shows on the page. */
    static TextView waitForText(Activity page, String text) {
        View root = page.getWindow().getDecorView();
        boolean shown = waitFor(() -> withText(root, text) != null, 15000);
        if (!shown) {
            String answers;
            try {
                answers = String.join("\n", BackendServer.shared().answers());
            } catch (java.io.IOException e) {
                answers = e.toString();
            }
            throw new AssertionError("\"" + text + "\" shows\n" + StartHarness.describe(page) + "\nbackend:\n" + answers);
        }
        return withText(root, text);
    }
}
