/*
 * Abstract, immutable base for task data: the protected constructor stores ten values in final
 * fields for subclasses to read. It does no checks, so nulls pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * A task's data as ContextTask passes it on: where it runs, its module, preference and extra
 * bundles, whether it may run, a location, its colour and priority, the action class and a
 * preference name.
 */
public abstract class BaseTask {

    protected final Context context;
    protected final String moduleId;
    protected final Bundle preferences;
    protected final Bundle extras;
    protected final boolean executable;
    protected final Location location;
    protected final int color;
    protected final int priority;
    protected final String actionClass;
    protected final String preference;

    /**
     * The Bundles and the Location are kept by reference, not copied, so changes the caller makes
     * to them afterwards show through these final fields.
     */
    protected BaseTask(Context context, String moduleId, Bundle preferences, Bundle extras, boolean executable, Location location, int color, int priority, String actionClass, String preference) {
        this.context = context;
        this.moduleId = moduleId;
        this.preferences = preferences;
        this.extras = extras;
        this.executable = executable;
        this.location = location;
        this.color = color;
        this.priority = priority;
        this.actionClass = actionClass;
        this.preference = preference;
    }
}
