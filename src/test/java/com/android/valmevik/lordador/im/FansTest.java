package com.android.valmevik.lordador.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.ImRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.arouter.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Fans and following (/Message/fans on its fans page): a user who follows me shows with 关注; tapping it follows
 * them back on the server and the row then reads 已关注.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FansTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aFanIsFollowedBack() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User xiaoli = ImSteps.other(backend, "小李");
        ImRoutes.follow(backend.store(), xiaoli, me);

        Activity page = ImSteps.open(() -> RouterHelper.INSTANCE.showFansActivity(me.id, 1), "FansAndFllowActivity");
        View row = (View) ImSteps.waitForText(page, "小李").getParent();
        TextView follow = (TextView) StartHarness.find(row, "tvFlow");
        assertEquals("关注", follow.getText().toString());
        StartHarness.tap(follow);

        assertTrue("followed back on the server", ImSteps.waitFor(
                () -> ImRoutes.follows(backend.store(), me.id, xiaoli.id), 10000));
        assertTrue("the row reads 已关注", ImSteps.waitFor(() -> {
            TextView again = (TextView) StartHarness.find((View) StartHarness.withText(page.getWindow().getDecorView(), "小李").getParent(), "tvFlow");
            return "已关注".contentEquals(again.getText());
        }, 10000));
    }
}
