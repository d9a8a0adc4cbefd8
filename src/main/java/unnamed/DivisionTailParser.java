/*
 * Matches a '/' after whitespace, then parses a signed operand and returns it as is. The operator
 * is consumed but is not part of the returned value.
 */
package unnamed;

class DivisionTailParser implements Parser<Coefficient> {

    public static final Parser<Coefficient> INSTANCE = new DivisionTailParser();

    private DivisionTailParser() {
    }

    public Coefficient parseDivisionOperand(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();

        ParserUtils.skipWhitespace(state);

        {
            int index = state.cursor.intValue();

            // Checks the bounds first, so an empty remainder goes to the error path instead of
            // charAt.
            if (index < state.input.length() && state.input.charAt(index) == '/') {
                state.cursor.advance();
            } else {
                // Without a '/', the failure is raised through expectEither from the starting
                // position with both operator characters.
                ParserUtils.expectEither(state, start, "msg_10", '*', '/');
            }
        }

        // The operand is parsed through parseFrom with the position before the whitespace and
        // operator.
        return ParserUtils.parseFrom(SignedOperandParser.INSTANCE, start, previous, state);
    }

    @Override
    public Coefficient parse(ParseState state, Coefficient previous) {
        return parseDivisionOperand(state, previous);
    }
}
