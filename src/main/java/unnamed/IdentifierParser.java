/*
 * Parses an identifier after whitespace. It must start with a letter or one of a few math symbols,
 * followed by letters, digits or underscores.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class IdentifierParser implements Parser<String> {

    public static final Parser<String> INSTANCE = new IdentifierParser();

    /**
     * Accepted only as the first character, e.g. "a√" yields just "a".
     */
    private static final List<Character> symbolChars = Arrays.asList('√', '∞', 'π', '∂', '∏', 'Σ', '∫');

    private IdentifierParser() {
    }

    private static boolean isIdentifierStart(char ch) {
        return Character.isLetter(ch) || symbolChars.contains(ch);
    }

    /**
     * Reads the character at the cursor without a bounds check; the caller's loop checks the
     * length first.
     */
    private static boolean isIdentifierPart(String input, ParseCursor cursor) {
        char ch = input.charAt(cursor.intValue());

        return Character.isLetter(ch) || Character.isDigit(ch) || ch == '_';
    }

    public String parseIdentifier(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();

        ParserUtils.skipWhitespace(state);

        // Checks the bounds before charAt; otherwise the "msg_5" error is built from the starting
        // position.
        if (state.cursor.intValue() >= state.input.length() || !isIdentifierStart(state.input.charAt(state.cursor.intValue()))) {
            throw ParserUtils.errorAt(state, start, "msg_5");
        }

        StringBuilder builder = new StringBuilder();

        builder.append(state.input.charAt(state.cursor.intValue()));
        state.cursor.advance();

        while (state.cursor.intValue() < state.input.length() && isIdentifierPart(state.input, state.cursor)) {
            builder.append(state.input.charAt(state.cursor.intValue()));
            state.cursor.advance();
        }

        return builder.toString();
    }

    @Override
    public String parse(ParseState state, Coefficient previous) {
        return parseIdentifier(state, previous);
    }
}
