/*
 * Holds the jump data attached to a message: a jump type, a target id, a message text and a user
 * id, plus the two ints user_name_s and user_name_e. Every field is set only through setters.
 */
package im.main.bean;

/**
 * 消息，更多，跳转信息.
 */

public class MessageExtra {

    /**
     * 跳转类型.
     */
    private int jump_type;

    /**
     * 跳转目标id.
     */
    private String jump_target_id;

    /**
     * 跳转
     */
    private String jump_msg;

    /**
     * 用户id.
     */
    private String user_id;

    private int user_name_s;

    private int user_name_e;


    /**
     * Each string getter returns an empty string for null; the ints default to 0 until set and are
     * returned as stored.
     */
    public String getJump_msg() {
        return jump_msg == null ? "" : jump_msg;
    }

    public String getJump_target_id() {
        return jump_target_id == null ? "" : jump_target_id;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public int getUser_name_e() {
        return user_name_e;
    }

    public int getUser_name_s() {
        return user_name_s;
    }

    public void setJump_msg(String jump_msg) {
        this.jump_msg = jump_msg;
    }

    public void setJump_target_id(String jump_target_id) {
        this.jump_target_id = jump_target_id;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name_e(int user_name_e) {
        this.user_name_e = user_name_e;
    }

    public void setUser_name_s(int user_name_s) {
        this.user_name_s = user_name_s;
    }
}
