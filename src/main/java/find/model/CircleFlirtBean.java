package find.model;

/**
 * A user who flirted (撩) with a make-friends card: id, nickname, avatar, when.
 */
public class CircleFlirtBean {

    private int user_id;
    private String nickname;
    private String picurl;
    private int create_time;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getCreate_time() {
        return create_time;
    }
}
