package com.xiaomi.applibrary.model.bean;

/**
 * One nickname or signature category of the older API (getSignNetType): its id (the type_id that
 * getSignNetData takes), its tab title and its theme type.
 */
public class SignNetTypeBean {

    private int id;
    private String title;
    private int theme_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTheme_type() {
        return theme_type;
    }
}
