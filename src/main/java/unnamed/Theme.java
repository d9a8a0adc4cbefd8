/*
 * Holds the application it was created with and stores nothing else.
 */
package unnamed;

import android.app.Application;

/**
 * Theme of the application.
 */
public class Theme {
	final Application application;

	public Theme(Application application) {
		this.application = application;
	}
}
