/*
 * Holds a polynomial as an array of Term objects in ascending monomial order, with termCount,
 * degree and totalDegree stored beside it. create and allocate make a full-size array that each
 * operation fills. plus, addScaled and addShifted merge two sorted term arrays from the end,
 * adding coefficients of equal monomials and dropping zero sums, and truncate then keeps the
 * written tail. Term-wise operations such as scale, shift, divide and unshift map each term, while
 * fillFrom, setConstant and setMonomial build a polynomial from a term list, a coefficient or a
 * monomial. Cursor2 walks the array in either direction, starting just beyond a given monomial.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * An implementation of Poly implemented as an array of Term objects.
 *
 */
final class Polynomial extends Poly {
  /** Underlying array of terms */
  Term[] terms;
  /** Number of non-zero terms */
  int termCount;
  /** Polynomial degree */
  int degree;

  @Override
  public int getTermCount() {
    return termCount;
  }

  Polynomial(Monomial monomialType, Coefficient coefficientType) {
    super(monomialType, coefficientType);
  }

  Polynomial(int size, Monomial monomialType, Coefficient coefficientType) {
    this(monomialType, coefficientType);
    allocate(size);
  }

  void allocate(int size) {
    // termCount equals size right away, so callers write every slot or cut the array with
    // truncate.
    terms = new Term[size];
    termCount = size;
  }

  void truncate(int size) {
    final int terms2Length = terms.length;
    if (size < terms2Length) {
      final Term[] terms1 = new Term[size];
      // Merges write from the end, so the last size entries are the valid ones; a target of 7
      // slots with 4 written keeps slots 3 to 6.
      System.arraycopy(terms, terms2Length - size, terms1, 0, size);
      terms = terms1;
      termCount = size;
    }
  }



  @Override
  public Iterator iterator2(final boolean downTo, final Monomial from) {
    return new Cursor2(downTo, from);
  }

  /**
   * Returns the position at which a walk over the terms starting from a
   * monomial begins.
   *
   * @param from
   *          Monomial, or null to start at either end
   * @param downTo
   *          Whether the walk is descending
   * @return Index
   */
  int indexOf(Monomial from, boolean downTo) {
    if (from == null) {
      // A null start walks the whole array: from termCount downward, or from 0 upward.
      return downTo ? termCount : 0;
    }

    // The probe term carries only the monomial; the search relies on terms being sorted the way
    // Term compares.
    int i = Arrays.binarySearch(terms, new Term(from, null));
    if (i < 0) {
      // A miss gives minus the insertion point minus 1, so -3 becomes 2; a descending walk then
      // reads index 1 first and an ascending walk reads index 2 first.
      i = -i - 1;
    } else if (!downTo) {
      // On a hit at index 1, an ascending walk starts at 2 and a descending walk returns terms[0]
      // first, so from itself is never returned.
      ++i;
    }
    return i;
  }


  /**
   * An iterator that walks over the non-zero terms.
   */
  class Cursor2 implements Iterator {
    final boolean downTo;

    Cursor2(final boolean downTo, Monomial from) {
      this.downTo = downTo;
      i = Polynomial.this.indexOf(from, downTo);
    }

    /**
     * i is the next index to read when ascending, and one past it when descending.
     */
    int i;

    public boolean hasNext() {
      return downTo ? i > 0 : i < termCount;
    }

    public Object next() {
      // There is no bounds check here, so call this only after hasNext returns true.
      return downTo ? terms[--i] : terms[i++];
    }

    public void remove() {
      throw new java.lang.UnsupportedOperationException();
    }
  }

