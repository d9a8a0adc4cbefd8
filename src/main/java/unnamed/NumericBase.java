package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The base numbers are written in; its digits and conversions.
 */
public enum NumericBase {

    dec(10);

    private final int radix;

    NumericBase(int radix) {
        this.radix = radix;
    }

    public List<Character> digitChars() {
        List<Character> digits = new ArrayList<Character>(radix);
        for (int i = 0; i < radix; i++) {
            // forDigit gives the characters '0' to '9' for radix 10.
            digits.add(Character.forDigit(i, radix));
        }
        return digits;
    }

    public Double toDouble(String text) {
        return Double.valueOf(text);
    }

    public Integer toInteger(String text) {
        // Malformed text throws NumberFormatException, for example "4a" in base 10.
        return Integer.valueOf(text, radix);
    }

    public BigIntegerScalar toBigInteger(String text) {
        return new BigIntegerScalar(new BigInteger(text, radix));
    }
}
