/*
 * Plain holder of two preference stores and a config, which SyncHelperFactory fills.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Keeps the theme preferences in step with the default ones.
 */
public class SyncHelper {
	public SharedPreferences themePreferences;
	public SharedPreferences preferences;
	public Config config;
}
