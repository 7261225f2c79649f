/*
 * Holds one item's values, all set at once by the constructor: int ids and counts, con text,
 * create_time and picurl kept as strings, a nickname, and the circle id and name. Every String
 * getter returns "" for a null field, so display code can use the results directly, while the int
 * getters return the stored value as is.
 */
package find.model;

public class DynamicTopHeadBean {
    private int id;
    private int user_id;
    private String con;
    private int tong_num;
    private int tong_status;
    /**
     * create_time is a String, not a number, so it is stored and returned without any parsing.
     */
    private String create_time;
    private String picurl;
    private String nickname;
    /**
     * circleId is a String, unlike the int ids in this bean, so comparing it with an int id needs
     * a conversion.
     */
    private String circleId;
    private String circleName;

    /**
     * Stores every argument as given, nulls included; the getters apply the "" fallback later, so
     * the fields themselves may stay null.
     */
    public DynamicTopHeadBean(int id, int user_id, String con, int tong_num, int tong_status, String create_time, String picurl, String nickname, String circleId, String circleName) {
        this.id = id;
        this.user_id = user_id;
        this.con = con;
        this.tong_num = tong_num;
        this.tong_status = tong_status;
        this.create_time = create_time;
        this.picurl = picurl;
        this.nickname = nickname;
        this.circleId = circleId;
        this.circleName = circleName;
    }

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

    public String getCon() {
        return con == null ? "" : con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public int getTong_num() {
        return tong_num;
    }

    public void setTong_num(int tong_num) {
        this.tong_num = tong_num;
    }

    public int getTong_status() {
        return tong_status;
    }

    public void setTong_status(int tong_status) {
        this.tong_status = tong_status;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPicurl() {
        return picurl == null ? "" : picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCircleId() {
        return circleId == null ? "" : circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName == null ? "" : circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }
}
