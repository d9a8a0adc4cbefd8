/*
 * A Dagger-style factory: each get call asks the module for a new Config, fetches the Application
 * from its provider at that moment, and rejects a null result.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Gets the Config from module.config, passing the Application fetched from its provider. A null
 * result throws.
 */
public final class ConfigFactory implements Factory {
	private final AppModule module;
	private final Provider<Application> application;

	@Override
	public Object get() {
		return createConfig();
	}

	public ConfigFactory(AppModule module,
			Provider<Application> application) {
		// These asserts run only when assertions are enabled. Without them a null argument gets
		// through until get is called.
		assert module != null;
		this.module = module;
		assert application != null;
		this.application = application;
	}

	public Config createConfig() {
		Config result = module.config(application.get());
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Config> create(AppModule module,
			Provider<Application> application) {
		return new ConfigFactory(module, application);
	}
}
