/*
 * Serializable wrapper around a list of OtherUserInfo; getList returns it as stored, so it may be
 * null.
 */
package find.bean;

import java.io.Serializable;
import java.util.List;

public class OtherUserResultInfo implements Serializable {
    private List<OtherUserInfo> list;

    public List<OtherUserInfo> getList() {
        return list;
    }

    public void setList(List<OtherUserInfo> list) {
        this.list = list;
    }
}
