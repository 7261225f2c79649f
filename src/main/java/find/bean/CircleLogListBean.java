/*
 * Serializable wrapper for a list of CircleLogBean entries; getList returns null if none was set.
 */
package find.bean;

import java.io.Serializable;
import java.util.List;

public class CircleLogListBean implements Serializable {

    private List<CircleLogBean> list;

    public List<CircleLogBean> getList() {
        return list;
    }

    public void setList(List<CircleLogBean> list) {
        this.list = list;
    }

}
