package com.xiaomi.applibrary.model.bean;

/**
 * Order state answer of the older payment API.
 */
public class AppOrderStateBean {

}
