/*
 * Holds shared media constants: file-name suffixes for image formats, MIME type strings for MP4
 * video and audio, and column projections for querying image and video rows from the Android
 * MediaStore.
 */
package com.pelletia.library.obs;

import android.provider.MediaStore;

public class MediaUtils {
    private static final String TAG = "MediaUtils";
    // 图片的type
    public static final String PIC_TYPE_JPG = ".jpg";
    public static final String PIC_TYPE_PNG = ".png";
    public static final String PIC_TYPE_GIF = ".gif";
    public static final String PIC_TYPE_WEBP = ".webp";
    // 音视频的type
    public static final String MIME_TYPE_MP4 = "video/mp4";
    public static final String MIME_TYPE_AUDIO = "audio/*";

    /**
     * Both projections list the same eight columns in the same order, so a cursor from either can
     * be read with the same column indexes.
     */
    private static final String[] IMAGE_PROJECTION = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media._ID};

    private static final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media._ID};

}
