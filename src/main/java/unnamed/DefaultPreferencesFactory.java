/*
 * Returns module.defaultPreferences() on each get with no caching, so every call reaches the
 * module. A null result throws a NullPointerException instead of reaching the caller.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;

public final class DefaultPreferencesFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createDefaultPreferences();
	}

	public DefaultPreferencesFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public SharedPreferences createDefaultPreferences() {
		SharedPreferences result = module.defaultPreferences();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<SharedPreferences> create(AppModule module) {
		return new DefaultPreferencesFactory(module);
	}
}
