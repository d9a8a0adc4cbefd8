/*
 * Does exact rational arithmetic on BigInteger pairs. Every operation builds a new FieldElement
 * through the constructor, which divides by the gcd and moves any sign onto the numerator, so
 * equal values always have the same numerator and denominator. Operands of another Coefficient
 * type are first turned into integer fractions over 1 by of, which goes through their unwrap.
 */
package unnamed;

import java.math.BigInteger;

/**
 * A rational number, kept in lowest terms with a positive denominator.
 */
public class FieldElement extends Coefficient {

    public static final FieldElement ZERO = new FieldElement(BigInteger.ZERO, BigInteger.ONE);

    private final BigInteger numerator;
    private final BigInteger denominator;

    public FieldElement(BigInteger numerator, BigInteger denominator) {
        // Reduction example: for 2/-4 the gcd is 2; it is negated to -2 because the denominator is
        // negative, which gives -1/2.
        BigInteger gcd = numerator.gcd(denominator);
        // The gcd is zero only when the numerator and denominator are both zero.
        if (gcd.signum() == 0) {
            throw new ArithmeticException("0/0");
        }
        if (denominator.signum() < 0) {
            gcd = gcd.negate();
        }
        this.numerator = numerator.divide(gcd);
        this.denominator = denominator.divide(gcd);
    }

    private static FieldElement of(Coefficient value) {
        // A non-fraction operand such as the integer 5 becomes 5/1. An operand whose unwrap throws
        // makes the whole operation throw.
        return value instanceof FieldElement ? (FieldElement) value
                : new FieldElement(value.unwrap().toBigInteger(), BigInteger.ONE);
    }

    @Override
    public Coefficient negate() {
        return new FieldElement(numerator.negate(), denominator);
    }

    @Override
    public Coefficient add(Coefficient other) {
        FieldElement o = of(other);
        // 1/2 + 1/3 gives (1*3 + 1*2)/(2*3) = 5/6. A result such as 1/2 + 1/2 = 4/4 is reduced to
        // 1/1 by the constructor.
        return new FieldElement(numerator.multiply(o.denominator).add(o.numerator.multiply(denominator)),
                denominator.multiply(o.denominator));
    }

    @Override
    public Coefficient multiply(Coefficient other) {
        FieldElement o = of(other);
        return new FieldElement(numerator.multiply(o.numerator), denominator.multiply(o.denominator));
    }

    @Override
    public Coefficient divide(Coefficient other) {
        FieldElement o = of(other);
        return new FieldElement(numerator.multiply(o.denominator), denominator.multiply(o.numerator));
    }

    // In a field any two elements not both zero have gcd 1.
    @Override
    public Coefficient gcd(Coefficient other) {
        return signum() == 0 && other.signum() == 0 ? ZERO : new FieldElement(BigInteger.ONE, BigInteger.ONE);
    }

    @Override
    public int signum() {
        return numerator.signum();
    }

    @Override
    public int compareTo(Coefficient other) {
        FieldElement o = of(other);
        // Cross-multiplying gives the right order only because both denominators are positive,
        // which the constructor ensures. For example, 1/2 against 1/3 compares 3 with 2.
        return numerator.multiply(o.denominator).compareTo(o.numerator.multiply(denominator));
    }

    @Override
    public Coefficient coerce(Coefficient value) {
        return of(value);
    }

    @Override
    public BigIntegerScalar unwrap() {
        // Only fractions with denominator 1 convert; 3/2 throws ArithmeticException.
        if (!denominator.equals(BigInteger.ONE)) {
            throw new ArithmeticException(this + " is not an integer");
        }
        return new BigIntegerScalar(numerator);
    }

    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }
}
