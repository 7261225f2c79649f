package cn.valmevik.im.utils;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

/**
 * Sends the images picked in the app's own media picker (MediaPickerActivity, result "media_result": the
 * picked paths): each existing file is handed to the callback, in the order picked, as the picked original
 * (the picker makes no smaller copy).
 */
public class SendImageHelper {

    public interface Callback {
        void sendImage(File imgFile, boolean sendOriginImage);
    }

    public static void sendImageAfterSelfImagePicker(Activity activity, Intent data, Callback callback) {
        if (data == null || callback == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("media_result");
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            File file = new File(path);
            if (file.isFile()) {
                callback.sendImage(file, true);
            }
        }
    }
}
