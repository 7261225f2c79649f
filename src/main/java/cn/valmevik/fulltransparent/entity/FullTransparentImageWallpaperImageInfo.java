package cn.valmevik.fulltransparent.entity;

/**
 * One image of the full-transparent wallpaper list (its callers read nothing from it yet).
 */
public class FullTransparentImageWallpaperImageInfo {

}
