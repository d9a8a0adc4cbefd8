package org.solovyev.android.calculator.plot;

import org.solovyev.android.calculator.functions.BaseFunctionFragment;
import unnamed.EventBus;

/**
 * Dialog that edits a plotted function.
 */
public class PlotEditFunctionFragment extends BaseFunctionFragment {
	public EventBus eventBus;
}
