package cn.valmevik.im.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the chat saves things on the device.
 */
public class StorageUtil {

    /** The device's pictures folder, where saved chat images go; ends with a separator. */
    public static String getSystemImagePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return dir.getAbsolutePath() + File.separator;
    }
}
