package com.xiaomi.applibrary.model.bean;

/**
 * Featured avatar answer of the older API (its callers read nothing from it).
 */
public class JxavimgBean {

}
