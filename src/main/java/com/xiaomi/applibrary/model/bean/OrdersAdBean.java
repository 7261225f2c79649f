package com.xiaomi.applibrary.model.bean;

/**
 * Recent orders shown as a scrolling notice (older API): who bought which goods.
 */
public class OrdersAdBean {

    private String nickname;
    private String goods_title;

    public String getNickname() {
        return nickname;
    }

    public String getGoods_title() {
        return goods_title;
    }
}
