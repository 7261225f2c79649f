// Stand-in for the JMessage IM SDK (not served): a chat room.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomInfo {
    private final long roomID;
    private String name;
    private int totalMemberCount;
    private String cover;
    private final List<UserInfo> members = new ArrayList<>();

    public ChatRoomInfo(long roomID) {
        this.roomID = roomID;
    }

    public long getRoomID() {
        return roomID;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    /** The room's cover image url ("" when it has none). */
    public String getCover() {
        return cover == null ? "" : cover;
    }

    /** Same count as getTotalMemberCount, under the name the chat room list reads. */
    public int getTotal_member_count() {
        return totalMemberCount;
    }

    /** The members known on this device (none while chat rooms are not available). */
    public List<UserInfo> getMembers() {
        return members;
    }
}
