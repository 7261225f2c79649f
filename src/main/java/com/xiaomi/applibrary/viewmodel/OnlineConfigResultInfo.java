/*
 * Holds the online configuration entries together with the ad entries so both lists travel as one
 * result. Both fields stay null until set, and the getters return the stored list references.
 */
package com.xiaomi.applibrary.viewmodel;

import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.bean.OnlineConfigBean;

import java.util.List;

public class OnlineConfigResultInfo {
    private List<OnlineConfigBean.DataBean> configList;
    private List<AdDataBean2018.DataBean> adList;

    public List<OnlineConfigBean.DataBean> getConfigList() {
        return configList;
    }

    public void setConfigList(List<OnlineConfigBean.DataBean> configList) {
        this.configList = configList;
    }

    public List<AdDataBean2018.DataBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdDataBean2018.DataBean> adList) {
        this.adList = adList;
    }
}
