package unnamed;

import dagger.internal.Factory;
import java.util.concurrent.Executor;

/**
 * Exposes module.executor() through get(), asking the module on every call. A null executor throws
 * instead of being passed on.
 */
public final class MainExecutorFactory implements Factory {
	private final AppModule module;

	@Override
	public Object get() {
		return createExecutor();
	}

	public MainExecutorFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	public Executor createExecutor() {
		Executor result = module.executor();
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<Executor> create(AppModule module) {
		return new MainExecutorFactory(module);
	}
}
