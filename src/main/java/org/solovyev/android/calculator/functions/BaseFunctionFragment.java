/*
 * A dialog base whose injected fields are startup tasks, analytics, report and tracker;
 * PlotEditFunctionFragment inherits them.
 */
package org.solovyev.android.calculator.functions;

import unnamed.Analytics;
import unnamed.BaseDialogFragment;
import unnamed.Report;
import unnamed.StartupTasks;
import unnamed.Tracker;

/**
 * Dialog that edits a function.
 */
public class BaseFunctionFragment extends BaseDialogFragment {
	public StartupTasks startupTasks;
	public Analytics analytics;
	public Report report;
	public Tracker tracker;
}
