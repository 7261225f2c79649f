// Stand-in for the JMessage IM SDK (not served): a download finished (code 0) or failed.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {
    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
