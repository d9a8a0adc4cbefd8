/*
 * Checks two stored settings through their AppSettings accessors and the raw preferences: the
 * privacy-agreement flag, and the paid order that AdConfig.applyAdStatus stores and isPaid and
 * canShowVip read. Robolectric gives each test a fresh application, so the preferences start
 * empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talretra.system.information.entity.ADStatus;
import com.talretra.system.information.entity.PayOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Builds the order JSON. For example, order("25001", 1000) gives
     * {"orderId":"25001","status":1,"deadline":1000}. The tests set deadline in milliseconds
     * against System.currentTimeMillis().
     */
    private static String order(String id, long deadline) {
        return "{\"orderId\":\"" + id + "\",\"status\":1,\"deadline\":" + deadline + "}";
    }

    @Test
    public void agreementIsPendingUntilAcceptedIsStored() {
        // true means the privacy dialog is still to be shown
        assertTrue(AppSettings.privateService.getPreference(prefs));
        AppSettings.privateService.putPreference(prefs, false);
        assertFalse(AppSettings.privateService.getPreference(prefs));
        // The raw key is read with default true, so false here proves a value was stored, not that
        // the key is absent.
        assertFalse(prefs.getBoolean("private_service", true));
    }

    @Test
    public void paidOrderInTheAdStatusIsStoredAndCountsUntilItsDeadline() {
        ADStatus status = new ADStatus();
        status.vipStatus = "1";
        // A deadline 60000 ms, one minute, ahead makes the order current. The update below moves
        // it 1 ms into the past, which turns isPaid off and the VIP offer back on.
        status.adOrder = order("25001", System.currentTimeMillis() + 60000);
        try {
            AdConfig.applyAdStatus(prefs, status);
            assertEquals("25001", AppSettings.closeAdOrder.getPreference(prefs).getOrderId());
            assertTrue(AdConfig.isPaid(prefs));
            assertFalse(AdConfig.canShowVip(prefs));

            AppSettings.closeAdOrder.putPreference(prefs, new PayOrder.Map().parseValue(order("25001", System.currentTimeMillis() - 1)));
            assertFalse(AdConfig.isPaid(prefs));
            assertTrue(AdConfig.canShowVip(prefs));
        } finally {
            // AdConfig keeps the status in a static field, which outlives this test.
            AdConfig.applyAdStatus(prefs, null);
        }
    }
}
