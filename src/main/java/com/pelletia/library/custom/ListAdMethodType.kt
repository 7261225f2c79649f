/*
 * Integer codes for feed-ad callbacks; the values skip 4, so exposed is 5 and clicked is 6.
 */
package com.pelletia.library.custom

/**
 * 信息流广告 类型
 */
object ListAdMethodType {
    const val ON_FEED_AD_SHOW = 1
    const val ON_FEED_AD_ERROR = 2
    const val ON_FEED_AD_CLOSE = 3
    const val ON_FEED_AD_EXPOSED = 5
    const val ON_FEED_AD_CLICKED = 6
}
