/*
 * Hides tools of type 44, 24 or 20 only while ConfigUtils.isReview is true.
 */
package com.pelletia.library.custom

import com.pelletia.library.api.NewToolBean

//审核屏蔽功能
fun NewToolBean.toolHide(): Boolean {
    return when (type) {
        44,
        24,
        20
        -> ConfigUtils.isReview
        else -> false
    }
}
