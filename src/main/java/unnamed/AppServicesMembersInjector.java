/*
 * Sets the dependency fields of an AppServices object from six providers given at construction.
 * Two fields receive values fetched during injectMembers. The other four receive lazy wrappers, so
 * those providers run only when a wrapper is first read. The static create does the same as the
 * constructor, and one injector can serve any number of instances.
 */
package unnamed;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;
import javax.inject.Provider;

public final class AppServicesMembersInjector implements MembersInjector<AppServices> {
	private final Provider<Application> application;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<Notifier> notifierProvider;
	private final Provider<DatabaseHelper> databaseHelperProvider;
	private final Provider<Tracker> trackerProvider;
	private final Provider<NotificationHelper> popupNotifierProvider;

	public AppServicesMembersInjector(Provider<Application> application,
														Provider<EventBus> eventBusProvider,
														Provider<Notifier> notifierProvider,
														Provider<DatabaseHelper> databaseHelperProvider,
														Provider<Tracker> trackerProvider,
														Provider<NotificationHelper> popupNotifierProvider) {
		// These asserts only check when the runtime has assertions enabled. Otherwise a null
		// provider is stored and fails later, at get or on the first lazy read.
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
	public void injectMembers(AppServices instance) {
		// Null is rejected before any provider is touched, so a bad call triggers no provider
		// work.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// application and popupNotifier are read straight from their providers. The other four
		// fields go through DoubleCheckLazy.create with their provider.
		instance.application = application.get();
		// Each injection builds a new DoubleCheckLazy, and each of those calls its provider at
		// most once, on first read. Two injected AppServices objects therefore trigger separate
		// first reads.
		instance.eventBus = DoubleCheckLazy.create(eventBusProvider);
		instance.notifier = DoubleCheckLazy.create(notifierProvider);
		instance.databaseHelper = DoubleCheckLazy.create(databaseHelperProvider);
		instance.tracker = DoubleCheckLazy.create(trackerProvider);
		instance.popupNotifier = popupNotifierProvider.get();
	}

	public static MembersInjector<AppServices> create(Provider<Application> application,
																						Provider<EventBus> eventBusProvider,
																						Provider<Notifier> notifierProvider,
																						Provider<DatabaseHelper> databaseHelperProvider,
																						Provider<Tracker> trackerProvider,
																						Provider<NotificationHelper> popupNotifierProvider) {
		return new AppServicesMembersInjector(
				application, eventBusProvider, notifierProvider, databaseHelperProvider, trackerProvider, popupNotifierProvider);
	}
}
