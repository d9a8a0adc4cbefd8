/*
 * Holds one ActivityMain from construction, so a single listener can serve many views. Each click
 * passes that activity and the clicked view to the activity's static handler.
 */
package unnamed;

import android.view.View;

import com.talretra.system.information.activity.ActivityMain;

/**
 * Click listener forwarding the clicked view to ActivityMain.onScannerClick; keeps no other
 * state.
 */
public class ScannerClick implements View.OnClickListener {

    private final ActivityMain activityMain;

    public ScannerClick(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public void onClick(View view) {
        ActivityMain.onScannerClick(this.activityMain, view);
    }
}
