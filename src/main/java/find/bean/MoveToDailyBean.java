package find.bean;

/**
 * The circle a post was moved to (move to the daily circle): id and name.
 */
public class MoveToDailyBean {

    private int id;
    private String circle_name;

    public int getId() {
        return id;
    }

    public String getCircle_name() {
        return circle_name;
    }
}
