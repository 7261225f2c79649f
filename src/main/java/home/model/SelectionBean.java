/*
 * Holds one page of DynamicInfo feature items, a NextBean for paging and an integer daily_count.
 * The object getters return null when unset.
 */
package home.model;

import find.bean.DynamicInfo;

import java.io.Serializable;
import java.util.List;

public class SelectionBean implements Serializable {
    private int daily_count;
    private NextBean next;
    private List<DynamicInfo> feature_list;

    public int getDaily_count() {
        return daily_count;
    }

    public void setDaily_count(int daily_count) {
        this.daily_count = daily_count;
    }

    public NextBean getNext() {
        return next;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public List<DynamicInfo> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<DynamicInfo> feature_list) {
        this.feature_list = feature_list;
    }


}
