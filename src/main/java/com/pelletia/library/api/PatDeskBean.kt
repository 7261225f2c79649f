/*
 * Pairs an integer notice_type with an optional photo, null by default.
 */
package com.pelletia.library.api

data class PatDeskBean(
    val notice_type: Int,
    val photo: PatPhotoBean? = null
) {
    companion object {
        /**
         * 绑定成功
         */
        const val NOTICE_TYPE_BIND_SUC = 3
    }
    /**
     * Only notice_type 1 counts as new, so NOTICE_TYPE_BIND_SUC (3) returns false.
     */
    fun isNewPush(): Boolean {
        return notice_type == 1
    }
}
