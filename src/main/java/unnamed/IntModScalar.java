/*
 * Arithmetic on residues modulo an int modulus. Each operation first reduces the other operand
 * through unwrap to a residue, then builds a new IntModScalar whose constructor normalizes the
 * result with floorMod.
 */
package unnamed;

import java.math.BigInteger;

/**
 * A residue modulo a prime, kept in [0, modulus).
 */
public class IntModScalar extends Coefficient {

    private final int residue;
    private final int modulus;

    public IntModScalar(int residue, int modulus) {
        // floorMod keeps negatives in range: -3 with modulus 7 becomes 4.
        this.residue = Math.floorMod(residue, modulus);
        this.modulus = modulus;
    }

    public int modulus() {
        return modulus;
    }

    private int residueOf(Coefficient other) {
        // The other operand must unwrap to an integer. A FieldElement such as 1/2 throws
        // ArithmeticException here.
        return other.unwrap().toBigInteger().mod(BigInteger.valueOf(modulus)).intValue();
    }

    @Override
    public Coefficient negate() {
        return new IntModScalar(-residue, modulus);
    }

    @Override
    public Coefficient add(Coefficient other) {
        // Widening to long keeps the sum or product from overflowing for moduli near
        // Integer.MAX_VALUE. With modulus 7, 3 * 5 = 15 gives 1.
        return new IntModScalar((int) (((long) residue + residueOf(other)) % modulus), modulus);
    }

    @Override
    public Coefficient multiply(Coefficient other) {
        return new IntModScalar((int) ((long) residue * residueOf(other) % modulus), modulus);
    }

    @Override
    public Coefficient divide(Coefficient other) {
        // modInverse throws ArithmeticException when the divisor's residue has no inverse, for
        // example 0. With modulus 7, dividing by 3 multiplies by 5.
        BigInteger inverse = BigInteger.valueOf(residueOf(other)).modInverse(BigInteger.valueOf(modulus));
        return multiply(new BigIntegerScalar(inverse));
    }

    // In a field any two elements not both zero have gcd 1.
    @Override
    public Coefficient gcd(Coefficient other) {
        return new IntModScalar(residue == 0 && residueOf(other) == 0 ? 0 : 1, modulus);
    }

    @Override
    public int signum() {
        // Never -1: any nonzero residue counts as positive.
        return residue == 0 ? 0 : 1;
    }

    @Override
    public int compareTo(Coefficient other) {
        return Integer.compare(residue, residueOf(other));
    }

    @Override
    public Coefficient coerce(Coefficient value) {
        return new IntModScalar(residueOf(value), modulus);
    }

    @Override
    public BigIntegerScalar unwrap() {
        return BigIntegerScalar.of(residue);
    }

    @Override
    public String toString() {
        return residue + " mod " + modulus;
    }
}
