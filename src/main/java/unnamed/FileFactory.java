/*
 * Produces a File on each get by passing an Executor from its provider to module.file. A null
 * result is rejected with a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import java.io.File;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class FileFactory implements Factory {
	private final AppModule module;
	private final Provider<Executor> executor;

	@Override
	public Object get() {
		return createFile();
	}

	public FileFactory(AppModule module,
										 Provider<Executor> executor) {
		assert module != null;
		this.module = module;
		assert executor != null;
		this.executor = executor;
	}

	public File createFile() {
		// An executor is requested from the provider on every call; whether it is the same object
		// each time depends on that provider.
		File result = module.file(executor.get());
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<File> create(AppModule module,
																			Provider<Executor> executor) {
		return new FileFactory(module, executor);
	}
}
