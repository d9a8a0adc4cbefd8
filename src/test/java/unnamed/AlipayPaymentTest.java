/*
 * Runs AlipayPayment.loadConfig twice on one activity. The first run, with AppServer reachable,
 * yields a private key that rsaSign can use. The second instance, with every request refused, must
 * read the same key and app id back from what the first run stored. So the second half only works
 * after the first has run in the same test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.talretra.system.information.activity.BaseActivity;

import example.appserver.AppServer;
import example.appserver.NoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlipayPaymentTest {

    @Test
    public void tradeKeyIsFetchedOnceThenReadFromTheCacheAndSigns() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // An installed app is signed; the trade key request sends the signature's MD5.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        AlipayPayment fetched = new AlipayPayment();
        AppServer server = AppServer.start(0).useAsProxy();
        try {
            fetched.loadConfig(activity);
        } finally {
            server.stop();
        }
        // A non-null result shows the fetched key can be used by rsaSign.
        assertNotNull(fetched.rsaSign("app_id=0", fetched.privateKey, true));

        // The server is out of reach: the key comes from the cache.
        AlipayPayment cached = new AlipayPayment();
        try (NoServer noServer = NoServer.useAsProxy()) {
            cached.loadConfig(activity);
        }
        assertEquals(fetched.privateKey, cached.privateKey);
        assertEquals("0", cached.appId);
    }
}
