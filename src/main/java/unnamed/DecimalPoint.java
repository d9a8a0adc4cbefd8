/*
 * Parser that consumes one '.' at the cursor and yields no value. ParserUtils.expectChar decides
 * what happens when the character is absent.
 */
package unnamed;

interface DecimalPoint {

    Parser<Void> INSTANCE = (state, previous) -> {
        ParserUtils.expectChar(state, state.cursor.intValue(), '.');
        return null;
    };
}
