package unnamed;

/**
 * Lazy value: the provider is asked on the first a() and the answer is kept for later calls.
 */
public final class gfk<T> implements gfo<T> {
	private static final Object UNINITIALIZED = new Object();

	private final gfo<T> provider;
	private volatile Object instance = UNINITIALIZED;

	private gfk(gfo<T> provider) {
		assert provider != null;
		this.provider = provider;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T a() {
		Object result = instance;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				result = instance;
				if (result == UNINITIALIZED) {
					result = provider.a();
					instance = result;
				}
			}
		}
		return (T) result;
	}

	public static <T> gfk<T> a(gfo<T> provider) {
		if (provider == null) {
			throw new NullPointerException();
		}
		return new gfk<T>(provider);
	}
}
