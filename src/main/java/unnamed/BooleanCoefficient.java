/*
 * IntModScalar with its modulus fixed at 2.
 */
package unnamed;

/**
 * A coefficient modulo 2: a monomial is either in a set (1) or not (0).
 */
public class BooleanCoefficient extends IntModScalar {

    public static final BooleanCoefficient INSTANCE = new BooleanCoefficient(0);

    public BooleanCoefficient(long value) {
        // floorMod keeps negatives in range: -3 becomes 1.
        super((int) Math.floorMod(value, 2L), 2);
    }
}
