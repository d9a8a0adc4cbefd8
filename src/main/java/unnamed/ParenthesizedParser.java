/*
 * Parses '(' then a value alternative then ')', with whitespace allowed before each parenthesis.
 * Any failure rewinds the cursor to the offset read at entry.
 */
package unnamed;

/**
 * A value in parentheses.
 */
interface ParenthesizedParser {

    Parser<FunctionTemplate> INSTANCE = (state, previous) -> {
        int start = state.cursor.intValue();
        ParserUtils.expectChar(state, start, '(');
        FunctionTemplate value = ParserUtils.parseFrom(ValueAlternativesParser.INSTANCE, start, previous, state);
        ParserUtils.expectChar(state, start, ')');
        return value;
    };
}
