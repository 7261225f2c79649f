/*
 * Serializable wrapper for a ContributionBean list, so serializing it also requires
 * ContributionBean and the list implementation to be serializable.
 */
package find.model;

import mine.main.net.ContributionBean;
import java.io.Serializable;
import java.util.List;

public class UserContributionBean implements Serializable {

    private List<ContributionBean> list;

    public void setList(List<ContributionBean> list) {
        this.list = list;
    }

    public List<ContributionBean> getList() {
        return list;
    }


}
