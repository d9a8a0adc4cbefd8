/*
 * Adapts a view click into a static ActivityMain.onCalendarClick call that also receives the
 * activity held here, so one listener instance can serve any view it is set on.
 */
package unnamed;

import android.view.View;

import com.talretra.system.information.activity.ActivityMain;

/**
 * Click listener forwarding the clicked view to ActivityMain.onCalendarClick; keeps no other
 * state.
 */
public class CalendarClick implements View.OnClickListener {

    private final ActivityMain activityMain;

    public CalendarClick(ActivityMain activityMain) {
        this.activityMain = activityMain;
    }

    @Override
    public void onClick(View view) {
        ActivityMain.onCalendarClick(this.activityMain, view);
    }
}
