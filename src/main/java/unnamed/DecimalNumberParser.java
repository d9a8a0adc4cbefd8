/*
 * Parses a real number with an optional base prefix, whole digits, '.', fraction digits and an
 * exponent, then converts the text with the chosen base. A literal needs a point or an exponent,
 * so plain integers such as "12" fail here and are left for other parsers.
 */
package unnamed;

import java.util.Collections;

class DecimalNumberParser implements Parser<Double> {

    public static final Parser<Double> INSTANCE = new DecimalNumberParser();

    private DecimalNumberParser() {
    }

    // Requires a decimal point or an exponent; either is only allowed in base 10.
    public Double parseDecimal(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        NumericBase format = FormatSelector.INSTANCE.parse(state, previous);
        DigitRunParser digitRunParser = new DigitRunParser(format);

        StringBuilder builder = new StringBuilder();

        // Starts true and is cleared only when the exponent is absent.
        boolean hasExponent = true;
        boolean hasWhole = false;
        boolean hasPoint = false;

        try {
            builder.append(digitRunParser.parseDigits(state, previous));
            hasWhole = true;
        } catch (ParseException ex) {
            state.errors.recycle(ex);
        }

        try {
            DecimalPoint.INSTANCE.parse(state, previous);

            builder.append(".");
            hasPoint = true;
        } catch (ParseException decimalFailure) {
            // With no whole digits, a missing point means no number at all, so the cursor is reset
            // and the failure rethrown.
            if (!hasWhole) {
                state.cursor.setPosition(start);
                throw decimalFailure;
            }

            state.errors.recycle(decimalFailure);
            hasPoint = false;
        }

        // A point in any base other than dec is reported through requireDecimalFormat.
        if (hasPoint && format != NumericBase.dec) {
            ParserUtils.requireDecimalFormat(state, start, "msg_15");
        }

        try {
            builder.append(digitRunParser.parseDigits(state, previous));
        } catch (ParseException digitFailure) {
            // Fraction digits are optional only when whole digits were seen: "5." is accepted, but
            // a lone "." is rejected.
            if (!hasWhole) {
                state.cursor.setPosition(start);
                throw digitFailure;
            }

            state.errors.recycle(digitFailure);
        }

        try {
            builder.append(ExponentParser.INSTANCE.parse(state, previous));
        } catch (ParseException exponentFailure) {
            // Without a point, the exponent is required. "12" fails here, while "1e3" passes with
            // builder text "1" plus the exponent text.
            if (!hasPoint) {
                state.cursor.setPosition(start);
                throw exponentFailure;
            }

            state.errors.recycle(exponentFailure);
            hasExponent = false;
        }

        if (hasExponent && format != NumericBase.dec) {
            ParserUtils.requireDecimalFormat(state, start, "msg_15");
        }

        String numericText = builder.toString();

        try {
            return format.toDouble(numericText);
        } catch (NumberFormatException ex) {
            // A conversion failure becomes a "msg_8" error carrying the text, raised at the
            // current cursor without resetting it.
            throw state.errors.obtainWithList(state.cursor.intValue(), state.input, "msg_8",
                    Collections.singletonList(numericText));
        }
    }

    @Override
    public Double parse(ParseState state, Coefficient previous) {
        return parseDecimal(state, previous);
    }
}
