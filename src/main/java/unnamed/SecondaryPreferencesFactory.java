/*
 * Returns module.secondaryPreferences() on every get without caching, and a null result throws a
 * NullPointerException. create is the static way to build one around a module.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;

public final class SecondaryPreferencesFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createSecondaryPreferences();
	}

	public SecondaryPreferencesFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public SharedPreferences createSecondaryPreferences() {
		SharedPreferences result = module.secondaryPreferences();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<SharedPreferences> create(AppModule module) {
		return new SecondaryPreferencesFactory(module);
	}
}
