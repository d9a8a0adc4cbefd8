package unnamed;

/**
 * Scoped provider: asks the factory once, on the first call, and returns that instance from then on.
 */
public final class gfn<T> implements gfo<T> {
	private static final Object UNINITIALIZED = new Object();

	private gfl<T> factory;
	private volatile Object instance = UNINITIALIZED;

	private gfn(gfl<T> factory) {
		assert factory != null;
		this.factory = factory;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T a() {
		Object result = instance;
		if (result == UNINITIALIZED) {
			synchronized (this) {
				result = instance;
				if (result == UNINITIALIZED) {
					result = factory.a();
					instance = result;
					factory = null;
				}
			}
		}
		return (T) result;
	}

	public static <T> gfo<T> a(gfl<T> factory) {
		if (factory == null) {
			throw new NullPointerException();
		}
		return new gfn<T>(factory);
	}
}
