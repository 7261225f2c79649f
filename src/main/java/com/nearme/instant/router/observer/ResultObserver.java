/*
 * Waits for a change notification on one Uri, then reads that Uri through UriQuery and passes the
 * result, with the stored params, to the callback before unregistering itself. The caller must
 * register the observer with the content resolver, and it acts only once per registration. All
 * instances share one background HandlerThread, which is created lazily, so notifications are
 * handled off the registering thread.
 */
package com.nearme.instant.router.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.nearme.instant.router.callback.Callback;
import com.nearme.instant.router.util.UriQuery;

import java.util.Map;

public final class ResultObserver extends ContentObserver {

    /**
     * Guards the lazy creation of the shared thread and handler, so concurrent constructors get
     * the same handler.
     */
    private static final Object sLock = new Object();

    private static HandlerThread sHandlerThread;
    private static Handler sHandler;

    private Context context;
    private Map<String, Object> params;
    private Callback callback;
    private Uri uri;

    public ResultObserver(Context context, Map<String, Object> infos, Callback paramCallback, Uri uri) {
        super(obtainHandler());
        this.context = context;
        this.params = infos;
        this.callback = paramCallback;
        this.uri = uri;
    }

    private static Handler obtainHandler() {
        synchronized (sLock) {
            // The thread is rebuilt if it has died, so a handler on a dead looper is never handed
            // out.
            if (sHandlerThread == null || !sHandlerThread.isAlive()) {
                sHandlerThread = new HandlerThread("instant_callback");
                sHandlerThread.start();
                Looper looper = sHandlerThread.getLooper();
                if (looper != null) {
                    sHandler = new Handler(looper);
                } else {
                    // Binds to the calling thread's looper, which throws if that thread has no
                    // looper.
                    sHandler = new Handler();
                }
            }
            return sHandler;
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        // The older callback carries no Uri, so it forwards the stored one, which always passes
        // the equality check below.
        if (uri != null) {
            onChange(selfChange, uri);
        } else if (context != null) {
            context.getContentResolver().unregisterContentObserver(this);
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // Changes reported for any other Uri are ignored, and the observer stays registered.
        if ((this.uri != null) && (this.uri.equals(uri)) && context != null) {
            if (callback != null) {
                callback.onResponse(params, UriQuery.query(context, uri));
            }
            context.getContentResolver().unregisterContentObserver(this);
        }
    }

}
