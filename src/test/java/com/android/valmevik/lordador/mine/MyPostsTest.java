package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The Mine tab's "my works" (tv_mine_works): opens /Mine/UserHomepageActivity for the logged-in user's own id.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyPostsTest {

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13800138111");
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
    }

    @Test
    public void myWorksOpensMyOwnHomePage() throws Exception {
        Intent[] started = {MineSteps.openFromOptionsRow("tv_mine_works")};
        assertEquals("mine.main.mvp.ui.activity.UserHomepageActivity", started[0].getComponent().getClassName());

        assertEquals("my own home page", me.id, started[0].getIntExtra("userId", 0));
    }
}
