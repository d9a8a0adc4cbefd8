package unnamed;

/**
 * Time source of the calculator components.
 */
public class Clock {
}
