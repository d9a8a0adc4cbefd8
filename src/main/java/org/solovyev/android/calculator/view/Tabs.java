package org.solovyev.android.calculator.view;

import android.content.SharedPreferences;

/**
 * Tabs of a calculator screen; keeps the selected tab in its preferences.
 */
public class Tabs {
	public SharedPreferences preferences;
}
