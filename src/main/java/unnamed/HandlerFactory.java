package unnamed;

import android.os.Handler;
import dagger.internal.Factory;

/**
 * Exposes module.handler() through get(). Each call asks the module again, and a null handler
 * throws.
 */
public final class HandlerFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createHandler();
	}

	public HandlerFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Handler createHandler() {
		Handler result = module.handler();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Handler> create(AppModule module) {
		return new HandlerFactory(module);
	}
}
