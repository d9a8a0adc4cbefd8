/*
 * Wraps one static call so it can be handed to anything that accepts a Runnable. Calling run again
 * repeats the same call with the same two arguments.
 */
package unnamed;

import android.app.Activity;

import com.talretra.system.information.activity.ActivityFeedback;

/**
 * Deferred step that hands the captured activity to ActivityFeedback.showAdsFrom; both references
 * are fixed at construction.
 */
public class FeedbackAdsTask implements Runnable {

    private final ActivityFeedback activityFeedback;
    private final Activity activity;

    public FeedbackAdsTask(ActivityFeedback activityFeedback, Activity activity) {
        this.activityFeedback = activityFeedback;
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityFeedback.showAdsFrom(this.activityFeedback, this.activity);
    }
}
