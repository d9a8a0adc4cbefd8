/*
 * Holds the services that Analytics works with: the two final ones come through the constructor,
 * and the eight public ones are written afterwards by AnalyticsFactory.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Records calculator usage.
 */
public class Analytics {
	/**
	 * These eight stay null between construction and injection, so code running in the constructor
	 * cannot use them.
	 */
	public Initializer initializer;
	public DatabaseHelper databaseHelper;
	public AdsManager adsManager;
	public ProductCatalog productCatalog;
	public StartupTasks startupTasks;
	public CalculatorProvider calculatorHolder;
	public ThemeHelper themeHelper;
	public AppServices launcher;

	final SharedPreferences preferences;
	final AppSettings appSettings;

	public Analytics(SharedPreferences preferences, AppSettings appSettings) {
		this.preferences = preferences;
		this.appSettings = appSettings;
	}
}
