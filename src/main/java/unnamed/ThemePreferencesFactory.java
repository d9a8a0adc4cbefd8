/*
 * Each get() asks the module for its theme store again rather than keeping the first result.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;

/**
 * Exposes module.themePreferences(), the store the theme is kept in apart from defaultPreferences().
 * A null result throws.
 */
public final class ThemePreferencesFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		// The untyped get() returns the same object as createThemePreferences, so callers can use
		// either one.
		return createThemePreferences();
	}

	public ThemePreferencesFactory(AppModule module) {
		// This check runs only with assertions on. Otherwise a null module fails on the first
		// get().
		assert module != null;
		this.module = module;
	}

	public SharedPreferences createThemePreferences() {
		SharedPreferences result = module.themePreferences();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<SharedPreferences> create(AppModule module) {
		return new ThemePreferencesFactory(module);
	}
}
