package unnamed;

import android.app.Application;
import dagger.internal.Factory;

/**
 * Exposes module.application() through get(). Nothing is cached, so each call reaches the module,
 * and a null result throws.
 */
public final class ApplicationProvider implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createApplication();
	}

	public ApplicationProvider(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Application createApplication() {
		Application result = module.application();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Application> create(AppModule module) {
		return new ApplicationProvider(module);
	}
}
