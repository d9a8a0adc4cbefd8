package unnamed;

/**
 * A parsed value: a number or an array.
 */
public abstract class Expression {
}
