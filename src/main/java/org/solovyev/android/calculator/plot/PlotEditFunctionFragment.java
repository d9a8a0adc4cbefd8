/*
 * Adds an EventBus and the line-style views to BaseFunctionFragment's fields;
 * PlotEditFunctionFragment_ViewBinding binds those views.
 */
package org.solovyev.android.calculator.plot;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.solovyev.android.calculator.functions.BaseFunctionFragment;
import org.solovyev.android.plotter.PlotIconView;

import uz.shift.colorpicker.LineColorPicker;

import unnamed.EventBus;

/**
 * Dialog that edits a plotted function.
 */
public class PlotEditFunctionFragment extends BaseFunctionFragment {
	public EventBus eventBus;

	// Bound by PlotEditFunctionFragment_ViewBinding.
	View meshSpecViews;
	TextView colorLabel;
	LineColorPicker colorPicker;
	TextView lineWidthLabel;
	SeekBar lineWidthSeekBar;
	PlotIconView iconView;
}
