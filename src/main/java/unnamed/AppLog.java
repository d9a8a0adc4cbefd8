/*
 * Thin static wrappers over android.util.Log: messages go out at debug level, and exceptions go
 * out at warning level with their stack trace. String.valueOf turns a null message into the text
 * "null" instead of failing.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log: every line goes to logcat under one tag unless another is given.
 */
public final class AppLog {

    private static final String TAG = "SystemInfo";

    private AppLog() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logWithTag(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logObject(Object value) {
        log(String.valueOf(value));
    }

    public static void logValue(Object value) {
        // Throwables are sent to the warning path so that their stack trace is logged too.
        if (value instanceof Throwable) {
            logException((Throwable) value);
        } else {
            logObject(value);
        }
    }

    /**
     * e must not be null, because its message is read before logging.
     */
    public static void logException(Throwable e) {
        Log.w(TAG, String.valueOf(e.getMessage()), e);
    }
}
