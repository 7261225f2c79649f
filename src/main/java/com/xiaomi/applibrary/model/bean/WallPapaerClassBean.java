package com.xiaomi.applibrary.model.bean;

/**
 * Wallpaper class answer of the older API (its callers read nothing from it).
 */
public class WallPapaerClassBean {

}
