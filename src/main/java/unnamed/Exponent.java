/*
 * Represents the exponent vector of a monomial and orders such vectors by total degree first, then
 * by powers compared from the highest variable index down. Arrays of different lengths act as if
 * padded with zeros, and power, combine, compareTo and hashCode all keep to that rule. So {2} and
 * {2, 0} are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

/**
 * A product of variables: the power of each, by variable index. Ordered by degree, then by the
 * powers from the last variable down.
 */
public class Exponent implements Comparable<Exponent> {

    final int[] powers;

    /**
     * The array is stored as given, not copied, so later writes to it change this exponent.
     */
    Exponent(int[] powers) {
        this.powers = powers;
    }

    public static Exponent zero() {
        return new Exponent(new int[0]);
    }

    int power(int variable) {
        // Indexes past the end read as 0, which lets exponents of different lengths be compared
        // and combined.
        return variable < powers.length ? powers[variable] : 0;
    }

    public int degree() {
        int degree = 0;
        for (int power : powers) {
            degree += power;
        }
        return degree;
    }

    // sign 1 adds the other's powers, -1 takes them away.
    int[] combine(Exponent other, int sign) {
        // copyOf pads with zeros to the longer length. Subtracting {1} from {0, 2} gives {-1, 2}.
        int[] result = Arrays.copyOf(powers, Math.max(powers.length, other.powers.length));
        for (int i = 0; i < other.powers.length; i++) {
            result[i] += sign * other.powers[i];
        }
        return result;
    }

    public Exponent subtract(Exponent other) {
        return new Exponent(combine(other, -1));
    }

    Exponent multiply(Exponent other) {
        return new Exponent(combine(other, 1));
    }

    @Override
    public int compareTo(Exponent other) {
        int order = Integer.compare(degree(), other.degree());
        // Degree ties are broken from the top index down. {1, 0} against {0, 1} has degree 1 on
        // both sides; at i = 1 it compares 0 with 1, so {1, 0} is the smaller.
        for (int i = Math.max(powers.length, other.powers.length) - 1; order == 0 && i >= 0; i--) {
            order = Integer.compare(power(i), other.power(i));
        }
        return order;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Exponent && compareTo((Exponent) o) == 0;
    }

    @Override
    public int hashCode() {
        int last = powers.length;
        // Trailing zeros are dropped before hashing, so exponents that are equal under compareTo
        // get the same hash.
        while (last > 0 && powers[last - 1] == 0) {
            last--;
        }
        return Arrays.hashCode(Arrays.copyOf(powers, last));
    }
}