  @Override
  public Poly plus(Poly p) {
    if (p.signum() == 0) {
      return this;
    }

    // The cast requires p to be a Polynomial.
    final Polynomial p2 = (Polynomial) p;

    final Polynomial trgt = create(termCount + p2.termCount);

    int ti = trgt.termCount;
    int i = termCount;
    int j = p2.termCount;

    Term a = i > 0 ? terms[--i] : null;
    Term b = j > 0 ? p2.terms[--j] : null;

    while (true) {
      if (a == null && b == null) {
        break;
      }

      // Both lists are walked from the end, filling the target from its end:
      // negative takes a, positive takes b,
      // 0 if these terms have the same monomial
      int c;
      if (a == null) {
        c = 1;
      } else if (b == null) {
        c = -1;
      } else {
        // Negated so the larger monomial is taken first; because the target fills backwards, it
        // comes out ascending.
        c = -order.compare(a.getMonomial(), b.getMonomial());
      }

      if (c < 0) {
        // Terms of this go in directly, while terms of p pass through copy().
        trgt.terms[--ti] = a;
        a = i > 0 ? terms[--i] : null;
      } else if (c > 0) {
        trgt.terms[--ti] = b.copy();
        b = j > 0 ? p2.terms[--j] : null;
      } else {
        // Equal monomials merge into one term; a zero sum, such as 3x plus -3x, writes nothing and
        // leaves ti unchanged.
        final Term t = a.add(b);
        if (t.signum() != 0) {
          trgt.terms[--ti] = t;
        }

        a = i > 0 ? terms[--i] : null;
        b = j > 0 ? p2.terms[--j] : null;
      }
    }
    // For 3 terms plus 2 terms with one cancelling pair, 3 terms are written, so ti is 2 and
    // truncate(3) keeps slots 2 to 4.
    trgt.truncate(trgt.termCount - ti);
    trgt.degree = computeDegree(trgt);
    // The larger input bound is kept, even when the term that reached it cancelled.
    trgt.totalDegree = Math.max(totalDegree, p2.totalDegree);
    return trgt;
  }


  @Override
  public Poly addScaled(Coefficient scalar, Poly p) {
    if (scalar.signum() == 0) {
      return this;
    }
    // A scalar equal to 1 needs no scaling, so the plain merge is reused.
    if (scalar.compareTo(BigIntegerScalar.of(1L)) == 0) {
      return plus(p);
    }

    final Polynomial p2 = (Polynomial) p;

    final Polynomial trgt = create(termCount + p2.termCount);

    int ti = trgt.termCount;
    int i = termCount;
    int j = p2.termCount;

    Term a = i > 0 ? terms[--i] : null;
    // Each term of p is scaled as it is read, so the merge below matches plus applied to scaled
    // right-hand terms.
    Term b = j > 0 ? p2.terms[--j].scale(scalar) : null;

    while (true) {
      if (a == null && b == null) {
        break;
      }

      // Both lists are walked from the end, filling the target from its end:
      // negative takes a, positive takes b,
      // 0 if these terms have the same monomial
      int c;
      if (a == null) {
        c = 1;
      } else if (b == null) {
        c = -1;
      } else {
        c = -order.compare(a.getMonomial(), b.getMonomial());
      }

      if (c < 0) {
        trgt.terms[--ti] = a;
        a = i > 0 ? terms[--i] : null;
      } else if (c > 0) {
        trgt.terms[--ti] = b.copy();
        b = j > 0 ? p2.terms[--j].scale(scalar) : null;
      } else {
        final Term t = a.add(b);
        if (t.signum() != 0) {
          trgt.terms[--ti] = t;
        }
        a = i > 0 ? terms[--i] : null;
        b = j > 0 ? p2.terms[--j].scale(scalar) : null;
      }
    }
    trgt.truncate(trgt.termCount - ti);
    trgt.degree = computeDegree(trgt);
    trgt.totalDegree = Math.max(totalDegree, p2.totalDegree);
    return trgt;
  }


  @Override
  public Poly addShifted(Monomial shift, Coefficient scalar, Poly poly) {
    // A set binary flag is rejected before any other check.
    if (binary) {
      throw new UnsupportedOperationException();
    }
    if (scalar.signum() == 0) {
      return this;
    }
    // A degree-zero shift reduces to the scaled sum.
    if (shift.degree() == 0) {
      return addScaled(scalar, poly);
    }

    final Polynomial p2 = (Polynomial) poly;

    final Polynomial trgt = create(termCount + p2.termCount);

    int ti = trgt.termCount;
    int i = termCount;
    int j = p2.termCount;

    Term a = i > 0 ? terms[--i] : null;
    // Each term of p is shifted and scaled only as it is read, rather than building a shifted copy
    // of p first.
    Term b = j > 0 ? p2.terms[--j].shiftScale(shift, scalar)
      : null;

    while (true) {
      if (a == null && b == null) {
        break;
      }

      // Both lists are walked from the end, filling the target from its end:
      // negative takes a, positive takes b,
      // 0 if these terms have the same monomial
      int c;
      if (a == null) {
        c = 1;
      } else if (b == null) {
        c = -1;
      } else {
        c = -order.compare(a.getMonomial(), b.getMonomial());
      }

      if (c < 0) {
        trgt.terms[--ti] = a;
        a = i > 0 ? terms[--i] : null;
      } else if (c > 0) {
        trgt.terms[--ti] = b.copy();
        b = j > 0 ? p2.terms[--j].shiftScale(shift, scalar)
          : null;
      } else {
        final Term t = a.add(b);
        if (t.signum() != 0) {
          trgt.terms[--ti] = t;
        }

        a = i > 0 ? terms[--i] : null;
        b = j > 0 ? p2.terms[--j].shiftScale(shift, scalar)
          : null;
      }
    }
    trgt.truncate(trgt.termCount - ti);
    trgt.degree = computeDegree(trgt);
    // p's bound is raised by the shift's degree before the maximum is taken.
    trgt.totalDegree = Math.max(totalDegree,
      p2.totalDegree
        + shift.degree());
    return trgt;
  }


