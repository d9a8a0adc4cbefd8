/*
 * Packages a single ActivityCalendar.showAdsFrom call as a Runnable, so it can be handed to a
 * handler or view and run later instead of at the point where it is built.
 */
package unnamed;

import android.app.Activity;

import com.talretra.system.information.activity.ActivityCalendar;

/**
 * Deferred step that hands the captured activity to ActivityCalendar.showAdsFrom; both
 * references are fixed at construction.
 */
public class CalendarAdsTask implements Runnable {

    private final ActivityCalendar activityCalendar;
    private final Activity activity;

    public CalendarAdsTask(ActivityCalendar activityCalendar, Activity activity) {
        this.activityCalendar = activityCalendar;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The call is static and stateless here, so each run repeats it with the same two
        // references.
        ActivityCalendar.showAdsFrom(this.activityCalendar, this.activity);
    }
}
