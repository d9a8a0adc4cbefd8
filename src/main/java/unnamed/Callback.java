package unnamed;

/**
 * Listener an item view hands on; the item classes only store it.
 */
public interface Callback {
}
