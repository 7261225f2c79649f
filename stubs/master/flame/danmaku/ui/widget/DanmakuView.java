// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a danmaku view that keeps the danmakus added
// to it on its own play clock (start, pause, resume, restart, release) and reports prepared to its callback; it
// draws none of them.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {

    private final DanmakuTimer timer = new DanmakuTimer();
    private final Danmakus danmakus = new Danmakus();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener onDanmakuClickListener;
    private DanmakuContext context;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean showing = true;
    private long startUptime;
    private long pausedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        this.onDanmakuClickListener = listener;
    }

    /** Takes the parser's danmakus and the context's settings, then tells the callback it is prepared. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.context = context;
        danmakus.clear();
        IDanmakus first = parser == null ? null : parser.getDanmakus();
        if (first instanceof Danmakus) {
            for (BaseDanmaku d : ((Danmakus) first).items()) {
                addDanmaku(d);
            }
        }
        prepared = true;
        post(() -> {
            if (prepared && callback != null) {
                callback.prepared();
            }
        });
    }

    public void showFPS(boolean show) {
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        startUptime = SystemClock.uptimeMillis() - position;
        started = true;
        paused = false;
        syncTimer();
    }

    public void pause() {
        if (started && !paused) {
            pausedAt = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (prepared && paused) {
            start(pausedAt);
        }
    }

    public void restart() {
        danmakus.clear();
        start(0);
    }

    public void release() {
        prepared = false;
        started = false;
        paused = false;
        danmakus.clear();
        timer.currMillisecond = 0;
    }

    public void show() {
        showing = true;
        invalidate();
    }

    public void hide() {
        showing = false;
        invalidate();
    }

    public boolean isShowing() {
        return showing;
    }

    /** The play clock in milliseconds: 0 before start, held while paused. */
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        long now = paused ? pausedAt : SystemClock.uptimeMillis() - startUptime;
        timer.update(now);
        return now;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null) {
            return;
        }
        danmaku.setTimer(timer);
        danmakus.addItem(danmaku);
        invalidate();
    }

    public void invalidateDanmaku(BaseDanmaku danmaku, boolean remeasure) {
        invalidate();
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        danmakus.clear();
        invalidate();
    }

    /** The danmakus added and not yet timed out. */
    public IDanmakus getCurrentVisibleDanmakus() {
        syncTimer();
        Danmakus visible = new Danmakus();
        for (BaseDanmaku d : danmakus.items()) {
            if (!d.isTimeOut()) {
                visible.addItem(d);
            }
        }
        return visible;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onDanmakuClickListener != null) {
            onDanmakuClickListener.onViewClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void syncTimer() {
        getCurrentTime();
    }
}
