package talvilia.lib.utils.imageloader;

import android.graphics.BitmapFactory;

import com.common.AppContextHolder;

/**
 * File helpers of the older image loader.
 */
public class ImageLoaderUtils {

    /**
     * The extension of the file's name with its dot (".jpg" for "/a/b/c.jpg"), or "" when the name has none.
     */
    public static String getFileExtension(String filePath) {
        if (filePath == null) {
            return "";
        }
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /** Whether pictures can be loaded yet: the loader (Glide) needs the application's context. */
    public static boolean isInitialized() {
        return AppContextHolder.getContext() != null;
    }

    /**
     * The extension that fits the picture in the file, read from its content (".jpg", ".png", ".gif",
     * ".webp"); a file that is no readable picture keeps its own extension.
     */
    public static String getImageSuffix(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        String mime = options.outMimeType;
        if (mime == null || !mime.startsWith("image/")) {
            return getFileExtension(filePath);
        }
        String type = mime.substring("image/".length());
        return "jpeg".equals(type) ? ".jpg" : "." + type;
    }
}
