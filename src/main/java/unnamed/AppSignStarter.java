/*
 * Runnable wrapper that lets ActivityAppSign.reloadAppsFrom be queued for later execution against
 * the activity captured at construction.
 */
package unnamed;

import com.talretra.system.information.activity.ActivityAppSign;

public class AppSignStarter implements Runnable {

    private final ActivityAppSign activityAppSign;

    public AppSignStarter(ActivityAppSign activityAppSign) {
        this.activityAppSign = activityAppSign;
    }

    @Override
    public void run() {
        ActivityAppSign.reloadAppsFrom(this.activityAppSign);
    }
}
