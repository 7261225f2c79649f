// Stand-in for Matisse (not served): size helpers.
package com.zhihu.matisse.internal.utils;

public final class PhotoMetadataUtils {
    private PhotoMetadataUtils() {
    }

    public static float getSizeInMB(long sizeInBytes) {
        return sizeInBytes / 1024f / 1024f;
    }
}
