/*
 * A dialog fragment with injected theme, analytics, theme-preferences and initializer fields, and
 * no logic in this class.
 */
package org.solovyev.android.calculator.converter;

import android.content.SharedPreferences;

import unnamed.Analytics;
import unnamed.BaseDialogFragment;
import unnamed.Initializer;
import unnamed.ThemeHelper;

/**
 * Unit converter dialog.
 */
public class ConverterFragment extends BaseDialogFragment {
	public ThemeHelper themeHelper;
	public Analytics analytics;
	public SharedPreferences themePreferences;
	public Initializer initializer;
}
