/*
 * Carries a welfare summary: sign, share and profile-completion flags as ints, point amounts, a
 * score list and a gift icon string. It has no constructor, so every field starts at 0 or null
 * until a setter runs. Unlike the other beans, its getters return stored values unchanged,
 * including null for score_list and gift_icon.
 */
package cn.valmevik.welfareCom.model;

import java.util.List;

public class WelfareInfoBean {

    /**
     * sing_tag and is_sign both carry the sign-in comment, but they are separate fields and
     * setting one does not change the other.
     */
    private int sing_tag;//是否签到
    private int is_sign;//是否签到
    private int is_share;//是否分享
    private int is_user_info;//是否完善资料
    /**
     * user_integral and next_integral are long, while sign_integral is int.
     */
    private long user_integral;
    private int sign_integral;//金币数量
    private long next_integral;//距离下一奖励
    private List<Integer> score_list;//明日签到金币
    private String gift_icon;

    public int getSing_tag() {
        return sing_tag;
    }

    public void setSing_tag(int sing_tag) {
        this.sing_tag = sing_tag;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getIs_user_info() {
        return is_user_info;
    }

    public void setIs_user_info(int is_user_info) {
        this.is_user_info = is_user_info;
    }

    public int getSign_integral() {
        return sign_integral;
    }

    public void setSign_integral(int sign_integral) {
        this.sign_integral = sign_integral;
    }

    public long getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(long user_integral) {
        this.user_integral = user_integral;
    }

    public long getNext_integral() {
        return next_integral;
    }

    public void setNext_integral(long next_integral) {
        this.next_integral = next_integral;
    }

    public List<Integer> getScore_list() {
        return score_list;
    }

    public void setScore_list(List<Integer> score_list) {
        this.score_list = score_list;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }
}
