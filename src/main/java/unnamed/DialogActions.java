/*
 * Declares callbacks for a view click and for showing and hiding.
 */
package unnamed;

import android.view.View;

public interface DialogActions {
    void onClick(View view);
    void onShow();
    void onHide();
}
