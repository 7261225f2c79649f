package com.valmevik.weidgtdowntimer;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.common.AppContextHolder;

/**
 * Drives the countdown widgets of the three slots (1, 2, 3) from the timer ticks of the down-time
 * service and worker: a slot is due once a minute (the widgets show whole minutes), and an update
 * asks the app's widget providers to redraw, with the slot in {@link #EXTRA_SLOT}.
 */
public class DownTimerManager {

    public static final String EXTRA_SLOT = "downtimer_slot";
    public static final int SLOT_COUNT = 3;
    static final long UPDATE_INTERVAL_MS = 60_000L;

    private static volatile DownTimerManager instance;

    private final long[] lastUpdate = new long[SLOT_COUNT + 1];

    public static DownTimerManager getInstance() {
        if (instance == null) {
            synchronized (DownTimerManager.class) {
                if (instance == null) {
                    instance = new DownTimerManager();
                }
            }
        }
        return instance;
    }

    private DownTimerManager() {
    }

    /** True when slot is 1..3 and it was never updated or its last update is a minute old. */
    public synchronized boolean shouldUpdate(int slot) {
        if (slot < 1 || slot > SLOT_COUNT) {
            return false;
        }
        return lastUpdate[slot] == 0 || SystemClock.elapsedRealtime() - lastUpdate[slot] >= UPDATE_INTERVAL_MS;
    }

    /** Marks slot as updated now and sends the widget update broadcast to this app only. */
    public void update(int slot) {
        if (slot < 1 || slot > SLOT_COUNT) {
            return;
        }
        synchronized (this) {
            lastUpdate[slot] = SystemClock.elapsedRealtime();
        }
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SLOT, slot);
        context.sendBroadcast(intent);
    }
}
