/*
 * Wraps the JzvdStdC player to report playback to an optional VideoListener. Played position is
 * reported as a percentage and buffer progress as given. startProgressTimer replaces the base
 * progress timer with a 16 ms TimerTask that posts progress to the UI thread. cancelProgressTimer
 * stops that timer and its task. The state callbacks adjust control visibility and log, and every
 * touch passed to onTouch is consumed.
 */
package find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import talvilia.lib.utils.LogUtils;

import find.customMedia.JzvdStdC;

import java.util.Timer;
import java.util.TimerTask;

public class SlideVideo extends JzvdStdC {

    private static final String TAG = "ZZS";
    private VideoListener mListener;
    private ProgressTimerFloatTask mProgressTimerFloatTask;
    private int startX;
    private int startY;

    public SlideVideo(Context context) {
        super(context);
        init();
    }

    public SlideVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // This assigns a static field of Jzvd, so the value applies to every player in the
        // process, not only this one.
        Jzvd.VIDEO_IMAGE_DISPLAY_TYPE = 0;
    }

    public void setListener(VideoListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // In the normal and paused states, only the fifth of the seven controls is visible. The
        // playing state hides all seven.
        setAllControlsVisiblity(View.GONE, View.GONE, View.GONE,
                View.GONE, View.VISIBLE,View.GONE,View.GONE);
        LogUtils.log(TAG, "onStateNormal");

    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        LogUtils.log(TAG, "onStatePreparing");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setAllControlsVisiblity(View.GONE, View.GONE, View.GONE,
                View.GONE, View.GONE,View.GONE,View.GONE);
        LogUtils.log(TAG, "onStatePlaying");
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setAllControlsVisiblity(View.GONE, View.GONE, View.GONE,
                View.GONE, View.VISIBLE,View.GONE,View.GONE);
        LogUtils.log(TAG, "onStatePause");
    }

    @Override
    public void onStateError() {
        super.onStateError();
        LogUtils.log(TAG, "onStateError");
    }

    @Override
    public void changeUrl(int screen, long position) {
        super.changeUrl(screen, position);
        LogUtils.log(TAG, "changeUrl");
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long position) {
        super.changeUrl(jzDataSource, position);
        LogUtils.log(TAG, "changeUrl");
    }

    //This method starts timers
    @Override
    public void startProgressTimer() {
        // Cancelling first keeps a single timer running per player before the new one is created.
        Log.i(TAG, "startProgressTimer:  [" + this.hashCode() + "] ");
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();

        mProgressTimerFloatTask = new ProgressTimerFloatTask();
        // Runs immediately and then every 1000/60 = 16 ms, because integer division drops the
        // fraction.
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerFloatTask, 0, 1000/60);
    }
    //This method cancels timers
    @Override
    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }
        if (mProgressTimerFloatTask!=null){
            mProgressTimerFloatTask.cancel();
        }
    }


    public  class ProgressTimerFloatTask extends TimerTask{
        @Override
        public void run() {
            // run() executes on the Timer's thread. The posted lambda moves the player reads and
            // the listener call onto the UI thread.
            if (state == 4 || state == 5) {
                post(() -> {
                    final long position = getOuter().getCurrentPositionWhenPlaying();
                    final long duration = getOuter().getDuration();
                    // Example: position 30000 and duration 120000 give 25.0. A zero duration is
                    // divided as 1 to avoid dividing by zero.
                    final double progress = (double) position * 100 / (duration == 0 ? 1 : duration);
                    if (mListener !=null){
                        getOuter().mListener.progress(progress);
                    }
                });
            }
        }

        private SlideVideo getOuter() {
            return SlideVideo.this;
        }
    }



    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        // A zero buffer value is not forwarded. resetProgressAndTime sends the listener an
        // explicit 0 instead.
        if (bufferProgress!=0&&mListener!=null){
            mListener.secondaryProgress(bufferProgress);
        }

    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (mListener!=null){
            mListener.secondaryProgress(0);
            mListener.progress(0);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mListener!=null){
            // Completion always reports 100, whatever the last timer tick computed.
            mListener.progress(100);
        }
    }

    /**
     * The base class's touch handling is skipped, and every event is reported as consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }


    /**
     * Both callbacks are invoked on the UI thread: progress with a 0–100 double, secondaryProgress
     * with the buffer value.
     */
    public interface VideoListener {
        void secondaryProgress(int secondaryProgress);
        void progress(double progress);
    }

}
