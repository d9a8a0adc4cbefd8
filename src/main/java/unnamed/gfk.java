package unnamed;

import javax.inject.Provider;

/**
 * Lazy value: the provider is asked on the first get() and the answer is kept for later calls.
 */
public final class gfk<T> implements Provider<T> {
	private static final Object UNINITIALIZED = new Object();

	private final Provider<T> provider;
	private volatile Object instance = UNINITIALIZED;

	private gfk(Provider<T> provider) {
		assert provider != null;
		this.provider = provider;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		Object result = instance;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				result = instance;
				if (result == UNINITIALIZED) {
					result = provider.get();
					instance = result;
				}
			}
		}
		return (T) result;
	}

	public static <T> gfk<T> a(Provider<T> provider) {
		if (provider == null) {
			throw new NullPointerException();
		}
		return new gfk<T>(provider);
	}
}
