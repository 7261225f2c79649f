// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the drawing settings handed to a cache stuffer.
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {

    public static class DisplayerConfig {
    }
}
