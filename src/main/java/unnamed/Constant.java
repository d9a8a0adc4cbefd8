package unnamed;

/**
 * A constant of the calculator.
 */
public class Constant {
}
