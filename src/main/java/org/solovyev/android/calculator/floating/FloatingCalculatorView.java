/*
 * A plain class, not an Android View, that holds injected fields, among them two separate
 * SharedPreferences: preferences and floatingPreferences.
 */
package org.solovyev.android.calculator.floating;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import unnamed.Analytics;
import unnamed.Initializer;

/**
 * View of the floating calculator window.
 */
public class FloatingCalculatorView {
	public Analytics analytics;
	public Initializer initializer;
	public SharedPreferences preferences;
	public Typeface typeface;
	public SharedPreferences floatingPreferences;
}
