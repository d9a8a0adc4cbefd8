/*
 * Reads a maximal run of one or more characters from the base's digit set, after skipping
 * whitespace, and returns the run as text without converting it.
 */
package unnamed;

public class DigitRunParser implements Parser<String> {

    private final NumericBase format;

    public DigitRunParser(NumericBase format) {
        this.format = format;
    }

    public String parseDigits(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        ParserUtils.skipWhitespace(state);

        // Checks the bounds before charAt; at the end of input or on a non-digit, the error is
        // built against the starting position.
        if (state.cursor.intValue() >= state.input.length() ||
            !(format.digitChars()).contains(state.input.charAt(state.cursor.intValue()))) {
            throw ParserUtils.errorAt(state, start, "msg_9");
        }

        StringBuilder builder = new StringBuilder(2);

        builder.append(state.input.charAt(state.cursor.intValue()));
        state.cursor.advance();

        // Stops at the first character outside the set; e.g. "42)" with 4 and 2 in the set gives
        // "42" and leaves the cursor on ')'.
        while (state.cursor.intValue() < state.input.length() && (format.digitChars()).contains(state.input
                .charAt(state.cursor.intValue()))) {
            builder.append(state.input.charAt(state.cursor.intValue()));
            state.cursor.advance();
        }

        return builder.toString();
    }

    @Override
    public String parse(ParseState state, Coefficient previous) {
        return parseDigits(state, previous);
    }
}
