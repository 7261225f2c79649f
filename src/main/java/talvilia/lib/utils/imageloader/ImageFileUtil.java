package talvilia.lib.utils.imageloader;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

/**
 * Picture-file helpers of the older screens: whether external storage is mounted, and the suffix (".jpg",
 * ".png", ".gif", ".webp") a saved copy of a picture file should carry, read from the file's content since
 * cached files carry no usable extension.
 */
public class ImageFileUtil {

    public static boolean isSdcardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The suffix for the picture in this file; ".jpg" when its content names no known type. */
    public static String getSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return ".jpg";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mime = options.outMimeType;
        if (mime != null) {
            switch (mime) {
                case "image/png":
                    return ".png";
                case "image/gif":
                    return ".gif";
                case "image/webp":
                    return ".webp";
                case "image/jpeg":
                    return ".jpg";
                default:
                    break;
            }
        }
        int dot = path.lastIndexOf('.');
        if (dot >= 0 && dot > path.lastIndexOf('/')) {
            String ext = path.substring(dot).toLowerCase();
            if (ext.equals(".png") || ext.equals(".gif") || ext.equals(".webp") || ext.equals(".jpeg") || ext.equals(".jpg")) {
                return ext;
            }
        }
        return ".jpg";
    }
}
