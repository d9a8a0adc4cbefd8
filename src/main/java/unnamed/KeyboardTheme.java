/*
 * Holds the application and shared preferences a keyboard theme is built from; both are set once
 * and never reassigned.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Keyboard look taken from the preferences.
 */
public class KeyboardTheme {
	final Application application;
	final SharedPreferences preferences;

	public KeyboardTheme(Application application, SharedPreferences preferences) {
		this.application = application;
		this.preferences = preferences;
	}
}
