package cn.valmevik.fulltransparent.entity;

/**
 * One video wallpaper of the dynamic-wallpaper list: where its video is, and how far its download has got (percent).
 */
public class VideoWallpaperVideoInfo {

    private String url;
    private int progress;

    public String getUrl() {
        return url;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
