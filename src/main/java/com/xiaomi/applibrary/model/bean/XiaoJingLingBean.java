package com.xiaomi.applibrary.model.bean;

/**
 * Module answer of the older API (its callers read nothing from it).
 */
public class XiaoJingLingBean {

}
