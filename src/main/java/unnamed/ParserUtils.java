/*
 * Static helpers the grammar rules build on: whitespace skipping, single-character matching, and
 * creating errors from the state's pool. Each error is obtained from state.errors with the start
 * offset and the whole input. A caller that catches an error and recovers hands it back through
 * recycle, as nextIs here and Primary do.
 */
package unnamed;

/**
 * Steps the parsers share. Every error rewinds the cursor to the given start before it is
 * returned or thrown.
 */
public class ParserUtils {

    /**
     * Runs a nested rule. If the rule throws, this puts the cursor back at start and rethrows the
     * same exception, so the caller's position is restored even when the inner rule had moved it.
     */
    public static <T> T parseFrom(Parser<T> parser, int start, Coefficient previous, ParseState state) {
        try {
            return parser.parse(state, previous);
        } catch (ParseException e) {
            state.cursor.setPosition(start);
            throw e;
        }
    }

    public static void skipWhitespace(ParseState state) {
        // Stops at the end of the input or at the first non-whitespace character. With the cursor
        // already at or past the end, it does nothing.
        while (state.cursor.intValue() < state.input.length()
                && Character.isWhitespace(state.input.charAt(state.cursor.intValue()))) {
            state.cursor.advance();
        }
    }

    public static ParseException errorAt(ParseState state, int start, String code) {
        state.cursor.setPosition(start);
        return state.errors.obtain(start, state.input, code);
    }

    public static ParseException errorExpecting(ParseState state, int start, String code, char first, char second) {
        state.cursor.setPosition(start);
        // The two expected characters become the message arguments, autoboxed as Character.
        return state.errors.obtainWithArray(start, state.input, code, new Object[]{first, second});
    }

    public static void expectEither(ParseState state, int start, String code, char first, char second) {
        throw errorExpecting(state, start, code, first, second);
    }

    // Skips whitespace, then consumes ch or fails with msg_12 naming it.
    public static void expectChar(ParseState state, int start, char ch) {
        skipWhitespace(state);
        int index = state.cursor.intValue();
        // The bound is checked before charAt, so input that ends early fails with the usual error
        // rather than an index exception. For example, "(1" with the cursor at 2 and ch ')' fails
        // because 2 < 2 is false.
        if (index < state.input.length() && state.input.charAt(index) == ch) {
            state.cursor.advance();
            return;
        }
        // Rewinding to start also undoes the whitespace skipped above.
        state.cursor.setPosition(start);
        throw state.errors.obtainWithArray(start, state.input, "msg_12", new Object[]{ch});
    }

    // Consumes ch when it comes next, after whitespace; otherwise consumes nothing.
    public static boolean nextIs(ParseState state, char ch) {
        try {
            // Passing the current offset as start means a miss leaves the cursor exactly where it
            // was. The unseen error then goes straight back to the pool.
            expectChar(state, state.cursor.intValue(), ch);
            return true;
        } catch (ParseException e) {
            state.errors.recycle(e);
            return false;
        }
    }

    // Called where a point or an exponent met a base other than dec.
    public static void requireDecimalFormat(ParseState state, int start, String code) {
        throw errorAt(state, start, code);
    }
}
