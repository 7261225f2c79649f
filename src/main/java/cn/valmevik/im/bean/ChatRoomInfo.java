package cn.valmevik.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat room as the app's server lists it (the room list hands it to the chat page): id, name, background
 * picture, the ids of its admins, the avatars of some members and how many are in it.
 */
public class ChatRoomInfo implements Parcelable {

    private long id;
    private String name;
    private String bg;
    private List<String> admins;
    private List<String> members;
    private int total_member_count;

    public ChatRoomInfo() {
    }

    protected ChatRoomInfo(Parcel in) {
        id = in.readLong();
        name = in.readString();
        bg = in.readString();
        admins = in.createStringArrayList();
        members = in.createStringArrayList();
        total_member_count = in.readInt();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public List<String> getAdmins() {
        return admins;
    }

    public void setAdmins(List<String> admins) {
        this.admins = admins;
    }

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    public int getTotal_member_count() {
        return total_member_count;
    }

    public void setTotal_member_count(int total_member_count) {
        this.total_member_count = total_member_count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(bg);
        dest.writeStringList(admins == null ? new ArrayList<String>() : admins);
        dest.writeStringList(members == null ? new ArrayList<String>() : members);
        dest.writeInt(total_member_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatRoomInfo> CREATOR = new Creator<ChatRoomInfo>() {
        @Override
        public ChatRoomInfo createFromParcel(Parcel in) {
            return new ChatRoomInfo(in);
        }

        @Override
        public ChatRoomInfo[] newArray(int size) {
            return new ChatRoomInfo[size];
        }
    };
}
