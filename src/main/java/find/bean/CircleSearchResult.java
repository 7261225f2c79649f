/*
 * Holds a search keyword with two CircleAdminBean result lists, admins and members, kept in
 * separate fields; any field that was never set is returned as null.
 */
package find.bean;

import com.pelletia.library.api.CircleAdminBean;

import java.util.List;

public class CircleSearchResult {

    private List<CircleAdminBean> admins;
    private List<CircleAdminBean> members;
    private String keyword;

    public List<CircleAdminBean> getAdmins() {
        return admins;
    }

    public void setAdmins(List<CircleAdminBean> admins) {
        this.admins = admins;
    }

    public List<CircleAdminBean> getMembers() {
        return members;
    }

    public void setMembers(List<CircleAdminBean> members) {
        this.members = members;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
