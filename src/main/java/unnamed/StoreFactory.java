package unnamed;

import dagger.internal.Factory;

/**
 * Exposes module.store() through get(). Every call reaches the module, and a null store throws.
 */
public final class StoreFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createStore();
	}

	public StoreFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Store createStore() {
		Store result = module.store();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Store> create(AppModule module) {
		return new StoreFactory(module);
	}
}
