/*
 * Serializable wrapper around one List of DMInfo; getList returns null when no list was set.
 */
package find.model;

import find.bean.DMInfo;

import java.io.Serializable;
import java.util.List;

public class DMInfoListBean implements Serializable {

    List<DMInfo> list;

    public void setList(List<DMInfo> list) {
        this.list = list;
    }

    public List<DMInfo> getList() {
        return list;
    }
}
