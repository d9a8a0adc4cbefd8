package unnamed;

/**
 * A value the parsers and polynomials compute with.
 */
public abstract class Coefficient {

    public abstract Coefficient negate();

    // Joins the next factor of a product into this value.
    public abstract Coefficient combine(Coefficient other);
}
