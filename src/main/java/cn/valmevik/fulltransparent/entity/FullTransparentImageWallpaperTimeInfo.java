/*
 * Plain holder for two long values, recomtime and newtime, each defaulting to 0 until set, with no
 * range checks.
 */
package cn.valmevik.fulltransparent.entity;

public class FullTransparentImageWallpaperTimeInfo {
    private long recomtime;
    private long newtime;

    public long getRecomtime() {
        return recomtime;
    }

    public void setRecomtime(long recomtime) {
        this.recomtime = recomtime;
    }

    public long getNewtime() {
        return newtime;
    }

    public void setNewtime(long newtime) {
        this.newtime = newtime;
    }
}
