/*
 * Holds an application and a handler that its members injector sets after construction.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

/**
 * Posts calculator notifications on the main handler.
 */
public class NotificationHelper {
	public Application application;
	public Handler handler;
}
