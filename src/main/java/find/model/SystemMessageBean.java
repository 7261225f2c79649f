/*
 * Holds one system message entry: its text, timing, an optional post preview, a jump target, title
 * and icon styling, the sender and an optional community object. jump_type, title_color_type and
 * icon_type are plain ints to be compared with the constants declared here, and nothing checks
 * that a received value is one of them. Read state lives in status and is exposed through
 * isNewMessage and noNewMessage instead of plain accessors.
 */
package find.model;

import im.main.net.OfficialInfo;
import im.main.net.SystemH5Bean;

/**
 * 描述：系统消息
 */
public class SystemMessageBean {

    /**
     * The jump codes run from 1 to 6, then 8 and 9, and a value with no matching constant matches
     * none of them.
     */
    public static final int JUMP_TYPE_POST = 1;
    public static final int JUMP_TYPE_CQY = 2;
    public static final int JUMP_TYPE_HOME_PAGE = 3;
    public static final int JUMP_TYPE_FIND_TA_CARD = 4;
    public static final int JUMP_TYPE_CIRCLE = 5;
    public static final int JUMP_TYPE_WEB = 6;
    public static final int JUMP_TYPE_CASH_OUT = 8;     //提现
    public static final int JUMP_TYPE_SUPPORT = 9;     //支持

    /**
     * Compared against title_color_type; any other value matches neither constant.
     */
    public static final int COLOR_TYPE_RED = 1;
    public static final int COLOR_TYPE_BLUE = 2;

    /**
     * Compared against icon_type, which has three named codes.
     */
    public static final int ICON_TYPE_1 = 1;
    public static final int ICON_TYPE_2 = 2;
    public static final int ICON_TYPE_3 = 3;

    private int id;
    private int uid;
    private String desc;
    private String title;
    private int addtime;
    private String post_img;
    private int status;//是否有新消息
    private int jump_type;
    private int title_color_type;
    private String post_con;
    private int target_id;//跳转post时id
    private String target_url;
    private int icon_type;

    private OfficialInfo sender_account;

    private SystemH5Bean community;

    public SystemH5Bean getCommunity() {
        return community;
    }

    public void setCommunity(SystemH5Bean community) {
        this.community = community;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public String getPost_img() {
        // Null becomes an empty string here and in getPost_con, so callers need no null check.
        return post_img == null ? "" : post_img;
    }

    public void setPost_img(String post_img) {
        this.post_img = post_img;
    }

    public String getPost_con() {
        return post_con == null ? "" : post_con;
    }

    public void setPost_con(String post_con) {
        this.post_con = post_con;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getTitle_color_type() {
        return title_color_type;
    }

    public void setTitle_color_type(int title_color_type) {
        this.title_color_type = title_color_type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public OfficialInfo getSender_account() {
        return sender_account;
    }

    public void setSender_account(OfficialInfo sender_account) {
        this.sender_account = sender_account;
    }

    /**
     * Only status 0 counts as new, so any other value, not just 1, reads as already seen.
     */
    public boolean isNewMessage() {
        return status == 0;
    }

    /**
     * Marks the entry as seen locally by setting status to 1; nothing here sends that change
     * anywhere.
     */
    public void noNewMessage() {
        this.status = 1;
    }
}
