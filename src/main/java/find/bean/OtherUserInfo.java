package find.bean;

/**
 * A user in another user's fans or follow list: id (user_id in fans, care_user_id in follows), nickname, avatar, and how the viewer follows them (status_care: 0/3 no, 1 following, 2 mutual).
 */
public class OtherUserInfo {

    private int user_id;
    private int care_user_id;
    private String nickname;
    private String picurl;
    private int status_care;

    public int getUser_id() {
        return user_id;
    }

    public int getCare_user_id() {
        return care_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getStatus_care() {
        return status_care;
    }
}
