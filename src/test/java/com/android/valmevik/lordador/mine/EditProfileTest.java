package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.CompilePersonalInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** Edit profile (CompilePersonalInfoActivity, from the Mine tab's header): a new nickname is saved on the server; saving without an avatar asks for one. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditProfileTest {

    private static final String PHONE = "13900139000";
    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        // an account that has an avatar already (the page asks for one before it saves)
        backend.store().loginByUuid("phone:" + PHONE, 2, 1, 0, null, "http://127.0.0.1:9/avatar.png");
        MineSteps.logInByPhone(backend, PHONE);
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        assertNotNull(me);
    }

    /** Opens the page, types the nickname in its dialog and taps 保存. */
    private static Activity saveNickname(String nickname) {
        Activity a = Robolectric.buildActivity(CompilePersonalInfoActivity.class).setup().get();
        MineSteps.click(a.getWindow().getDecorView(), "layout_edit_name");
        assertTrue("nickname dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "et_nickname") != null, 5000));
        View dialog = StartHarness.topWindow(a);
        MineSteps.type(dialog, "et_nickname", nickname);
        MineSteps.click(dialog, "tv_ok");
        StartHarness.waitFor(() -> StartHarness.dialogs(a).isEmpty(), 15000);
        StartHarness.withText(a.getWindow().getDecorView(), "保存").performClick();
        return a;
    }

    @Test
    public void theNewNicknameIsSavedAndKept() {
        Activity a = saveNickname("晚风");
        assertTrue("saved and closed", StartHarness.waitFor(a::isFinishing, 15000));
        assertTrue(backend.answers().contains("PUT /user -> 200"));
        assertEquals("晚风", me.nickname);
        assertEquals("晚风", UserInfoExt.INSTANCE.getNickName());
    }

    @Test
    public void aNicknameSomeoneElseHasIsRefused() {
        backend.store().loginByUuid("someone-else", 18, 0, 0, "晚风", null);
        String before = me.nickname;
        Activity a = saveNickname("晚风");
        assertTrue(StartHarness.waitFor(() -> backend.answers().contains("PUT /user -> 20025"), 15000));
        assertTrue("the server's message in a dialog", StartHarness.waitFor(
                () -> StartHarness.texts(StartHarness.topWindow(a)).contains("该昵称已被使用，请换一个"), 5000));
        assertFalse(a.isFinishing());
        assertEquals(before, me.nickname);
        assertEquals(before, UserInfoExt.INSTANCE.getNickName());
    }

    @Test
    public void savingWithoutAnAvatarAsksForOneAndTakesTheSpinnerAway() {
        MineSteps.logInByPhone(backend, "13900139003");
        Activity a = Robolectric.buildActivity(CompilePersonalInfoActivity.class).setup().get();
        StartHarness.withText(a.getWindow().getDecorView(), "保存").performClick();
        assertEquals("你还没有设置头像", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse("no spinner stays over the page", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
