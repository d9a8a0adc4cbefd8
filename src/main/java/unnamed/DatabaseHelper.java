package unnamed;

import android.app.Application;

/**
 * Settings store of the calculator. Built with AppSettings; the rest is injected.
 */
public class DatabaseHelper {
	public Application application;
	public CalculatorProvider calculatorHolder;
	public gfk<ThemeHelper> themeHelper;
	public gfk<NotificationHelper> notificationHelper;
	public gfk<ThemeApplier> themeApplier;

	final AppSettings appSettings;

	public DatabaseHelper(AppSettings appSettings) {
		this.appSettings = appSettings;
	}
}
