/*
 * A plain holder whose public fields are filled by injection; each Lazy field creates its service
 * only at its first get, so building the holder does not build those services.
 */
package unnamed;

import android.app.Application;
import dagger.Lazy;

/**
 * Services the calculator screens share (also injected as the launcher and the user config).
 */
public class AppServices {
	public Application application;
	public Lazy<EventBus> eventBus;
	public Lazy<Notifier> notifier;
	public Lazy<DatabaseHelper> databaseHelper;
	public Lazy<Tracker> tracker;
	public NotificationHelper popupNotifier;
}
