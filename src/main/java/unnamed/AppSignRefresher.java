/*
 * Runnable wrapper that lets ActivityAppSign.showBannerAdFrom be queued for later execution
 * against the activity captured at construction.
 */
package unnamed;

import com.talretra.system.information.activity.ActivityAppSign;

public class AppSignRefresher implements Runnable {

    private final ActivityAppSign activityAppSign;

    public AppSignRefresher(ActivityAppSign activityAppSign) {
        this.activityAppSign = activityAppSign;
    }

    @Override
    public void run() {
        ActivityAppSign.showBannerAdFrom(this.activityAppSign);
    }
}
