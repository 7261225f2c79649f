// Stand-in for the JMessage IM SDK (not served): an image, kept as a local file.
package cn.jpush.im.android.api.content;

import java.io.File;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public class ImageContent extends MessageContent {
    public abstract static class CreateImageContentCallback {
        public abstract void gotResult(int responseCode, String responseMessage, ImageContent imageContent);
    }

    private final File file;

    public ImageContent(File file) {
        this.file = file;
    }

    /** Makes the content from a readable image file (code 0), or fails. */
    public static void createImageContentAsync(File file, CreateImageContentCallback callback) {
        if (callback == null) return;
        if (file == null || !file.isFile() || !file.canRead()) {
            callback.gotResult(JMessageClient.ERROR_FILE, "the image file can't be read", null);
        } else {
            callback.gotResult(0, "Success", new ImageContent(file));
        }
    }

    public String getLocalPath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public String getLocalThumbnailPath() {
        return getLocalPath();
    }

    /** The original is the local file when there is one; anything else would be on the IM server. */
    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        if (callback == null) return;
        if (file != null && file.isFile()) callback.onComplete(0, "Success", file);
        else callback.onComplete(JMessageClient.ERROR_NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE, null);
    }

    /** The thumbnail is the local file itself (see downloadOriginImage). */
    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        downloadOriginImage(message, callback);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
