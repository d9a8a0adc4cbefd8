/*
 * Represents a sparse polynomial with arbitrary-precision integer coefficients as two parallel
 * arrays, monomials and coefficients, ordered so the greatest term under the ordering sits at the
 * highest index. allocate sizes both arrays, and create builds a sized result that each arithmetic
 * method fills. Each method then calls truncate to drop the unused low slots and recomputes the
 * degree and total-degree bound. The add family merges both inputs from the top index down, so
 * both operands must already be sorted the same way. add, addScaled and addShifted subtract g's
 * terms from this one rather than adding them.
 */
package unnamed;

import java.math.BigInteger;

class BigIntegerPolynomial extends AbstractPolynomial {
    /**
     * coefficients[i] belongs to monomials[i]; allocate and truncate always replace both arrays
     * together so their lengths match.
     */
    BigInteger[] coefficients;

    BigIntegerPolynomial(Monomial monomialType) {
        super(monomialType, BigIntegerScalar.ZERO);
    }

    BigIntegerPolynomial(int capacity, Monomial monomialType) {
        this(monomialType);
        allocate(capacity);
    }

    /**
     * Sets count to the full capacity, so a fresh result counts every slot as a term until
     * truncate shrinks it; the slots stay null until written.
     */
    @Override
    void allocate(int capacity) {
        monomials = new Monomial[capacity];
        coefficients = new BigInteger[capacity];
        count = capacity;
    }

    /**
     * Keeps only the last termCount entries of the term arrays. Does not
     * update the degree or bound.
     *
     * @param termCount the number of terms to keep
     * @pre termCount <= count
     */
    @Override
    void truncate(final int termCount) {
        // Uses the array length rather than count; the two agree after allocate, so with termCount
        // 3 on arrays of length 5 the entries at 2, 3 and 4 are kept.
        final int size = monomials.length;
        // When termCount equals the length nothing is copied and count is left as it was.
        if (termCount < size) {
            final Monomial[] truncatedMonomials = new Monomial[termCount];
            final BigInteger[] truncatedCoefficients = new BigInteger[termCount];
            System.arraycopy(this.monomials, size - termCount, truncatedMonomials, 0, termCount);
            System.arraycopy(this.coefficients, size - termCount, truncatedCoefficients, 0, termCount);
            this.monomials = truncatedMonomials;
            this.coefficients = truncatedCoefficients;
            this.count = termCount;
        }
    }

    /**
     * Computes this minus g by a merge from the top index down: the greater monomial is written
     * first into the highest free slot of sum, so sum keeps the same ascending layout. A term only
     * in g is negated, and equal monomials have their coefficients subtracted, being dropped when
     * the difference is zero; this = 3x + 2 and g = 3x + 5 leave only the constant -3.
     */
    @Override
    public Poly add(Poly g) {
        // When g's leading sign is zero, this object itself is returned rather than a copy.
        if (g.leadingSign() == 0)
            return this;

        final BigIntegerPolynomial f = this;
        final BigIntegerPolynomial h = (BigIntegerPolynomial) g;
        // Capacity f.count + h.count covers the case where no monomials coincide; each
        // cancellation leaves one unused slot at the low end.
        final BigIntegerPolynomial sum = (BigIntegerPolynomial) create(f.count + h.count);

        // j is the next free slot counted down from the top; after the loop the live terms fill
        // [j, sum.count).
        int j = sum.count;

        int a = f.count;
        int b = h.count;

        // fm and gm hold the largest unread term of each side, or null once that side is used up;
        // a and b then index their coefficients.
        Monomial fm = a > 0 ? f.monomials[--a] : null;
        Monomial gm = b > 0 ? h.monomials[--b] : null;

        while (fm != null || gm != null) {
            // order < 0 takes fm, order > 0 takes gm and 0 means equal monomials; an exhausted
            // side always loses.
            int order = fm == null ? 1 : gm == null ? -1 : -ordering.compare(fm, gm);
            if (order < 0) {
                final BigInteger coefficient = f.coefficients[a];
                sum.monomials[--j] = fm;
                sum.coefficients[j] = coefficient;
                fm = a > 0 ? f.monomials[--a] : null;
            } else if (order > 0) {
                final BigInteger coefficient = h.coefficients[b].negate();
                sum.monomials[--j] = gm;
                sum.coefficients[j] = coefficient;
                gm = b > 0 ? h.monomials[--b] : null;
            } else {
                final BigInteger coefficient =
                        f.coefficients[a].subtract(h.coefficients[b]);

                if (coefficient.signum() != 0) {
                    sum.monomials[--j] = fm;
                    sum.coefficients[j] = coefficient;
                }

                fm = a > 0 ? f.monomials[--a] : null;
                gm = b > 0 ? h.monomials[--b] : null;
            }
        }

        // Keeps only the sum.count - j terms actually written.
        sum.truncate(sum.count - j);
        sum.degree = computeDegree(sum);
        // Kept as an upper bound: the larger of both inputs, which can exceed the true value after
        // cancellation.
        sum.totalDegree = Math.max(f.totalDegree, h.totalDegree);
        return sum;
    }

