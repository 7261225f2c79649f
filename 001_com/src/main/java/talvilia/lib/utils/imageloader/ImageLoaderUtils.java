package talvilia.lib.utils.imageloader;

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
}
