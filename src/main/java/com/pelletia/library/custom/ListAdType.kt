/*
 * Integer codes for the ten screens with feed ads, numbered 1 (home recommend) to 10 (search
 * results).
 */
package com.pelletia.library.custom

/**
 * 信息流广告 类型
 */
object ListAdType {
    const val HOME_RECOMMEND = 1
    const val HOME_HOT = 2
    const val HOME_ATTENTION = 3
    const val USER_HOME_PAGE = 4
    const val CIRCLE_HOME_PAGE = 5
    const val CIRCLE_HOT = 6
    const val CIRCLE_DETAIL_FRAGMENT = 7
    const val ALBUM_DETAIL = 8
    const val TOPICAL_DETAIL = 9
    const val SEARCH_RESULT = 10
}
