/*
 * Keeps the language setting as a LocaleConfig, read lazily from shared preferences under the
 * object's lock; prepare reads it again. Once attach registers the listener, a change of the
 * gui.language key rereads it. Unless isDefault() is true, its locale then becomes the JVM
 * default.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The calculator's language setting. Created before the application's onCreate so the locale is
 * known before any screen is built.
 */
public class Calculator implements SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String LANGUAGE = "gui.language";

	private final Application application;
	private final SharedPreferences preferences;
	private LocaleConfig localeConfig;

	public Calculator(Application application, SharedPreferences preferences) {
		this.application = application;
		this.preferences = preferences;
	}

	public synchronized LocaleConfig getLocaleConfig() {
		if (localeConfig == null) {
			localeConfig = load();
		}
		return localeConfig;
	}

	/**
	 * Reads the language again, after the stored settings were migrated.
	 */
	public synchronized void prepare() {
		localeConfig = load();
	}

	/**
	 * With listen set, a later change of the language setting becomes the default locale.
	 */
	public void attach(Application application, boolean listen) {
		if (listen) {
			preferences.registerOnSharedPreferenceChangeListener(this);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		if (LANGUAGE.equals(key)) {
			prepare();
			LocaleConfig config = getLocaleConfig();
			if (!config.isDefault()) {
				Locale.setDefault(config.locale);
			}
		}
	}

	private LocaleConfig load() {
		// A missing or empty setting falls back to the current default locale; otherwise the
		// stored language tag is parsed, so "de-AT" gives German for Austria.
		String code = preferences.getString(LANGUAGE, "");
		return new LocaleConfig(code, code.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(code));
	}
}
