package unnamed;

import javax.inject.Provider;

/**
 * A provider that builds its instance from a module or from other providers. The component wraps
 * most of them in gfn.a to keep one instance.
 */
public interface gfl<T> extends Provider<T> {
}
