/*
 * Serializable record with an id, an is_qiniu int, a post id, a nickname, a memo, two
 * card-and-avatar string pairs told apart by their x and q prefixes, and an x_id string. The
 * getters for x_avatar and x_id turn null into an empty string. The other getters return fields as
 * stored, so nickname, memo, q_card and q_avatar may be null.
 */
package find.bean;

import java.io.Serializable;

public class TaoTuBean implements Serializable {
    private int id;
    private int is_qiniu;
    private int post_id;
    private String nickname;
    private String memo;
    private String x_card;
    private String x_avatar;
    private String q_card;
    private String q_avatar;
    private String x_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Declared to return Object although the field is a String; callers get the same string
     * reference and must cast it or call toString to use it as text.
     */
    public Object getX_card() {
        return x_card;
    }

    public void setX_card(String x_card) {
        this.x_card = x_card;
    }

    public String getX_avatar() {
        return x_avatar == null ? "" : x_avatar;
    }

    public void setX_avatar(String x_avatar) {
        this.x_avatar = x_avatar;
    }

    public String getQ_card() {
        return q_card;
    }

    public void setQ_card(String q_card) {
        this.q_card = q_card;
    }

    public String getQ_avatar() {
        return q_avatar;
    }

    public void setQ_avatar(String q_avatar) {
        this.q_avatar = q_avatar;
    }

    public String getX_id() {
        return x_id == null ? "" : x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public int getIs_qiniu() {
        return is_qiniu;
    }

    public void setIs_qiniu(int is_qiniu) {
        this.is_qiniu = is_qiniu;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }
}
