/*
 * Serializable batch of CircleAdminBean members stored next to an int last_join_id; getMembers
 * returns null when nothing was set.
 */
package find.model;

import com.pelletia.library.api.CircleAdminBean;

import java.io.Serializable;
import java.util.List;

public class CircleMemberInfo implements Serializable {
    private List<CircleAdminBean> members;
    private int last_join_id;

    public List<CircleAdminBean> getMembers() {
        return members;
    }

    public void setMembers(List<CircleAdminBean> members) {
        this.members = members;
    }

    public int getLast_join_id() {
        return last_join_id;
    }

    public void setLast_join_id(int last_join_id) {
        this.last_join_id = last_join_id;
    }
}
