/*
 * Represents a sparse polynomial over integers modulo a fixed int modulus, storing each
 * coefficient as an int residue beside its monomial, with the greatest term at the highest index.
 * The arithmetic uses the same top-down merge as the big-integer variant: add, addScaled and
 * addShifted subtract g's scaled or shifted terms from this one. Each writes into a result from
 * create and then truncates away the unused low slots. Residue arithmetic widens to long before
 * multiplying or adding and then reduces by the modulus, taking its inputs to lie in [0, modulus).
 */
package unnamed;

class ModularPolynomial extends AbstractPolynomial {
    /**
     * residues[i] is the coefficient of monomials[i] as a value in [0, modulus); the merge methods
     * never write a zero residue.
     */
    int[] residues;
    final int modulus;

    ModularPolynomial(Monomial monomialType, Coefficient residue) {
        super(monomialType, residue);
        // The modulus is read from the residue passed in, which must be an IntModScalar or the
        // cast fails with ClassCastException.
        this.modulus = ((IntModScalar) residue).modulus();
    }

    ModularPolynomial(int capacity, Monomial monomialType, Coefficient residue) {
        this(monomialType, residue);
        allocate(capacity);
    }

    @Override
    void allocate(int capacity) {
        monomials = new Monomial[capacity];
        residues = new int[capacity];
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
        // Uses the array length, equal to count after allocate; the kept entries are the
        // highest-indexed ones.
        final int size = monomials.length;
        if (termCount < size) {
            final Monomial[] truncatedMonomials = new Monomial[termCount];
            final int[] truncatedResidues = new int[termCount];
            System.arraycopy(this.monomials, size - termCount, truncatedMonomials, 0, termCount);
            System.arraycopy(this.residues, size - termCount, truncatedResidues, 0, termCount);
            this.monomials = truncatedMonomials;
            this.residues = truncatedResidues;
            this.count = termCount;
        }
    }

    /**
     * Computes this minus g with a top-down merge. A term only in g becomes (modulus - r) %
     * modulus, so for modulus 7 a residue of 3 gives 4 and 0 stays 0. Equal monomials whose
     * difference reduces to 0 are dropped.
     */
    @Override
    public Poly add(Poly g) {
        if (g.leadingSign() == 0)
            return this;

        final ModularPolynomial f = this;
        final ModularPolynomial h = (ModularPolynomial) g;
        final ModularPolynomial sum = (ModularPolynomial) create(f.count + h.count);

        int j = sum.count;

        int a = f.count;
        int b = h.count;

        Monomial fm = a > 0 ? f.monomials[--a] : null;
        Monomial gm = b > 0 ? h.monomials[--b] : null;

        while (fm != null || gm != null) {
            int order = fm == null ? 1 : gm == null ? -1 : -ordering.compare(fm, gm);
            if (order < 0) {
                final int coefficient = f.residues[a];
                sum.monomials[--j] = fm;
                sum.residues[j] = coefficient;
                fm = a > 0 ? f.monomials[--a] : null;
            } else if (order > 0) {
                final int coefficient = (int)((((long)modulus) - h.residues[b]) % modulus);
                sum.monomials[--j] = gm;
                sum.residues[j] = coefficient;
                gm = b > 0 ? h.monomials[--b] : null;
            } else {
                // Adding modulus before subtracting keeps the long value nonnegative, e.g. 2 + 7 -
                // 5 = 4 for modulus 7.
                final int coefficient = (int)(((long)f.residues[a] + modulus - h.residues[b]) % modulus);
                if (coefficient != 0) {
                    sum.monomials[--j] = fm;
                    sum.residues[j] = coefficient;
                }

                fm = a > 0 ? f.monomials[--a] : null;
                gm = b > 0 ? h.monomials[--b] : null;
            }
        }

        // Keeps the sum.count - j terms written at the top.
        sum.truncate(sum.count - j);
        sum.degree = computeDegree(sum);
        // Upper bound only; cancellation can leave the true total degree lower.
        sum.totalDegree = Math.max(f.totalDegree, h.totalDegree);
        return sum;
    }

