/*
 * Integer codes naming screen ad events: show, error, close, click and price.
 */
package com.pelletia.library.custom

object ScreenAdMethodType {
    const val ON_SCREEN_AD_SHOW = 1
    const val ON_SCREEN_AD_ERROR = 2
    const val ON_SCREEN_AD_CLOSE = 3
    const val ON_SCREEN_AD_CLICKED = 4
    const val SCREEN_AD_PRICE = 5
}
