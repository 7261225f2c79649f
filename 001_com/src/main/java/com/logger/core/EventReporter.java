package com.logger.core;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Tagged debug log: EventReporter.log(tag).record(value) writes the value (objects as JSON).
 */
public class EventReporter {

    private final String tag;

    private EventReporter(String tag) {
        this.tag = tag;
    }

    public static EventReporter log(String tag) {
        return new EventReporter(tag);
    }

    public void record(Object value) {
        String text = value instanceof String ? (String) value : new Gson().toJson(value);
        Log.d(tag, text);
    }
}
