/*
 * Holds the preferences and typeface that WizardFragmentFactory assigns to each page after
 * construction.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;

/**
 * Base of the first-run wizard pages.
 */
public class WizardFragment extends Fragment {
	public SharedPreferences preferences;
	public Typeface typeface;
}
