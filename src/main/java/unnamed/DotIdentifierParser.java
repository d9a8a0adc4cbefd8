/*
 * Parses a '.' followed by an identifier and returns the identifier without the dot.
 */
package unnamed;

class DotIdentifierParser implements Parser<String> {

    public static final Parser<String> INSTANCE = new DotIdentifierParser();

    private DotIdentifierParser() {
    }

    public String parseDotIdentifier(ParseState state, Coefficient previous) {
        int start = state.cursor.intValue();

        ParserUtils.expectChar(state, start, '.');

        try {
            return IdentifierParser.INSTANCE.parse(state, previous);
        } catch (ParseException identifierFailure) {
            // Resets to before the dot, so a dot with no identifier after it consumes nothing.
            state.cursor.setPosition(start);
            throw identifierFailure;
        }
    }

    @Override
    public String parse(ParseState state, Coefficient previous) {
        return parseDotIdentifier(state, previous);
    }
}
