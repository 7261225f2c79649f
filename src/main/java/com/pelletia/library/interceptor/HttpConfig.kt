/*
 * Singleton holding the base URL, headers, extra params and log flag used for HTTP requests.
 * getParam rebuilds the common app and device fields on every call, then lays the stored extra
 * params on top.
 */
package com.pelletia.library.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RomUtils
import com.pelletia.library.custom.PrivacyUtil
import com.pelletia.library.custom.UMTools

object HttpConfig {

    private var mBaseUrl: String? = ""

    fun getBaseUrl(): String = checkNotNull(mBaseUrl)

    fun setBaseUrl(url: String) {
        mBaseUrl = url
    }

    private var mHeaderMap: Map<String, String>? = null

    fun getHeader(): Map<String, String>? = mHeaderMap

    fun setHeader(map: Map<String, String>) {
        // Stores the caller's map by reference, unlike setParam, which copies it.
        mHeaderMap = map
    }

    private var mParamMap: Map<String, String>? = null

    fun setParam(map: Map<String, String>) {
        // Copied, so later edits to the caller's map do not reach getParam.
        mParamMap = map.toMutableMap()
    }

    private var isLog: Boolean = true

    /**
     * 初始化数据
     */
    fun init(
        baseUrl: String,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
        isLog: Boolean = false
    ) {
        setBaseUrl(baseUrl)
        // Null headers or params keep any earlier stored map rather than clearing it.
        if (headers != null) setHeader(headers)
        if (params != null) setParam(params)
        // init's isLog defaults to false though the field starts true, so calling init without it
        // turns logging off.
        setLogEnable(isLog)
    }

    fun setLogEnable(isLog: Boolean) {
        this.isLog = isLog
    }

    // 每次调用都会重新生成公共参数
    fun getParam(): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["version"] = AppUtils.getAppVersionName()
        map["app_key"] = "YOUR_APP_KEY"
        map["platform"] = "2"
        map["channel"] = UMTools.getChannel()
        map["model"] = PrivacyUtil.getDeviceModel()
        map["dev_id"] = PrivacyUtil.getUUID()
        map["model_os"] = "Android" + " " + DeviceUtils.getSDKVersionName()
        // Whole seconds: 12345678 ms becomes "12345".
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        map["middle_uuid"] = PrivacyUtil.getNTIMEI()
        map["dev_brand"] = RomUtils.getRomInfo().getName()
        map["location"] = PrivacyUtil.getLocationWithString()
        // Params stored by setParam are added after the common ones.
        mParamMap?.let { map.putAll(it) }
        // putAll runs last, so a stored param with a common key such as "channel" replaces the
        // generated value.
        return map
    }
}
