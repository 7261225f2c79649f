package find.bean;

import java.io.Serializable;

/**
 * A gift danmaku on a user's home page: giver (avatar, nickname), gift (name, icon) and count.
 */
public class DMInfo implements Serializable {

    private String avatar;
    private String nickname;
    private String gift_name;
    private String gift_icon;
    private int count;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public int getCount() {
        return count;
    }
}
