/*
 * Serializable holder for two lists of CircleAdminBean, active and admin, each set and read as a
 * whole; neither getter replaces null with an empty list.
 */
package find.model;

import com.pelletia.library.api.CircleAdminBean;

import java.io.Serializable;
import java.util.List;

public class ActiveMemberInfo implements Serializable {
    private List<CircleAdminBean> active;
    private List<CircleAdminBean> admin;

    public List<CircleAdminBean> getActive() {
        return active;
    }

    public void setActive(List<CircleAdminBean> active) {
        this.active = active;
    }

    public List<CircleAdminBean> getAdmin() {
        return admin;
    }

    public void setAdmin(List<CircleAdminBean> admin) {
        this.admin = admin;
    }
}
