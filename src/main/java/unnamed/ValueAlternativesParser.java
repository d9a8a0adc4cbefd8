/*
 * Parses a value by trying a parenthesized expression, a constant name and a function call, in
 * that order, returning the first non-null result. Because FunctionCallParser rejects registered
 * function names, those names must be handled by the earlier alternatives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValueAlternativesParser implements Parser<FunctionTemplate> {

    public static final  Parser<FunctionTemplate> INSTANCE = new ValueAlternativesParser();

    private static final List<Parser<FunctionTemplate>>  valueParsers = Arrays.asList(
        ParenthesizedParser.INSTANCE,
        ConstantName.INSTANCE,
        FunctionCallParser.INSTANCE
    );

    private ValueAlternativesParser() {
    }

    public FunctionTemplate parseValue(ParseState state, Coefficient previous) {
        // A fresh ChoiceParser over a copy of the shared list is built for each call.
        Parser<FunctionTemplate> valueAlternativesParser = new ChoiceParser<FunctionTemplate>(new ArrayList<>(valueParsers));

        return valueAlternativesParser.parse(state, previous);
    }

    @Override
    public FunctionTemplate parse(ParseState state, Coefficient previous) {
        return parseValue(state, previous);
    }
}
