// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): one danmaku: its type, text, show time and duration, priority, border colour and the
// caller's tagged values; it has timed out once the view's clock has passed its time plus its duration.
package master.flame.danmaku.danmaku.model;

import android.util.SparseArray;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    public CharSequence text;
    public byte priority;
    public int borderColor;
    public Duration duration;

    private final int type;
    private long time;
    private DanmakuTimer timer;
    private final SparseArray<Object> tags = new SparseArray<>();

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    public boolean isTimeOut() {
        return timer != null && duration != null && timer.currMillisecond > time + duration.value;
    }

    public void setTag(int key, Object tag) {
        tags.put(key, tag);
    }

    public Object getTag(int key) {
        return tags.get(key);
    }
}
