/*
 * Parses a whole number in the base chosen by FormatSelector and converts its digit run with
 * toBigInteger into a BigIntegerScalar.
 */
package unnamed;

import java.util.Collections;

public class RadixNumberParser implements Parser<BigIntegerScalar> {

    public static final Parser<BigIntegerScalar> INSTANCE = new RadixNumberParser();

    private RadixNumberParser() {
    }

    public BigIntegerScalar parseNumberLiteral(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        NumericBase format = FormatSelector.INSTANCE.parse(state, previous);

        String digits;

        try {
            digits = new DigitRunParser(format).parseDigits(state, previous);
        } catch (ParseException digitFailure) {
            // Resets to before the base prefix, so a prefix with no digits after it is not
            // consumed.
            state.cursor.setPosition(start);

            throw digitFailure;
        }

        try {
            return format.toBigInteger(digits);
        } catch (NumberFormatException ex) {
            // A conversion failure becomes "msg_8" with the digit text, at the cursor after the
            // digits, which is not reset.
            throw state.errors.obtainWithList(state.cursor.intValue(), state.input, "msg_8",
                    Collections.singletonList(digits));
        }
    }

    @Override
    public BigIntegerScalar parse(ParseState state, Coefficient previous) {
        return parseNumberLiteral(state, previous);
    }
}
