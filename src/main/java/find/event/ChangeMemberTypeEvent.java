/*
 * Event that wraps a CircleAdminBean whose member type changed.
 */
package find.event;

import com.pelletia.library.api.CircleAdminBean;

public class ChangeMemberTypeEvent {

    /**
     * Takes the simple class name, so the tag equals "ChangeMemberTypeEvent".
     */
    public static final String TAG = ChangeMemberTypeEvent.class.getSimpleName();

    private CircleAdminBean adminBean;

    public ChangeMemberTypeEvent(CircleAdminBean adminBean) {
        this.adminBean = adminBean;
    }

    public CircleAdminBean getAdminBean() {
        return adminBean;
    }
}
