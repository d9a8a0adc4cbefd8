/*
 * Checks whether the wrapped activity holds the camera permission and, if it does not, starts the
 * system request with a fixed request code. Both public methods behave the same way. A false
 * return means the request is pending, not refused, and the user's answer arrives later through
 * the activity's permission result callback.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Helper to ask camera permission.
 */
public class CameraPermissionHelper {

	Activity activity;

	public CameraPermissionHelper(Activity activity) {
		this.activity = activity;
	}

	/** Returns true if the camera permission is granted, else requests it and returns false. */
	public boolean checkPermission() {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			// Both branches make the identical request, so the rationale check does not change
			// what happens here.
			if (ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.CAMERA)) {
				ActivityCompat.requestPermissions(
						activity,
						new String[]{Manifest.permission.CAMERA},
						CAMERA_PERMISSION_REQUEST_CODE);
			} else {
				ActivityCompat.requestPermissions(
						activity,
						new String[]{Manifest.permission.CAMERA},
						CAMERA_PERMISSION_REQUEST_CODE);
			}
			return false;
		}
	}

	/** Returns true if the camera permission is granted, else requests it and returns false. */
	public boolean checkCamera() {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			return true;
		} else {
			if (ActivityCompat.shouldShowRequestPermissionRationale(
					activity, Manifest.permission.CAMERA)) {
				ActivityCompat.requestPermissions(
						activity,
						new String[]{Manifest.permission.CAMERA},
						CAMERA_PERMISSION_REQUEST_CODE);
			} else {
				ActivityCompat.requestPermissions(
						activity,
						new String[]{Manifest.permission.CAMERA},
						CAMERA_PERMISSION_REQUEST_CODE);
			}
			return false;
		}
	}

	/**
	 * Passed to requestPermissions; the activity's result callback receives this value so it can
	 * match the reply to this request.
	 */
	private static final int CAMERA_PERMISSION_REQUEST_CODE = 1;
}
