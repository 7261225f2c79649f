// Stand-in for the battery monitor library (not served): listeners hear the battery level (0-100) from the
// system's sticky ACTION_BATTERY_CHANGED broadcast, received on the application context while any listener is
// registered.
package common.util.battery.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class BatteryMonitor {

    /** Hears each battery change. */
    public interface PicCallback {
        void onBatteryStatusChanged(OnEmojiTypeSelectedListener event);
    }

    /** One battery change: the level in percent. */
    public static final class OnEmojiTypeSelectedListener {
        private final int level;

        public OnEmojiTypeSelectedListener(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    private static final List<PicCallback> CALLBACKS = new ArrayList<>();
    private static BroadcastReceiver receiver;

    private BatteryMonitor() {
    }

    public static synchronized void register(PicCallback callback) {
        if (callback == null || CALLBACKS.contains(callback)) {
            return;
        }
        CALLBACKS.add(callback);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    if (level < 0 || scale <= 0) {
                        return;
                    }
                    OnEmojiTypeSelectedListener event = new OnEmojiTypeSelectedListener(level * 100 / scale);
                    List<PicCallback> now;
                    synchronized (BatteryMonitor.class) {
                        now = new ArrayList<>(CALLBACKS);
                    }
                    for (PicCallback c : now) {
                        c.onBatteryStatusChanged(event);
                    }
                }
            };
            Utils.getApp().registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public static synchronized void unregister(PicCallback callback) {
        CALLBACKS.remove(callback);
        if (CALLBACKS.isEmpty() && receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
