/*
 * Parses an exponent marker 'e' or 'E' after whitespace, followed by its digits, and returns both
 * as text for the caller to append.
 */
package unnamed;

class ExponentParser implements Parser<String> {

    public static final Parser<String> INSTANCE = new ExponentParser();

    private ExponentParser() {
    }

    public String parseExponent(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        ParserUtils.skipWhitespace(state);

        // Checks the bounds before reading the character; otherwise the error names both accepted
        // letters.
        if (state.cursor.intValue() >= state.input.length() ||
            state.input.charAt(state.cursor.intValue()) != 'e' &&
            state.input.charAt(state.cursor.intValue()) != 'E') {
            throw ParserUtils.errorExpecting(state, start, "msg_10", 'e', 'E');
        }

        // The letter keeps the case in which it was written.
        String exponent = String.valueOf(state.input.charAt(state.cursor.intValue()));

        state.cursor.advance();

        try {
            // For example, 'e' followed by ExponentDigits text "10" returns "e10".
            return exponent + ExponentDigits.INSTANCE.parse(state, previous);
        } catch (ParseException exponentFailure) {
            // Resets to before the whitespace, so a bare 'e' with no digits after it is left
            // unconsumed.
            state.cursor.setPosition(start);
            throw exponentFailure;
        }
    }

    @Override
    public String parse(ParseState state, Coefficient previous) {
        return parseExponent(state, previous);
    }
}
