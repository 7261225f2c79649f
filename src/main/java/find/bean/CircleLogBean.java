package find.bean;

/**
 * One line of a circle's management log: who (avatar, nickname, admin type 1 owner / 2 admin), what, when.
 */
public class CircleLogBean {

    private int admin_type;
    private String avatar;
    private String nickname;
    private String content;
    private int create_time;

    public int getAdmin_type() {
        return admin_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }
}
