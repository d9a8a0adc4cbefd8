/*
 * Holds the Application passed in at construction, for configuration code to read.
 */
package unnamed;

import android.app.Application;

/**
 * Build configuration of the calculator.
 */
public class Config {
	final Application application;

	public Config(Application application) {
		this.application = application;
	}
}
