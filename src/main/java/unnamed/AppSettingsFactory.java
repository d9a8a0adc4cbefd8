/*
 * Builds AppSettings on each get by handing a Handler from its provider to module.appSettings, and
 * throws a NullPointerException on a null result. Nothing is cached, so repeated calls reach both
 * the provider and the module again.
 */
package unnamed;

import android.os.Handler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSettingsFactory implements Factory {
	private final AppModule module;
	private final Provider<Handler> handler;

	@Override
	public Object get() {
		return createAppSettings();
	}

	public AppSettingsFactory(AppModule module,
										Provider<Handler> handler) {
		assert module != null;
		this.module = module;
		assert handler != null;
		this.handler = handler;
	}

	public AppSettings createAppSettings() {
		// The Handler is fetched before the module call, so a failing handler provider stops
		// creation before appSettings runs.
		AppSettings result = module.appSettings(handler.get());
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<AppSettings> create(AppModule module,
																						 Provider<Handler> handler) {
		return new AppSettingsFactory(module, handler);
	}
}
