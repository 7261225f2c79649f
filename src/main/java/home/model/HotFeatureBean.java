/*
 * Holds one page of DynamicInfo feature items together with a NextBean for the following request.
 * Both getters return null when unset.
 */
package home.model;

import find.bean.DynamicInfo;

import java.io.Serializable;
import java.util.List;

public class HotFeatureBean implements Serializable {
    private NextBean next;
    private List<DynamicInfo> feature_list;

    public List<DynamicInfo> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<DynamicInfo> feature_list) {
        this.feature_list = feature_list;
    }

    public NextBean getNext() {
        return next;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }


}
