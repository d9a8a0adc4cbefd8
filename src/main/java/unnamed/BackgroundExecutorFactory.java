/*
 * Provides the background executor: get and createExecutor both ask the module for a new executor
 * each time, passing the handler the provider currently supplies.
 */
package unnamed;

import android.os.Handler;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Exposes module.backgroundExecutor(Handler), fetching the Handler from its provider on every call. A
 * null executor throws.
 */
public final class BackgroundExecutorFactory implements Factory {
	private final AppModule module;
	private final Provider<Handler> handler;

	/**
	 * The class implements the raw Factory type, so get returns Object; create still hands it out
	 * as a Factory<Executor>, and createExecutor gives the typed result.
	 */
	@Override
	public Object get() {
		return createExecutor();
	}

	public BackgroundExecutorFactory(AppModule module,
			Provider<Handler> handler) {
		assert module != null;
		this.module = module;
		assert handler != null;
		this.handler = handler;
	}

	public Executor createExecutor() {
		Executor result = module.backgroundExecutor(handler.get());
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Executor> create(AppModule module,
			Provider<Handler> handler) {
		return new BackgroundExecutorFactory(module, handler);
	}
}
