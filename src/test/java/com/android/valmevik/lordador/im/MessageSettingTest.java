package com.android.valmevik.lordador.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.arouter.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Message settings (/Message/setting, 消息设置): the switches show the server's state (all on at first); turning
 * 喜欢 off is kept by the server, so the page shows it off when opened again.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageSettingTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aSwitchTurnedOffStaysOff() throws Exception {
        ImSteps.signIn(backend);
        Activity page = ImSteps.open(RouterHelper.INSTANCE::showMessageSettingActivity, "MessageSettingActivity");
        CompoundButton like = (CompoundButton) StartHarness.find(page.getWindow().getDecorView(), "sbLike");
        assertTrue("the switches load on", ImSteps.waitFor(like::isChecked, 10000));

        like.setChecked(false);
        assertTrue("the server was told", ImSteps.waitFor(() -> backend.answers().stream()
                .filter(a -> a.startsWith("POST /qzoneass/user/messageSwitch -> 200")).count() == 2, 10000));

        page.finish();
        Activity again = ImSteps.open(RouterHelper.INSTANCE::showMessageSettingActivity, "MessageSettingActivity");
        CompoundButton like2 = (CompoundButton) StartHarness.find(again.getWindow().getDecorView(), "sbLike");
        CompoundButton good2 = (CompoundButton) StartHarness.find(again.getWindow().getDecorView(), "sbGood");
        assertTrue("the others load on", ImSteps.waitFor(good2::isChecked, 10000));
        assertFalse("喜欢 stays off", like2.isChecked());
    }
}
