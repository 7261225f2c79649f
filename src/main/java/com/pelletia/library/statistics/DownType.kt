/*
 * Labels for what a download covers: everything, images only, or videos only.
 */
package com.pelletia.library.statistics

/**
 * 下载分类
 */
object DownType {

    const val DOWNTYPE_ALL = "下载全部"
    const val DOWNTYPE_IMAGE = "下载图片"
    const val DOWNTYPE_VIDEO = "下载视频"

}
