/*
 * Turns a click on the stopwatch view into a static ActivityMain call, passing the activity this
 * listener was built with and the clicked view.
 */
package unnamed;

import android.view.View;

import com.talretra.system.information.activity.ActivityMain;

/**
 * Click listener forwarding the clicked view to ActivityMain.onStopwatchClick; keeps no other
 * state.
 */
public class StopwatchClick implements View.OnClickListener {

    private final ActivityMain activityMain;

    public StopwatchClick(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public void onClick(View view) {
        ActivityMain.onStopwatchClick(this.activityMain, view);
    }
}
