package unnamed;

/**
 * A user function of the calculator.
 */
public class FunctionTemplate {
}
