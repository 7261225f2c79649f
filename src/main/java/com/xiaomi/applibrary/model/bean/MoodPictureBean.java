package com.xiaomi.applibrary.model.bean;

/**
 * Mood picture answer of the older API.
 */
public class MoodPictureBean {

}
