package talvilia.lib.mediapicker.util;

import java.io.File;

/** Folders of the media picker. */
public class DirUtils {

    /** Creates the folder at path and its parents when missing; true when it exists afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
