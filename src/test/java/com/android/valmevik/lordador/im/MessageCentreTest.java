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
 * chats: the IM service is not here), and its 赞 entry opens the likes page.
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
}
