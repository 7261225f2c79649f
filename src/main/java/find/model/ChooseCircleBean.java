/*
 * Pairs an int type with a list of CircleInfoBean and an optional default_circle; the constructor
 * sets only type and list, so default_circle stays null until its setter runs.
 */
package find.model;

import java.util.ArrayList;
import java.util.List;

public class ChooseCircleBean {
    private int type;
    private List<CircleInfoBean> circles;
    private CircleInfoBean default_circle;

    public CircleInfoBean getDefault_circle() {
        return default_circle;
    }

    public void setDefault_circle(CircleInfoBean default_circle) {
        this.default_circle = default_circle;
    }

    public ChooseCircleBean(int type, List<CircleInfoBean> list) {
        this.type = type;
        this.circles = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null circles gives a new empty list that is not stored, so items added to it are lost.
     */
    public List<CircleInfoBean> getInfoBeanList() {
        return circles == null ? new ArrayList<>() : circles;
    }

    public void setInfoBeanList(List<CircleInfoBean> circles) {
        this.circles = circles;
    }
}