  @Override
  public Poly substitute(Poly v) {
    // Starting from zero, each term c·m adds v shifted by m and scaled by -c, so for 2x + 3 the
    // result is -2x·v - 3·v.
    Poly result = constant(BigIntegerScalar.of(0));
    for (int i = 0; i < termCount; i++) {
      final Term term = terms[i];
      result = result.addShifted(term.getMonomial(), term
        .getCoefficient().negate(), v);
    }
    return result;
  }


  @Override
  public Poly scale(Coefficient scalar) {
    if (scalar.signum() == 0) {
      // A zero scalar yields the zero constant instead of scaling every term.
      return constant(BigIntegerScalar
        .of(0));
    }
    if (scalar.compareTo(BigIntegerScalar.of(1L)) == 0) {
      return this;
    }
    final Polynomial trgt = create(termCount);
    for (int i = 0; i < termCount; i++) {
      trgt.terms[i] = terms[i].scale(
        scalar);
    }
    // Degree and total degree are carried over unchanged.
    trgt.degree = degree;
    trgt.totalDegree = totalDegree;
    return trgt;
  }


  @Override
  public Poly shift(Monomial shift) {
    if (binary) {
      throw new UnsupportedOperationException();
    }
    if (shift.degree() == 0) {
      return this;
    }
    final Polynomial result = create(termCount);
    for (int i = 0; i < termCount; i++) {
      result.terms[i] = terms[i].shift(shift);
    }
    // Every term moves up by the shift's degree, so both degree fields rise by that amount.
    result.degree = degree + shift.degree();
    result.totalDegree = totalDegree + shift.degree();
    return result;
  }

  @Override
  public Poly divide(Coefficient scalar) {
    // Division by 1 returns this without building a new polynomial.
    if (scalar.compareTo(BigIntegerScalar.of(1L)) == 0) {
      return this;
    }
    final Polynomial trgt = create(termCount);
    for (int i = 0; i < termCount; i++) {
      trgt.terms[i] = terms[i].divide(scalar);
    }
    trgt.degree = degree;
    trgt.totalDegree = totalDegree;
    return trgt;
  }


  @Override
  public Poly unshift(Monomial shift) {
    if (shift.degree() == 0) {
      return this;
    }
    final Polynomial result = create(termCount);
    for (int i = 0; i < termCount; i++) {
      result.terms[i] = terms[i]
        .unshift(shift);
    }
    // Both degree fields fall by the shift's degree, mirroring shift.
    result.degree = degree - shift.degree();
    result.totalDegree = totalDegree - shift.degree();
    return result;
  }

  @Override
  public Poly modulo(Poly p) {
    throw new java.lang.UnsupportedOperationException();
  }


  @Override
  public Coefficient content() {
    // The gcd is folded starting from zero, for one variable as for several. With no terms the
    // result stays zero.
    Coefficient result = wrapCoefficient(BigIntegerScalar.of(0L));
    for (int i = termCount - 1; i >= 0; --i) {
      result = result.gcd(terms[i].getCoefficient());
    }
    // For coefficients 6 and -4 the fold yields a gcd of magnitude 2, which is negated whenever
    // its sign differs from signum().
    return result.signum() != signum()
        ? result.negate()
        : result;
  }


  @Override
  public Monomial lcm() {
    // The fold starts from the monomial with all exponents zero, so a polynomial with no terms
    // yields that monomial.
    Monomial result = monomialOf(Exponent.zero());
    for (int i = 0; i < termCount; i++) {
      result = result.lcm(terms[i]
        .getMonomial());
    }
    return result;
  }


  @Override
  public int getDegree() {
    return degree;
  }


