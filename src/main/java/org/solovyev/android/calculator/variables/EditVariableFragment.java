/*
 * A variable-editing dialog with injected startup, analytics, report, tracker, logger and
 * calculator fields.
 */
package org.solovyev.android.calculator.variables;

import unnamed.Analytics;
import unnamed.BaseDialogFragment;
import unnamed.CalculatorProvider;
import unnamed.Logger;
import unnamed.Report;
import unnamed.StartupTasks;
import unnamed.Tracker;

/**
 * Dialog that edits a variable.
 */
public class EditVariableFragment extends BaseDialogFragment {
	public StartupTasks startupTasks;
	public Analytics analytics;
	public Report report;
	public Tracker tracker;
	public Logger logger;
	public CalculatorProvider calculatorHolder;
}
