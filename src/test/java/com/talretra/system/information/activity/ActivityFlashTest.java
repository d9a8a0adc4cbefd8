/*
 * Exercises the flash light screen through Robolectric's camera shadow. The torch state is read
 * from the flash mode of the camera held by the CameraManager singleton, not from the activity.
 * The flash feature and CAMERA permission are set before the activity is built. Because the camera
 * lives in the singleton, a locked torch can outlive one screen instance and be seen by the next,
 * while hiding the panel or closing an unlocked screen releases it.
 */
package com.talretra.system.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

import com.talretra.system.information.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CameraManager;

/** The torch through Robolectric's camera shadow: on and off, the lock, the panel. */
@RunWith(RobolectricTestRunner.class)
public class ActivityFlashTest {

    /**
     * The current camera is looked up on every call rather than kept, because hiding the panel
     * releases one camera and a later tap lights the torch again.
     */
    private static String flashMode() {
        return CameraManager.getInstance().getCamera().getParameters().getFlashMode();
    }

    @Test
    public void torchTurnsOnAndOffStaysLitWhenLockedAndGoesOutWithThePanel() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        ActivityController<ActivityFlash> controller = Robolectric.buildActivity(ActivityFlash.class).setup();
        ActivityFlash flash = controller.get();
        View torch = flash.findViewById(R.id.img_flash_light);

        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        // While the torch is lit, the window's brightness attribute is expected to be exactly 0.
        assertEquals(0f, flash.getWindow().getAttributes().screenBrightness, 0f);
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());

        // Hiding the panel puts the lit torch out; once shown again, one tap lights it.
        torch.performClick();
        // This camera is captured before the panel is hidden, so its release can be checked on
        // that same object.
        Camera lit = CameraManager.getInstance().getCamera();
        View panel = flash.findViewById(R.id.img_flash_panel);
        panel.performClick();
        assertEquals(View.INVISIBLE, flash.findViewById(R.id.container).getVisibility());
        assertTrue(shadowOf(lit).isReleased());
        panel.performClick();
        assertEquals(View.VISIBLE, flash.findViewById(R.id.container).getVisibility());
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());

        // Locked, the torch outlives the screen, and the next screen finds it lit.
        flash.findViewById(R.id.img_flash_light_lock).performClick();
        // The camera is captured while locked. It is checked again after both screens close, which
        // shows the second screen kept and finally released the same object.
        Camera camera = CameraManager.getInstance().getCamera();
        controller.pause().stop().destroy();
        assertFalse(shadowOf(camera).isReleased());
        ActivityController<ActivityFlash> again = Robolectric.buildActivity(ActivityFlash.class).setup();
        // torchOn and lockOn are read right after setup, so the new instance must restore them
        // while it is being created.
        assertTrue(again.get().torchOn);
        assertTrue(again.get().lockOn);

        // Unlocked, closing the screen releases the camera.
        again.get().findViewById(R.id.img_flash_light_lock).performClick();
        again.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }
}
