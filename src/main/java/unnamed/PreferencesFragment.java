/*
 * Holds the settings fragment's collaborators in public fields, which stay null until
 * PreferencesFragmentFactory assigns them.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

/**
 * Calculator settings page.
 */
public class PreferencesFragment extends Fragment {
	public SharedPreferences preferences;
	public Calculator calculator;
	public Config config;
	public Clock clock;
	public Theme theme;
	public AppServices launcher;
	public AppSettings appSettings;
}
