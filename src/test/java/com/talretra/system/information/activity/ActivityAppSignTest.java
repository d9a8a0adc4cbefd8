/*
 * Installs fake packages through the shadow package manager, all signed with the same certificate
 * bytes, and computes the SHA1 hex that rows should show. It then opens ActivityAppSign and polls
 * with settle until the list and its background signature lookups have filled in. The first test
 * checks counts, case-insensitive label order, row texts and the delayed search. The second binds
 * one view holder by hand to several apps in turn, so a lookup that finishes late must not show
 * its signature on a row already showing another app.
 */
package com.talretra.system.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talretra.system.information.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Installed apps with version, data dir, package and signature digests; search and sort. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAppSignTest {

    /**
     * Shared by every installed package; the tests only need its SHA1 digest to match a row.
     */
    private static final byte[] CERT = {0x30, 0x01, 0x02, 0x03};

    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "2.1";
        info.signatures = new Signature[]{new Signature(CERT)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.dataDir = "/data/data/" + packageName;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(info);
    }

    /** Runs the main looper and lays the list out until done holds (at most 10 s). */
    private static void settle(RecyclerView list, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws if the row at that position has not been laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsAppsSortedWithSignaturesAndFilters() throws Exception {
        install("org.example.zeta", "Zeta");
        install("org.example.beta", "beta");
        install("org.example.alpha", "Alpha");
        // Counts every installed application, not just the three added here, so the expected count
        // follows the environment.
        int installed = RuntimeEnvironment.getApplication().getPackageManager().getInstalledApplications(0).size();

        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(CERT)) {
            // & 0xff gives the unsigned value 0 to 255, so each byte prints as exactly two hex
            // digits.
            sha.append(String.format("%02x", b & 0xff));
        }

        ActivityAppSign activity = Robolectric.buildActivity(ActivityAppSign.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView count = activity.findViewById(R.id.countText);
        // The scan fills the list, then each shown row reads its signature in the background.
        settle(list, () -> count.getText().toString().equals(installed + " 条记录")
                && list.findViewHolderForAdapterPosition(0) != null
                && text(list, 0, R.id.signatureView).contains(sha));

        assertEquals(installed + " 条记录", count.getText().toString());
        // Labels ignore case: Alpha, beta, ..., Zeta.
        assertEquals("Alpha", text(list, 0, R.id.nameView));
        // "beta" sorting between Alpha and Zeta shows that case is ignored.
        assertEquals("beta", text(list, 1, R.id.nameView));
        assertEquals("Zeta", text(list, 2, R.id.nameView));
        assertTrue(text(list, 0, R.id.versionView).startsWith("版本信息: 2.1"));
        assertTrue(text(list, 0, R.id.dirView).contains("/data/data/org.example.alpha"));
        assertTrue(text(list, 0, R.id.dirView).contains("org.example.alpha"));
        assertTrue(text(list, 0, R.id.signatureView), text(list, 0, R.id.signatureView).contains(sha));

        // The search runs 500 ms after the last keystroke, on labels and package names.
        ((EditText) activity.findViewById(R.id.searchInput)).setText("BETA");
        // Advances the looper's clock past the 500 ms delay; "BETA" finding "beta" shows the
        // search also ignores case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        settle(list, () -> count.getText().toString().equals("1 条记录"));
        assertEquals("1 条记录", count.getText().toString());
        assertEquals("beta", text(list, 0, R.id.nameView));
    }

    @Test
    public void aReboundRowShowsOnlyItsOwnAppsSignature() throws Exception {
        install("org.example.alpha", "Alpha");
        ActivityAppSign activity = Robolectric.buildActivity(ActivityAppSign.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The holder is created and bound by hand, outside the list's own layout, so binding order
        // is under the test's control.
        ActivityAppSign.AppAdapter.AppViewHolder holder = activity.adapter.createHolder(list, 0);
        ActivityAppSign.AppInfo alpha = activity.new AppInfo();
        alpha.packageName = "org.example.alpha";
        ActivityAppSign.AppInfo cached = activity.new AppInfo();
        cached.packageName = "org.example.cached";
        cached.signatureSha = "cafe";
        ActivityAppSign.AppInfo gone = activity.new AppInfo();
        gone.packageName = "org.example.gone";

        // Alpha's lookup ends after the holder has moved on to an app whose signature is known.
        holder.bind(alpha);
        holder.bind(cached);
        // Waits until alpha's lookup has filled its md5, then 200 ms more, so any update it posts
        // to the view has landed before the check.
        settle(list, () -> alpha.signatureMd5 != null);
        long end = System.currentTimeMillis() + 200;
        settle(list, () -> System.currentTimeMillis() > end);
        assertTrue(holder.signatureView.getText().toString().contains("cafe"));

        // An app with no signature to read shows none, not the row's last one, also once its
        // lookup has come back, so that it is not left running for the next test.
        holder.bind(gone);
        long returned = System.currentTimeMillis() + 200;
        settle(list, () -> System.currentTimeMillis() > returned);
        // gone has no installed package, so its row must end up with empty signature text.
        assertEquals("", holder.signatureView.getText().toString());
    }
}
