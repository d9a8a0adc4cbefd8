/*
 * Holds a Notifier in a public field that the injector sets after construction.
 */
package unnamed;

/**
 * Passes calculator events on to the notifier.
 */
public class Dispatcher {
	public Notifier notifier;
}
