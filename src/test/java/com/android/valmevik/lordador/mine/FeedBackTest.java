package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.FeedBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** Feedback (FeedBackActivity, 客服与投诉 from the Mine tab): the text reaches the server under the user's id. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedBackTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13700137000");
    }

    @Test
    public void theFeedbackIsSentAndThePageCloses() throws InterruptedException {
        Activity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        MineSteps.type(root, "et_feedback", "小组件不刷新");
        Thread.sleep(1100); // the page drops a tap that comes within a second of the previous one (the log in)
        MineSteps.click(root, "button_submit");

        assertTrue("sent and closed", StartHarness.waitFor(a::isFinishing, 15000));
        List<Store.Feedback> sent = backend.store().feedbacks();
        assertEquals(1, sent.size());
        assertEquals("小组件不刷新", sent.get(0).content);
        assertEquals(UserInfoExt.INSTANCE.getUserId(), sent.get(0).userId);
    }

    @Test
    public void anEmptyFeedbackIsNotSent() {
        Activity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        MineSteps.click(a.getWindow().getDecorView(), "button_submit");
        StartHarness.idleFor(1000);
        assertFalse(a.isFinishing());
        assertFalse(backend.calls().contains("POST /feedback"));
        assertTrue(backend.store().feedbacks().isEmpty());
    }
}
