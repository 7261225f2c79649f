package com.belviria.share

/**
 * des 分享类型
 */
object ShareType {
    /**
     * 链接
     */
    const val SHARE_TYPE_LINK = 1
    /**
     * 图片
     */
    const val  SHARE_TYPE_IMG = 2
}
