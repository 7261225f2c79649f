package find.bean;

/**
 * A winner of a topic's award: user id, nickname, avatar.
 */
public class TopicAwardResult {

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
