package com.xiaomi.applibrary.model.bean;

/**
 * Coin goods list of the older API (mall).
 */
public class GoodsListBean {

}
