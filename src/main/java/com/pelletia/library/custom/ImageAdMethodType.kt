/*
 * Integer codes for splash-ad callbacks: 1 to 4 for show, error, close and click, 5 for the price
 * and 6 for no ad.
 */
package com.pelletia.library.custom

/**
 * 开屏广告 类型
 */
object ImageAdMethodType {
    const val ON_IMAGE_AD_SHOW = 1
    const val ON_IMAGE_AD_ERROR = 2
    const val ON_IMAGE_AD_CLOSE = 3
    const val ON_IMAGE_AD_CLICKED = 4

    //开屏广告价格
    const val IMAGE_AD_PRICE = 5

    //会员不显示广告
    const val IMAGE_NO_AD = 6
}
