/*
 * Submits the feedback form through ActivityFeedback against a local AppServer that records every
 * posted form, then checks the fields it carries. A fresh server is started before each test and
 * stopped after it, so server.feedback() holds only that test's posts. A submit finishes
 * asynchronously, so the tests poll: sleep, then idle the main looper so the posted result runs,
 * until the activity finishes or about ten seconds pass. The second test installs a
 * TelephonyManager shadow whose SIM serial read throws, to show that the phone info is still
 * completed.
 */
package com.talretra.system.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.talretra.system.information.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.appserver.AppServer;

/** The feedback form posts app/feedback to the app server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFeedbackTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and routing requests through the server keeps
        // the form post on this machine.
        server = AppServer.start(0).useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void formReachesTheServerAndClosesTheScreen() throws Exception {
        ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        EditText contact = feedback.findViewById(R.id.editText_contact);
        EditText opinion = feedback.findViewById(R.id.editText_opinion);

        // An empty field is caught before anything is sent.
        opinion.setText("很好用");
        // The contact field is still empty, so the submit stops at the toast asking for it; the
        // later check that exactly one form arrived confirms nothing was posted here.
        feedback.onClickCommit(null);
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());

        // Spaces around the contact are trimmed before sending: " qq 10001 " arrives as "qq
        // 10001".
        contact.setText(" qq 10001 ");
        feedback.onClickCommit(null);
        // The loop runs at most 100 rounds of 100 ms, about ten seconds. Each round idles the main
        // looper so the network result posted back to it can show the toast and finish the screen.
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(feedback.isFinishing());
        assertEquals("感谢您的宝贵意见/建议,我们会尽快处理.", ShadowToast.getTextOfLatestToast());

        assertEquals(1, server.feedback().size());
        Map<String, String> form = server.feedback().get(0);
        assertEquals("qq 10001", form.get("connection"));
        assertEquals("很好用", form.get("suggest"));
        assertEquals(feedback.getPackageName(), form.get("appPackage"));
        String phoneInfo = form.get("phoneInfo");
        // The phone info string starts with the SDK level the test runs on and ends with the
        // roaming flag; passing phoneInfo as the message prints the whole string on failure.
        assertTrue(phoneInfo, phoneInfo.startsWith("SDK:35,") && phoneInfo.endsWith(",Roaming:N"));
        // Without READ_PHONE_STATE the number and SIM serial stay unread.
        assertTrue(phoneInfo, !phoneInfo.contains("Number:"));
    }

    /** Android 10 and later refuse the SIM serial to an ordinary app, even with READ_PHONE_STATE. */
    @Implements(TelephonyManager.class)
    public static class RefusedSimSerial extends ShadowTelephonyManager {
        @Implementation
        protected String getSimSerialNumber() {
            // Throwing here makes the SIM serial read fail even when READ_PHONE_STATE has been
            // granted.
            throw new SecurityException("READ_PRIVILEGED_PHONE_STATE");
        }
    }

    @Test
    @Config(shadows = RefusedSimSerial.class)
    public void aRefusedSimSerialStillSendsRoaming() throws Exception {
        ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        // The permission is granted before the submit, so building the phone info takes the branch
        // that reads the SIM serial and meets the exception.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ((EditText) feedback.findViewById(R.id.editText_contact)).setText("qq 10001");
        ((EditText) feedback.findViewById(R.id.editText_opinion)).setText("很好用");
        feedback.onClickCommit(null);
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String phoneInfo = server.feedback().get(0).get("phoneInfo");
        // The roaming field at the end shows the string was completed despite the refused read.
        assertTrue(phoneInfo, phoneInfo.endsWith(",Roaming:N"));
    }
}
