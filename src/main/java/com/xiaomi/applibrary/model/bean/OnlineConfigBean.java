package com.xiaomi.applibrary.model.bean;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.viewmodel.OnlineConfigResultInfo;

/**
 * Online configuration answer of the older API: code, msg and the config entries with the ad list.
 */
public class OnlineConfigBean extends AppBaseBean<OnlineConfigResultInfo> {

    /** One configuration entry, stored under its key. */
    public static class DataBean {

        private String keys;
        private String values;

        public String getKeys() {
            return keys;
        }

        public void setKeys(String keys) {
            this.keys = keys;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }
}
