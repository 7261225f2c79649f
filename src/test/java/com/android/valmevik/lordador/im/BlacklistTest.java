package com.android.valmevik.lordador.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/** The blacklist (/Message/blacklist, 黑名单): a blocked user shows; 移除 unblocks them on the server. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BlacklistTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aBlockedUserIsRemoved() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User xiaohong = ImSteps.other(backend, "小红");
        ImRoutes.block(backend.store(), me, xiaohong);

        Activity page = ImSteps.open(RouterHelper.INSTANCE::showBlackListActivity, "BlankListActivity");
        ImSteps.waitForText(page, "小红");
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "removeBlack"));

        assertTrue("unblocked on the server", ImSteps.waitFor(
                () -> !ImRoutes.blocked(backend.store(), me.id, xiaohong.id), 10000));
        assertTrue("the list is asked for again", ImSteps.waitFor(() -> backend.calls().stream()
                .filter("POST /qzoneass/Xjlim/getBlacklist"::equals).count() == 2, 10000));
        assertFalse(ImRoutes.blocked(backend.store(), me.id, xiaohong.id));
    }
}
