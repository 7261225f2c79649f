package find.bean;

import java.io.Serializable;
import java.util.List;

import find.model.CircleInfoBean;

/**
 * One page of the circles a user has joined.
 */
public class UserCircleResultInfo implements Serializable {

    private List<CircleInfoBean> list;

    public List<CircleInfoBean> getList() {
        return list;
    }

    public void setList(List<CircleInfoBean> list) {
        this.list = list;
    }
}
