package common.kit.logging.core;

import android.util.Log;

/**
 * One shared logger; log writes a line under the tag to the system log.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
