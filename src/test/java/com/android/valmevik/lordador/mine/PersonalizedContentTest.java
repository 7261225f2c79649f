package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.PersonalizedContentActivity;
import mine.main.mvp.ui.activity.PrivacySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Settings → 隐私设置 → 个性化内容推荐 (PrivacySettingActivity, PersonalizedContentActivity): turning personalised
 * recommendations off after confirming is saved on the server and on the device.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PersonalizedContentTest {

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13500135000");
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
    }

    private static Activity openFromPrivacySettings() {
        Activity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        MineSteps.click(privacy.getWindow().getDecorView(), "tv_personalise_recomm");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PersonalizedContentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalizedContentActivity.class, next).setup().get();
    }

    @Test
    public void turningRecommendationsOffIsSaved() {
        Activity a = openFromPrivacySettings();
        CompoundButton sw = (CompoundButton) StartHarness.find(a.getWindow().getDecorView(), "mSwitch");
        assertTrue("on after log in", sw.isChecked());
        assertTrue("the page's texts", StartHarness.waitFor(
                () -> backend.answers().stream().filter(c -> c.equals("GET /rich-text -> 200")).count() == 2, 10000));

        MineSteps.click(a.getWindow().getDecorView(), "mSwitchClick");
        assertTrue("confirm dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "mCloseTv") != null, 5000));
        MineSteps.click(StartHarness.topWindow(a), "mCloseTv");

        assertTrue("saved", StartHarness.waitFor(() -> !sw.isChecked(), 10000));
        assertEquals(2, me.personalSwitch);
        assertEquals(2, UserInfoExt.INSTANCE.getPersonalSwitch());
    }

    @Test
    public void cancellingKeepsThemOn() {
        Activity a = openFromPrivacySettings();
        CompoundButton sw = (CompoundButton) StartHarness.find(a.getWindow().getDecorView(), "mSwitch");
        MineSteps.click(a.getWindow().getDecorView(), "mSwitchClick");
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(a), "mCancelTv") != null, 15000));
        MineSteps.click(StartHarness.topWindow(a), "mCancelTv");
        StartHarness.idleFor(1000);
        assertTrue(sw.isChecked());
        assertFalse(backend.calls().contains("PUT /personal-switch"));
        assertEquals(1, me.personalSwitch);
    }
}
