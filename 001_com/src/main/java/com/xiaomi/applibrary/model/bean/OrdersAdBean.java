package com.xiaomi.applibrary.model.bean;

/**
 * Recent orders shown as a scrolling notice (older API).
 */
public class OrdersAdBean {

}
