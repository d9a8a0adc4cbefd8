/*
 * Follows AdConfig's static ad status through a failed fetch and then a successful one. NoServer
 * refuses every request, and AppServer answers them. The status lives in a static field, so the
 * test starts from a known state. The fetched status is still in place when the test ends.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talretra.system.information.entity.ADStatus;

import example.appserver.AppServer;
import example.appserver.NoServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdStatusFetcherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void defaultHoldsUntilTheServerAnswersThenTheFetchedStatusDecides() throws Exception {
        // No status yet, as at launch (other tests may have applied one).
        AdConfig.applyAdStatus(prefs, null);
        // No server: the fetch fails and, as in ActivityAccess.loadAdStatus, nothing is applied.
        try (NoServer noServer = NoServer.useAsProxy()) {
            new AdStatusFetcher().fetchAdStatus(context);
            // Reached only if fetchAdStatus returned normally; the expected path is the
            // IOException caught below.
            fail("fetched without a server");
        } catch (IOException expected) {
        }
        // With nothing applied, getAdStatus returns the very ADStatus.NORMAL instance. That is why
        // assertSame, not assertEquals, proves the default is in force.
        assertSame(ADStatus.NORMAL, AdConfig.getAdStatus());
        assertTrue(AdConfig.canShowVip(prefs));

        AppServer server = AppServer.start(0).useAsProxy();
        try {
            // The server is stopped in finally, so it is released even if the fetch or the apply
            // throws.
            AdConfig.applyAdStatus(prefs, new AdStatusFetcher().fetchAdStatus(context));
        } finally {
            server.stop();
        }
        ADStatus fetched = AdConfig.getAdStatus();
        assertNotSame(ADStatus.NORMAL, fetched);
        // The stand-in server turns every ad network off and keeps the VIP offer on.
        assertFalse(fetched.isGDTEnable() || fetched.isTTEnable() || fetched.isAdMobEnable());
        assertFalse(AdConfig.isAdEnabled());
        assertTrue(AdConfig.canShowVip(prefs));
    }
}
