package com.android.valmevik.lordador.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.ImRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.arouter.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.model.Conversation;

/**
 * A red packet in a group chat: a tap takes a share of it into the user's coins, its row then reads 已领取 and the
 * packet's record page opens with the sender, the counts and the share taken.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RedPacketTest {

    private static final long GROUP = 4201L;

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** The group chat, opened, with a red packet message of packet in it: its row. */
    private static View packetRow(int packet) throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put("type", "1");
        values.put("info", "{\"pocketID\":" + packet + ",\"redPocketTitle\":\"恭喜发财\"}");
        Conversation.createGroupConversation(GROUP).createSendCustomMessage(values);
        Activity chat = ImSteps.open(
                () -> RouterHelper.INSTANCE.showGroupChat(RuntimeEnvironment.getApplication(), GROUP, ""),
                "ChatActivity");
        return (View) ImSteps.waitForText(chat, "恭喜发财").getParent();
    }

    @Test
    public void aTappedRedPacketGivesItsShareAndOpensItsRecord() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User admin = ImSteps.other(backend, "圈主");
        admin.integral = 100;
        ImRoutes.group(backend.store(), GROUP, 1, admin, me);
        int packet = ImRoutes.sendPacket(backend.store(), admin, (int) GROUP, 100, 2, "恭喜发财");
        long before = me.integral;

        View row = packetRow(packet);
        View icon = StartHarness.find(row, "iv_bg_red_packet");
        Activity record = ImSteps.open(icon::performClick, "PacketRecordingActivity");

        ImSteps.waitForText(record, "圈主的红包");
        long share = me.integral - before;
        assertTrue("a share of the packet went to my coins", share >= 1 && share < 100);
        View root = record.getWindow().getDecorView();
        assertEquals("共100金币，2个红包，已领取1个", ((TextView) StartHarness.find(root, "tvDetail")).getText().toString());
        assertEquals(share + "金币", ((TextView) StartHarness.find(root, "tvCoins")).getText().toString());
        assertEquals("the chat's row reads 已领取", "已领取",
                ((TextView) StartHarness.find(row, "tv_red_packet_status")).getText().toString());
    }

    @Test
    public void theSenderIsFollowedFromTheRecordPage() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User admin = ImSteps.other(backend, "圈主");
        admin.integral = 100;
        ImRoutes.group(backend.store(), GROUP, 1, admin, me);
        int packet = ImRoutes.sendPacket(backend.store(), admin, (int) GROUP, 100, 2, "恭喜发财");

        View row = packetRow(packet);
        Activity record = ImSteps.open(StartHarness.find(row, "iv_bg_red_packet")::performClick, "PacketRecordingActivity");
        ImSteps.waitForText(record, "圈主的红包");
        TextView follow = (TextView) StartHarness.find(record.getWindow().getDecorView(), "tvFollow");
        assertEquals("关注", follow.getText().toString());
        StartHarness.tap(follow);

        assertTrue("followed on the server", ImSteps.waitFor(
                () -> ImRoutes.follows(backend.store(), me.id, admin.id), 10000));
        assertTrue("the button reads 已关注", ImSteps.waitFor(() -> "已关注".contentEquals(follow.getText()), 10000));
    }

    @Test
    public void aPacketOthersTookUpIsMarkedTooLateAndGivesNothing() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User admin = ImSteps.other(backend, "圈主");
        Store.User quick = ImSteps.other(backend, "手快");
        admin.integral = 10;
        ImRoutes.group(backend.store(), GROUP, 1, admin, me, quick);
        int packet = ImRoutes.sendPacket(backend.store(), admin, (int) GROUP, 10, 1, "恭喜发财");
        ImRoutes.take(backend.store(), quick, packet);
        long before = me.integral;

        View row = packetRow(packet);
        Activity record = ImSteps.open(StartHarness.find(row, "iv_bg_red_packet")::performClick, "PacketRecordingActivity");

        ImSteps.waitForText(record, "共10金币，1个红包，被抢光光啦～");
        assertEquals("来晚一步，被抢光光啦～",
                ((TextView) StartHarness.find(record.getWindow().getDecorView(), "tvCoins")).getText().toString());
        assertEquals("nothing was added to my coins", before, me.integral);
        assertEquals("来晚一步，被领光光啦～",
                ((TextView) StartHarness.find(row, "tv_red_packet_status")).getText().toString());
    }
}
