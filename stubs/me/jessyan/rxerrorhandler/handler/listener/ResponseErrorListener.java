// Stand-in for RxErrorHandler (not served): the listener that the app implements to turn a failed request into
// something the user sees.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);

    /** Does nothing: used when no listener was set. */
    ResponseErrorListener EMPTY = (context, t) -> { };
}
