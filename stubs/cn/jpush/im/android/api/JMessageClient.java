// Stand-in for the JMessage IM SDK (not served): the client. There is no IM server here: nobody is logged in (getMyInfo is
// null), sending fails with "not available", and conversations the app opens are kept in memory on this device.
package cn.jpush.im.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.callback.GetBlacklistCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;

public final class JMessageClient {
    public static final int ERROR_NOT_AVAILABLE = 871300;
    public static final int ERROR_FILE = 871301;
    public static final String NOT_AVAILABLE = "the IM service is not available";

    private static final List<Object> receivers = new ArrayList<>();
    private static boolean debug;
    private static int notificationFlag;

    private JMessageClient() {
    }

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void setNotificationFlag(int flag) {
        notificationFlag = flag;
    }

    /** Receivers get events through onEvent methods; none arrive here, as nothing comes from a server. */
    public static void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** Logging in needs the IM server, which is not here: the callback hears "not available". */
    public static void login(String userName, String password, cn.jpush.im.api.BasicCallback callback) {
        callback.gotResult(ERROR_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public static UserInfo getMyInfo() {
        return null;
    }

    public static void logout() {
        LocalStore.clear();
    }

    /** Newest first. */
    public static List<Conversation> getConversationList() {
        List<Conversation> list = LocalStore.all();
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMsgDate(), a.getLastMsgDate()));
        return list;
    }

    public static Conversation getSingleConversation(String userName) {
        return getSingleConversation(userName, null);
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return LocalStore.find(ConversationType.single, userName, appKey);
    }

    public static Conversation getGroupConversation(long groupId) {
        return LocalStore.find(ConversationType.group, String.valueOf(groupId), null);
    }

    public static boolean deleteSingleConversation(String userName) {
        return deleteSingleConversation(userName, null);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return LocalStore.remove(getSingleConversation(userName, appKey));
    }

    public static boolean deleteGroupConversation(long groupId) {
        return LocalStore.remove(getGroupConversation(groupId));
    }

    /** Marks the group conversation as the open one (it only affects notifications, which don't come). */
    public static void enterGroupConversation(long groupId) {
    }

    /** Marks the single conversation as the open one (it only affects notifications, which don't come). */
    public static void enterSingleConversation(String userName, String appKey) {
    }

    public static void exitConversation() {
    }

    public static int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation c : LocalStore.all()) count += c.getUnReadMsgCnt();
        return count;
    }

    public static void getBlacklist(GetBlacklistCallback callback) {
        if (callback != null) callback.gotResult(ERROR_NOT_AVAILABLE, NOT_AVAILABLE, new ArrayList<UserInfo>());
    }

    public static void sendMessage(Message message) {
        sendMessage(message, null);
    }

    /** The message can't be delivered here: it is marked failed and its send callback hears why. */
    public static void sendMessage(Message message, MessageSendingOptions options) {
        if (message == null) return;
        LocalStore.failSend(message, ERROR_NOT_AVAILABLE, NOT_AVAILABLE);
    }
}
