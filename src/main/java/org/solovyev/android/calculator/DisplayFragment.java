/*
 * A fragment that only declares injected fields; no code in this class reads them.
 */
package org.solovyev.android.calculator;

import android.content.SharedPreferences;

import unnamed.AppServices;
import unnamed.AppSettings;
import unnamed.BaseFragment;
import unnamed.CalculatorProvider;
import unnamed.DatabaseHelper;
import unnamed.Notifier;
import unnamed.StartupTasks;

/**
 * Shows the calculator result.
 */
public class DisplayFragment extends BaseFragment {
	public SharedPreferences sharedPreferences;
	public Notifier notifier;
	public DatabaseHelper databaseHelper;
	public AppServices launcher;
	public AppSettings settings;
	public StartupTasks startupTasks;
	public CalculatorProvider calculatorHolder;
}
