/*
 * A Fragment base with an ad UI and a typeface, both public and set by BaseFragmentFactory after
 * construction.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import org.solovyev.android.calculator.ads.AdUi;

/**
 * Base of the calculator fragments.
 */
public class BaseFragment extends Fragment {
	public AdUi adUi;
	public Typeface typeface;
}
