/*
 * Adapts the OK and cancel callbacks of AmbilWarnaDialog to OnColorSelectedListener, so callers
 * receive this subclass type instead of the library's dialog type.
 */
package unnamed;

import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The AmbilWarna colour picker dialog under the name the calendar widget settings use.
 */
public class ColorPickerDialog extends AmbilWarnaDialog {

    public interface OnColorSelectedListener {
        void onColorSelected(ColorPickerDialog dialog, int color);

        void onDismissed(ColorPickerDialog dialog);
    }

    /**
     * The listener is final because the anonymous class captures it. A null listener fails only
     * when OK or cancel fires, not here.
     */
    public ColorPickerDialog(Context context, int color, boolean supportsAlpha, final OnColorSelectedListener listener) {
        super(context, color, supportsAlpha, new OnAmbilWarnaListener() {
            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // The cast relies on the dialog passed back being this instance, since this
                // listener is created for this dialog alone.
                listener.onColorSelected((ColorPickerDialog) dialog, color);
            }

            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                listener.onDismissed((ColorPickerDialog) dialog);
            }
        });
    }
}
