package unnamed;

import dagger.internal.Factory;

/**
 * Exposes module.database() through get(). Each call asks the module again, and a null result throws
 * a NullPointerException.
 */
public final class DatabaseFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createDatabase();
	}

	public DatabaseFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Database createDatabase() {
		Database result = module.database();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Database> create(AppModule module) {
		return new DatabaseFactory(module);
	}
}
