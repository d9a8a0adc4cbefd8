/*
 * Parses an optional minus sign, then a run of decimal digits, and returns them as one string with
 * "-" in front when the sign was present.
 */
package unnamed;

/**
 * The optionally negative decimal digits after 'e'.
 */
interface ExponentDigits {

    Parser<String> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        String sign = MinusSignParser.INSTANCE.parse(state, previous) ? "-" : "";
        return sign + ParserUtils.parseFrom(new DigitRunParser(NumericBase.dec), start, previous, state);
    };
}
