package com.xiaomi.applibrary.model.bean;

/**
 * Running-task answer of the older API (its callers read nothing from it).
 */
public class GetKaShangTaskingBean {

}
