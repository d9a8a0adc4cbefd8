/*
 * Dialog button listener that passes the dialog and the pressed button's id to
 * ActivityAccess.settingsFromCheckDialog for the activity captured at construction, keeping no
 * other state.
 */
package unnamed;

import android.content.DialogInterface;

import com.talretra.system.information.activity.ActivityAccess;

public class AccessCancelListener implements DialogInterface.OnClickListener {

    private final ActivityAccess activityAccess;

    public AccessCancelListener(ActivityAccess activityAccess) {
        this.activityAccess = activityAccess;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ActivityAccess.settingsFromCheckDialog(this.activityAccess, dialogInterface, which);
    }
}
