/*
 * Reads the stored theme, sets the night mode for the whole process, and copies the theme name
 * into the module's theme store.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the theme setting: day or night for every screen, and a copy in the module's theme
 * preferences, which the converter and sync helper read.
 */
public class ThemeApplier {

	public static void apply(SharedPreferences prefs, AppModule module) {
		GuiSettings.Theme theme = GuiSettings.ThemeSetting.getValue(prefs);
		AppCompatDelegate.setDefaultNightMode(theme.nightMode);
		// apply() updates the in-memory store at once and writes to disk in the background.
		module.themePreferences().edit().putString(GuiSettings.ThemeSetting.KEY, theme.name()).apply();
	}
}
