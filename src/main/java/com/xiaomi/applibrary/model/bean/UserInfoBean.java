package com.xiaomi.applibrary.model.bean;

/**
 * The signed-in user as the older API returns it (profile, VIP, coins, level, rights).
 */
public class UserInfoBean {

    private int id;
    private String nickname;
    private String picurl;
    private String phone;
    private String qq;
    private String open_id;
    private int sex;
    private String birthday;
    private String area;
    private String bgimg;
    private int integral;
    private int isvip;
    private long vipendtime;
    private int is_first_pay;
    private int is_admin;
    private int is_share;
    private int is_sign;
    private int is_watch_video;
    private int is_praise;
    private int isfollow_wechat;
    private int have_post;
    private int post_auth;
    private String jg_pw;
    private int creattime;
    private LevelBean level;
    private String q_card;
    private String q_avatar;
    private String memo;
    private boolean register;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public String getOpen_id() {
        return open_id;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getArea() {
        return area;
    }

    public String getBgimg() {
        return bgimg;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsvip() {
        return isvip;
    }

    public long getVipendtime() {
        return vipendtime;
    }

    public int getIs_first_pay() {
        return is_first_pay;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public int getIs_share() {
        return is_share;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public int getIs_watch_video() {
        return is_watch_video;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public int getIsfollow_wechat() {
        return isfollow_wechat;
    }

    public int getHave_post() {
        return have_post;
    }

    public int getPost_auth() {
        return post_auth;
    }

    public String getJg_pw() {
        return jg_pw;
    }

    public int getCreattime() {
        return creattime;
    }

    public LevelBean getLevel() {
        return level;
    }

    public String getQ_card() {
        return q_card;
    }

    public String getQ_avatar() {
        return q_avatar;
    }

    public String getMemo() {
        return memo;
    }

    /** Whether this sign-in created the account. */
    public boolean isRegister() {
        return register;
    }

    /** The user's level: its value and badge image. */
    public static class LevelBean {
        private int value;
        private String img;

        public int getValue() {
            return value;
        }

        public String getImg() {
            return img;
        }
    }
}
