package com.xiaomi.applibrary.model.bean;

/**
 * Card background answer of the older API (its callers read nothing from it).
 */
public class CardBgBean {

}
