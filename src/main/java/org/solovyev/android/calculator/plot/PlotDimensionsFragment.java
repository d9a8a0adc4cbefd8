package org.solovyev.android.calculator.plot;

import unnamed.BaseDialogFragment;
import unnamed.EventBus;

/**
 * Dialog for the plot bounds.
 */
public class PlotDimensionsFragment extends BaseDialogFragment {
	public EventBus eventBus;
}
