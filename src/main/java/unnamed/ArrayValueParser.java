/*
 * Parses an array literal and wraps it as an ArrayValue expression; any parse failure comes
 * straight from ArrayLiteralParser.
 */
package unnamed;

class ArrayValueParser implements Parser<Expression> {

    public static final Parser<Expression> INSTANCE = new ArrayValueParser();

    private ArrayValueParser() {
    }

    public Expression parseArrayValue(ParseState state, Coefficient previous) {
        return new ArrayValue(ArrayLiteralParser.INSTANCE.parse(state, previous));
    }

    @Override
    public Expression parse(ParseState state, Coefficient previous) {
        return parseArrayValue(state, previous);
    }
}
