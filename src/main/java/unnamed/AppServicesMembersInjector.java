package unnamed;

import android.app.Application;

/**
 * Fills the fields of an existing AppServices from the six providers held here.
 */
public final class AppServicesMembersInjector implements gfj<AppServices> {
	private final gfo<Application> application;
	private final gfo<EventBus> eventBusProvider;
	private final gfo<Notifier> notifierProvider;
	private final gfo<DatabaseHelper> databaseHelperProvider;
	private final gfo<Tracker> trackerProvider;
	private final gfo<NotificationHelper> popupNotifierProvider;

	public AppServicesMembersInjector(gfo<Application> application,
														gfo<EventBus> eventBusProvider,
														gfo<Notifier> notifierProvider,
														gfo<DatabaseHelper> databaseHelperProvider,
														gfo<Tracker> trackerProvider,
														gfo<NotificationHelper> popupNotifierProvider) {
		// These asserts run only when assertions are enabled. Otherwise a null provider is stored
		// and only fails later, during injection.
		assert application != null;
		this.application = application;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert notifierProvider != null;
		this.notifierProvider = notifierProvider;
		assert databaseHelperProvider != null;
		this.databaseHelperProvider = databaseHelperProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert popupNotifierProvider != null;
		this.popupNotifierProvider = popupNotifierProvider;
	}

	@Override
	public void a(AppServices instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// application and popupNotifier are read straight from their providers. The other four
		// fields go through gfk.a with their provider.
		instance.application = application.a();
		instance.eventBus = gfk.a(eventBusProvider);
		instance.notifier = gfk.a(notifierProvider);
		instance.databaseHelper = gfk.a(databaseHelperProvider);
		instance.tracker = gfk.a(trackerProvider);
		instance.popupNotifier = popupNotifierProvider.a();
	}

	public static gfj<AppServices> create(gfo<Application> application,
																						gfo<EventBus> eventBusProvider,
																						gfo<Notifier> notifierProvider,
																						gfo<DatabaseHelper> databaseHelperProvider,
																						gfo<Tracker> trackerProvider,
																						gfo<NotificationHelper> popupNotifierProvider) {
		return new AppServicesMembersInjector(
				application, eventBusProvider, notifierProvider, databaseHelperProvider, trackerProvider, popupNotifierProvider);
	}
}
