package com.belviria.share

/**
 * 各页面都可能能操作的功能
 */
object CommonFun {

    /**
     * 举报类型
     */
    const val FUNC_REPORT_TYPE = 1

    /**
     * 下载全部
     */
    const val FUNC_DOWNLOAD_ALL = 2

    /**
     * 收藏
     */
    const val FUNC_COLLECTION = 3

    /**
     * 不感兴趣
     */
    const val FUNC_NO_INTEREST = 4

    /**
     * 推荐帖子
     */
    const val FUNC_RECOMMEND_POST = 5

    /**
     * 广告
     */
    const val FUNC_AD = 6

    /**
     * 删除帖子
     */
    const val FUNC_DELETE_POST = 7

    /**
     * 下载视频
     */
    const val FUNC_DOWN_VIDEO = 8

    /**
     * 下载分享图片
     */
    const val FUNC_DOWNLOAD_SHARE_IMG = 9

}
