/*
 * Holds extra data attached to a message: a jump type, jump message and target id, plus a user id
 * and the start and end positions of the user's name in the shown text. String getters return ""
 * for null. TextClickableSpan reads getUser_id to open that user's homepage.
 */
package cn.valmevik.im.bean;

public class MessageExtra {
    private int jump_type;
    private String jump_msg;
    private String jump_target_id;
    private String user_id;
    /**
     * Both positions default to 0, so an unset pair gives equal start and end.
     */
    private int user_name_s;// 人员显示截取字段起始位置
    private int user_name_e;// 人员显示截取字段结束位置

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_msg() {
        return jump_msg == null ? "" : jump_msg;
    }

    public void setJump_msg(String jump_msg) {
        this.jump_msg = jump_msg;
    }

    public String getJump_target_id() {
        return jump_target_id == null ? "" : jump_target_id;
    }

    public void setJump_target_id(String jump_target_id) {
        this.jump_target_id = jump_target_id;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getUser_name_s() {
        return user_name_s;
    }

    public void setUser_name_s(int user_name_s) {
        this.user_name_s = user_name_s;
    }

    public int getUser_name_e() {
        return user_name_e;
    }

    public void setUser_name_e(int user_name_e) {
        this.user_name_e = user_name_e;
    }
}
