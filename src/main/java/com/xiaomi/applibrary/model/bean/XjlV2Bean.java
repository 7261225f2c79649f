package com.xiaomi.applibrary.model.bean;

/**
 * Module (v2) answer of the older API (its callers read nothing from it).
 */
public class XjlV2Bean {

}
