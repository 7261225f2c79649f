// Stand-in for the JMessage IM SDK (not served): a group.
package cn.jpush.im.android.api.model;

public class GroupInfo {
    private final long groupID;
    private String groupName;

    public GroupInfo(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    /** A member's info: the stand-in keeps no member lists, so no user is found (null, as for a non-member). */
    public UserInfo getGroupMemberInfo(String userName, String appKey) {
        return null;
    }
}
