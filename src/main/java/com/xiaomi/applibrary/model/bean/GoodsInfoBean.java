package com.xiaomi.applibrary.model.bean;

/**
 * One coin pack on sale: its id, name and price (yuan, as the server writes it); select is the page's own
 * mark of the pack the user picked.
 */
public class GoodsInfoBean {

    private int id;
    private String title;
    private String money;
    private transient boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
