/*
 * Touch listener that returns ActivityMain.onPagerTouch's result as is; under the
 * View.OnTouchListener contract, true consumes the event so the view's own onTouchEvent is
 * skipped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.talretra.system.information.activity.ActivityMain;

public class MainTouchListener implements View.OnTouchListener {

    private final ActivityMain activityMain;

    public MainTouchListener(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return ActivityMain.onPagerTouch(this.activityMain, view, motionEvent);
    }
}
