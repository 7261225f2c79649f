package com.android.valmevik.lordador.mine;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.MineRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonObject;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.BuyVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The Mine tab's VIP row opens the buy-VIP page: it lists the goods on sale and the pay methods; buying makes an order
 * that stays unpaid (no pay channel answers), so the user gets no VIP.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BuyVipTest {

    private static RecyclerView list(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /** From the start, the Mine tab's VIP row: the buy-VIP page, once it lists the goods. */
    private static ActivityController<BuyVipActivity> openBuyVipPage(BackendServer backend) throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        tabs(main).getTabAt(4).select();
        View[] row = new View[1];
        assertTrue("the VIP row", StartHarness.waitFor(() -> {
            if (MineSteps.minePage(main) == null) {
                return false;
            }
            // the VIP row sits below the header: scroll the list down to it
            RecyclerView rows = StartHarness.find(MineSteps.minePage(main), RecyclerView.class);
            if (rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1) {
                rows.scrollToPosition(1);
            }
            return (row[0] = StartHarness.find(MineSteps.minePage(main), "tv_buy_vip")) != null;
        }, 15000));
        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened before
        }
        StartHarness.rowOf(row[0]).performClick();
        // ARouter runs its interceptors on its own thread before it starts the page
        assertTrue("a page was started", StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BuyVipActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<BuyVipActivity> page = Robolectric.buildActivity(BuyVipActivity.class, next).setup();
        Activity a = page.get();
        assertTrue(StartHarness.describe(a) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            RecyclerView goods = list(a, "rvBuyVip");
            return goods.getAdapter() != null && goods.getAdapter().getItemCount() == 3
                    && StartHarness.withText(a.getWindow().getDecorView(), "1个月") != null;
        }, 15000));
        return page;
    }

    @Test
    public void theVipRowListsTheGoodsAndLeavesTheUserUnpaid() throws Exception {
        Activity a = openBuyVipPage(StartHarness.backend()).get();
        assertEquals("the pay methods", 2, list(a, "rvPayMethod").getAdapter().getItemCount());
        assertFalse("no VIP without a payment", UserInfoExt.INSTANCE.isVip());
    }

    @Test
    public void aTaggedGoodShowsItsTag() throws Exception {
        Activity a = openBuyVipPage(StartHarness.backend()).get();
        RecyclerView goods = list(a, "rvBuyVip");
        assertNull("an untagged good's group", StartHarness.find(goods.getChildAt(0), "gp"));
        // the second good, 12个月, carries a tag
        goods.scrollToPosition(1);
        View[] tagged = new View[1];
        assertTrue(StartHarness.waitFor(() -> (tagged[0] = StartHarness.rowOf(StartHarness.withText(goods, "12个月"))) != null, 5000));
        assertNotNull("the tagged good's tip", StartHarness.find(tagged[0], "ivTip"));
        assertNotNull("the tagged good's group", StartHarness.find(tagged[0], "gp"));
    }

    @Test
    public void buyingMakesAnOrderThatStaysUnpaid() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13700137010");
        Store.User me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        ActivityController<BuyVipActivity> page = openBuyVipPage(backend);
        Activity a = page.get();
        StartHarness.tap(StartHarness.find(a.getWindow().getDecorView(), "tvBuy"));
        assertTrue("the agreement", StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(a), "tvOk") != null, 15000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(a), "tvOk"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> backend.answers().contains("POST /order -> 200"), 15000));
        JsonObject order = MineRoutes.orders(backend.store()).values().iterator().next();
        assertEquals(me.id, order.get("user_id").getAsInt());
        assertEquals("the first good, chosen", 1, order.get("goods_id").getAsInt());
        assertEquals("the first pay method", 1, order.get("pay_type").getAsInt());

        // back from the pay app, the page asks for the order's result: unpaid, and the user has no VIP
        page.pause().resume();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("GET /order-result -> 20030"), 15000));
        assertFalse(UserInfoExt.INSTANCE.isVip());
    }
}
