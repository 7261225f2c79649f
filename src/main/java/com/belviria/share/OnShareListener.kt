/*
 * Receives share progress: start with its start time, then success, failure with a message, or
 * cancel.
 */
package com.belviria.share

interface OnShareListener {
    /**
     * 分享开始
     * */
    fun onStart(shareStartTime: Long)

    /**
     * 分享成功
     * */
    fun onShareSuccess()

    /**
     * 分享失败
     * */
    fun onShareFailed(message: String)

    /**
     * 分享取消
     * */
    fun onShareCancel()
}
