/*
 * Plain holder that pairs a list of FullTransparentImageWallpaperImageInfo items with one
 * FullTransparentImageWallpaperTimeInfo. It has only getters and setters, with no checks, so
 * either field stays null until it is set and the list is kept as the reference passed in.
 */
package cn.valmevik.fulltransparent.entity;

import java.util.List;

public class FullTransparentImageWallpaperResultInfo {
    private List<FullTransparentImageWallpaperImageInfo> list;
    private FullTransparentImageWallpaperTimeInfo time;

    public List<FullTransparentImageWallpaperImageInfo> getList() {
        return list;
    }

    public void setList(List<FullTransparentImageWallpaperImageInfo> list) {
        this.list = list;
    }

    public FullTransparentImageWallpaperTimeInfo getTime() {
        return time;
    }

    public void setTime(FullTransparentImageWallpaperTimeInfo time) {
        this.time = time;
    }
}
