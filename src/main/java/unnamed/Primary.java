/*
 * Decides by one character. A '(' after whitespace commits to a term sequence closed by ')';
 * anything else goes to Factor.
 */
package unnamed;

/**
 * A term sequence in parentheses, or else a factor.
 */
interface Primary {

    Parser<Coefficient> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        try {
            ParserUtils.expectChar(state, start, '(');
        } catch (ParseException noParenthesis) {
            // Returning the miss to the pool costs nothing further, since expectChar already
            // rewound the cursor to start.
            state.errors.recycle(noParenthesis);
            return Factor.INSTANCE.parse(state, previous);
        }
        Coefficient value = ParserUtils.parseFrom(TermSequenceParser.INSTANCE, start, previous, state);
        ParserUtils.expectChar(state, start, ')');
        return value;
    };
}
