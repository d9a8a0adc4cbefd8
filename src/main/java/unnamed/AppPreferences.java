/*
 * Reads theme settings from SharedPreferences. Defaults reads the general theme. Floating reads an
 * optional theme under its own key and, through withDefaults, takes the general theme when none is
 * stored; build then turns the result into the same SettingsValue type. Calls go in the order
 * load, then withDefaults, then build.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The look settings of the calculator screens, read from the preferences. The floating
 * calculator may keep its own theme; what it leaves unset comes from the default settings.
 */
public final class AppPreferences {

	private AppPreferences() {
	}

	public static final class Defaults {

		private Defaults() {
		}

		public static SettingsValue fromPreferences(SharedPreferences prefs) {
			return new SettingsValue(GuiSettings.ThemeSetting.getValue(prefs));
		}

		public static final class SettingsValue {
			public final GuiSettings.Theme theme;

			SettingsValue(GuiSettings.Theme theme) {
				this.theme = theme;
			}
		}
	}

	/**
	 * The stored settings, as one object.
	 */
	public static final class SettingsStore {
		public final SharedPreferences preferences;

		SettingsStore(SharedPreferences preferences) {
			this.preferences = preferences;
		}
	}

	public static final class StoreReader {

		private StoreReader() {
		}

		public static SettingsStore read(SharedPreferences prefs) {
			return new SettingsStore(prefs);
		}
	}

	public static final class Floating {
		public static final String THEME = "floating.theme";

		private GuiSettings.Theme theme;

		private Floating(GuiSettings.Theme theme) {
			this.theme = theme;
		}

		public static Floating load(SharedPreferences prefs) {
			String name = prefs.getString(THEME, null);
			// A missing key gives null, which withDefaults fills later; a stored name that is not
			// a Theme constant makes valueOf throw IllegalArgumentException.
			return new Floating(name == null ? null : GuiSettings.Theme.valueOf(name));
		}

		public Floating withDefaults(Defaults.SettingsValue defaults) {
			// Changes this object and returns it: once a theme is filled in, calling withDefaults
			// again with other defaults has no effect.
			if (theme == null) {
				theme = defaults.theme;
			}
			return this;
		}

		public Defaults.SettingsValue build() {
			return new Defaults.SettingsValue(theme);
		}
	}
}
