/*
 * Runtime checks that record a failure through AppLog instead of throwing, so execution continues
 * after a check fails.
 */
package unnamed;

import android.os.Looper;

/**
 * Checks of the calculator code. A failed check is logged, not thrown.
 */
public final class Checks {

	private Checks() {
	}

	public static void checkMainThread() {
		// Loopers are compared by identity, and a thread without a looper gets null here and
		// fails.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			reportError();
		}
	}

	public static void reportError() {
		AppLog.logException(new IllegalStateException("Check failed"));
	}
}
