/*
 * Returns module.ioExecutor() on every get without caching, and throws a NullPointerException when
 * the module gives back null.
 */
package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;

public final class IoExecutorFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createExecutor();
	}

	public IoExecutorFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Executor createExecutor() {
		Executor result = module.ioExecutor();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Executor> create(AppModule module) {
		return new IoExecutorFactory(module);
	}
}
