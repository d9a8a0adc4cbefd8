/*
 * Forwards a click on its view to the confirm dialog's cancel handler, which dismisses that
 * dialog.
 */
package unnamed;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    private final ConfirmDialog dialog;

    public CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCancelClick(view);
    }
}
