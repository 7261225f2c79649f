/*
 * Carries the follow status for one target user, together with points, experience and reply text.
 * The constructor sets only status and attentionUserID, leaving points and experience at 0 and
 * reply_content null.
 */
package find.bean;

public class AttentionBean {

    private int status;
    private int points;
    private long experience;
    private int attentionUserID;

    public AttentionBean(int status, int attentionUserID) {
        this.status = status;
        this.attentionUserID = attentionUserID;
    }

    private String reply_content;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public String getReply_content() {
        // Returns an empty string instead of null, so callers can use the text without a null
        // check.
        return reply_content == null ? "" : reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public int getAttentionUserID() {
        return attentionUserID;
    }

    public void setAttentionUserID(int attentionUserID) {
        this.attentionUserID = attentionUserID;
    }
}
