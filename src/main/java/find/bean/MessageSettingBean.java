/*
 * Serializable holder of one user's message settings: integer switches for several notification
 * kinds, creation and update times, and the auto-reply state (a switch, the current text and a
 * list of default texts). The getters return fields as stored, except the two auto-reply text
 * getters. Those replace null with an empty list or an empty string, so callers can iterate or
 * display without null checks.
 */
package find.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageSettingBean implements Serializable {
    private int id;
    private int user_id;
    /**
     * Switches are plain ints; whoever fills this object decides their values, and nothing here
     * checks them.
     */
    private int at_switch;
    private int zan_switch;
    private int comment_switch;
    private int like_switch;
    private int care_switch;
    /**
     * Times are held as int, as read in, with no conversion here.
     */
    private int create_time;
    private int update_time;
    //自动回复默认内容
    private List<String> auto_reply_default;
    //自动回复开关
    private int auto_reply_switch;
    //自动回复内容
    private String auto_reply_content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getAt_switch() {
        return at_switch;
    }

    public void setAt_switch(int at_switch) {
        this.at_switch = at_switch;
    }

    public int getZan_switch() {
        return zan_switch;
    }

    public void setZan_switch(int zan_switch) {
        this.zan_switch = zan_switch;
    }

    public int getComment_switch() {
        return comment_switch;
    }

    public void setComment_switch(int comment_switch) {
        this.comment_switch = comment_switch;
    }

    public int getLike_switch() {
        return like_switch;
    }

    public void setLike_switch(int like_switch) {
        this.like_switch = like_switch;
    }

    public int getCare_switch() {
        return care_switch;
    }

    public void setCare_switch(int care_switch) {
        this.care_switch = care_switch;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    /**
     * With no list set, this returns a new empty list on each call, so adding to the result does
     * not change this object.
     */
    public List<String> getAuto_reply_default() {
        if (auto_reply_default == null) {
            return new ArrayList<>();
        }
        return auto_reply_default;
    }

    public void setAuto_reply_default(List<String> auto_reply_default) {
        this.auto_reply_default = auto_reply_default;
    }

    public int getAuto_reply_switch() {
        return auto_reply_switch;
    }

    public void setAuto_reply_switch(int auto_reply_switch) {
        this.auto_reply_switch = auto_reply_switch;
    }

    /**
     * Null becomes an empty string, so an unset reply shows as blank instead of causing a null
     * failure.
     */
    public String getAuto_reply_content() {
        return auto_reply_content == null ? "" : auto_reply_content;
    }

    public void setAuto_reply_content(String auto_reply_content) {
        this.auto_reply_content = auto_reply_content;
    }
}
