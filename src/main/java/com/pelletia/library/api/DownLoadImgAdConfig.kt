/*
 * Carries four ad-frequency integers, two intervals and two daily limits as their inline comments
 * describe, across a Parcel.
 */
package com.pelletia.library.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The fields are var. An instance rebuilt by createFromParcel is a new object, so changing it does
 * not affect the sender's copy.
 */
data class DownLoadImgAdConfig(
    var /*插图广告线程出现间隔*/banner_interval: Int,
    var /*“锁屏”插屏广告*/screen_interval: Int,
    var /*每日最大广告次数*/banner_daily_times: Int,
    var /*今日最大通知栏广告次数*/screen_daily_times: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The four ints are written in declaration order, and createFromParcel reads them in that
        // same order. Swapping the order on one side would silently exchange values, for example
        // banner_interval would receive screen_interval.
        parcel.writeInt(banner_interval)
        parcel.writeInt(screen_interval)
        parcel.writeInt(banner_daily_times)
        parcel.writeInt(screen_daily_times)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownLoadImgAdConfig> =DownLoadImgAdConfig.Creator()
    }

    class Creator :Parcelable.Creator<DownLoadImgAdConfig>{
        override fun createFromParcel(source: Parcel): DownLoadImgAdConfig {
            return DownLoadImgAdConfig(
                banner_interval = source.readInt(),
                screen_interval = source.readInt(),
                banner_daily_times = source.readInt(),
                screen_daily_times = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<DownLoadImgAdConfig?> {
            return arrayOfNulls(size)
        }
    }

}
