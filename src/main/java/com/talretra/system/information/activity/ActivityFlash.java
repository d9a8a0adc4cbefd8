/*
 * Drives a flashlight screen through the shared camera held by CameraManager. A torch button
 * toggles the flash between torch and off, and a lock button marks whether the torch should
 * outlive the screen. A panel button hides or shows the control panel. torchOn and lockOn track
 * the two toggles and choose the icons. setScreenBrightness dims the window to zero while the
 * torch is on and remembers the first brightness it replaced so later calls can restore it. On
 * start the screen adopts a torch already running in the shared camera, and onDestroy releases the
 * camera unless the lock is on.
 */
package com.talretra.system.information.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talretra.system.information.R;

import unnamed.CameraManager;

public class ActivityFlash extends BaseActivity {
    Drawable flashOffIcon;
    Drawable flashOnIcon;
    FrameLayout contentFrame;
    LinearLayout controlLayout;
    /**
     * Mirrors the torch button. It is flipped before setTorch runs, so the icon follows the flag
     * even when no camera is held.
     */
    boolean torchOn;
    ImageView flashImage;
    ImageView lockImage;
    ImageView panelImage;
    Drawable lockOffIcon;
    Drawable lockOnIcon;

    /**
     * Read in onDestroy: when true, the camera is kept, which leaves the torch running after the
     * screen closes.
     */
    boolean lockOn;
    FrameLayout panelContainer;
    Drawable panelOnIcon;
    /**
     * Stays null until the first setScreenBrightness call, which stores the window's brightness at
     * that moment; later calls never overwrite it. If the stored value is -1, the window's
     * no-override value, restoring it hands brightness back to the system setting.
     */
    Float savedBrightness;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole session; setScreenBrightness sets the same flag
        // again on every change.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_flash);
        // Icons are tinted once here. The off-tinted torch icon also serves as the panel button's
        // off icon.
        this.flashOffIcon = new BitmapDrawable(getResources(), getIconTinter().getTintedBitmap(R.drawable.flash_icon_light, R.color.flash_off));
        this.panelOnIcon = new BitmapDrawable(getResources(), getIconTinter().getTintedBitmap(R.drawable.flash_icon_panel, R.color.flash_on));
        this.flashOnIcon = new BitmapDrawable(getResources(), getIconTinter().getTintedBitmap(R.drawable.flash_icon_light, R.color.flash_on));
        this.lockOffIcon = new BitmapDrawable(getResources(), getIconTinter().getTintedBitmap(R.drawable.flash_icon_lock, R.color.flash_off));
        this.lockOnIcon = new BitmapDrawable(getResources(), getIconTinter().getTintedBitmap(R.drawable.flash_icon_lock, R.color.flash_on));
        this.controlLayout = (LinearLayout) super.findViewById(R.id.layout_flash_control);
        this.contentFrame = (FrameLayout) super.findViewById(R.id.frame_content);
        this.panelContainer = (FrameLayout) super.findViewById(R.id.container);
        this.flashImage = (ImageView) super.findViewById(R.id.img_flash_light);
        this.lockImage = (ImageView) super.findViewById(R.id.img_flash_light_lock);
        this.panelImage = (ImageView) super.findViewById(R.id.img_flash_panel);
        this.flashImage.setImageDrawable(this.flashOffIcon);
        this.lockImage.setImageDrawable(this.lockOffIcon);
        this.panelImage.setImageDrawable(this.panelOnIcon);
        if (hasFlash()) {
            getPermissionHelper().checkPermission();
            // A camera already in torch mode, as onDestroy leaves it when the lock is on, is
            // adopted here: both flags are set, both icons lit and the screen dimmed.
            if (CameraManager.getInstance().getCamera() != null) {
                if ("torch".equals(CameraManager.getInstance().getCamera().getParameters().getFlashMode())) {
                    this.lockOn = true;
                    this.torchOn = true;
                    setScreenBrightness(0.0f);
                    this.flashImage.setImageDrawable(this.flashOnIcon);
                    this.lockImage.setImageDrawable(this.lockOnIcon);
                } else {
                    this.flashImage.setImageDrawable(this.flashOffIcon);
                }
            }
        } else {
            // Without a flash the panel is hidden and brightness is forced to full; the panel
            // button then only shows a toast.
            this.panelImage.setImageDrawable(this.flashOffIcon);
            this.panelContainer.setVisibility(View.INVISIBLE);
            setScreenBrightness(1.0f);
        }
    }



    public void onClickFlashLight(View view) {
        // Both the permission check and the camera check must pass; if either fails, nothing
        // toggles.
        if (!getPermissionHelper().checkPermission()) {
            return;
        }else if (!getPermissionHelper().checkCamera()) {
            return;
        }else {
            if (hasFlash()) {
                this.torchOn = !this.torchOn;
                this.flashImage.setImageDrawable(this.torchOn ? this.flashOnIcon : this.flashOffIcon);
                setTorch(CameraManager.getInstance().getCamera(), this.torchOn);
            }
        }

    }


    public void onClickFlashLightLock(View view) {
            if (!getPermissionHelper().checkPermission()) {
                return;
            }else {
            if (hasFlash()) {
                // Only the flag and the icon change here; the lock takes effect in onDestroy.
                this.lockOn = !this.lockOn;
                this.lockImage.setImageDrawable(this.lockOn ? this.lockOnIcon : this.lockOffIcon);
            }
        }

    }


    /**
     * Hiding the panel releases the camera, which turns the torch off and unlocks it. Showing it
     * restores the brightness captured on the first brightness change.
     */
    public void onClickTranslator(View view) {
        if (!hasFlash()) {
            showToast("设备不支持闪光灯手电筒");
        } else if (this.panelContainer.getVisibility() == View.VISIBLE) {
            this.panelImage.setImageDrawable(this.flashOffIcon);
            CameraManager.getInstance().releaseCamera();
            this.torchOn = false;
            this.lockOn = false;
            this.flashImage.setImageDrawable(this.flashOffIcon);
            this.lockImage.setImageDrawable(this.lockOffIcon);
            this.panelContainer.setVisibility(View.INVISIBLE);
            setScreenBrightness(1.0f);
        } else {
            this.panelImage.setImageDrawable(this.panelOnIcon);
            this.panelContainer.setVisibility(View.VISIBLE);
            setScreenBrightness(this.savedBrightness.floatValue());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A locked torch stays on after the screen is closed
        if (!this.lockOn && CameraManager.getInstance().getCamera() != null) {
            // The preview is stopped before the camera is released.
            CameraManager.getInstance().getCamera().stopPreview();
            CameraManager.getInstance().getCamera();
            CameraManager.getInstance().releaseCamera();
        }
    }

    /**
     * Checks the package manager for the camera-flash feature; onCreate and every button handler
     * branch on this result.
     */
    boolean hasFlash() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    void setScreenBrightness(float brightness) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Captures the original brightness only once, so dimming and restoring in any order always
        // return to the value the screen had before the first change.
        if (this.savedBrightness == null) {
            this.savedBrightness = lp.screenBrightness;
        }
        lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        lp.screenBrightness = brightness;
        getWindow().setAttributes(lp);
    }

    void setTorch(Camera camera, boolean on) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            // Turning off restores the saved brightness first, then sets flash mode off and stops
            // the preview. Turning on sets torch mode, starts the preview and then dims the
            // screen. A null camera or null parameters leaves both the torch and the brightness
            // unchanged.
            if (params != null && !on) {
                setScreenBrightness(this.savedBrightness.floatValue());
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
                camera.stopPreview();
            } else if (params != null && on) {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                camera.startPreview();
                setScreenBrightness(0.0f);
            }
        }
    }
}
