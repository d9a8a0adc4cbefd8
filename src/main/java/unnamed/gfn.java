package unnamed;

import javax.inject.Provider;

/**
 * Scoped provider: asks the factory once, on the first call, and returns that instance from then on
 * (the lazy value gfk does exactly that).
 */
public final class gfn {

	private gfn() {
	}

	public static <T> Provider<T> a(gfl<T> factory) {
		return gfk.a(factory);
	}
}
