// Stand-in for the JMessage IM SDK (not served): a voice clip, kept as a local file.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public class VoiceContent extends MessageContent {
    private final File file;
    private final int duration;

    /** Declared as the SDK declares it (a clip still to download has no local file yet, so none is checked here). */
    public VoiceContent(File file, int duration) throws FileNotFoundException {
        this.file = file;
        this.duration = duration;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public void downloadVoiceFile(Message message, DownloadCompletionCallback callback) {
        if (callback == null) return;
        if (file != null && file.isFile()) callback.onComplete(0, "Success", file);
        else callback.onComplete(JMessageClient.ERROR_NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE, null);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.voice;
    }
}
