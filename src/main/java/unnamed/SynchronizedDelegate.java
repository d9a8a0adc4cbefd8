/*
 * Holds the wrapped object and a separate lock object for each instance, which subclasses
 * synchronize on.
 */
package unnamed;

/**
 * Base of the synchronized wrappers: the wrapped object and the lock each wrapped call holds.
 */
public abstract class SynchronizedDelegate<T> {

    protected final T delegate;

    protected final Object lock = new Object();

    protected SynchronizedDelegate(T delegate) {
        this.delegate = delegate;
    }
}
