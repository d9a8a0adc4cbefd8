/*
 * A DialogFragment base whose preferences and typeface fields are set by BaseDialogFragmentFactory
 * and stay null until then.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the calculator dialogs.
 */
public class BaseDialogFragment extends DialogFragment {
	public SharedPreferences preferences;
	public Typeface typeface;
}
