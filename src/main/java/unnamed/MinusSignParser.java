/*
 * Reads an optional minus sign, either ASCII '-' or the Unicode minus U+2212. It never throws: it
 * returns true after consuming the sign, or false with the cursor restored.
 */
package unnamed;

class MinusSignParser implements Parser<Boolean> {

    public static final Parser<Boolean> INSTANCE = new MinusSignParser();

    private MinusSignParser() {
    }

    public Boolean parseMinusSign(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        ParserUtils.skipWhitespace(state);

        int index = state.cursor.intValue();
        if (index < state.input.length() && isMinusChar(state.input.charAt(index))) {
            state.cursor.advance();
            return true;
        }

        // Restoring to the start also gives back the skipped whitespace, so a missing sign
        // consumes nothing.
        state.cursor.setPosition(start);
        return false;
    }

    @Override
    public Boolean parse(ParseState state, Coefficient previous) {
        return parseMinusSign(state, previous);
    }

    static boolean isMinusChar(char ch) {
        return ch == '-' || ch == '\u2212';
    }
}
