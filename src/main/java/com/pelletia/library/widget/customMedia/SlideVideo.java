/*
 * A JzvdStd video view that hides the stock controls, takes every touch, and reports playback and
 * buffering progress as percentages to one VideoListener. startProgressTimer schedules a TimerTask
 * that hops to the UI thread, reads position and duration, and passes the percentage on.
 * Completion reports 100, and a reset reports 0 for both values. Every setUp is sent through
 * JZCusMediaSystem.
 */
package com.pelletia.library.widget.customMedia;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZDataSource;

import java.util.Timer;
import java.util.TimerTask;

public class SlideVideo extends JzvdStd {
    private static final String TAG = "ZZS";
    private VideoListener mListener;
    private ProgressTimerFloatTask mProgressTimerFloatTask;

    private int startX;
    private int startY;

    public void setListener(VideoListener mListener) {
        this.mListener = mListener;
    }

    public SlideVideo(Context context) {
        super(context);
        init();
    }

    public SlideVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Both constructors call this, so each instance sets the inherited display type to 0
        // before it is set up.
        VIDEO_IMAGE_DISPLAY_TYPE=0;
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mListener != null) {
            // Sends exactly 100 on completion, so the listener reaches full even if the last timer
            // tick was slightly short.
            mListener.progress(100);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void startProgressTimer() {
        Log.i("ZZS", "startProgressTimer:  [" + this.hashCode() + "] ");
        // Cancelling first means a repeated start leaves no older timer firing next to the new
        // one.
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerFloatTask = new ProgressTimerFloatTask();
        // Reports progress roughly every frame (16 ms)
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerFloatTask, 0, 16);
    }

    public class ProgressTimerFloatTask extends TimerTask {
        @Override
        public void run() {
            // Only while playing or paused.
            if (state == STATE_PLAYING || state == STATE_PAUSE) {
                // run executes on the Timer's background thread, so post moves the position read
                // and the listener call onto the view's UI thread.
                post(() -> {
                    long position = getCurrentPositionWhenPlaying();
                    long duration = getDuration();
                    // A zero duration is replaced by 1 to avoid dividing by zero; for example,
                    // position 30000 of duration 120000 gives 25.0.
                    double progress = (position * 100.0) / (duration == 0 ? 1 : duration);
                    if (mListener != null) {
                        mListener.progress(progress);
                    }
                });
            }
        }
    }

    @Override
    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }

        // The task is cancelled as well as the timer; neither field is cleared, so the next start
        // just replaces both.
        if (mProgressTimerFloatTask != null) {
            mProgressTimerFloatTask.cancel();
        }
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        // Always plays through JZCusMediaSystem, whatever class is passed in
        super.setUp(jzDataSource, screen, JZCusMediaSystem.class);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
    }



    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        // Buffer values of 0 are not forwarded; resetProgressAndTime is the path that sends 0.
        if (bufferProgress != 0) {
            if (mListener != null) {
                mListener.secondaryProgress(bufferProgress);
            }
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (mListener != null) {
            mListener.secondaryProgress(0);
            mListener.progress(0);
        }
    }


    public interface VideoListener {
        void progress(double progress);

        void secondaryProgress(int progress);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // In the normal and pause states only the fifth control stays visible; playing hides all
        // seven.
        setAllControlsVisiblity(GONE, GONE, GONE, GONE,
                VISIBLE, GONE, GONE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setAllControlsVisiblity(GONE, GONE, GONE, GONE,
                GONE, GONE, GONE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setAllControlsVisiblity(GONE, GONE, GONE, GONE,
                VISIBLE, GONE, GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes all touches so the player's own gestures are disabled
        return true;
    }

}
