package find.bean;

/**
 * The circle a post can be moved to: id and name.
 */
public class ToCircleInfo {

    private int id;
    private String circle_name;

    public int getId() {
        return id;
    }

    public String getCircle_name() {
        return circle_name;
    }
}
