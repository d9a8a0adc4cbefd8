package unnamed;

import android.app.Application;

/**
 * Services the calculator screens share (also injected as the launcher and the user config).
 */
public class AppServices {
	public Application application;
	public gfk<EventBus> eventBus;
	public gfk<Notifier> notifier;
	public gfk<DatabaseHelper> databaseHelper;
	public gfk<Tracker> tracker;
	public NotificationHelper popupNotifier;
}
