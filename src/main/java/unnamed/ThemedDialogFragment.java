/*
 * A dialog fragment that also carries an injected ThemeApplier.
 */
package unnamed;

/**
 * A calculator dialog that follows the theme.
 */
public class ThemedDialogFragment extends BaseDialogFragment {
	public ThemeApplier themeApplier;
}
