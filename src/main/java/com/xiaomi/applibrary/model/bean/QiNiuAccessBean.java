package com.xiaomi.applibrary.model.bean;

/**
 * Upload access answer of the older API (its callers read nothing from it).
 */
public class QiNiuAccessBean {

}
