// Stand-in for the JMessage IM SDK (not served): chat rooms live on the IM server, which this stand-in has not; every call
// answers "not available".
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

public final class ChatRoomManager {
    private ChatRoomManager() {
    }

    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        if (callback != null) callback.gotResult(JMessageClient.ERROR_NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE, null);
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        if (callback != null) callback.gotResult(JMessageClient.ERROR_NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE);
    }

    public static void getChatRoomListByUser(RequestCallback<List<ChatRoomInfo>> callback) {
        if (callback != null) {
            callback.gotResult(JMessageClient.ERROR_NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE, new ArrayList<ChatRoomInfo>());
        }
    }
}
