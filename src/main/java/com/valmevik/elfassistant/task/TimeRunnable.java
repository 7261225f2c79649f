package com.valmevik.elfassistant.task;

import android.os.Handler;

import com.valmevik.elfassistant.util.DrawTimerUtil;

/**
 * Redraws the desktop timer once a second on the handler's thread until it is removed from the
 * handler (DrawTimerUtil.stopLooper).
 */
public class TimeRunnable implements Runnable {

    private static final long INTERVAL_MILLIS = 1000L;

    private final Handler mHandler;

    public TimeRunnable(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void run() {
        DrawTimerUtil.getInstance().draw();
        mHandler.postDelayed(this, INTERVAL_MILLIS);
    }
}
