/*
 * Reads and seeds two preferences: the theme, stored under gui.theme as the name of a Theme
 * constant, and a boolean floating switch. migrate is meant to run before the first read, but
 * ThemeSetting.getValue still falls back to light on a missing or unknown name. Each Theme carries
 * the style resource and the AppCompat night mode that go with it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalvoro.frameworkxt.android.prefs.BooleanPreference;
import com.talretra.system.information.R;

/**
 * Calculator settings read at start: the theme and the floating calculator switch.
 */
public final class GuiSettings {

	private GuiSettings() {
	}

	/**
	 * Stores the defaults of the settings not stored yet, so later reads find a value.
	 */
	public static void migrate(Context context, SharedPreferences prefs) {
		// Uses contains, not a value check, so an existing value is left alone even if no Theme
		// matches it.
		if (!prefs.contains(ThemeSetting.KEY)) {
			// apply writes to disk asynchronously, but the in-memory value is visible at once to
			// reads through the same SharedPreferences.
			prefs.edit().putString(ThemeSetting.KEY, Theme.light.name()).apply();
		}
		// Handed to the floating switch's BooleanPreference with the same preferences object.
		Switches.floating.preference.tryPutDefault(prefs);
	}

	public enum Theme {
		light(R.style.Theme_AppCompat_Light_DarkActionBar, AppCompatDelegate.MODE_NIGHT_NO),
		dark(R.style.Theme_AppCompat, AppCompatDelegate.MODE_NIGHT_YES);

		public final int themeResId;
		public final int nightMode;

		Theme(int themeResId, int nightMode) {
			this.themeResId = themeResId;
			this.nightMode = nightMode;
		}
	}

	/**
	 * The theme setting.
	 */
	public static final class ThemeSetting {
		public static final String KEY = "gui.theme";

		private ThemeSetting() {
		}

		/**
		 * An unknown or missing value gives the light theme.
		 */
		public static Theme getValue(SharedPreferences prefs) {
			// The stored string must match a constant name exactly. "Dark" or "DARK" matches
			// nothing and gives light.
			String name = prefs.getString(KEY, Theme.light.name());
			for (Theme theme : Theme.values()) {
				if (theme.name().equals(name)) {
					return theme;
				}
			}
			return Theme.light;
		}
	}

	public static final class Switches {
		public static final Switch floating = new Switch(BooleanPreference.of("gui.floating", false));

		private Switches() {
		}
	}

	/**
	 * A setting that is on or off.
	 */
	public static final class Switch {
		final BooleanPreference preference;

		Switch(BooleanPreference preference) {
			this.preference = preference;
		}

		public String getKey() {
			return preference.getKey();
		}

		public boolean isEnabled(SharedPreferences prefs) {
			return preference.getPreference(prefs);
		}
	}
}
