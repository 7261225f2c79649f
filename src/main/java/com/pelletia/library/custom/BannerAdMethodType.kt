package com.pelletia.library.custom

/**
 * Banner ad callback codes 1 to 6; each value must stay distinct.
 */
object BannerAdMethodType {
    const val ON_BANNER_AD_SHOW = 1   //on banner ad show     Banner广告展徐
    const val ON_BANNER_AD_ERROR = 2   //on banner ad error    Banner广告错误
    const val ON_BANNER_AD_CLOSE = 3   //on banner ad close    Banner广告关闭
    const val ON_BANNER_AD_CLICKED = 4   //on banner ad clicked     Banner广告点击
    const val BANNER_AD_PRICE = 5    // banner ad price     Banner广告价格
    const val ON_BANNER_NO_AD = 6   //banner no ad    Banner无广告

}
