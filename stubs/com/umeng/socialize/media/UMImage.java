// Stand-in for the Umeng share SDK (not served): an image to share: a file, a URL or a resource.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final File file;
    private final String url;
    private final int resId;

    public UMImage(Context context, File file) {
        this.file = file;
        this.url = null;
        this.resId = 0;
    }

    public UMImage(Context context, String url) {
        this.file = null;
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.file = null;
        this.url = null;
        this.resId = resId;
    }

    public File asFileImage() {
        return file;
    }

    public String asUrlImage() {
        return url;
    }

    public int asResImage() {
        return resId;
    }
}
