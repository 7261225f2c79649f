package find.bean;

import java.io.Serializable;

/**
 * A tag a user put on their make-friends post: its name.
 */
public class DynamicTagInfo implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
