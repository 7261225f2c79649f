package com.pelletia.library.timeMonitor;

import java.util.LinkedHashMap;
import java.util.Map;

import com.pelletia.library.custom.LoggerExtKt;

/**
 * Milliseconds from the start of one measurement to each named tag.
 */
public class TimeMonitor {
    private final int id;
    private final long startTime = System.currentTimeMillis();
    private final Map<String, Long> tags = new LinkedHashMap<>();

    public TimeMonitor(int id) {
        this.id = id;
    }

    /** Records the time elapsed since the start under tag. */
    public void recordingTimeTag(String tag) {
        long elapsed = System.currentTimeMillis() - startTime;
        tags.put(tag, elapsed);
        LoggerExtKt.loggerD(id + " " + tag + ": " + elapsed + "ms", "TimeMonitor");
    }

    public Map<String, Long> getTimeTags() {
        return tags;
    }
}
