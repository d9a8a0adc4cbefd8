/*
 * Dialog button listener that hands the dialog and the pressed button id to
 * ActivityAccess.continueFromCheckDialog, the counterpart of AccessCancelListener's call, for the
 * captured activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.talretra.system.information.activity.ActivityAccess;

public class AccessOkListener implements DialogInterface.OnClickListener {

    private final ActivityAccess activityAccess;

    public AccessOkListener(ActivityAccess activityAccess) {
        this.activityAccess = activityAccess;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ActivityAccess.continueFromCheckDialog(this.activityAccess, dialogInterface, which);
    }
}
