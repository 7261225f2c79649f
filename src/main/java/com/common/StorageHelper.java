package com.common;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where the older screens keep their files: a root folder in the app's external files (internal
 * files when no external storage is mounted) with cache, image and download folders. Every path
 * ends with a separator; mkdirs=true creates the folder.
 */
public class StorageHelper {

    public static class PathUtils {

        private static String dir(File file, boolean mkdirs) {
            if (mkdirs && !file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath() + File.separator;
        }

        private static File root() {
            Context context = AppContextHolder.getContext();
            File external = isExternalStorageAvailable() ? context.getExternalFilesDir(null) : null;
            return external != null ? external : context.getFilesDir();
        }

        public static boolean isExternalStorageAvailable() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        public static String getRootPath(boolean mkdirs) {
            return dir(root(), mkdirs);
        }

        public static String getRootDir(boolean mkdirs) {
            return getRootPath(mkdirs);
        }

        public static String getAppDir(boolean mkdirs) {
            return getRootPath(mkdirs);
        }

        public static String getDir(boolean mkdirs) {
            return getRootPath(mkdirs);
        }

        public static String getStoragePath(boolean mkdirs) {
            return getRootPath(mkdirs);
        }

        public static String getCacheDir(boolean mkdirs) {
            Context context = AppContextHolder.getContext();
            File external = isExternalStorageAvailable() ? context.getExternalCacheDir() : null;
            return dir(external != null ? external : context.getCacheDir(), mkdirs);
        }

        public static String getImageDir() {
            return dir(new File(root(), "image"), true);
        }

        public static String getImageDir(boolean mkdirs) {
            return dir(new File(root(), "image"), mkdirs);
        }

        public static String getVideoDir() {
            return dir(new File(root(), "video"), true);
        }

        public static String getPictureDir() {
            return dir(new File(root(), Environment.DIRECTORY_PICTURES), true);
        }

        public static String getDownloadDir(boolean mkdirs) {
            return dir(new File(root(), "download"), mkdirs);
        }

        /** Size in bytes of a file, or of everything under a folder. */
        public static long getSize(File file) {
            if (file == null || !file.exists()) {
                return 0;
            }
            if (file.isFile()) {
                return file.length();
            }
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += getSize(child);
                }
            }
            return size;
        }

        /** A content Uri other apps may read, through the app's file provider. */
        public static Uri getUri(Context context, File file) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
    }
}