    /**
     * Computes this minus scalar times g with the same merge as add, multiplying each of g's
     * coefficients by the scalar before subtracting. A zero scalar returns this itself and a
     * scalar of one hands over to add.
     */
    @Override
    public Poly addScaled(Coefficient oldScalar, Poly g) {
        if (oldScalar.signum() == 0)
            return this;

        BigInteger scalar = oldScalar.unwrap().toBigInteger();
        if (scalar.compareTo(BigInteger.ONE) == 0)
            return add(g);

        final BigIntegerPolynomial f = this;
        final BigIntegerPolynomial h = (BigIntegerPolynomial) g;
        final BigIntegerPolynomial sum = (BigIntegerPolynomial) create(f.count + h.count);

        int j = sum.count;

        int a = f.count;
        int b = h.count;

        Monomial fm = a > 0 ? f.monomials[--a] : null;
        Monomial gm = b > 0 ? h.monomials[--b] : null;

        while (fm != null || gm != null) {
            int order = fm == null ? 1 : gm == null ? -1 : -ordering.compare(fm, gm);
            if (order < 0) {
                final BigInteger coefficient = f.coefficients[a];
                sum.monomials[--j] = fm;
                sum.coefficients[j] = coefficient;
                fm = a > 0 ? f.monomials[--a] : null;
            } else if (order > 0) {
                final BigInteger coefficient =
                        h.coefficients[b].multiply(scalar).negate();
                sum.monomials[--j] = gm;
                sum.coefficients[j] = coefficient;
                gm = b > 0 ? h.monomials[--b] : null;
            } else {
                final BigInteger coefficient =
                        f.coefficients[a].subtract(h.coefficients[b].multiply(scalar));

                if (coefficient.signum() != 0) {
                    sum.monomials[--j] = fm;
                    sum.coefficients[j] = coefficient;
                }

                fm = a > 0 ? f.monomials[--a] : null;
                gm = b > 0 ? h.monomials[--b] : null;
            }
        }

        sum.truncate(sum.count - j);
        sum.degree = computeDegree(sum);
        sum.totalDegree = Math.max(f.totalDegree, h.totalDegree);
        return sum;
    }

    /**
     * Computes this minus scalar times monomial times g, multiplying each of g's monomials by
     * monomial as it is read; the merge relies on that multiplication keeping g's terms in order.
     * Throws UnsupportedOperationException when immutable is set, before the zero-scalar check,
     * and passes a degree-0 monomial on to addScaled.
     */
    @Override
    public Poly addShifted(Monomial monomial, Coefficient oldScalar, Poly g) {
        if (immutable)
            throw new UnsupportedOperationException();

        if (oldScalar.signum() == 0)
            return this;
        if (monomial.degree() == 0)
            return addScaled(oldScalar, g);

        BigInteger scalar = oldScalar.unwrap().toBigInteger();

        final BigIntegerPolynomial f = this;
        final BigIntegerPolynomial h = (BigIntegerPolynomial) g;
        final BigIntegerPolynomial sum =
                (BigIntegerPolynomial) create(f.count + h.count);

        int j = sum.count;

        int a = f.count;
        int b = h.count;

        Monomial fm = a > 0 ? f.monomials[--a] : null;
        Monomial gm = b > 0 ? h.monomials[--b].multiply(monomial) : null;

        while (fm != null || gm != null) {
            int order = fm == null ? 1 : gm == null ? -1 : -ordering.compare(fm, gm);
            if (order < 0) {
                final BigInteger coefficient = f.coefficients[a];
                sum.monomials[--j] = fm;
                sum.coefficients[j] = coefficient;
                fm = a > 0 ? f.monomials[--a] : null;
            } else if (order > 0) {
                final BigInteger coefficient =
                        h.coefficients[b].multiply(scalar).negate();
                sum.monomials[--j] = gm;
                sum.coefficients[j] = coefficient;
                gm = b > 0 ? h.monomials[--b].multiply(monomial) : null;
            } else {
                final BigInteger coefficient =
                        f.coefficients[a].subtract(h.coefficients[b].multiply(scalar));

                if (coefficient.signum() != 0) {
                    sum.monomials[--j] = fm;
                    sum.coefficients[j] = coefficient;
                }

                fm = a > 0 ? f.monomials[--a] : null;
                gm = b > 0 ? h.monomials[--b].multiply(monomial) : null;
            }
        }

        sum.truncate(sum.count - j);
        sum.degree = computeDegree(sum);
        // The shift raises g's bound by the monomial's degree, e.g. bounds 4 and 3 with a degree-2
        // shift give max(4, 5) = 5.
        sum.totalDegree = Math.max(f.totalDegree, h.totalDegree + monomial.degree());
        return sum;
    }

