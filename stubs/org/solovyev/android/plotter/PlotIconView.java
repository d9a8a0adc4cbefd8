/*
 * Stand-in for PlotIconView of the function plotter library org.solovyev.android.plotter, which no
 * registry serves: the plot function editor binds it by type only, so it is a plain View.
 */
package org.solovyev.android.plotter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PlotIconView extends View {

    public PlotIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
