package unnamed;

/**
 * Purchase store of the calculator.
 */
public class Store {
}
