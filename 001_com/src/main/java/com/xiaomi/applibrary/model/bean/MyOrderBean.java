package com.xiaomi.applibrary.model.bean;

/**
 * Order list answer of the older API.
 */
public class MyOrderBean {

}
