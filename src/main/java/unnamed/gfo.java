package unnamed;

/**
 * Provider of T. Each call of a() returns an instance; whether it is a new one depends on the
 * implementation.
 */
public interface gfo<T> {
	T a();
}
