package unnamed;

import dagger.internal.Factory;

/**
 * Exposes module.notifier() through get(). Each call asks the module again, and a null result throws
 * a NullPointerException.
 */
public final class NotifierFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createNotifier();
	}

	public NotifierFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Notifier createNotifier() {
		Notifier result = module.notifier();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Notifier> create(AppModule module) {
		return new NotifierFactory(module);
	}
}
