/*
 * Abstract base for polynomials over a monomial type and a coefficient ring. Subclasses store the
 * terms and implement the arithmetic, while this class derives sign, leading coefficient and
 * degree from lastTerm. The binary flag is fixed at construction and is true only for integers
 * modulo 2. Coefficients passed to wrapCoefficient are coerced into the ring of coefficientType,
 * and monomials built from exponents come from monomialType.valueOf.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

/**
 * A polynomial: terms (monomial, coefficient) kept in ascending monomial order, so the last term
 * leads. monomialType is a monomial over the polynomial's variables, coefficientType an element
 * of its coefficient ring.
 */
abstract class Poly {

    final Monomial monomialType;
    final Coefficient coefficientType;
    final Comparator order = Comparator.naturalOrder();
    // Coefficients modulo 2.
    final boolean binary;
    int totalDegree;

    Poly(Monomial monomialType, Coefficient coefficientType) {
        this.monomialType = monomialType;
        this.coefficientType = coefficientType;
        // Checked once, here. A modulus other than 2, or any coefficient type other than
        // IntModScalar, leaves binary false.
        this.binary = coefficientType instanceof IntModScalar && ((IntModScalar) coefficientType).modulus() == 2;
    }

    public abstract int getTermCount();

    public abstract Iterator iterator2(boolean downTo, Monomial from);

    public abstract Poly plus(Poly p);

    public abstract Poly addScaled(Coefficient scalar, Poly p);

    public abstract Poly addShifted(Monomial shift, Coefficient scalar, Poly p);

    public abstract Poly substitute(Poly v);

    public abstract Poly scale(Coefficient scalar);

    public abstract Poly shift(Monomial shift);

    public abstract Poly divide(Coefficient scalar);

    public abstract Poly unshift(Monomial shift);

    public abstract Poly modulo(Poly p);

    public abstract Coefficient content();

    public abstract Monomial lcm();

    public abstract int getDegree();

    public abstract Poly coerce(Poly p);

    public abstract Poly constant(Coefficient c);

    public abstract Poly monomial(Monomial monomial);

    public abstract Term lastTerm();

    public abstract Term firstTerm();

    public abstract Poly normalize();

    // The sign of the leading coefficient, 0 for the zero polynomial.
    public int signum() {
        Term leading = lastTerm();
        // lastTerm gives null when there are no terms. Otherwise, because terms ascend, the last
        // term is the leading one.
        return leading == null ? 0 : leading.signum();
    }

    public int leadingSign() {
        return signum();
    }

    public Coefficient leadingCoefficient() {
        Term leading = lastTerm();
        // A polynomial with no terms reports zero coerced into this polynomial's coefficient ring,
        // never null.
        return leading == null ? wrapCoefficient(BigIntegerScalar.ZERO) : leading.getCoefficient();
    }

    int computeDegree(Poly p) {
        Term leading = p.lastTerm();
        // Takes the degree of p's last, leading monomial. A p with no terms gets 0.
        return leading == null ? 0 : leading.getMonomial().degree();
    }

    Coefficient wrapCoefficient(Coefficient c) {
        return coefficientType.coerce(c);
    }

    Monomial monomialOf(Term term) {
        return term.getMonomial();
    }

    Monomial monomialOf(Exponent exponent) {
        return monomialType.valueOf(exponent);
    }
}
