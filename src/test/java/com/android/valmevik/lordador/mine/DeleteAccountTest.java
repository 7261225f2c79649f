package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** Settings > 账号与安全: 注销账户, once confirmed, marks the account destroyed; 绑定手机 binds the phone the code was sent to;
 * a log in the server refuses for a destroyed account opens the frozen-account page, whose 立即恢复 restores it. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeleteAccountTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    private static Activity next(Class<? extends Activity> type) {
        // ARouter runs its interceptors on its own thread before it starts the page
        StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no page opened", i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void confirmedDeleteMarksTheAccountDestroyed() throws Exception {
        MineSteps.logInByPhone(backend, "13900139001");
        Store.User u = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        assertNotNull(u);

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MineSteps.click(settings.getWindow().getDecorView(), "layout_account_and_safety");
        Activity security = next(mine.main.mvp.ui.activity.AccountAndSecurityActivity.class);
        MineSteps.click(security.getWindow().getDecorView(), "layout_delete_account");
        Activity delete = next(mine.main.mvp.ui.activity.DeleteAccountActivity.class);
        MineSteps.click(delete.getWindow().getDecorView(), "delect");
        assertTrue("the confirm dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(delete), "btn_ok") != null, 5000));
        assertEquals("not before the confirm", 0, u.destroyTime);
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(delete), "btn_ok"));

        assertTrue("the page closes", StartHarness.waitFor(delete::isFinishing, 10000));
        assertTrue("destroyed", u.destroyTime > 0);
    }

    @Test
    public void bindingAPhoneSetsTheUsersPhone() throws Exception {
        StartHarness.signIn(backend, "bind-phone-device");
        Store.User u = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        assertEquals("", u.phone);

        Activity security = Robolectric.buildActivity(mine.main.mvp.ui.activity.AccountAndSecurityActivity.class).setup().get();
        MineSteps.click(security.getWindow().getDecorView(), "layout_bind_phone");
        Activity choose = next(mine.main.mvp.ui.activity.BindingPhoneActivity.class);
        MineSteps.click(choose.getWindow().getDecorView(), "tvOtherPhoneBinding");
        Activity bind = next(mine.main.mvp.ui.activity.BindPhoneByCodeActivity.class);
        View root = bind.getWindow().getDecorView();
        MineSteps.type(root, "etPhone", "13900139002");
        MineSteps.click(root, "tvGetVerifyCode");
        assertTrue("the code was sent", StartHarness.waitFor(() -> backend.store().smsCode("13900139002") != null, 10000));
        MineSteps.type(root, "etVerifyCode", backend.store().smsCode("13900139002"));
        MineSteps.click(root, "tvLogin");

        assertTrue("bound", StartHarness.waitFor(bind::isFinishing, 10000));
        assertEquals("13900139002", u.phone);
        assertEquals("13900139002", UserInfoExt.INSTANCE.getPhone());
    }

    @Test
    public void aRefusedLogInOffersToRestoreTheAccount() throws Exception {
        StartHarness.launchToMainScreen();
        // the device's account waits to be destroyed (the delete side is confirmedDeleteMarksTheAccountDestroyed)
        Store.User u = backend.store().loginByUuid(com.pelletia.library.custom.PrivacyUtil.INSTANCE.getUUID(), 18, 0, 0, null, null);
        synchronized (u) {
            u.destroyTime = System.currentTimeMillis() / 1000;
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened before
        }

        Activity login = Robolectric.buildActivity(mine.main.mvp.ui.activity.LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        ((android.widget.CheckBox) StartHarness.find(root, "cbAgreePink")).setChecked(true);
        MineSteps.click(root, "tvJustView");
        assertTrue("the tourist dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(login), "tvTourist") != null, 5000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(login), "tvTourist"));

        Activity tips = next(mine.main.mvp.ui.activity.DeleteTipsActivity.class);
        assertTrue("still destroyed", u.destroyTime > 0);
        MineSteps.click(tips.getWindow().getDecorView(), "tvRevert");
        assertTrue("the page closes", StartHarness.waitFor(tips::isFinishing, 10000));
        assertEquals("restored", 0, u.destroyTime);
    }
}
