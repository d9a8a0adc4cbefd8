/*
 * Immutable pair of a monomial and its coefficient: every arithmetic method returns a new Term and
 * leaves this one untouched. Ordering looks only at the monomial, so a sorted collection treats
 * two terms with equal monomials as one key.
 */
package unnamed;

/**
 * A monomial with its coefficient. Terms compare by monomial alone.
 */
final class Term implements Comparable<Term> {

    private final Monomial monomial;
    private final Coefficient coefficient;

    Term(Monomial monomial, Coefficient coefficient) {
        this.monomial = monomial;
        this.coefficient = coefficient;
    }

    Monomial getMonomial() {
        return monomial;
    }

    Coefficient getCoefficient() {
        return coefficient;
    }

    int signum() {
        return coefficient.signum();
    }

    Term copy() {
        // The new Term shares the same monomial and coefficient objects rather than copying them.
        return new Term(monomial, coefficient);
    }

    // Both terms have the same monomial.
    Term add(Term other) {
        // The result keeps this term's monomial, and the other term's monomial is never read.
        return new Term(monomial, coefficient.add(other.coefficient));
    }

    Term scale(Coefficient scalar) {
        return new Term(monomial, coefficient.multiply(scalar));
    }

    Term divide(Coefficient scalar) {
        return new Term(monomial, coefficient.divide(scalar));
    }

    Term shift(Monomial shift) {
        return new Term(monomial.multiply(shift), coefficient);
    }

    Term shiftScale(Monomial shift, Coefficient scalar) {
        return new Term(monomial.multiply(shift), coefficient.multiply(scalar));
    }

    /**
     * Only the monomial changes; the coefficient is carried over as is.
     */
    Term unshift(Monomial shift) {
        return new Term(monomial.divide(shift), coefficient);
    }

    @Override
    public int compareTo(Term other) {
        return monomial.compareTo(other.monomial);
    }
}
