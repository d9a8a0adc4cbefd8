/*
 * Coefficient over an unbounded BigInteger; every operation returns a new instance and leaves both
 * operands unchanged. The other operand is reduced with unwrap before its value is read, and
 * multiply passes a TermList operand back to that list.
 */
package unnamed;

import java.math.BigInteger;

/**
 * An integer coefficient.
 */
public class BigIntegerScalar extends Coefficient {

    /**
     * A single shared zero works because the value never changes after construction.
     */
    public static final BigIntegerScalar ZERO = of(0);

    private final BigInteger value;

    public BigIntegerScalar(BigInteger value) {
        this.value = value;
    }

    public static BigIntegerScalar of(long value) {
        return new BigIntegerScalar(BigInteger.valueOf(value));
    }

    public static BigIntegerScalar valueOf(long value) {
        return of(value);
    }

    public BigInteger toBigInteger() {
        return value;
    }

    public int toInt() {
        // Throws ArithmeticException when the value is outside the int range, instead of
        // truncating.
        return value.intValueExact();
    }

    @Override
    public Coefficient negate() {
        return new BigIntegerScalar(value.negate());
    }

    @Override
    public Coefficient add(Coefficient other) {
        return new BigIntegerScalar(value.add(other.unwrap().value));
    }

    @Override
    public Coefficient multiply(Coefficient other) {
        return other instanceof TermList ? other.multiply(this) : new BigIntegerScalar(value.multiply(other.unwrap().value));
    }

    @Override
    public Coefficient divide(Coefficient other) {
        // Division must be exact: 6 / -3 gives -2, while 7 / 2 leaves remainder 1 and throws; a
        // zero divisor throws from BigInteger.
        BigInteger[] quotient = value.divideAndRemainder(other.unwrap().value);
        if (quotient[1].signum() != 0) {
            throw new ArithmeticException(value + " / " + other);
        }
        return new BigIntegerScalar(quotient[0]);
    }

    @Override
    public Coefficient gcd(Coefficient other) {
        // The result is never negative: gcd(-4, 6) is 2.
        return new BigIntegerScalar(value.gcd(other.unwrap().value));
    }

    @Override
    public int signum() {
        return value.signum();
    }

    @Override
    public int compareTo(Coefficient other) {
        return value.compareTo(other.unwrap().value);
    }

    @Override
    public Coefficient coerce(Coefficient value) {
        return value.unwrap();
    }

    @Override
    public BigIntegerScalar unwrap() {
        return this;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
