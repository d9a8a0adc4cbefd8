package unnamed;

/**
 * A user variable of the calculator.
 */
public class Variable {
}
