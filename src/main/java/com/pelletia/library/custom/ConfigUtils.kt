/*
 * Caches the server config and reads it back piece by piece. saveConfigInfo splits one ConfigInfo
 * into separate entries: the review flag is stored as a raw value, and every other part is stored
 * as Gson JSON under its own key. Each getter fetches one entry and parses it; on an exception it
 * logs the error and returns a fallback. Only the Gson instance is held in memory, so every getter
 * access re-reads storage and re-parses the entry, and before saveConfigInfo runs the getters see
 * only the fallbacks passed to get.
 */
package com.pelletia.library.custom

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelletia.library.api.AboutUs
import com.pelletia.library.api.AdConfigBean
import com.pelletia.library.api.ChannelType
import com.pelletia.library.api.ConfigInfo
import com.pelletia.library.api.ConfigInfoTutorials
import com.pelletia.library.api.DownLoadImgAdConfig
import com.pelletia.library.api.EditInfoSwitch
import com.pelletia.library.api.NewConfig
import com.pelletia.library.api.PayMents
import com.pelletia.library.api.PopUpDownload
import com.pelletia.library.api.VersionInfo

/**
 * 获取配置信息
 */
object ConfigUtils {
    private const val AD_CONFIG_INFO = "AD_CONFIG_INFO"
    private const val REVIEW_MODE = "REVIEW_MODE"
    private const val PAYMENT_INFO = "PAYMENT_INFO"
    private const val CHANNEL_TYPE = "channel_type"
    private const val POP_UP_DOWNLOAD = "POP_UP_DOWNLOAD"
    private const val POP_UP_TOOL_SAVE = "POP_UP_TOOL_SAVE"
    private const val NEW_CONFIG_INFO = "NEW_CONFIG_INFO"
    private const val ANDROID_AD_CONFIGS = "ANDROID_AD_CONFIGS"
    private const val BEAUTY_PAGE_TO_VIP_TYPE = "BEAUTY_PAGE_TO_VIP_TYPE"
    private const val EDIT_INFO_SWITCH = "EDIT_INFO_SWITCH"
    private const val ABOUT_US_INFO = "ABOUT_US_INFO"
    private const val VERSION_INFO = "VERSION_INFO"

    private const val TUTORIALS = "tutorials"

    private val gson: Gson by lazy { Gson() }

    /**
     * True only when the parsed channel type equals 2; when parsing fails, channelType falls back
     * to a new ChannelType and this check uses whatever type that default carries.
     */
    val isPromoteChannel: Boolean
        get() = channelType.type == 2

    /**
     * Only a stored value of 1 means review mode; the fallback 2 passed to get is not 1, so a flag
     * that was never saved reads as false.
     */
    val isReview: Boolean
        get() = get(REVIEW_MODE, 2) == 1

    /**
     * Nullable parts are still written: Gson turns a null, such as a missing pop_ups_configs, into
     * the text null, which the matching getter parses back to null. The edit switch is stored
     * twice, once inside the config JSON and once under its own key.
     */
    fun saveConfigInfo(configInfo: ConfigInfo) {

        put(REVIEW_MODE, configInfo.is_review)

        put(PAYMENT_INFO, gson.toJson(configInfo.payment_platforms))

        put(VERSION_INFO, gson.toJson(configInfo.version))

        put(POP_UP_DOWNLOAD, gson.toJson(configInfo.pop_ups_configs?.pop_up_download))

        put(POP_UP_TOOL_SAVE, gson.toJson(configInfo.pop_ups_configs?.pop_up_tool_save))

        put(NEW_CONFIG_INFO, gson.toJson(configInfo.config))

        put(ANDROID_AD_CONFIGS, gson.toJson(configInfo.android_ad_configs))

        put(AD_CONFIG_INFO, gson.toJson(configInfo.adv_configs))

        put(ABOUT_US_INFO, gson.toJson(configInfo.about_us))

        put(EDIT_INFO_SWITCH, gson.toJson(configInfo.config?.edit_info_switch))

        put(CHANNEL_TYPE, gson.toJson(configInfo.channel_type))

       put(TUTORIALS, gson.toJson(configInfo.tutorials))

    }


    /**
     * Same read pattern as most getters below: an empty stored string makes Gson return null, and
     * malformed JSON is caught, logged and turned into null.
     */
    val aboutUsInfo: AboutUs?
        get() {
            return try {
                val json = get(ABOUT_US_INFO, "") as String
                gson.fromJson(json, AboutUs::class.java)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                null
            }
        }

