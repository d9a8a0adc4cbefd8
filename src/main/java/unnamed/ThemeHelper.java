package unnamed;

import android.app.Application;

/**
 * Theme lookups for the calculator screens.
 */
public class ThemeHelper {
	final Application application;

	public ThemeHelper(Application application) {
		this.application = application;
	}
}
