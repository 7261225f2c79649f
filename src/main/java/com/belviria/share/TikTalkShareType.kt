/*
 * Media kinds that shareToDouYin routes on: video or image.
 */
package com.belviria.share

object TikTalkShareType {
    const val SHARE_VIDEO=1
    const val SHARE_IMG=2
}
