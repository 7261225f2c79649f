/*
 * Stores image-related strings under key constants in the "img_class_sp" preference store and
 * turns relative image paths into full URLs. The save and get methods use that store, but every
 * URL builder reads its host prefix from OnlineConfigSPUtils under the lowercase dns keys, falling
 * back to a fixed default host. Thumbnail builders then append either the online webp suffix or a
 * 60 percent thumbnail query. Empty input gives "", and paths starting with "http" are kept as
 * they are, with "file:" also kept by several builders.
 */
package com.xiaomi.applibrary.data;

import android.text.TextUtils;

import com.common.AppContextHolder;

import talvilia.lib.utils.base.BaseNiceDialog;
import talvilia.lib.utils.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImgClassSPUtils extends BaseNiceDialog {

	/**
	 * Lookups use the string values, which don't always match the constant names; for example
	 * KEY_MOOD_IMAGE is stored as "KEY_MODE_IMAGE".
	 */
	public static final String KEY_HEAD="KEY_HEAD";
	public static final String KEY_WALLPAPER="KEY_WALLPAPER";
	public static final String KEY_MOOD_IMAGE="KEY_MODE_IMAGE";
	public static final String KEY_TAOTU="TAOTU_IMAGE";
	public static final String KEY_JXHEAD_NDS = "KEY_JXHEAD_DNS";
	/**
	 * These two lowercase keys are the ones the URL builders below pass to OnlineConfigSPUtils.
	 */
	public static final String KEY_dns_zone = "qiniu_dns_zone";
	public static final String KEY_WALLPAPER_DNS = "KEY_WALLPAPER_DNS";
	public static final String KEY_dns_qqcircum = "qiniu_dns_qqcircum";
	public static final String KEY_AVATARS_DNS = "KEY_AVATARS_DNS";
	public static final String KEY_QQCARDBG_DNS = "KEY_CARDBG_DNS";
	public static final String KEY_dns_bigresource = "qiniu_dns_bigresource";
	public static final String KEY_QQZONEBG_DNS = "KEY_QQZONEBG_DNS";
	public static final String KEY_STICKER_DNS = "KEY_QQZONEBG_DNS";
	public static final String KEY_JXWALL_NDS = "KEY_JXWALL_NDS";

	/**
	 * With SOURCE retention this marker only documents which keys are meant and checks nothing at
	 * runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ImgClassKey {}

	public ImgClassSPUtils() {
		super(AppContextHolder.getAppContext(), "img_class_sp");
	}

	/**
	 * The holder class is loaded on the first getInstance() call, so the shared instance is
	 * created lazily and once; the public constructor still allows other instances.
	 */
	private static class ImgClassSPUtilsHolder {
		private static ImgClassSPUtils instance = new ImgClassSPUtils();
	}

	public static ImgClassSPUtils getInstance() {
		return ImgClassSPUtilsHolder.instance;
	}

	public void saveData(String key, String data) {
		saveString(key, data);
	}

	/**
	 * A missing key gives "".
	 */
	public String getData(@ImgClassKey String key) {
		return getString(key, "");
	}

	/**
	 * The host lookups below read OnlineConfigSPUtils, not values saved here.
	 */
	public void saveImgDns(@ImgClassKey String imgNameKey, String dnsUrl) {
		LogUtils.info("save dns:" + imgNameKey + "--->" + dnsUrl);
		saveString(imgNameKey, dnsUrl);
	}


	public String getZoneDns() {
		return OnlineConfigSPUtils.getInstance().getData(KEY_dns_zone, "http://image-zone.example/");
	}

	/**
	 * A relative path gets the zone host prefix; for example, with no online host saved, "a/b.jpg"
	 * becomes the default zone host followed by "a/b.jpg".
	 */
	public String getZoneDns(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (url.startsWith("http") || url.startsWith("file:")) {
			return url;
		}
		String zoneDns = OnlineConfigSPUtils.getInstance().getData(KEY_dns_zone, "http://image-zone.example/");
		return zoneDns + url;
	}

	public static final String THUMB_IMAGE_SUFFIX = "?imageMogr2/thumbnail/!60p";

	/**
	 * URLs containing ".gif" get no thumbnail suffix. Otherwise the online webp suffix follows a
	 * new "?", or THUMB_IMAGE_SUFFIX is used, e.g. "x.jpg" becomes host +
	 * "x.jpg?imageMogr2/thumbnail/!60p". The URL is expected to carry no query yet.
	 */
	public String getZoneDnsThumbnail(String url) {
		// 对于QQ空间Zone图片后缀增加 ?imageMogr2/thumbnail/!60p gif除外
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		// The suffix is read before the gif check, so a gif URL still triggers this lookup without
		// using its result.
		String suffix = OnlineConfigSPUtils.getInstance().getWebpSuffix();
		if (url.contains(".gif")) {
			return getZoneDns(url);
		} else if (!TextUtils.isEmpty(suffix)) {
			if (url.startsWith("http") || url.startsWith("file:")) {
				// The suffix always follows a new "?", so the URL is expected to carry no query
				// yet.
				url += ("?" + suffix);
			} else {
				url = OnlineConfigSPUtils.getInstance().getData(KEY_dns_zone, "http://image-zone.example/") + url + "?" + suffix;
			}
		} else {
			if (url.startsWith("http") || url.startsWith("file:")) {
				url += THUMB_IMAGE_SUFFIX;
			} else {
				url = OnlineConfigSPUtils.getInstance().getData(KEY_dns_zone, "http://image-zone.example/") + url + THUMB_IMAGE_SUFFIX;
			}
		}
		return url;
	}

	public String getQqcircumDns() {
		String qqcircumDns = OnlineConfigSPUtils.getInstance().getData(KEY_dns_qqcircum, "http://circle-cdn.example/");
		return qqcircumDns;
	}

	/**
	 * Unlike getQQAvatarDNS, a "file:" path gets the host prefix here.
	 */
	public String getQqcircumDns(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		// Unlike getQQAvatarDNS, a "file:" path gets the host prefix here.
		if (url.startsWith("http")) {
			return url;
		}
		String qqcircumDns = OnlineConfigSPUtils.getInstance().getData(KEY_dns_qqcircum, "http://circle-cdn.example/");
		return qqcircumDns + url;
	}

	public String getQQAvatarDNS(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("file:"))) {
			return url;
		}
		String qqcircumDns = OnlineConfigSPUtils.getInstance().getData(KEY_dns_qqcircum, "http://circle-cdn.example/");
		return qqcircumDns + url;
	}

	public String getCircleDNS(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		// Local "/data" paths are also left unchanged.
		if (url.startsWith("http") || url.startsWith("file:") || url.startsWith("/data")) {
			return url;
		}
		String qqcircumDns = OnlineConfigSPUtils.getInstance().getData(KEY_dns_qqcircum, "http://circle-cdn.example/");
		return qqcircumDns + url;
	}

	public String getCircleThumbDNS(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		String suffix = OnlineConfigSPUtils.getInstance().getWebpSuffix();
		// getCircleDNS leaves "/data" paths without "http", so they never get a suffix below.
		String finalUrl = getCircleDNS(url);
		if (finalUrl.contains(".gif")) {
			return finalUrl;
		} else if ((finalUrl.contains(getZoneDns()) || (finalUrl.contains(getQqcircumDns())))) {
			if (!TextUtils.isEmpty(suffix)) {
				if (finalUrl.contains("http")) {
					// An existing query means the suffix is joined with "&"; for example
					// "host/x.jpg?a=1" becomes "host/x.jpg?a=1&" plus the suffix.
					if (finalUrl.contains("?")) {
						finalUrl = String.format("%s&%s", finalUrl, suffix);
					} else {
						finalUrl = String.format("%s?%s", finalUrl, suffix);
					}
				}
			} else {
				if (finalUrl.contains("http")) {
					if (finalUrl.contains("?")) {
						finalUrl = String.format("%s&%s", finalUrl, "imageMogr2/thumbnail/!60p");
					} else {
						finalUrl = String.format("%s?%s", finalUrl, "imageMogr2/thumbnail/!60p");
					}
				}
			}
		}
		return finalUrl;
	}


	/**
	 * 获取cqy的url，例如：cqy_dy/1539566585477.png、qqcircum/1539226038977.jpg
	 */
	@Deprecated
	public static String getCqyDnsUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		// A "file:" path does not start with "http", so it gets the circle host prefix too.
		if (!url.startsWith("http")) {
			url = getInstance().getQqcircumDns() + url;
		}
		return url;
	}

	@Deprecated
	public static String getTopicDnsUrl(String url, int size) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		// The builder starts with the circle host, the same value getQqcircumDns reads.
		StringBuilder sb = new StringBuilder(getTopicDnsHost());
		// Only "qqcircum/" and "cqy_dy/" paths get the host. Other URLs come back unchanged.
		if (url.startsWith("qqcircum/") || url.startsWith("cqy_dy/")) {
			// Sizes 1 to 99 request a percentage thumbnail, e.g. 50 appends
			// "?imageMogr2/thumbnail/!50p". Any other size returns the full image.
			if (size < 100 && size > 0) {
				url = sb.append(url).append("?imageMogr2/thumbnail/!").append(size).append("p").toString();
			} else {
				url = sb.append(url).toString();

			}
		}
		return url;
	}

	@Deprecated
	public static String getTopicDnsHost() {
		return OnlineConfigSPUtils.getInstance().getData(KEY_dns_qqcircum, "http://circle-cdn.example/");
	}

}
