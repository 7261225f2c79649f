package com.xiaomi.applibrary.model.bean;

import java.util.List;

/**
 * Wallpaper categories of the older API (wallptype).
 */
public class WallPaperTypeBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The category list. */
    public static class DataBean {

        private List<Object> datalist;

        public List<Object> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<Object> datalist) {
            this.datalist = datalist;
        }
    }
}
