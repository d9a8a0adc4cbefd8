/*
 * Forwards a click to the dialog's confirm handler, which runs the caller's listener and then
 * dismisses.
 */
package unnamed;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    private final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onConfirmClick(view);
    }
}
