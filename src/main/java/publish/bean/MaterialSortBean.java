package publish.bean;

/**
 * A material topic to sort a post under: its name and label colour.
 */
public class MaterialSortBean {

    private String topic_name;
    private String color;

    public String getTopic_name() {
        return topic_name;
    }

    public String getColor() {
        return color;
    }
}
