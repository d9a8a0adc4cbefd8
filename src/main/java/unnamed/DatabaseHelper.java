/*
 * Holds AppSettings from construction and public fields an injector fills later. The three Lazy
 * fields delay creating their helpers until the first get on each.
 */
package unnamed;

import android.app.Application;
import dagger.Lazy;

/**
 * Settings store of the calculator. Built with AppSettings; the rest is injected.
 */
public class DatabaseHelper {
	public Application application;
	public CalculatorProvider calculatorHolder;
	public Lazy<ThemeHelper> themeHelper;
	public Lazy<NotificationHelper> notificationHelper;
	public Lazy<ThemeApplier> themeApplier;

	final AppSettings appSettings;

	public DatabaseHelper(AppSettings appSettings) {
		this.appSettings = appSettings;
	}
}
