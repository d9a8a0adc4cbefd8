/*
 * Stores a sparse polynomial with FieldElement coefficients as parallel monomial and coefficient
 * arrays, providing allocation, truncation, coefficient access and creation of sized results.
 * truncate keeps the highest-indexed terms, matching a layout where the greatest term sits last.
 */
package unnamed;

class ObjectPolynomial extends AbstractPolynomial {
    FieldElement[] coefficients;

    ObjectPolynomial(Monomial monomialType) {
        super(monomialType, FieldElement.ZERO);
    }

    ObjectPolynomial(int capacity, Monomial monomialType) {
        this(monomialType);
        allocate(capacity);
    }

    @Override
    void allocate(int capacity) {
        monomials = new Monomial[capacity];
        coefficients = new FieldElement[capacity];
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
        // Uses the array length, equal to count after allocate; with termCount equal to it nothing
        // changes.
        final int size = monomials.length;
        if (termCount < size) {
            final Monomial[] truncatedMonomials = new Monomial[termCount];
            final FieldElement[] truncatedCoefficients = new FieldElement[termCount];
            System.arraycopy(this.monomials, size - termCount, truncatedMonomials, 0, termCount);
            System.arraycopy(this.coefficients, size - termCount, truncatedCoefficients, 0, termCount);
            this.monomials = truncatedMonomials;
            this.coefficients = truncatedCoefficients;
            this.count = termCount;
        }
    }

    @Override
    protected Coefficient toRing(Coefficient a) {
        return ring.coerce(a);
    }

    @Override
    protected Coefficient coefficient(int i) {
        // Returns the stored object itself rather than a new wrapper.
        return coefficients[i];
    }

    @Override
    protected void setCoefficient(int i, Coefficient coefficient) {
        // Casts to FieldElement, so any other Coefficient type fails with ClassCastException.
        coefficients[i] = (FieldElement)coefficient;
    }

    @Override
    protected AbstractPolynomial create(int capacity) {
        return new ObjectPolynomial(capacity, monomialType);
    }
}
