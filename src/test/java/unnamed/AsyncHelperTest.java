/*
 * Runs one AsyncHelper task with a String parameter, String progress and Integer result, and
 * records which thread each callback runs on. Callbacks reach the main thread through its looper,
 * so the test keeps idling that looper while it waits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AsyncHelperTest {

    @Test
    public void workRunsInTheBackgroundAndReportsProgressAndResultOnTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Thread main = Looper.getMainLooper().getThread();
        final List<String> events = new ArrayList<>();
        // A one-element array lets the anonymous callback store the worker thread, since captured
        // locals must be effectively final.
        final Thread[] worker = new Thread[1];

        AsyncHelper.getInstance().execute(activity, new AsyncHelper.AsyncCallback<String, String, Integer>() {
            @Override
            protected Integer doInBackground(String... params) {
                worker[0] = Thread.currentThread();
                publishProgress(params[0]);
                return params[0].length();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                events.add("progress " + values[0] + (Thread.currentThread() == main));
            }

            @Override
            protected void onPostExecute(Integer result) {
                events.add("result " + result + (Thread.currentThread() == main));
            }
        }, "abc");

        // Up to 500 rounds of 10 ms, about five seconds. Each round idles the main looper so
        // posted callbacks run, and the loop stops once both events are in.
        for (int i = 0; i < 500 && events.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(worker[0] != null);
        assertNotSame(main, worker[0]);
        // For "abc", progress carries abc and the result is its length, 3. Each entry ends in true
        // because it ran on the main thread.
        assertEquals("[progress abctrue, result 3true]", events.toString());
    }
}
