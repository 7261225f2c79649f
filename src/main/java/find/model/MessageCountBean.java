/*
 * Holds a set of message counters and a list of recent official messages, read from JSON by Gson
 * as the annotation implies. Each field name serves as its JSON key, except messageLoves, which
 * the annotation binds to a differently named key. The class only stores the counts and does no
 * arithmetic on them.
 */
package find.model;

import com.google.gson.annotations.SerializedName;

import com.pelletia.library.api.OfficialMsgBean;

import java.util.ArrayList;
import java.util.List;

public class MessageCountBean {

    private int co_count;
    private int message_count;
    /**
     * Renaming this field does not affect parsing, because the annotation, not the field name,
     * fixes the JSON key.
     */
    @SerializedName("card_like_count")
    private int messageLoves;
    private int unread_at_count;
    private int unread_like_count;
    private int unread_fans_count;
    private int official_msg_count;
    private List<OfficialMsgBean> last_msg;

    public int getCo_count() {
        return co_count;
    }

    public void setCo_count(int co_count) {
        this.co_count = co_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public int getMessageLoves() {
        return messageLoves;
    }

    public void setMessageLoves(int messageLoves) {
        this.messageLoves = messageLoves;
    }

    public int getUnread_at_count() {
        return unread_at_count;
    }

    public void setUnread_at_count(int unread_at_count) {
        this.unread_at_count = unread_at_count;
    }

    public int getUnread_like_count() {
        return unread_like_count;
    }

    public void setUnread_like_count(int unread_like_count) {
        this.unread_like_count = unread_like_count;
    }

    public int getUnread_fans_count() {
        return unread_fans_count;
    }

    public void setUnread_fans_count(int unread_fans_count) {
        this.unread_fans_count = unread_fans_count;
    }

    public int getOfficial_msg_count() {
        return official_msg_count;
    }

    public void setOfficial_msg_count(int official_msg_count) {
        this.official_msg_count = official_msg_count;
    }

    public List<OfficialMsgBean> getLast_msg() {
        // A missing list yields a new empty list on each call. That list isn't stored in the
        // field, so adding to it leaves the bean unchanged.
        if (last_msg == null) {
            return new ArrayList<>();
        }
        return last_msg;
    }

    public void setLast_msg(List<OfficialMsgBean> last_msg) {
        this.last_msg = last_msg;
    }
}
