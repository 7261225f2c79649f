package com.xiaomi.applibrary.model.bean;

/**
 * Answer of the older API when a task is added (its callers read nothing from it).
 */
public class AddTaskResultBean {

}
