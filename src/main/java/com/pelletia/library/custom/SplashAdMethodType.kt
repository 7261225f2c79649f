/*
 * Integer codes for splash ad success, error, countdown ticks, price and dismissal.
 */
package com.pelletia.library.custom

object SplashAdMethodType {
    const val ON_AD_SUCCESS = 1
    const val ON_CUSTOM_AD_SUCCESS = 2
    const val ON_AD_ERROR = 3
    const val ON_AD_TICK = 5
    const val SPLASH_AD_PRICE = 6
    const val ON_AD_DISMISSED = 7
}
