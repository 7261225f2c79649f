// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): makes danmakus of a type for a context; a scrolling one stays
// on screen 3.8 s divided by the context's scroll speed factor, a fixed one 3.8 s.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {

    public static final long COMMON_DANMAKU_DURATION = 3800;

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        BaseDanmaku danmaku = new BaseDanmaku(type);
        boolean scrolling = type == BaseDanmaku.TYPE_SCROLL_RL || type == BaseDanmaku.TYPE_SCROLL_LR;
        float factor = context == null ? 1f : context.getScrollSpeedFactor();
        danmaku.duration = new Duration(scrolling ? (long) (COMMON_DANMAKU_DURATION / factor) : COMMON_DANMAKU_DURATION);
        return danmaku;
    }
}
