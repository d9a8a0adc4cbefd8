/*
 * Wires the plot dimensions fragment's view fields to views found in an inflated layout, and
 * clears them again on unbind. The constructor looks up four range inputs, each with its
 * floating-label wrapper, plus a y-bounds view, and stores them directly in the fragment's fields.
 * Unbind sets the same fields back to null, so construction must come first, and unbind may be
 * called only once.
 */
package org.solovyev.android.calculator.plot;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solovyev.android.calculator.R;

public class PlotDimensionsFragment_ViewBinding implements Unbinder {
  private PlotDimensionsFragment target;

  public PlotDimensionsFragment_ViewBinding(PlotDimensionsFragment target, View source) {
    this.target = target;

    target.xMin = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_x_min, "field 'xMin'", EditText.class);
    target.xMinLabel = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_x_min_label, "field 'xMinLabel'", TextInputLayout.class);
    target.xMax = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_x_max, "field 'xMax'", EditText.class);
    target.xMaxLabel = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_x_max_label, "field 'xMaxLabel'", TextInputLayout.class);
    target.yMin = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_y_min, "field 'yMin'", EditText.class);
    target.yMinLabel = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_y_min_label, "field 'yMinLabel'", TextInputLayout.class);
    target.yMax = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_y_max, "field 'yMax'", EditText.class);
    target.yMaxLabel = Utils.findRequiredViewAsType(source, R.id.flow_plot_dimensions_y_max_label, "field 'yMaxLabel'", TextInputLayout.class);
    // Looked up without a type check, so any View in the layout fits, and only its presence is
    // required.
    target.yBounds = Utils.findRequiredView(source, R.id.flow_plot_dimensions_y_bounds, "field 'yBounds'");
  }

  @Override
  public void unbind() {
    PlotDimensionsFragment target = this.target;
    // A second unbind fails fast here rather than clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // fragment after unbind.
    this.target = null;

    target.xMin = null;
    target.xMinLabel = null;
    target.xMax = null;
    target.xMaxLabel = null;
    target.yMin = null;
    target.yMinLabel = null;
    target.yMax = null;
    target.yMaxLabel = null;
    target.yBounds = null;
  }
}
