package com.xiaomi.applibrary.model.bean;

/**
 * One signature/nickname entry of the older API (getSignNetData).
 */
public class SignNetDataBean {

}
