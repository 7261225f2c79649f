/*
 * Wraps one apply_status code whose known values are APPLY_ING and MATCH_SUC.
 */
package com.gardelia.entity

data class MatchApplyResult(var apply_status: Int) {
    companion object{
        /**
         * 申请中
         */
        const val APPLY_ING = 1
        /**
         * 配对成功
         */
        const val MATCH_SUC = 2

    }
}
