/*
 * Shows the keyboard layout and hands its view to KeyboardUi. The fields are injected through the
 * app component in onCreate, the layout is inflated without being attached to the container, and
 * the view goes to keyboardUi once it is created and is released before the view is torn down.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talretra.system.information.R;

import org.solovyev.android.calculator.keyboard.KeyboardUi;

/**
 * Fragment that holds the calculator keyboard.
 */
public class KeyboardFragment extends BaseFragment {
	public SharedPreferences preferences;
	public KeyboardUi keyboardUi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate, so the fields are set before the base class's
		// onCreate runs.
		AppUtils.getAppOf(this).getAppComponent().inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_keyboard, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// keyboardUi is set only by the injection in onCreate, which runs before this method.
		keyboardUi.onCreateView(requireActivity(), view);
	}

	@Override
	public void onDestroyView() {
		// keyboardUi is released before the base class tears down the view.
		keyboardUi.onDestroyView();
		super.onDestroyView();
	}
}
