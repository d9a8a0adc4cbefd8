package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talretra.system.information.entity.PayOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void agreementIsPendingUntilAcceptedIsStored() {
        // true means the privacy dialog is still to be shown
        assertTrue(AppSettings.privateService.getPreference(prefs));
        AppSettings.privateService.putPreference(prefs, false);
        assertFalse(AppSettings.privateService.getPreference(prefs));
        assertFalse(prefs.getBoolean("private_service", true));
    }

    @Test
    public void storedPayOrderMakesTheAppPaidUntilItsDeadline() {
        assertNull(AppSettings.closeAdOrder.getPreference(prefs));
        assertFalse(AdConfig.isPaid(prefs));

        PayOrder order = new PayOrder.Map().parseValue("{\"orderId\":\"A1\",\"status\":1,\"deadline\":" + (System.currentTimeMillis() + 60000) + "}");
        AdConfig.savePayOrder(prefs, order);

        assertEquals("A1", AppSettings.closeAdOrder.getPreference(prefs).getOrderId());
        assertTrue(AdConfig.isPaid(prefs));
    }
}
