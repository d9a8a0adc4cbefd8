package unnamed;

import android.content.SharedPreferences;

import org.solovyev.android.calculator.keyboard.KeyboardUi;

/**
 * Fragment that holds the calculator keyboard.
 */
public class KeyboardFragment extends BaseFragment {
	public SharedPreferences preferences;
	public KeyboardUi keyboardUi;
}
