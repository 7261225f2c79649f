package com.pelletia.library.timeMonitor;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up timing: one TimeMonitor per id, reset where a measurement begins.
 */
public class TimeMonitorManager {
    private static final TimeMonitorManager INSTANCE = new TimeMonitorManager();
    private final Map<Integer, TimeMonitor> monitors = new HashMap<>();

    public static TimeMonitorManager getInstance() {
        return INSTANCE;
    }

    /** Starts measuring for id afresh. */
    public synchronized void resetTimeMonitor(int id) {
        monitors.put(id, new TimeMonitor(id));
    }

    /** The monitor of id, started now if it was never reset. */
    public synchronized TimeMonitor getTimeMonitor(int id) {
        TimeMonitor monitor = monitors.get(id);
        if (monitor == null) {
            monitor = new TimeMonitor(id);
            monitors.put(id, monitor);
        }
        return monitor;
    }
}
