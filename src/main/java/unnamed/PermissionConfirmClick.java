/*
 * The activity is fixed at construction, so one listener serves one activity. Each click passes
 * that activity and the clicked view to the static handler.
 */
package unnamed;

import android.view.View;

import com.talretra.system.information.activity.ActivityMain;

/**
 * Click listener forwarding the clicked view to ActivityMain.onPermissionConfirm; keeps no other
 * state.
 */
public class PermissionConfirmClick implements View.OnClickListener {

    private final ActivityMain activityMain;

    public PermissionConfirmClick(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public void onClick(View view) {
        ActivityMain.onPermissionConfirm(this.activityMain, view);
    }
}
