/*
 * Checks that the helper from getInstance carries a send made on a worker thread to a registered
 * listener on the main looper's thread, with its action and extras intact, and that unregistering
 * stops delivery, even of an event sent just before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastHelperTest {

    /**
     * One constant serves register, send and the identity check, so all three hold the same String
     * object.
     */
    private static final String ACTION = "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE";

    @Test
    public void eventSentFromAWorkerReachesTheListenerOnTheMainThreadUntilUnregistered() throws Exception {
        final List<Intent> received = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        LocalBroadcastHelper.VipChangeListener<Object> listener = new LocalBroadcastHelper.VipChangeListener<Object>() {
            @Override
            public void onVipChanged(Context context, Intent intent, Object data) {
                received.add(intent);
                threads.add(Thread.currentThread());
            }
        };
        final LocalBroadcastHelper bus = LocalBroadcastHelper.getInstance(RuntimeEnvironment.getApplication());
        bus.register(listener, ACTION);

        final Bundle extras = new Bundle();
        extras.putString("title", "x");
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                bus.send(ACTION, extras);
            }
        });
        worker.start();
        // join makes sure the send has happened before idle runs the main looper, where the
        // listener is called.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // Listeners compare the action with ==.
        assertSame(ACTION, received.get(0).getAction());
        assertEquals("x", received.get(0).getStringExtra("title"));
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));

        // This send is only queued; unregister runs before idle, and the count below stays 1, so a
        // listener removed before the queue runs receives nothing.
        bus.send(ACTION, null);
        bus.unregister(listener);
        bus.send(ACTION, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
