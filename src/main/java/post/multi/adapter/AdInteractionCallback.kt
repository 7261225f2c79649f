/*
 * Sends analytics events for clicks on, and impressions of, a vertical video feed ad shown on the
 * dynamic wallpaper detail screen. Plain clicks and creative clicks both send the same click
 * event, so both add to one click count. Only creative clicks and impressions also write a debug
 * log.
 */
package post.multi.adapter

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import talvilia.lib.utils.LogUtils
import lordador.analytics.EventParams
import lordador.analytics.EventTracker

class AdInteractionCallback : TTNativeAd.AdInteractionListener {


    override fun onAdClicked(view: View, ad: TTNativeAd) {
        EventTracker.track("VideoAD_DynamicWallpaper_click", EventParams.ofAd(8,
                "头条Draw竖版视频信息流广告", "头条Draw竖版视频信息流广告", "动态壁纸_详情", null))
    }


    override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
        LogUtils.debug("VideoWallpaperAdapter", "onAdCreativeClick")
        EventTracker.track("VideoAD_DynamicWallpaper_click", EventParams.ofAd(8,
                "头条Draw竖版视频信息流广告", "头条Draw竖版视频信息流广告", "动态壁纸_详情", null))
    }

    override fun onAdShow(ad: TTNativeAd) {
        LogUtils.debug("VideoWallpaperAdapter", "onAdShow")
        EventTracker.track("VideoAD_DynamicWallpaper_show", EventParams.ofAd(8,
                "头条Draw竖版视频信息流广告", "头条Draw竖版视频信息流广告", "动态壁纸_详情", null))
    }
}
