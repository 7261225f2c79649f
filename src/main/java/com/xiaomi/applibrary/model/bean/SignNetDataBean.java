package com.xiaomi.applibrary.model.bean;

/**
 * One signature/nickname entry of the older API (getSignNetData).
 */
public class SignNetDataBean {

    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
