package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.LocalDate;

/**
 * The Mine tab's sign-in (iv_sign → /Mine/SignIn): the week's check-in dialog, checking in today, the success
 * card with today's gold; the gold lands on the server's balance and the device's.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInTest {

    /** checkin.json's gold of each day, Monday first. */
    private static final int[] GOLD = {10, 20, 30, 50, 50, 100, 200};

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13600136000");
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
    }

    @Test
    public void checkingInTodayShowsTheCardAndAddsTodaysGold() throws Exception {
        Activity a = StartHarness.launchToMainScreen();
        tabs(a).getTabAt(4).select();
        assertTrue("the sign-in button", StartHarness.waitFor(
                () -> MineSteps.minePage(a) != null && StartHarness.find(MineSteps.minePage(a), "iv_sign") != null, 15000));

        StartHarness.find(MineSteps.minePage(a), "iv_sign").performClick();
        assertTrue("the check-in dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_sign_in_video") != null, 10000));
        TextView count = (TextView) StartHarness.find(StartHarness.topWindow(a), "tv_sign_in_count");
        assertEquals("你已累计签到0天", count.getText().toString());

        StartHarness.tap(StartHarness.find(StartHarness.topWindow(a), "btn_sign_in_video"));
        int gold = GOLD[LocalDate.now().getDayOfWeek().getValue() - 1];
        assertTrue("the success card", StartHarness.waitFor(() -> {
            View reward = StartHarness.find(StartHarness.topWindow(a), "tv_reward_gold");
            return reward != null && ((TextView) reward).getText().toString().endsWith("x" + gold);
        }, 10000));
        assertNotNull("the card's text", StartHarness.find(StartHarness.topWindow(a), "tv_sign"));
        assertEquals(gold, me.integral);
        assertEquals(gold, UserInfoExt.INSTANCE.getIntegral());
        assertTrue("checked in", backend.calls().contains("POST /qzoneass/checkin/checkinWeekly"));
    }
}
