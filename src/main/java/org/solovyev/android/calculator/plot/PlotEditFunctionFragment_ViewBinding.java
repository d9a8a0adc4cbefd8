/*
 * Extends the base function fragment's binding with the plot-specific editor views: mesh settings,
 * a line colour picker, a line width seek bar with their labels, and a preview icon. The
 * constructor lets the superclass bind its fields first and then looks up its own. Unbind clears
 * its own fields and then hands off to the superclass.
 */
package org.solovyev.android.calculator.plot;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.solovyev.android.calculator.R;
import org.solovyev.android.calculator.functions.BaseFunctionFragment_ViewBinding;
import org.solovyev.android.plotter.PlotIconView;

import uz.shift.colorpicker.LineColorPicker;

public class PlotEditFunctionFragment_ViewBinding extends BaseFunctionFragment_ViewBinding {
  private PlotEditFunctionFragment target;

  public PlotEditFunctionFragment_ViewBinding(PlotEditFunctionFragment target, View source) {
    super(target, source);

    // Kept as a separately typed reference, so the plot-only fields can be assigned and later
    // cleared without casting.
    this.target = target;

    target.meshSpecViews = Utils.findRequiredView(source, R.id.function_mesh_spec, "field 'meshSpecViews'");
    target.colorLabel = Utils.findRequiredViewAsType(source, R.id.function_color_label, "field 'colorLabel'", TextView.class);
    target.colorPicker = Utils.findRequiredViewAsType(source, R.id.function_color_picker, "field 'colorPicker'", LineColorPicker.class);
    target.lineWidthLabel = Utils.findRequiredViewAsType(source, R.id.function_line_width_label, "field 'lineWidthLabel'", TextView.class);
    target.lineWidthSeekBar = Utils.findRequiredViewAsType(source, R.id.function_line_width_seek_bar, "field 'lineWidthSeekBar'", SeekBar.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.function_icon, "field 'iconView'", PlotIconView.class);
  }

  @Override
  public void unbind() {
    PlotEditFunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meshSpecViews = null;
    target.colorLabel = null;
    target.colorPicker = null;
    target.lineWidthLabel = null;
    target.lineWidthSeekBar = null;
    target.iconView = null;

    // Called last, after the guard above, so a repeated unbind throws from this class before it
    // reaches the superclass.
    super.unbind();
  }
}
