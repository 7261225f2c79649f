/*
 * Stores and reads strings by key through the storage inherited from BaseNiceDialog, under the
 * name "httpcachesputils", using one shared instance from getInstance. Missing keys read as ""
 * unless the caller gives a default.
 */
package com.xiaomi.applibrary.data;

import com.common.AppContextHolder;

import talvilia.lib.utils.base.BaseNiceDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * http请求缓存键值管理
 */
public class HttpCacheSPUtils extends BaseNiceDialog {

	/**
	 * Source-only marker: the compiler discards it, so it documents which keys getHttpData expects
	 * without any runtime check.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface HTTP_CACHE_KEY {}

	/**
	 * Goods type keys GOODS1 to GOODS6, distinct from each other and from KEY_ORDERAD.
	 */
	public static final String TYPE_GOODS_SCORE = "GOODS1";
	public static final String TYPE_GOODS_VIP = "GOODS2";
	public static final String TYPE_GOODS_YELLOW = "GOODS3";
	public static final String TYPE_GOODS_SALE = "GOODS4";
	public static final String TYPE_GOODS_QQVIP = "GOODS5";
	public static final String TYPE_GOODS_QQSVIP = "GOODS6";

	// orderad key
	public static final String KEY_ORDERAD = "KEY_ORDERAD";

	public HttpCacheSPUtils() {
		super(AppContextHolder.getAppContext(), "httpcachesputils");
	}

	private static class HttpCacheSPUtilsHolder {
		private static HttpCacheSPUtils instance = new HttpCacheSPUtils();
	}

	public static HttpCacheSPUtils getInstance() {
		return HttpCacheSPUtilsHolder.instance;
	}

	public void saveData(String key, String data) {
		saveString(key, data);
	}

	public String getData(String key) {
		return getString(key, "");
	}

	public String getData(String key, String defaultVal) {
		return getString(key, defaultVal);
	}

	/**
	 * Same write as saveData; both use one key space, so getData can read what this writes.
	 */
	public void saveHttpData(String key, String data) {
		saveString(key, data);
	}

	public String getHttpData(@HTTP_CACHE_KEY String key) {
		return getString(key, "");
	}

}
