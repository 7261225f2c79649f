package com.belviria.share

/**
 * des 分享到
 */
object ShareTo{
    /**
     * 分享至QQ
     */
    const val SHARE_TO_QQ = 1
    /**
     * 分享至微信好友
     */
    const val  SHARE_TO_WE_CHAT = 2
    /**
     * 分享至微信朋友圈
     */
    const val  SHARE_TO_CIRCLE = 3
    /**
     * 分享至QQ空间
     */
    const val  SHARE_TO_QZONE = 4
    /**
     * 分享到tiktok
     */
    const val  SHARE_TO_TIKTOK = 5
    /**
     * 分享到聊天页
     */
    const val  SHARE_TO_CHAT = 6
    /**
     * 下载到相册
     */
    const val  DOWNLOAD_TO_ALBUM = 7
}
