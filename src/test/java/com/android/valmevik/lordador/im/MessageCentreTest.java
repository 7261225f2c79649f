package com.android.valmevik.lordador.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.arouter.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The message centre (/Message/activity, 消息): its page lists the official entry above the chats (there are no
 * chats: the IM service is not here), and its 赞 entry opens the likes page. The official page (官方大大) that
 * failed to load shows its messages once reloaded.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageCentreTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void theCentreShowsItsEntriesAndOpensTheLikes() throws Exception {
        ImSteps.signIn(backend);
        Activity centre = ImSteps.open(RouterHelper.INSTANCE::showMessageActivity, "MessgeActivity");
        ImSteps.waitForText(centre, "官方大大");

        Application app = RuntimeEnvironment.getApplication();
        StartHarness.tap(StartHarness.find(centre.getWindow().getDecorView(), "tvGood"));
        assertTrue(ImSteps.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ImSteps.PAGES + "LikeMeActivity", next.getComponent().getClassName());
    }

    @Test
    public void theOfficialPageThatFailedShowsItsMessagesOnReload() throws Exception {
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        backend.route("POST", "/qzoneass/User/getUserMessage", r -> {
            if (asked.incrementAndGet() == 1) {
                throw new IllegalStateException("the official messages are down");
            }
            return java.util.List.of(java.util.Map.of("id", 1, "title", "欢迎来到社区", "desc", "先看看新手指南吧",
                    "addtime", 1700000000L));
        });
        ImSteps.signIn(backend);
        Activity page = ImSteps.open(RouterHelper.INSTANCE::showOfficalBBActivity, "OfficialBBActivity");
        android.view.View root = page.getWindow().getDecorView();
        assertTrue("the error page shows\n" + backend.answers(),
                ImSteps.waitFor(() -> StartHarness.find(root, "btn_reload") != null, 15000));
        StartHarness.tap(StartHarness.find(root, "btn_reload"));
        ImSteps.waitForText(page, "欢迎来到社区");
        assertEquals("the error page is gone", null, StartHarness.find(root, "btn_reload"));
    }
}
