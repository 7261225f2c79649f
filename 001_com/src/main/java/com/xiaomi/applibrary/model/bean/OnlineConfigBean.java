package com.xiaomi.applibrary.model.bean;

import com.xiaomi.applibrary.viewmodel.OnlineConfigResultInfo;

/**
 * Online configuration answer of the older API: code, msg and the config entries with the ad list.
 */
public class OnlineConfigBean {

    private int code;
    private String msg;
    private OnlineConfigResultInfo data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OnlineConfigResultInfo getData() {
        return data;
    }

    public void setData(OnlineConfigResultInfo data) {
        this.data = data;
    }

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
