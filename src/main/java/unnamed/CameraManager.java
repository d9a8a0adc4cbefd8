/*
 * Lazily holds one shared manager and one opened camera, which getCamera opens on first use and
 * releaseCamera stops, releases and clears so that the next getCamera opens it again.
 */
package unnamed;

import android.hardware.Camera;

public class CameraManager {

	static CameraManager instance;
	private Camera camera;

	public static CameraManager getInstance() {
		if (instance != null) {
			return instance;
		} else {
			instance = new CameraManager();
			return instance;
		}
	}

	public Camera getCamera() {
		if (camera != null) {
			return camera;
		} else {
			// A failed open returns null and leaves the cache empty, so the next call tries again.
			try {
				camera = Camera.open();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return camera;
	}

	public void releaseCamera() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
