package com.xiaomi.applibrary.model;

/**
 * The activity the online config announces (its callers read nothing from it yet).
 */
public class ActionInfo {

}