    /**
     * 获取安卓广告配置
     */
    val androidAdConfigs: DownLoadImgAdConfig?
        get() {
            return try {
                val json = get(ANDROID_AD_CONFIGS, "") as String
                // Logs the raw JSON before parsing, so the stored text is visible even when
                // parsing then fails.
                loggerE(json, "getAndroidAdConfigs")

                gson.fromJson(json, DownLoadImgAdConfig::class.java)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                null
            }
        }

    /**
     * 获取渠道配置
     */
    val channelType: ChannelType
        get() {
            // Unlike the other getters, this one falls back to a new ChannelType instead of null
            // when an exception is caught.
            return try {
                val json = get(CHANNEL_TYPE, "") as String
                gson.fromJson(json, ChannelType::class.java)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                ChannelType()
            }
        }

    /**
     * 获取配置
     */
    val configBean: NewConfig?
        get() {
            return try {
                val json = get(NEW_CONFIG_INFO, "") as String
                gson.fromJson(json, NewConfig::class.java)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                null
            }
        }

    /**
     * 获取信息编辑开关
     */
    val editInfoSwitch: EditInfoSwitch?
        get() {
            return try {
                val json = get(EDIT_INFO_SWITCH, "") as String
                gson.fromJson(json, EditInfoSwitch::class.java)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                null
            }
        }

    /**
     * 获取列表广告开关配置
     */
    fun getListAdConfigInfo(listAdType: Int): AdConfigBean? {
        // Returns the first entry whose position equals listAdType; for example, positions [1, 3,
        // 3] with listAdType 3 give the second entry. No match gives null, and so does any
        // exception, such as the loop failing on a list that was never stored.
        return try {
            val json = get(AD_CONFIG_INFO, "") as String
            loggerE(json, "getListAdConfigInfo")

            //获取列表广告配置
            val token = object : TypeToken<List<AdConfigBean>>() {}.type
            // The TypeToken keeps the element type at runtime, so Gson builds AdConfigBean objects
            // rather than generic maps.
            val adConfigBeans: List<AdConfigBean> = gson.fromJson(
                json,
                token
            )
            for (item in adConfigBeans) {
                //获取列表广告的开关配置
                if (item.position == listAdType) {
                    return item
                }
            }
            null
        } catch (e: Exception) {
            loggerE(e.message ?: e.localizedMessage)
            null
        }
    }

    /**
     * 获取支付方式配置
     */
    val paymentInfo: List<PayMents>
        get() {
            // Always returns a new list: when nothing is stored, Gson yields null, addAll throws,
            // the catch logs it and the empty list is returned.
            val list2 = ArrayList<PayMents>()
            try {
                val json = get(PAYMENT_INFO, "") as String
                val listType = GsonUtils.getListType(PayMents::class.java)
                val list = gson.fromJson<List<PayMents>>(json, listType)
                list2.addAll(list)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
            }
            return list2
        }

    /**
     * 获取下载弹窗配置
     */
    val popUpDownload: PopUpDownload?
        get() {
            return try {
                val json = get(POP_UP_DOWNLOAD, "") as String
                gson.fromJson(json, PopUpDownload::class.java)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                null
            }
        }

    /**
     * 获取工具保存弹窗配置
     */
    val popUpToolSave: PopUpDownload?
        get() {
            // Read with the same PopUpDownload type as the download pop-up, only from its own key.
            return try {
                val json = get(POP_UP_TOOL_SAVE, "") as String
                gson.fromJson(json, PopUpDownload::class.java)
            } catch (e: Exception) {
                loggerE(e.message ?: e.localizedMessage)
                null
            }
        }

    /**
     * Checks only for an empty string, which gives a default ConfigInfoTutorials; there is no
     * catch here, so a parse error from GsonUtils reaches the caller.
     */
    fun getTutorials(): ConfigInfoTutorials {
        val data =
            get(TUTORIALS, "") as String

        if (data.isEmpty())
            return ConfigInfoTutorials()

        return GsonUtils.fromJson(data, ConfigInfoTutorials::class.java)
    }

    /**
     * 获取版本信息
     */
    val versionInfo: VersionInfo?
        get() = try {
            val json = get(VERSION_INFO, "") as String
            gson.fromJson(json, VersionInfo::class.java)
        } catch (e: Exception) {
            loggerE(e.message ?: e.localizedMessage)
            null
        }

}
