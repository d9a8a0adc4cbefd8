/*
 * Stores the sum as two parallel arrays, exponents and their scalars, in the key order of the
 * TreeMap they were built from. Each operation rebuilds a TreeMap, combines scalars with merge and
 * passes the map to the private constructor, which drops zero entries. A plain Coefficient enters
 * through of() as a single term at Exponent.zero().
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sum of integer multiples of exponents (products of variables), as one coefficient. Only
 * nonzero multiples are kept, in exponent order.
 */
public class TermList extends Coefficient {

    private final Exponent[] exponents;
    private final BigInteger[] scalars;

    /**
     * The constructor changes the map it is given. Removing through the values view deletes whole
     * entries, so both arrays stay the same length and aligned.
     */
    private TermList(Map<Exponent, BigInteger> terms) {
        terms.values().removeIf(scalar -> scalar.signum() == 0);
        exponents = terms.keySet().toArray(new Exponent[0]);
        scalars = terms.values().toArray(new BigInteger[0]);
    }

    public static Coefficient fromExponent(Exponent exponent) {
        return of(exponent, BigInteger.ONE);
    }

    private static TermList of(Exponent exponent, BigInteger scalar) {
        Map<Exponent, BigInteger> terms = new TreeMap<Exponent, BigInteger>();
        terms.put(exponent, scalar);
        return new TermList(terms);
    }

    private static TermList of(Coefficient value) {
        return value instanceof TermList ? (TermList) value : of(Exponent.zero(), value.unwrap().toBigInteger());
    }

    private TreeMap<Exponent, BigInteger> map() {
        TreeMap<Exponent, BigInteger> terms = new TreeMap<Exponent, BigInteger>();
        for (int i = 0; i < exponents.length; i++) {
            terms.put(exponents[i], scalars[i]);
        }
        return terms;
    }

    public int size() {
        return exponents.length;
    }

    public Exponent exponentAt(int i) {
        return exponents[i];
    }

    public BigIntegerScalar scalarAt(int i) {
        return new BigIntegerScalar(scalars[i]);
    }

    @Override
    public Coefficient negate() {
        return multiply(BigIntegerScalar.of(-1));
    }

    @Override
    public Coefficient add(Coefficient other) {
        // The other list's terms are merged into a copy of this one, and equal exponents add their
        // scalars. For example, {e:2} plus {e:-2} gives 0, which the constructor drops, leaving an
        // empty list.
        TermList o = of(other);
        TreeMap<Exponent, BigInteger> terms = map();
        for (int i = 0; i < o.exponents.length; i++) {
            terms.merge(o.exponents[i], o.scalars[i], BigInteger::add);
        }
        return new TermList(terms);
    }

    @Override
    public Coefficient multiply(Coefficient other) {
        TermList o = of(other);
        TreeMap<Exponent, BigInteger> terms = new TreeMap<Exponent, BigInteger>();
        for (int i = 0; i < exponents.length; i++) {
            for (int j = 0; j < o.exponents.length; j++) {
                // Every pair of terms contributes the product of its exponents and of its scalars.
                // Products that land on the same exponent are summed, so 2 terms times 3 terms
                // give at most 6 entries.
                terms.merge(exponents[i].multiply(o.exponents[j]), scalars[i].multiply(o.scalars[j]), BigInteger::add);
            }
        }
        return new TermList(terms);
    }

    // Divides every multiple exactly by an integer.
    @Override
    public Coefficient divide(Coefficient other) {
        TreeMap<Exponent, BigInteger> terms = new TreeMap<Exponent, BigInteger>();
        for (int i = 0; i < exponents.length; i++) {
            terms.put(exponents[i], ((BigIntegerScalar) new BigIntegerScalar(scalars[i]).divide(other)).toBigInteger());
        }
        return new TermList(terms);
    }

    // The gcd of all the multiples of both.
    @Override
    public Coefficient gcd(Coefficient other) {
        TermList o = of(other);
        // Starting from zero works because gcd(0, n) is |n|. For example, scalars 4 and 6 with the
        // other list's 10 give 2, and two empty lists give 0.
        BigInteger gcd = BigInteger.ZERO;
        for (BigInteger scalar : scalars) {
            gcd = gcd.gcd(scalar);
        }
        for (BigInteger scalar : o.scalars) {
            gcd = gcd.gcd(scalar);
        }
        // The result is always a single constant term. A gcd of 0 is dropped by the constructor,
        // which gives an empty list.
        return of(Exponent.zero(), gcd);
    }

    // The sign of the multiple of the highest exponent.
    @Override
    public int signum() {
        return scalars.length == 0 ? 0 : scalars[scalars.length - 1].signum();
    }

    @Override
    public int compareTo(Coefficient other) {
        // Returns the sign of this minus other, so -1, 0 or 1, decided by the highest-exponent
        // term of the difference.
        return add(other.negate()).signum();
    }

    @Override
    public Coefficient coerce(Coefficient value) {
        return of(value);
    }

    @Override
    public BigIntegerScalar unwrap() {
        if (exponents.length == 0) {
            return BigIntegerScalar.ZERO;
        }
        // A single term qualifies only when its exponent has degree 0. For example, 5 at
        // Exponent.zero() unwraps to 5, while any term with a higher-degree exponent throws.
        if (exponents.length == 1 && exponents[0].degree() == 0) {
            return new BigIntegerScalar(scalars[0]);
        }
        throw new ArithmeticException("not an integer");
    }
}
