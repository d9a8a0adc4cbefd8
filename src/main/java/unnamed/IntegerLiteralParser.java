/*
 * Parses an integer literal: an optional base prefix chosen by FormatSelector, whitespace, then
 * one or more contiguous digits of that base converted with toInteger. Digits stop at the first
 * gap, so "1 2" yields 1 and leaves " 2".
 */
package unnamed;

import java.util.Collections;

public class IntegerLiteralParser implements Parser<Integer> {

    public static final Parser<Integer> INSTANCE = new IntegerLiteralParser();

    private IntegerLiteralParser() {
    }

    public Integer parseIntegerLiteral(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();
        NumericBase format = FormatSelector.INSTANCE.parse(state, previous);

        ParserUtils.skipWhitespace(state);

        if (state.cursor.intValue() >= state.input.length() ||
            !format.digitChars().contains(state.input.charAt(state.cursor.intValue()))) {
            // Resets to before the base prefix so a failed literal consumes nothing, then reports
            // "msg_7" at that position.
            state.cursor.setPosition(start);

            throw state.errors.obtain(state.cursor.intValue(), state.input, "msg_7");
        }

        char ch = state.input.charAt(state.cursor.intValue());

        state.cursor.advance();

        StringBuilder builder = new StringBuilder();

        builder.append(ch);

        while (state.cursor.intValue() < state.input.length() && format.digitChars().contains(state.input.charAt(state.cursor.intValue()))) {
            ch = state.input.charAt(state.cursor.intValue());

            state.cursor.advance();

            builder.append(ch);
        }

        String text = builder.toString();

        try {
            return format.toInteger(text);
        } catch (NumberFormatException ex) {
            // A conversion failure is reported as "msg_8" with the digit text, at the cursor after
            // the digits, which is not reset.
            throw state.errors.obtainWithList(state.cursor.intValue(), state.input, "msg_8",
                    Collections.singletonList(text));
        }
    }

    @Override
    public Integer parse(ParseState state, Coefficient previous) {
        return parseIntegerLiteral(state, previous);
    }
}
