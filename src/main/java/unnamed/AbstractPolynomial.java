/*
 * A polynomial kept as parallel arrays: the monomials are held here and the coefficients in the
 * subclass. Most operations convert this object into a Polynomial of Term objects with terms(), do
 * the work there and convert the answer back with from(). from() lets the subclass allocate
 * through create() and convert each coefficient with toRing(). So each such call copies all count
 * terms twice, and a subclass only has to supply storage and coefficient access.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

/**
 * A polynomial held as parallel arrays: monomials here, coefficients in the subclass. The
 * operations a subclass does not do on its arrays are done on the same terms as a Polynomial.
 */
abstract class AbstractPolynomial extends Poly {

    /**
     * Only entries 0 to count-1 are in use, and entry i pairs with coefficient(i).
     */
    Monomial[] monomials;
    int count;
    int degree;
    boolean immutable;
    /**
     * Field initializers run after the super constructor, so these copy the order and coefficient
     * type that Poly has already set.
     */
    final Comparator ordering = order;
    final Coefficient ring = coefficientType;

    AbstractPolynomial(Monomial monomialType, Coefficient coefficientType) {
        super(monomialType, coefficientType);
    }

    abstract void allocate(int capacity);

    abstract void truncate(int termCount);

    protected abstract Coefficient toRing(Coefficient a);

    protected abstract Coefficient coefficient(int i);

    protected abstract void setCoefficient(int i, Coefficient coefficient);

    protected abstract AbstractPolynomial create(int capacity);

    /**
     * Copies the count terms into a new Polynomial and carries over degree and totalDegree;
     * nothing is shared except the Monomial and coefficient objects.
     */
    private Polynomial terms() {
        Polynomial p = new Polynomial(count, monomialType, coefficientType);
        for (int i = 0; i < count; i++) {
            p.terms[i] = new Term(monomials[i], coefficient(i));
        }
        p.degree = degree;
        p.totalDegree = totalDegree;
        return p;
    }

    private static Polynomial terms(Poly p) {
        // Any argument that is neither kind fails this cast with a ClassCastException.
        return p instanceof AbstractPolynomial ? ((AbstractPolynomial) p).terms() : (Polynomial) p;
    }

    private AbstractPolynomial from(Poly poly) {
        Polynomial p = terms(poly);
        // create gives the subclass the storage for termCount terms; toRing then converts each
        // coefficient to the subclass's own ring.
        AbstractPolynomial result = create(p.termCount);
        for (int i = 0; i < p.termCount; i++) {
            result.monomials[i] = p.terms[i].getMonomial();
            result.setCoefficient(i, toRing(p.terms[i].getCoefficient()));
        }
        result.degree = p.degree;
        result.totalDegree = p.totalDegree;
        return result;
    }

    // add, addScaled and addShifted subtract, as the subclasses' own versions do: this minus g.
    public Poly add(Poly g) {
        // The unit scalar is built as the integer 1 and wrapped as a coefficient.
        return addScaled(wrapCoefficient(BigIntegerScalar.of(1)), g);
    }

    public Poly divide2(Coefficient scalar) {
        return divide(scalar);
    }

    /**
     * This adds this shifted by each term's monomial and scaled by that term's coefficient. For
     * example, with this = x+1 and g = 2x, the shift gives x²+x and the scale gives 2x²+2x.
     */
    public Poly multiply2(Poly g) {
        Polynomial h = terms(g);
        // The sum starts at a zero constant, so an empty g gives zero.
        Poly product = constant(BigIntegerScalar.ZERO);
        for (int i = 0; i < h.termCount; i++) {
            product = product.plus(shift(h.terms[i].getMonomial()).scale(h.terms[i].getCoefficient()));
        }
        return product;
    }

    @Override
    public int getTermCount() {
        // This returns the stored count; the arrays are not scanned.
        return count;
    }

    @Override
    public Iterator iterator2(boolean downTo, Monomial from) {
        return terms().iterator2(downTo, from);
    }

    @Override
    public Poly plus(Poly p) {
        return from(terms().plus(terms(p)));
    }

    @Override
    public Poly addScaled(Coefficient scalar, Poly p) {
        return from(terms().addScaled(scalar.negate(), terms(p)));
    }

    @Override
    public Poly addShifted(Monomial shift, Coefficient scalar, Poly p) {
        return from(terms().addShifted(shift, scalar.negate(), terms(p)));
    }

    @Override
    public Poly substitute(Poly v) {
        return from(terms().substitute(terms(v)));
    }

    @Override
    public Poly scale(Coefficient scalar) {
        return from(terms().scale(scalar));
    }

    @Override
    public Poly shift(Monomial shift) {
        return from(terms().shift(shift));
    }

    @Override
    public Poly divide(Coefficient scalar) {
        return from(terms().divide(scalar));
    }

    @Override
    public Poly unshift(Monomial shift) {
        return from(terms().unshift(shift));
    }

    @Override
    public Poly modulo(Poly p) {
        return from(terms().modulo(terms(p)));
    }

    @Override
    public Coefficient content() {
        // Computed on the Polynomial copy; this object is not changed.
        return terms().content();
    }

    @Override
    public Monomial lcm() {
        return terms().lcm();
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public Poly coerce(Poly p) {
        // Turns any Polynomial or AbstractPolynomial into this subclass's array form.
        return from(p);
    }

    @Override
    public Poly constant(Coefficient c) {
        return from(terms().constant(c));
    }

    @Override
    public Poly monomial(Monomial monomial) {
        return from(terms().monomial(monomial));
    }

    @Override
    public Term lastTerm() {
        // Returns null for an empty polynomial; otherwise the term at the end of the array order.
        return count > 0 ? new Term(monomials[count - 1], coefficient(count - 1)) : null;
    }

    @Override
    public Term firstTerm() {
        return count > 0 ? new Term(monomials[0], coefficient(0)) : null;
    }

    @Override
    public Poly normalize() {
        // Returns the same object without any change.
        return this;
    }
}
