package com.xiaomi.applibrary.model.bean;

/**
 * Status text answer of the older API (its callers read nothing from it).
 */
public class ShuoShuoBean {

}
