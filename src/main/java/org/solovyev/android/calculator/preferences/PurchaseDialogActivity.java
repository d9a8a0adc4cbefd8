/*
 * Extends AppCompatActivity directly, not BaseActivity, and declares only its database, store and
 * keyboard theme fields.
 */
package org.solovyev.android.calculator.preferences;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.Database;
import unnamed.KeyboardTheme;
import unnamed.Store;

/**
 * Purchase dialog of the calculator.
 */
public class PurchaseDialogActivity extends AppCompatActivity {
	public Database database;
	public Store store;
	public KeyboardTheme keyboardTheme;
}
