/*
 * One helper that switches the status bar of an activity's window to dark icons.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar look.
 */
public class StatusBarUtil {

	/**
	 * Dark status bar icons, for a light status bar (API 23 and up; earlier ones keep light icons).
	 */
	public static void setDarkStatusBarIcons(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decorView = activity.getWindow().getDecorView();
			// OR-ing in the flag keeps every system UI flag already set on the decor view.
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
}
