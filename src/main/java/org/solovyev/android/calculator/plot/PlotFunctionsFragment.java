/*
 * A dialog fragment with one injected EventBus.
 */
package org.solovyev.android.calculator.plot;

import unnamed.BaseDialogFragment;
import unnamed.EventBus;

/**
 * List of the plotted functions.
 */
public class PlotFunctionsFragment extends BaseDialogFragment {
	public EventBus eventBus;
}
