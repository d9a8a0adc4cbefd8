package unnamed;

import android.os.Handler;

/**
 * Builds AppSettings via module.appSettings, fetching a Handler from its provider first on every
 * call. A null result from the module throws.
 */
public final class AppSettingsFactory implements gfl {
	private final AppModule module;
	private final gfo<Handler> handler;

	@Override
	public Object a() {
		return createAppSettings();
	}

	public AppSettingsFactory(AppModule module,
										gfo<Handler> handler) {
		assert module != null;
		this.module = module;
		assert handler != null;
		this.handler = handler;
	}

	public AppSettings createAppSettings() {
		AppSettings result = module.appSettings(handler.a());
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static gfl<AppSettings> create(AppModule module,
																						 gfo<Handler> handler) {
		return new AppSettingsFactory(module, handler);
	}
}
