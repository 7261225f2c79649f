// Stand-in for the JMessage IM SDK (not served): upload/download progress (0..1).
package cn.jpush.im.android.api.callback;

public abstract class ProgressUpdateCallback {
    public abstract void onProgressUpdate(double percent);
}
