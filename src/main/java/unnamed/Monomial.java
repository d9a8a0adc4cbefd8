/*
 * Wraps the int array of powers held by Exponent. multiply and divide pass combine a sign of 1 or
 * -1, and lcm and valueOf build new arrays, so every operation returns a new Monomial.
 */
package unnamed;

import java.util.Arrays;

/**
 * A product of a polynomial's variables, one power per variable.
 */
public class Monomial extends Exponent {

    public Monomial(int[] powers) {
        super(powers);
    }

    public Monomial multiply(Monomial other) {
        return new Monomial(combine(other, 1));
    }

    Monomial divide(Monomial other) {
        return new Monomial(combine(other, -1));
    }

    // The larger power of each variable: the least monomial both divide.
    Monomial lcm(Monomial other) {
        // copyOf pads the shorter side with zeros, so [2,0,1] with [1,3] gives [2,3,1].
        int[] result = Arrays.copyOf(powers, Math.max(powers.length, other.powers.length));
        for (int i = 0; i < other.powers.length; i++) {
            result[i] = Math.max(result[i], other.powers[i]);
        }
        return new Monomial(result);
    }

    // The monomial as an exponent over all variables.
    public Exponent getVariableIndex() {
        return this;
    }

    // The part of exponent over this monomial's variables.
    Monomial valueOf(Exponent exponent) {
        // Takes only as many powers as this monomial has, reading each one from exponent.power(i).
        int[] result = new int[powers.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = exponent.power(i);
        }
        return new Monomial(result);
    }

    @Override
    public String toString() {
        return "x^" + Arrays.toString(powers);
    }
}
