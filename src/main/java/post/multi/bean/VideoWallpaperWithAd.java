/*
 * Holds one entry of a mixed feed, carrying a TTDrawFeedAd, a VideoWallpaperVideoInfo, or both,
 * with itemType telling readers which of the two to use. All three fields can be replaced later
 * through the setters.
 */
package post.multi.bean;

import cn.valmevik.fulltransparent.entity.VideoWallpaperVideoInfo;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class VideoWallpaperWithAd {

    /**
     * These are the item type tags: 1 marks an ad entry and 2 marks a wallpaper entry. The
     * constructor does not check that itemType agrees with which reference is non-null.
     */
    public static final int TT_DRAW_FEED_AD = 1;
    public static final int VIDEO_WALLPAPER = 2;

    private int itemType;
    private TTDrawFeedAd ttDrawFeedAd;
    private VideoWallpaperVideoInfo videoInfo;

    public VideoWallpaperWithAd(int itemType, TTDrawFeedAd ttDrawFeedAd, VideoWallpaperVideoInfo videoInfo) {
        this.itemType = itemType;
        this.ttDrawFeedAd = ttDrawFeedAd;
        this.videoInfo = videoInfo;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public TTDrawFeedAd getTtDrawFeedAd() {
        return ttDrawFeedAd;
    }

    public void setTtDrawFeedAd(TTDrawFeedAd ttDrawFeedAd) {
        this.ttDrawFeedAd = ttDrawFeedAd;
    }

    public VideoWallpaperVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoWallpaperVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