  @Override
  public Poly coerce(Poly p) {
    // copyFrom casts p, so p must be a Polynomial; the new array holds the same Term references as
    // p.
    Polynomial p2 = create(0);
    p2.copyFrom(p);
    return p2;
  }


  @Override
  public Poly constant(Coefficient c) {
    Polynomial p = create(0);
    p.setConstant(c);
    return p;
  }


  @Override
  public Poly monomial(Monomial term) {
    Polynomial p = create(0);
    p.setMonomial(term);
    return p;
  }


  @Override
  public Term lastTerm() {
    // In ascending order the last term holds the greatest monomial; an empty polynomial gives
    // null.
    return termCount > 0 ? terms[termCount - 1]
      : null;
  }


  @Override
  public Term firstTerm() {
    // This is the least monomial's term, or null when there are no terms.
    return termCount > 0 ? terms[0] : null;
  }

  void copyFrom(Poly p) {
    final Polynomial p2 = (Polynomial) p;
    allocate(p2.termCount);
    System.arraycopy(p2.terms, 0, terms, 0, termCount);
    degree = p2.degree;
    totalDegree = p2.totalDegree;
  }

  /**
   * Fills a polynomial from a term list.
   *
   * @param tl
   *          Term list
   */
  void fillFrom(final TermList tl) {
    // First we load into a treemap, because several entries of the
    // term list may map to the same monomial.
    final Map map = new TreeMap(order);
    int maxDegree = 0;
    for (int i = 0, termListSize = tl.size(); i < termListSize; ++i) {
      final Exponent exponent = tl.exponentAt(i);
      final BigIntegerScalar scalar = tl
        .scalarAt(i);
      Coefficient coefficient = scalar;
      final Monomial monomial = monomialOf(exponent);
      // The exponent is split: monomialOf gives the monomial used as the key, and e2 is what
      // remains after subtracting its variable index.
      final Exponent e2 = exponent
        .subtract(monomial.getVariableIndex());
      if (e2.degree() > 0) {
        // A leftover of positive degree is folded into the coefficient through
        // TermList.fromExponent.
        coefficient = scalar.multiply(
          TermList.fromExponent(e2));
      }
      coefficient = wrapCoefficient(coefficient);
      final Coefficient q = (Coefficient) map.get(monomial);
      // Entries with the same monomial are summed; 2x and -2x give zero, and the key is removed.
      if (q != null) {
        coefficient = q.add(coefficient);
      }
      if (coefficient.signum() == 0) {
        map.remove(monomial);
      } else {
        map.put(monomial, coefficient);
      }
    }
    // The map iterates in ascending order, so the terms end up sorted as plus and indexOf require.
    allocate(map.size());
    final Iterator entries = map.entrySet()
      .iterator();
    for (int i = 0; i < termCount; i++) {
      final Map.Entry entry = (Map.Entry) entries.next();
      final Monomial monomial = (Monomial) entry.getKey();
      final Coefficient coefficient = (Coefficient) entry
        .getValue();
      terms[i] = new Term(monomial, coefficient);
      // totalDegree becomes the largest monomial degree seen, and it stays 0 when there are no
      // entries.
      maxDegree = Math.max(maxDegree, monomial.degree());
    }
    this.degree = computeDegree(this);
    this.totalDegree = maxDegree;
  }

  void setConstant(Coefficient c) {
    if (c instanceof TermList) {
      // A term-list coefficient is expanded into several terms instead of one constant.
      fillFrom((TermList) c);
    } else {
      c = wrapCoefficient(c);
      if (c.signum() != 0) {
        allocate(1);
        terms[0] = new Term(monomialOf(Exponent.zero()), c);
      } else {
        // A zero constant is stored as no terms at all.
        allocate(0);
      }
      this.degree = 0;
      this.totalDegree = 0;
    }
  }

  void setMonomial(Monomial monomial) {
    allocate(1);
    // The single term gets coefficient 1, wrapped into the coefficient type.
    terms[0] = new Term(monomial,
      wrapCoefficient(BigIntegerScalar.of(1L)));
    degree = monomial.degree();
    totalDegree = monomial.degree();
  }


  /**
   * The new polynomial uses this one's monomial and coefficient types.
   */
  protected Polynomial create(int size) {
    return new Polynomial(size, monomialType,
      coefficientType);
  }

  @Override
  public Poly normalize() {
    return this;
  }

}

// End Polynomial.java
