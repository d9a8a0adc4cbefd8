/*
 * An abstract ring element: subclasses supply the arithmetic, ordering, gcd, coercion and
 * conversion to an integer, and a product can be folded one factor at a time through combine.
 */
package unnamed;

/**
 * A value the parsers and polynomials compute with: an element of a ring such as the integers,
 * the integers modulo n or the rationals.
 */
public abstract class Coefficient {

    public abstract Coefficient negate();

    public abstract Coefficient add(Coefficient other);

    public abstract Coefficient multiply(Coefficient other);

    // Exact division; throws ArithmeticException where the ring has no quotient.
    public abstract Coefficient divide(Coefficient other);

    public abstract Coefficient gcd(Coefficient other);

    public abstract int signum();

    public abstract int compareTo(Coefficient other);

    // The given value as an element of this coefficient's ring.
    public abstract Coefficient coerce(Coefficient value);

    // The integer this coefficient stands for; throws ArithmeticException when it is none.
    public abstract BigIntegerScalar unwrap();

    // Joins the next factor of a product into this value.
    public Coefficient combine(Coefficient other) {
        // The default treats joining as plain multiplication, so for factors a and b the result is
        // a·b. Subclasses can override this public method to join factors another way.
        return multiply(other);
    }
}
