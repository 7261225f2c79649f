package find.bean;

/**
 * A post from another site found by a copied link: id, title, icon.
 */
public class OutsideInfo {

    private int id;
    private String title;
    private String icon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
