// Stand-in for the JMessage IM SDK (not served): the result of a request, with its value.
package cn.jpush.im.android.api.callback;

public abstract class RequestCallback<T> {
    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
