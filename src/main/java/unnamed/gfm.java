package unnamed;

/**
 * Members injectors that need no class of their own.
 */
public final class gfm {

	private static final gfj<Object> NO_OP = new gfj<Object>() {
		@Override
		public void a(Object instance) {
			if (instance == null) {
				throw new NullPointerException("Cannot inject members into a null reference");
			}
		}
	};

	private gfm() {
	}

	/**
	 * An injector for a type with no injectable fields of its own.
	 */
	@SuppressWarnings("unchecked")
	public static <T> gfj<T> a() {
		return (gfj<T>) NO_OP;
	}

	/**
	 * An injector for a subtype that adds no fields: it fills what the supertype's injector fills.
	 */
	@SuppressWarnings("unchecked")
	public static <T> gfj<T> a(gfj<? super T> delegate) {
		return (gfj<T>) delegate;
	}
}
