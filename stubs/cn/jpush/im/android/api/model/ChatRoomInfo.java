// Stand-in for the JMessage IM SDK (not served): a chat room.
package cn.jpush.im.android.api.model;

public class ChatRoomInfo {
    private final long roomID;
    private String name;
    private int totalMemberCount;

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
}
