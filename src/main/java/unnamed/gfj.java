package unnamed;

/**
 * Fills the injectable fields of an existing instance.
 */
public interface gfj<T> {
	void a(T instance);
}
