package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Delivery from a worker and the action's identity are covered by VipPayDialogTest and ToolTabsTest. */
@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastHelperTest {

    private static final String ACTION = "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE";

    @Test
    public void listenerUnregisteredBeforeTheDeliveryRunsIsNotCalled() {
        final List<String> received = new ArrayList<>();
        LocalBroadcastHelper.VipChangeListener<Object> listener = (context, intent, data) -> received.add(intent.getAction());
        LocalBroadcastHelper bus = LocalBroadcastHelper.getInstance(RuntimeEnvironment.getApplication());
        bus.register(listener, ACTION);

        bus.send(ACTION, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());

        bus.send(ACTION, null);
        bus.unregister(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
