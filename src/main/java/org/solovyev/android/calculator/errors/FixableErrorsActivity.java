/*
 * Extends AppCompatActivity directly, so BaseActivity's injection and tab handling do not apply
 * here; it only declares its preferences and themeApplier fields.
 */
package org.solovyev.android.calculator.errors;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ThemeApplier;

/**
 * Lists calculation errors the user can fix.
 */
public class FixableErrorsActivity extends AppCompatActivity {
	public SharedPreferences preferences;
	public ThemeApplier themeApplier;
}
