/*
 * Checks on the current thread; each one fails through Preconditions.checkState when it is called
 * from the wrong thread.
 */
package unnamed;

import android.os.Looper;

/**
 * Checks that mesh work runs on its thread: building on the main thread, GL calls on
 * GLSurfaceView's thread (named "GLThread n").
 */
public final class Threads {

    public static void checkMainThread() {
        Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper());
    }

    public static void checkGlThread() {
        // The match is by name prefix only, so any thread whose name starts this way passes.
        Preconditions.checkState(Thread.currentThread().getName().startsWith("GLThread"));
    }
}
