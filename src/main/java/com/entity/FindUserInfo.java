package com.entity;

import java.util.List;

/**
 * The logged-in user's profile as the find-TA pages edit it, with the avatars the server
 * recommends.
 */
public class FindUserInfo {
    private String picurl;
    private String nickname;
    private int sex;
    private String birthday;
    private String area;
    private String bgimg;
    private String intro;
    private List<String> default_images;

    public String getPicurl() {
        return picurl;
    }

    public String getNickname() {
        return nickname;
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

    public String getIntro() {
        return intro;
    }

    public List<String> getDefault_images() {
        return default_images;
    }
}
