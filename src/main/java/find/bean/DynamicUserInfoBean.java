package find.bean;

/**
 * The author of a post in find's lists: id, nickname, avatar.
 */
public class DynamicUserInfoBean {

    private int id;
    private String nickname;
    private String picurl;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicurl() {
        return picurl;
    }
}
