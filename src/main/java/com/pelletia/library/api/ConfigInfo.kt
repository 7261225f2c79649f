/*
 * Groups the app's configuration sections into one Parcelable data class. Every field except
 * is_review is nullable and defaults to null, and is_review defaults to 2.
 */
package com.pelletia.library.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfigInfo(
    // 0未审核通过,1审核通过,2未操作
    var is_review: Int = 2,
    var payment_platforms: List<PayMents>? = null,
    var config: NewConfig? = null,
    var version: VersionInfo? = null,
    var android_ad_configs: DownLoadImgAdConfig? = null,
    var adv_configs: List<AdConfigBean>? = null,
    var pop_ups_configs: PopUpsConfigs? = null,
    var about_us: AboutUs? = null,
    val channel_type: ChannelType? = null,
    val tutorials: ConfigInfoTutorials? = null
):Parcelable
