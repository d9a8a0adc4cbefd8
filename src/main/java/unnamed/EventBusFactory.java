package unnamed;

import dagger.internal.Factory;

/**
 * Exposes module.eventBus() through get(). Each call asks the module again, and a null result
 * throws.
 */
public final class EventBusFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createEventBus();
	}

	public EventBusFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public EventBus createEventBus() {
		EventBus result = module.eventBus();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<EventBus> create(AppModule module) {
		return new EventBusFactory(module);
	}
}
