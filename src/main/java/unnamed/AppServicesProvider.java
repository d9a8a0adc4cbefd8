package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies AppServices through get(). Each call builds a new instance and injects its fields before
 * returning it.
 */
public final class AppServicesProvider implements Factory {
	private final MembersInjector<AppServices> membersInjector;

	@Override
	public Object get() {
		return createAppServices();
	}

	public AppServicesProvider(MembersInjector<AppServices> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public AppServices createAppServices() {
		AppServices instance = new AppServices();
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<AppServices> create(MembersInjector<AppServices> membersInjector) {
		return new AppServicesProvider(membersInjector);
	}
}
