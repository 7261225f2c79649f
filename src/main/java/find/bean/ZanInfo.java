package find.bean;

/**
 * Answer to a like: tip ("zan_ok" when the like was counted), the coins and experience it gave,
 * and the liked post's author.
 */
public class ZanInfo {

    private String tip;
    private int points;
    private long experience;
    private int author_id;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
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

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }
}
