/*
 * Wraps a single collection box object behind one getter and setter.
 */
package history.bean;

import com.pelletia.library.api.CollectionBoxBean;

public class EditBoxResult {

    private CollectionBoxBean box;

    public CollectionBoxBean getBox() {
        return box;
    }

    public void setBox(CollectionBoxBean box) {
        this.box = box;
    }
}
