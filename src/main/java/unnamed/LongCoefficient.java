package unnamed;

/**
 * A coefficient modulo 2: a monomial is either in a set (1) or not (0).
 */
public class LongCoefficient extends IntModScalar {

    public static final LongCoefficient INSTANCE = new LongCoefficient(0);

    public LongCoefficient(long value) {
        super((int) Math.floorMod(value, 2L), 2);
    }
}
