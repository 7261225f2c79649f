/*
 * Groups a list of HonorListBean entries under one honor type string. Both getters return the
 * stored values, so either can be null.
 */
package cn.valmevik.mine.bean;

import java.util.List;

public class HonorInfoBean {

    private String honor_type;

    private List<HonorListBean> honor_list;

    public String getHonor_type() {
        return honor_type;
    }

    public void setHonor_type(String honor_type) {
        this.honor_type = honor_type;
    }

    public List<HonorListBean> getHonor_list() {
        return honor_list;
    }

    public void setHonor_list(List<HonorListBean> honor_list) {
        this.honor_list = honor_list;
    }
}