    /**
     * Subtracts scalar times g, forming each product in long, since two values below 2^31 multiply
     * to below 2^62, and reducing it before the subtraction. With modulus 7, f residue 5, g
     * residue 4 and scalar 3: 4 * 3 % 7 = 5, then (5 + 7 - 5) % 7 = 0 and the term is dropped.
     */
    @Override
    public Poly addScaled(Coefficient scalar0, Poly g) {
        if (scalar0.signum() == 0)
            return this;

        // The scalar is read as an int and compared to 1 directly, so it is taken to be an already
        // reduced residue.
        int scalar = scalar0.unwrap().toInt();
        if (scalar == 1)
            return add(g);

        final ModularPolynomial f = this;
        final ModularPolynomial h = (ModularPolynomial) g;
        final ModularPolynomial sum = (ModularPolynomial) create(f.count + h.count);

        int j = sum.count;

        int a = f.count;
        int b = h.count;

        Monomial fm = a > 0 ? f.monomials[--a] : null;
        Monomial gm = b > 0 ? h.monomials[--b] : null;

        while (fm != null || gm != null) {
            int order = fm == null ? 1 : gm == null ? -1 : -ordering.compare(fm, gm);
            if (order < 0) {
                final int coefficient = f.residues[a];
                sum.monomials[--j] = fm;
                sum.residues[j] = coefficient;
                fm = a > 0 ? f.monomials[--a] : null;
            } else if (order > 0) {
                final int coefficient = (int)((((long)modulus) - ((long)h.residues[b]) * scalar % modulus) % modulus);
                sum.monomials[--j] = gm;
                sum.residues[j] = coefficient;
                gm = b > 0 ? h.monomials[--b] : null;
            } else {
                final int coefficient = (int)(((long)f.residues[a] + modulus - ((long)h.residues[b]) * scalar % modulus) % modulus);
                if (coefficient != 0) {
                    sum.monomials[--j] = fm;
                    sum.residues[j] = coefficient;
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
     * Subtracts scalar times monomial times g, shifting each of g's monomials as it is read; the
     * merge needs that shift to keep g's order. Throws when immutable is set, before the
     * zero-scalar check, and passes a degree-0 monomial on to addScaled.
     */
    @Override
    public Poly addShifted(Monomial monomial, Coefficient scalar0, Poly g) {
        if (immutable)
            throw new UnsupportedOperationException();

        if (scalar0.signum() == 0)
            return this;
        if (monomial.degree() == 0)
            return addScaled(scalar0, g);

        int scalar = scalar0.unwrap().toInt();

        final ModularPolynomial f = this;
        final ModularPolynomial h = (ModularPolynomial) g;
        final ModularPolynomial sum = (ModularPolynomial) create(f.count + h.count);

        int j = sum.count;

        int a = f.count;
        int b = h.count;

        Monomial fm = a > 0 ? f.monomials[--a] : null;
        Monomial gm = b > 0 ? h.monomials[--b].multiply(monomial) : null;

        while (fm != null || gm != null) {
            int order = fm == null ? 1 : gm == null ? -1 : -ordering.compare(fm, gm);
            if (order < 0) {
                final int coefficient = f.residues[a];
                sum.monomials[--j] = fm;
                sum.residues[j] = coefficient;
                fm = a > 0 ? f.monomials[--a] : null;
            } else if (order > 0) {
                final int coefficient = (int)((((long)modulus) - ((long)h.residues[b]) * scalar % modulus) % modulus);
                sum.monomials[--j] = gm;
                sum.residues[j] = coefficient;
                gm = b > 0 ? h.monomials[--b].multiply(monomial) : null;
            } else {
                final int coefficient = (int)(((long)f.residues[a] + modulus - ((long)h.residues[b]) * scalar % modulus) % modulus);
                if (coefficient != 0) {
                    sum.monomials[--j] = fm;
                    sum.residues[j] = coefficient;
                }

                fm = a > 0 ? f.monomials[--a] : null;
                gm = b > 0 ? h.monomials[--b].multiply(monomial) : null;
            }
        }

        sum.truncate(sum.count - j);
        sum.degree = computeDegree(sum);
        // The shift raises g's bound by the monomial's degree before taking the maximum.
        sum.totalDegree = Math.max(f.totalDegree, h.totalDegree + monomial.degree());
        return sum;
    }

    /**
     * Multiplies each residue by the scalar in long and reduces it, keeping monomials and degrees;
     * zero gives a constant zero built from a BigIntegerScalar and one returns this itself.
     */
    @Override
    public Poly scale(Coefficient scalar0) {
        if (scalar0.signum() == 0)
            return constant(BigIntegerScalar.valueOf(0));

        int scalar = scalar0.unwrap().toInt();
        if (scalar == 1)
            return this;

        final ModularPolynomial product = (ModularPolynomial) create(count);
        for (int i = 0; i < count; ++i) {
            product.monomials[i] = this.monomials[i];
            product.residues[i] = (int)(((long)this.residues[i] * scalar) % modulus);
        }

        product.degree = this.degree;
        product.totalDegree = this.totalDegree;
        return product;
    }

    /**
     * Multiplies every monomial by the given one, keeping the residues; both degrees rise by its
     * degree. Throws when immutable is set.
     */
    @Override
    public Poly shift(Monomial monomial) {
        if (immutable)
            throw new UnsupportedOperationException();

        if (monomial.degree() == 0)
            return this;

        final ModularPolynomial product = (ModularPolynomial) create(count);
        for (int i = 0; i < count; ++i) {
            product.monomials[i] = this.monomials[i].multiply(monomial);
            product.residues[i] = this.residues[i];
        }

        product.degree = this.degree + monomial.degree();
        product.totalDegree = this.totalDegree + monomial.degree();
        return product;
    }

    @Override
    protected Coefficient toRing(Coefficient a) {
        return ring.coerce(a);
    }

    @Override
    protected Coefficient coefficient(int i) {
        // Builds a new IntModScalar carrying this polynomial's modulus on each call.
        return new IntModScalar(residues[i], modulus);
    }

    @Override
    protected void setCoefficient(int i, Coefficient coefficient) {
        residues[i] = coefficient.unwrap().toInt();
    }

    /**
     * Passes ring as the residue argument, so the constructor of the new polynomial reads its
     * modulus from it.
     */
    @Override
    protected AbstractPolynomial create(int capacity) {
        return new ModularPolynomial(capacity, monomialType, ring);
    }
}
