/*
 * A service that only holds injected settings, initializer, database helper and preferences. It
 * does not implement Service's abstract onBind, so it stays abstract.
 */
package org.solovyev.android.calculator.floating;

import android.app.Service;
import android.content.SharedPreferences;

import unnamed.AppSettings;
import unnamed.DatabaseHelper;
import unnamed.Initializer;

/**
 * Service of the floating calculator window.
 */
public abstract class FloatingCalculatorService extends Service {
	public AppSettings appSettings;
	public Initializer initializer;
	public DatabaseHelper databaseHelper;
	public SharedPreferences preferences;
}
