/*
 * start brings up AppServer as the proxy and always stops it, while run drives the app screen by
 * screen. waitFor and idle pump the main looper on wall-clock time, and runStartedServices builds
 * the services the app has queued, since Robolectric starts none by itself. save renders the
 * current screen and appends a text dump. Its shot counter and the output dir are the state shared
 * across steps, and the counter gives file names in capture order.
 */
package com.talretra.system.information;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import example.appserver.AppServer;

/**
 * The start command: boots the app under Robolectric as a first-time user would, from the
 * manifest's launcher activity, with the app server stand-in answering its requests. It accepts
 * the privacy dialog, grants the permissions asked for, reaches the main screen and visits each
 * tab, saving what each screen shows as target/start/NN-name.png and NN-name.txt. Its http and
 * https requests go to the stand-in, through the JVM's proxy settings.
 * Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Relative to the working directory; run creates it before the first save.
     */
    private final File dir = new File("target/start");
    /**
     * save increments this before use, so the first file is 01-launch.
     */
    private int shot = 0;

    @Test
    public void start() throws Exception {
        // http and https both, so that no request leaves this machine.
        AppServer server = AppServer.start(0).useAsProxy();
        try {
            // run sits in try so the server is stopped even when a step fails.
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        dir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Normal permissions are granted at install time on a device.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.CHANGE_WIFI_STATE, android.Manifest.permission.ACCESS_WIFI_STATE);

        // Resolves the launcher activity from the manifest instead of naming it; get(0) takes the
        // first match and throws if the package declares none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        String launcher = launchers.get(0).activityInfo.name;
        launch.setClassName(app, launcher);
        // setup takes the activity through create, start and resume to a visible state.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        System.out.println("launcher: " + launcher);

        // Waits up to 10 s of real time for the first dialog, which is then saved over the
        // launcher screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 10000);
        save("launch", activity, ShadowDialog.getLatestDialog());
        // Kept so the permission step can tell a later dialog apart from this one.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.btnAccessService).performClick();

        // Each activity the app starts is built in turn, until the main screen is up.
        while (!activity.getClass().getSimpleName().equals("ActivityMain")) {
            final Activity current = activity;
            final Intent[] next = new Intent[1];
            // The assignment inside the lambda passes the intent out through the array, since a
            // lambda can only capture effectively final locals. Each poll takes the next started
            // intent off the queue. Every hop may wait 20 s, and the loop only ends once an
            // ActivityMain is built.
            waitFor(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null, 20000);
            activity = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
            // Services started during this hop run before the next activity is looked for.
            runStartedServices(app);
        }
        idle(500);

        // The permission prompt: confirm it, and allow everything the system then asks for.
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Only a showing dialog that is not the privacy one counts as the permission prompt;
        // otherwise the whole step is skipped.
        if (prompt != privacy && prompt != null && prompt.isShowing()) {
            save("permissions", activity, prompt);
            prompt.findViewById(R.id.btn_pay).performClick();
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // Null when the click asked the system for nothing.
            if (request != null) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                // Every requested permission is reported as granted, the result the system would
                // deliver had the user allowed all.
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        }

        // The floating menu of quick tools, opened and closed again.
        activity.findViewById(R.id.menu_button).performClick();
        idle(500);
        save("menu", activity, null);
        // The second click closes the menu so it does not cover the tabs.
        activity.findViewById(R.id.menu_button).performClick();
        idle(500);

        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // No smooth scroll, so the pager jumps straight to page i before the shot.
            pager.setCurrentItem(i, false);
            runStartedServices(app);
            idle(1500);
            // Services are drained before and after the longer idle, so ones started while the
            // page settles also run before the capture.
            runStartedServices(app);
            idle(300);
            save("tab" + i + "-" + pager.getAdapter().getPageTitle(i), activity, null);
        }
        System.out.println("screens saved under " + dir.getAbsolutePath());
    }

    /** Runs the services the app started, as the system would. */
    private void runStartedServices(Application app) throws Exception {
        Intent intent;
        int startId = 1;
        // Each queued intent is built, created and sent onStartCommand with flags 0. startId
        // restarts at 1 on every call.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, intent).create().startCommand(0, startId++);
        }
    }

    /**
     * The condition is checked before each 20 ms idle, so one that is already true returns at
     * once. Otherwise an AssertionError comes after timeoutMs of real time.
     */
    private static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(20);
        }
    }

    /**
     * Runs whatever the main looper has pending every 20 ms of wall-clock time. The do-while idles
     * at least once, even for realMs 0.
     */
    private static void idle(long realMs) {
        long end = System.currentTimeMillis() + realMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Saves the screen (and a dialog over it) as a PNG and its texts as a dump. */
    private void save(String name, Activity activity, Dialog dialog) throws IOException {
        // For example, the third call with "menu" gives 03-menu.
        String base = String.format("%02d-%s", ++shot, name);
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap rejects a zero width or
        // height. The bitmap starts transparent, hence the white fill.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(root, "  ", text);
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // A dialog window not yet laid out gets 4/5 of the screen width and at most its
            // height: a 720 px root gives 576 px.
            if (dialogRoot.getWidth() == 0) {
                int width = root.getWidth() * 4 / 5;
                dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
                dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
            }
            // A semi-transparent dark scrim goes over the screen before the dialog is drawn.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog; save and restore keep this offset from touching later drawing.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
            text.append("dialog ").append(dialog.getClass().getName()).append('\n');
            dump(dialogRoot, "  ", text);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, base + ".txt"))) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("saved " + base);
    }

    /**
     * Hidden and gone views are skipped together with their children. A TextView with text prints
     * one line, its newlines escaped as \n, and indentation grows by two spaces per level.
     */
    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(((TextView) view).getText().toString().replace("\n", "\\n")).append('\n');
        }
        if (view instanceof ViewPager) {
            // Only the page on screen.
            ViewPager pager = (ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // A page counts as on screen when its left edge equals the scroll offset. With 720
                // px pages on page 2, scrollX is 1440 and only the page at left 1440 is dumped.
                if (page.getLeft() - pager.getScrollX() == 0) {
                    dump(page, indent + "  ", out);
                }
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
