/*
 * Carries three values returned together, comment_id and points as ints and experience as a long,
 * each with a plain getter and setter and no defaults.
 */
package find.model;

public class CommentResultBean {
    private int comment_id;
    private int points;
    private long experience;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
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
}
