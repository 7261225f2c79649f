package com.xiaomi.applibrary.model.bean;

/**
 * Order-creation answer of the older payment API.
 */
public class InsorodersBean {

}
