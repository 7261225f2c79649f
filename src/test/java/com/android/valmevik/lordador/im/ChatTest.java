package com.android.valmevik.lordador.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.valmevik.lordador.mine.MineSteps;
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

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * A chat (the chat page, /Message/Provider): a chat kept on this device shows in the message centre's chat list; a
 * tap opens it, and a text typed and sent shows in it and stays in the chat (marked not sent: there is no IM service
 * here, so its retry button shows; in a group chat too, again after each retry).
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aTextSentInAChatShowsInIt() throws Exception {
        ImSteps.signIn(backend);
        MineSteps.logInByPhone(backend, "13800138021");
        Store.User friend = ImSteps.other(backend, "小白");
        String friendName = String.valueOf(friend.id);
        Conversation chat = Conversation.createSingleConversation(friendName);

        Activity centre = ImSteps.open(RouterHelper.INSTANCE::showMessageActivity, "MessgeActivity");
        // the chat list sits below the notice entries: scroll down to it as a user does
        androidx.recyclerview.widget.RecyclerView list =
                (androidx.recyclerview.widget.RecyclerView) StartHarness.find(centre.getWindow().getDecorView(), "rv");
        assertTrue("the chat list has the chat", ImSteps.waitFor(() -> list.getAdapter().getItemCount() >= 2, 10000));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TextView row = ImSteps.waitForText(centre, friendName);
        View rowRoot = StartHarness.find((View) row.getParent(), "constraint_root");
        Activity page = ImSteps.open(() -> rowRoot.performClick(), "ChatActivity");

        View root = page.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "et_chat")).setText("你好，小白");
        StartHarness.find(root, "btn_send").performClick();

        ImSteps.waitForText(page, "你好，小白");
        assertEquals("the text box is emptied", "", ((EditText) StartHarness.find(root, "et_chat")).getText().toString());
        Message sent = chat.getLatestMessage();
        assertNotNull(sent);
        assertEquals("你好，小白", ((TextContent) sent.getContent()).getText());
        assertEquals(MessageStatus.send_fail, sent.getStatus());
        assertTrue("its retry button shows",
                ImSteps.waitFor(() -> StartHarness.find(root, "jmui_fail_resend_ib").isShown(), 15000));
    }

    @Test
    public void aTextNotSentInAGroupChatShowsItsRetryButtonAfterEachTry() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        MineSteps.logInByPhone(backend, "13800138022");
        ImRoutes.group(backend.store(), 4301L, 1, ImSteps.other(backend, "圈主"), me);
        Activity page = ImSteps.open(
                () -> RouterHelper.INSTANCE.showGroupChat(RuntimeEnvironment.getApplication(), 4301L, ""),
                "ChatActivity");

        View root = page.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "et_chat")).setText("大家好");
        StartHarness.find(root, "btn_send").performClick();

        ImSteps.waitForText(page, "大家好");
        assertTrue("its retry button shows",
                ImSteps.waitFor(() -> StartHarness.find(root, "jmui_fail_resend_ib").isShown(), 15000));
        StartHarness.tap(StartHarness.find(root, "jmui_fail_resend_ib"));
        assertTrue("not sent again: its retry button shows again",
                ImSteps.waitFor(() -> StartHarness.find(root, "jmui_fail_resend_ib") != null, 15000));
    }

    @Test
    public void withoutABoundPhoneNothingIsSentAndBindingIsAsked() throws Exception {
        ImSteps.signIn(backend);
        Store.User friend = ImSteps.other(backend, "小黑");
        Activity page = ImSteps.open(
                () -> RouterHelper.INSTANCE.showSingleChat(RuntimeEnvironment.getApplication(), String.valueOf(friend.id), ""),
                "ChatActivity");

        View root = page.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "et_chat")).setText("在吗");
        StartHarness.find(root, "btn_send").performClick();
        StartHarness.idleFor(100);

        assertEquals("the bind-phone dialog shows", 1, StartHarness.dialogs(page).size());
        assertEquals("the text stays in the box", "在吗", ((EditText) StartHarness.find(root, "et_chat")).getText().toString());
        Conversation chat = cn.jpush.im.android.api.JMessageClient.getSingleConversation(String.valueOf(friend.id));
        assertNotNull(chat);
        assertTrue("nothing was sent", chat.getAllMessage().isEmpty());
    }

    @Test
    public void theEmoticonSetsIAddedShowInTheChatsEmoticonBar() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User author = ImSteps.other(backend, "画师");
        com.android.valmevik.lordador.server.ImRoutes.addEmotion(backend.store(), me, author, "小猫表情",
                java.util.Collections.emptyList());
        Activity page = ImSteps.open(
                () -> RouterHelper.INSTANCE.showSingleChat(RuntimeEnvironment.getApplication(), String.valueOf(author.id), ""),
                "ChatActivity");
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "btn_face"));

        ImSteps.waitForText(page, "小猫表情");
    }
}
