/*
 * Wraps one page of a feed response: a list of DynamicInfo items, a start_time value and a
 * NextInfoBean held in next. Every getter returns its field as is, so circle_con_list and next can
 * be null.
 */
package find.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicListResultInfo implements Serializable {
    List<DynamicInfo> circle_con_list;


    public List<DynamicInfo> getCircle_con_list() {
        return circle_con_list;
    }

    public void setCircle_con_list(List<DynamicInfo> circle_con_list) {
        this.circle_con_list = circle_con_list;
    }

    private long start_time;

    public NextInfoBean getNext() {
        return next;
    }

    public void setNext(NextInfoBean next) {
        this.next = next;
    }

    private NextInfoBean next;

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
