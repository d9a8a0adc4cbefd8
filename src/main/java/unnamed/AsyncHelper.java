/*
 * A process-wide runner that works like AsyncTask on a cached thread pool. execute calls the
 * callback's hooks in the order pre, background, post, and records the activity so publishProgress
 * can reach that activity's main thread. getInstance creates the single shared instance on first
 * use, under the class lock.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务执行器。
 * <p>
 * onPreExecute runs on the calling thread before the task starts, doInBackground on a worker
 * thread; published progress and the result are handed to the activity's main thread.
 */
public class AsyncHelper {

    private static AsyncHelper instance;

    /**
     * A cached pool makes threads as needed and reuses idle ones, so concurrent tasks do not wait
     * for each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized AsyncHelper getInstance() {
        if (instance == null) {
            instance = new AsyncHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final <P, Pr, R> void execute(final Activity activity, final AsyncCallback<P, Pr, R> callback, final P... params) {
        // The host must be set before doInBackground runs, because publishProgress uses it; a
        // callback passed to execute twice keeps the later activity.
        callback.host = activity;
        callback.onPreExecute();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final R result = callback.doInBackground(params);
                // The result is held in a final local so that the main-thread Runnable can read
                // it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPostExecute(result);
                    }
                });
            }
        });
    }

    /**
     * 任务回调，钩子与 AsyncTask 同名。
     */
    public abstract static class AsyncCallback<P, Pr, R> {

        /**
         * Null until execute sets it; calling publishProgress before then throws a
         * NullPointerException.
         */
        private Activity host;

        protected void onPreExecute() {
        }

        protected abstract R doInBackground(P... params);

        protected void onProgressUpdate(Pr... values) {
        }

        protected void onPostExecute(R result) {
        }

        /**
         * Called from doInBackground; onProgressUpdate receives the values on the main thread.
         */
        @SafeVarargs
        protected final void publishProgress(final Pr... values) {
            host.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onProgressUpdate(values);
                }
            });
        }
    }
}
