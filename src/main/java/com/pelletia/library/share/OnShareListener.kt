/*
 * Receives the events of a share: its start time in milliseconds, and success, failure with a
 * message, or cancellation.
 */
package com.pelletia.library.share

interface OnShareListener {

    /**
     * 分享开始，参数表示开始时间
     */
    fun onStart(shareStartTime:Long)

    /**
     * 分享成功
     */
    fun onShareSuccess()

    /**
     * 分享失败
     */
    fun onShareFailed(message:String)

    /**
     * 分享取消
     */
    fun onShareCancel()

}
