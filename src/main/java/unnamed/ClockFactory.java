package unnamed;

import dagger.internal.Factory;

/**
 * Exposes module.clock() through get(). Every call reaches the module, and a null clock throws.
 */
public final class ClockFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createClock();
	}

	public ClockFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Clock createClock() {
		Clock result = module.clock();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Clock> create(AppModule module) {
		return new ClockFactory(module);
	}
}
