/*
 * Converts numbers to and from text for a fixed set of number classes, with one converter per
 * class built when the class loads. Parsing goes to TypedNumberParser for that class. Formatting
 * goes to the shared ObjectFormatter, so null formats to null and 42 formats to "42".
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NumberConverter<N extends Number> implements ValueConverter<N> {

    /**
     * Shares the type list with TypedNumberParser, so both cover the same classes.
     */
    private static final List<Class<? extends Number>> SUPPORTED_TYPES = TypedNumberParser.SUPPORTED_TYPES;

    private static final Map<Class<?>, ValueConverter<?>> converters = new HashMap<Class<?>, ValueConverter<?>>(SUPPORTED_TYPES.size());

    private final ValueParser<? extends N> parser;

    private final ValueFormatter<N> formatter;

    private NumberConverter(Class<? extends N> type) {
        this(TypedNumberParser.of(type), ObjectFormatter.<N>instance());
    }

    private NumberConverter(ValueParser<? extends N> parser, ValueFormatter<N> formatter) {
        this.parser = parser;
        this.formatter = formatter;
    }

    static {
        // Runs after converters is initialized, because static initializers execute in textual
        // order.
        for (Class<? extends Number> numberClass : SUPPORTED_TYPES) {
            converters.put(numberClass, createConverter(numberClass));
        }
    }

    private static <N extends Number> ValueConverter<N> createConverter(Class<? extends N> c) {
        return new NumberConverter<N>(c);
    }

    public static <N extends Number> ValueConverter<N> of(Class<? extends N> c) {
        // The map has entries only for SUPPORTED_TYPES, so any other class finds no converter
        // there.
        DebugLog.check(SUPPORTED_TYPES.contains(c), "Class " + c + " is not supported by " + NumberConverter.class);
        return (ValueConverter<N>) converters.get(c);
    }

    @Override
    public String formatValue(N value) {
        return formatNumber(value);
    }

    public String formatNumber(N value) {
        return formatter.formatValue(value);
    }

    @Override
    public N parseValue(String stringValue) {
        return parseNumber(stringValue);
    }

    public N parseNumber(String stringValue) {
        return parser.parseValue(stringValue);
    }
}
