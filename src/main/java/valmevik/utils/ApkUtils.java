package valmevik.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Helpers for downloaded install packages: the file name a download URL gives, and handing a
 * downloaded package to the system installer.
 */
public class ApkUtils {

    /** The last path segment of the URL, without its query; "download.apk" when there is none. */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "download.apk";
        }
        String path = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(path) ? "download.apk" : path;
    }

    /** Opens the system installer on the package at path (a content Uri from the app's file provider). */
    public static void install(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File apkFile = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(apkFile);
        } else {
            data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
