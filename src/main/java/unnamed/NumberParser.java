package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NumberParser implements Parser<DoubleValue> {

    public static final Parser<DoubleValue> INSTANCE = new NumberParser();

    private static final List<Parser<Double>> numberParsers = Arrays.asList(InfinityLiteral.INSTANCE, DecimalNumberParser.INSTANCE);

    private NumberParser() {
    }

    /**
     * Tries the InfinityLiteral form first, then the decimal form. Each call builds a ChoiceParser
     * over its own copy of the shared list.
     */
    public DoubleValue parseNumber(ParseState state, Coefficient previous) {
        Parser<Double> numberParser = new ChoiceParser<Double>(new ArrayList<Parser<? extends Double>>(numberParsers));

        return new DoubleValue(Numbers.fromDouble(numberParser.parse(state, previous)));
    }

    @Override
    public DoubleValue parse(ParseState state, Coefficient previous) {
        return parseNumber(state, previous);
    }
}
