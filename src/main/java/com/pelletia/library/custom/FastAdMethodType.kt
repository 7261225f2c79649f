/*
 * Numbers the fast ad callback kinds as Int codes 1 to 5: load success, error, close, click and
 * price.
 */
package com.pelletia.library.custom

object FastAdMethodType {
    //加载成功
    const val ON_FAST_AD_LOAD_SUCCESS = 1
    //广告加载失败
    const val ON_FAST_AD_ERROR = 2
    //广告关闭
    const val ON_FAST_AD_CLOSE = 3
    //广告点击
    const val ON_FAST_AD_CLICKED = 4
    //广告价格
    const val FAST_AD_PRICE = 5
}
