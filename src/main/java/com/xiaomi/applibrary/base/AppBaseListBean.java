package com.xiaomi.applibrary.base;

import java.util.List;

/**
 * Envelope of the older API's list answers: code (200 is success), msg and the list.
 */
public class AppBaseListBean<T> {

    private int code;
    private String msg;
    private List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
