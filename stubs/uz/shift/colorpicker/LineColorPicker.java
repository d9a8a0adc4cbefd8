/*
 * Stand-in for LineColorPicker of the colour picker library uz.shift.colorpicker, which no registry
 * serves: the plot function editor binds it by type only, so it is a plain View.
 */
package uz.shift.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineColorPicker extends View {

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
