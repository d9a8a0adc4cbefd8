/*
 * Holds a polynomial as a sorted array of monomials alone, each reading back with coefficient 1,
 * so sums behave like symmetric differences of monomial sets. allocate and create build a full
 * array whose slots the caller fills, and truncate then keeps the tail that a merge actually
 * wrote. plus merges two sorted arrays from the end, and addScaled, addShifted and scale reduce to
 * plus or to the set itself. shift multiplies every monomial, and when the inherited binary flag
 * is set it also re-sorts and cancels colliding products.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A special representation for polynomials whose coefficients are all 0 or 1.
 */
class MonomialSet extends ModularPolynomial {

  MonomialSet(Monomial m) {
    super(m, BooleanCoefficient.INSTANCE);
  }

  MonomialSet(int size, Monomial m) {
    this(m);
    allocate(size);
  }

  @Override
  void allocate(int size) {
    // count is set to the full size at once, so every slot must be filled or the array cut down
    // with truncate.
    monomials = new Monomial[size];
    count = size;
  }

  @Override
  void truncate(int size) {
    final int oldTermCount = monomials.length;
    if (size < oldTermCount) {
      final Monomial[] truncated = new Monomial[size];
      // The tail is kept because merges fill the target from its end; a target of 5 slots with 3
      // monomials written keeps slots 2 to 4.
      System.arraycopy(monomials, oldTermCount - size, truncated, 0, size);
      monomials = truncated;
      count = size;
    }
  }


  @Override
  protected void setCoefficient(int i, Coefficient value) {
  }


  @Override
  protected Coefficient coefficient(int i) {
    // Nothing is stored per monomial, so every index reports the same coefficient 1.
    return new BooleanCoefficient(1);
  }


  @Override
  public Poly plus(Poly that) {
    if (that.signum() == 0) {
      return this;
    }

    // The cast requires the other operand to be a MonomialSet as well.
    final MonomialSet other = (MonomialSet) that;

    final MonomialSet target =
      (MonomialSet) create(count + other.count);

    int ti = target.count;
    int i = count;
    int j = other.count;

    Monomial a = i > 0 ? monomials[--i] : null;
    Monomial b = j > 0 ? other.monomials[--j] : null;

    while (true) {
      if (a == null && b == null) {
        break;
      }

      // Both lists are walked from the end, filling the target from its end:
      // negative takes a, positive takes b,
      // 0 if these are the same monomial
      int c;
      if (a == null) {
        c = 1;
      } else if (b == null) {
        c = -1;
      } else {
        // Negating the comparison makes the larger monomial go first, so the target, filled
        // backwards, ends up in ascending order.
        c = -order.compare(a, b);
      }

      if (c < 0) {
        target.monomials[--ti] = a;
        a = i > 0 ? monomials[--i] : null;
      } else if (c > 0) {
        target.monomials[--ti] = b;
        b = j > 0 ? other.monomials[--j] : null;
      } else {
        // Two terms match and cancel each other out.
        a = i > 0 ? monomials[--i] : null;
        b = j > 0 ? other.monomials[--j] : null;
      }
    }
    // ti marks the first written slot; for {x, y} plus {y, z} only x and z are written, so count -
    // ti is 2 and the result is {x, z}.
    target.truncate(target.count - ti);
    target.degree = computeDegree(target);
    // The larger input bound is kept as the total degree even when the monomial that reached it
    // cancelled.
    target.totalDegree = Math.max(totalDegree, other.totalDegree);
    return target;
  }


  @Override
  public Poly addScaled(Coefficient scalar, Poly p) {
    // Only a zero scalar changes the outcome; any other scalar adds p exactly as it is.
    if (scalar.signum() == 0) {
      return this;
    }
    return plus(p);
  }


  @Override
  public Poly addShifted(final Monomial shift, final Coefficient scalar,
                         final Poly p) {
    if (scalar.signum() == 0) {
      return this;
    }
    return addScaled(scalar, p.shift(shift));
  }


  @Override
  public Poly scale(Coefficient scalar) {
    if (scalar.signum() == 0) {
      // Any nonzero scalar leaves the set unchanged.
      return constant(BigIntegerScalar.of(0));
    }
    return this;
  }


  @Override
  public Poly shift(Monomial shift) {
    if (binary) {
      // Shifted monomials may collide and cancel in pairs, so form the
      // symmetric difference in a sorted map.
      final Map map = new TreeMap(order);
      for (int i = 0; i < count; i++) {
        Monomial m = monomials[i]
          .multiply(shift);
        if (map.containsKey(m)) {
          map.remove(m);
        } else {
          map.put(m, null);
        }
      }
      final MonomialSet that = (MonomialSet) create(map.size());
      final Iterator iter = map.keySet().iterator();
      for (int i = 0; i < that.count; i++) {
        that.monomials[i] = (Monomial) iter.next();
      }
      that.degree = computeDegree(that);
      that.totalDegree = totalDegree + shift.degree();
      return that;
    } else if (shift.degree() == 0) {
      // When the binary flag is off, a degree-zero shift leaves every monomial in place.
      return this;
    } else {
      final MonomialSet that = (MonomialSet) create(count);
      for (int i = 0; i < count; i++) {
        that.monomials[i] = monomials[i]
          .multiply(shift);
      }
      that.degree = degree + shift.degree();
      that.totalDegree = totalDegree + shift.degree();
      return that;
    }
  }


  @Override
  protected AbstractPolynomial create(int size) {
    return new MonomialSet(size, monomialType);
  }
}

// End MonomialSet.java
