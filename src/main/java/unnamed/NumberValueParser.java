/*
 * Parses a number with NumberParser and wraps it in a ValueExpression; failures pass through
 * unchanged.
 */
package unnamed;

public class NumberValueParser implements Parser<Expression> {

    public static final Parser<Expression> INSTANCE = new NumberValueParser();

    private NumberValueParser() {
    }

    public Expression parseNumberValue(ParseState state, Coefficient previous) {
        return new ValueExpression(NumberParser.INSTANCE.parse(state, previous));
    }

    @Override
    public Expression parse(ParseState state, Coefficient previous) {
        return parseNumberValue(state, previous);
    }
}
