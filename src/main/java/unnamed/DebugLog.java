package unnamed;

import android.util.Log;

/**
 * Checks that only report: a failed check is logged and the caller goes on.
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
}
