package unnamed;

import java.util.concurrent.Executor;

/**
 * Exposes module.executor() through get(), asking the module on every call. A null executor throws
 * instead of being passed on.
 */
public final class MainExecutorFactory implements gfl {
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

	public static gfl<Executor> create(AppModule module) {
		return new MainExecutorFactory(module);
	}
}
