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

    /** Logs a message (debug). */
    public static void report(String message, Object... args) {
        Log.d("EventReporter", args.length == 0 ? String.valueOf(message) : message + " " + new Gson().toJson(args));
    }

    /** A tagged logger: EventReporter.tag(tag).log / error / json / report. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {

        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.d(tag, String.valueOf(message));
        }

        public void error(String message) {
            Log.e(tag, String.valueOf(message));
        }

        public void json(String json) {
            Log.d(tag, String.valueOf(json));
        }

        public void report(String message) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
