/*
 * Wraps a single AppHotBean under list; it holds a bean, not a collection.
 */
package com.valmevik.shortcut.net

data class AppHotList(val list: AppHotBean)
