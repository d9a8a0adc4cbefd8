/*
 * A dialog for the x and y bounds of the plot: for each bound there is an EditText and the
 * TextInputLayout around it, plus an injected EventBus.
 */
package org.solovyev.android.calculator.plot;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.BaseDialogFragment;
import unnamed.EventBus;

/**
 * Dialog for the plot bounds.
 */
public class PlotDimensionsFragment extends BaseDialogFragment {
	public EventBus eventBus;

	// Bound by PlotDimensionsFragment_ViewBinding.
	EditText xMin;
	TextInputLayout xMinLabel;
	EditText xMax;
	TextInputLayout xMaxLabel;
	EditText yMin;
	TextInputLayout yMinLabel;
	EditText yMax;
	TextInputLayout yMaxLabel;
	View yBounds;
}
