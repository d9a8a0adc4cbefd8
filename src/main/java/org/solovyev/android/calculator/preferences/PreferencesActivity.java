/*
 * A settings screen built on BaseActivity, with an injected database and store.
 */
package org.solovyev.android.calculator.preferences;

import org.solovyev.android.calculator.BaseActivity;
import unnamed.Database;
import unnamed.Store;

/**
 * Calculator settings screen.
 */
public class PreferencesActivity extends BaseActivity {
	public Database database;
	public Store store;
}
