package com.xiaomi.applibrary.model.bean;

/**
 * Ad list answer of the older API (its callers read nothing from it).
 */
public class AdDataBean {

}
