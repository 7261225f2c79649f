package com.xiaomi.applibrary.model.bean;

/**
 * QQ signature answer of the older API (its callers read nothing from it).
 */
public class QQSignatureBean {

}
