/*
 * Static helpers for development checks. Two of them report through android.util.Log under one tag
 * and let execution continue; the others throw unchecked exceptions that carry no message.
 */
package unnamed;

import android.util.Log;

/**
 * Debug checks. check and enter only log; the checkState, checkNotNull and checkNull forms throw,
 * as their callers rely on.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            Log.e(TAG, message);
        }
    }

    /** Logs the calling method. */
    public static void enter() {
        // The Throwable is created here, so frame 0 is enter itself and frame 1 is the method that
        // called it.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.v(TAG, caller.getClassName() + "." + caller.getMethodName());
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkNull(Object value) {
        // The null test is passed to checkState, so a non-null value throws IllegalStateException
        // and not NullPointerException.
        checkState(value == null);
    }
}
