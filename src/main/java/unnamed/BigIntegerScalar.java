package unnamed;

import java.math.BigInteger;

/**
 * An integer coefficient.
 */
public class BigIntegerScalar extends Coefficient {

    private final BigInteger value;

    public BigIntegerScalar(BigInteger value) {
        this.value = value;
    }

    @Override
    public Coefficient negate() {
        return new BigIntegerScalar(value.negate());
    }

    @Override
    public Coefficient combine(Coefficient other) {
        return new BigIntegerScalar(value.multiply(((BigIntegerScalar) other).value));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
