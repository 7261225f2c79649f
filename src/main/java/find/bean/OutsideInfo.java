package find.bean;

import java.util.List;

/**
 * A site whose posts can be brought in by a copied link: id, title, icon and the hosts its links carry.
 */
public class OutsideInfo {

    private int id;
    private String title;
    private String icon;
    /** The address parts (hosts) that tell a link of this platform. */
    private List<String> domain;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getDomain() {
        return domain;
    }
}
