/*
 * Holds one chat participant's profile and turns stored raw values into display text when read.
 * String getters return "" in place of null, getBirthday returns an age string worked out from the
 * stored date rather than the date itself, and getSex maps a numeric code to a label. Setters
 * store values unchanged, so all formatting happens only on read.
 */
package cn.valmevik.im.bean;

import android.text.TextUtils;

import com.entity.FindTypeInfo;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Years;

public class ChatPeopleInfo {
    private String uid;
    private FindTypeInfo label;
    private String nickname;
    private String picurl;
    private String area;
    private String birthday;
    private int sex;
    private int care_status;


    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public FindTypeInfo getLabel() {
        return label;
    }

    public void setLabel(FindTypeInfo label) {
        this.label = label;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPicurl() {
        return picurl == null ? "" : picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthday() {
        // A null or empty birthday gives "" without any parsing. Any other value goes to
        // getAgeString, where Joda parses it as an ISO date, so a string in another format throws
        // from the DateTime constructor.
        return (birthday == null || TextUtils.isEmpty(birthday)) ? "" : getAgeString(birthday);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        // The int default 0 means unset and gives "". Codes other than 1 or 2 fall through the
        // switch and also give "".
        if (sex == 0) {
            return "";
        }
        switch (sex) {
            case 1:
                return "男生";
            case 2:
                return "女生";
        }
        return "";
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


    public int getCare_status() {
        return care_status;
    }

    public void setCare_status(int care_status) {
        this.care_status = care_status;
    }

    private String getAgeString(String birthday) {
        // Both ends use the device default zone, so the year count is not shifted by a zone offset
        // between them.
        DateTime dt1 = new DateTime(birthday, DateTimeZone.getDefault());//生日
        DateTime dt2 = DateTime.now(DateTimeZone.getDefault());//当前日期

        // A birthday in the future gives a negative count, truncated toward zero to whole
        // years.
        // 按完整的日历年计算年龄
        long year = Years.yearsBetween(dt1, dt2).getYears();
        // Only full years count: if this year's birthday has not come yet, the age is one less
        // than the difference of the two calendar years.
        return year + "岁";
    }
}
