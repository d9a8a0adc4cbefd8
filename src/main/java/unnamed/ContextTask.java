/*
 * Builds a task by passing all ten arguments unchanged to BaseTask, adding no fields or behavior
 * of its own.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class ContextTask extends BaseTask {

    public ContextTask(Context context, String moduleId, Bundle preferences, Bundle extras, boolean executable, Location location, int color, int priority, String actionClass, String preference) {
        super(context, moduleId, preferences, extras, executable, location, color, priority, actionClass, preference);
    }
}
