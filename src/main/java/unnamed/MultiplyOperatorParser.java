/*
 * Matches a multiplication sign after whitespace, then parses a signed operand and returns it
 * unchanged. The accepted signs are '*', '×' (U+00D7) and '∙' (U+2219).
 */
package unnamed;

class MultiplyOperatorParser implements Parser<Coefficient> {

    public static final Parser<Coefficient> INSTANCE = new MultiplyOperatorParser();

    public Coefficient parseProductTail(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();

        ParserUtils.skipWhitespace(state);

        {
            int index = state.cursor.intValue();

            // The bounds check comes before charAt, so the end of input takes the error path.
            if (index < state.input.length() && isMultiplyChar(state.input.charAt(index))) {
                state.cursor.advance();
            } else {
                // Any other character fails through expectEither from the starting position.
                ParserUtils.expectEither(state, start, "msg_10", '*', '/');
            }
        }

        // The start is passed so parseFrom can relate an operand failure to the position before
        // the operator.
        return ParserUtils.parseFrom(SignedOperandParser.INSTANCE, start, previous, state);
    }

    @Override
    public Coefficient parse(ParseState state, Coefficient previous) {
        return parseProductTail(state, previous);
    }

    static boolean isMultiplyChar(char ch) {
        return ch == '*' || ch == '\u00d7' || ch == '\u2219';
    }
}