    /**
     * Multiplies every coefficient by the scalar into a new polynomial with the same monomials and
     * degrees; zero gives a constant zero and one returns this itself. No per-term zero check is
     * needed, since two nonzero integers never multiply to zero.
     */
    @Override
    public Poly scale(Coefficient oldScalar) {
        if (oldScalar.signum() == 0)
            return constant(BigIntegerScalar.ZERO);

        BigInteger scalar = oldScalar.unwrap().toBigInteger();
        if (scalar.compareTo(BigInteger.ONE) == 0)
            return this;

        final BigIntegerPolynomial product = (BigIntegerPolynomial) create(count);
        for (int i = 0; i < count; ++i) {
            product.monomials[i] = this.monomials[i];
            product.coefficients[i] = this.coefficients[i].multiply(scalar);
        }

        product.degree = this.degree;
        product.totalDegree = this.totalDegree;
        return product;
    }

    /**
     * Multiplies every monomial by the given one, keeping the coefficients, so degree and total
     * degree both rise by its degree. Throws when immutable is set; a degree-0 monomial returns
     * this itself.
     */
    @Override
    public Poly shift(Monomial monomial) {
        if (immutable)
            throw new UnsupportedOperationException();

        if (monomial.degree() == 0)
            return this;

        final BigIntegerPolynomial product = (BigIntegerPolynomial) create(count);
        for (int i = 0; i < count; ++i) {
            product.monomials[i] = this.monomials[i].multiply(monomial);
            product.coefficients[i] = this.coefficients[i];
        }

        product.degree = this.degree + monomial.degree();
        product.totalDegree = this.totalDegree + monomial.degree();
        return product;
    }

    /**
     * Divides each coefficient with BigInteger.divide, which truncates toward zero, so the result
     * is exact only when the scalar divides every coefficient, as the value from content does. A
     * zero scalar makes BigInteger.divide throw ArithmeticException; one returns this itself.
     */
    @Override
    public Poly divide2(Coefficient oldScalar) {
        BigInteger scalar = oldScalar.unwrap().toBigInteger();
        if (scalar.compareTo(BigInteger.ONE) == 0)
            return this;

        final BigIntegerPolynomial product = (BigIntegerPolynomial) create(count);
        for (int i = 0; i < count; ++i) {
            product.monomials[i] = this.monomials[i];
            product.coefficients[i] = this.coefficients[i].divide(scalar);
        }

        product.degree = this.degree;
        product.totalDegree = this.totalDegree;
        return product;
    }

    /**
     * Returns a constant equal to the product of the two leading coefficients; no other term of
     * either polynomial is used.
     */
    @Override
    public Poly multiply2(Poly g) {
        return constant(this.leadingCoefficient().multiply(g.leadingCoefficient()));
    }

    /**
     * Takes the gcd of all coefficients starting from the top index, stopping early once it
     * reaches 1, e.g. 4 then -6 give gcd(0, 4) = 4 and gcd(4, -6) = 2. BigInteger.gcd is never
     * negative, so the sign is then set to match leadingSign(), giving -2 for a negative leading
     * sign; with no terms the result stays 0.
     */
    @Override
    public Coefficient content() {
        BigInteger gcd = BigInteger.ZERO;
        for (int i = count - 1; i >= 0; --i) {
            gcd = gcd.gcd(coefficients[i]);

            if (gcd.compareTo(BigInteger.ONE) == 0)
                break;
        }

        if (gcd.signum() != this.leadingSign())
            gcd = gcd.negate();

        return new BigIntegerScalar(gcd);
    }

    @Override
    protected Coefficient toRing(Coefficient a) {
        return ring.coerce(a);
    }

    /**
     * Wraps the stored value in a new BigIntegerScalar on each call.
     */
    @Override
    protected Coefficient coefficient(int i) {
        return new BigIntegerScalar(coefficients[i]);
    }

    @Override
    protected void setCoefficient(int i, Coefficient coefficient) {
        coefficients[i] = coefficient.unwrap().toBigInteger();
    }

    /**
     * Builds a sized result of this class with the same monomial type; every arithmetic method
     * here fills such a result and then truncates it.
     */
    @Override
    protected AbstractPolynomial create(int capacity) {
        return new BigIntegerPolynomial(capacity, monomialType);
    }
}
