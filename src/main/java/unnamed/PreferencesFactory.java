/*
 * Returns module.preferences() on every get, asking the module again each time. It throws a
 * NullPointerException rather than passing on a null result.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;

public final class PreferencesFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createPreferences();
	}

	public PreferencesFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public SharedPreferences createPreferences() {
		SharedPreferences result = module.preferences();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<SharedPreferences> create(AppModule module) {
		return new PreferencesFactory(module);
	}
}
