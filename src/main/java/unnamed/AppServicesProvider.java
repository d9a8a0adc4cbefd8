package unnamed;

import dagger.internal.Factory;

/**
 * Supplies AppServices through get(). Each call builds a new instance and injects its fields before
 * returning it.
 */
public final class AppServicesProvider implements Factory {
	private final gfj<AppServices> membersInjector;

	@Override
	public Object get() {
		return createAppServices();
	}

	public AppServicesProvider(gfj<AppServices> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public AppServices createAppServices() {
		AppServices instance = new AppServices();
		membersInjector.a(instance);
		return instance;
	}

	public static Factory<AppServices> create(gfj<AppServices> membersInjector) {
		return new AppServicesProvider(membersInjector);
	}
}
