/*
 * Hands out one shared parser per boxed number type, built once when the class loads and looked up
 * by class. Each parser turns text into its type through that type's own parse method. A parser's
 * only state is its final type, so one instance serves every caller.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypedNumberParser<N extends Number> implements ValueParser<N> {

    /**
     * Boxed classes only; a primitive class such as int.class is not in the list.
     */
    static final List<Class<? extends Number>> SUPPORTED_TYPES = Arrays.<Class<? extends Number>>asList(Integer.class, Float.class, Long.class, Double.class);

    /**
     * Declared after SUPPORTED_TYPES and before the static block. Static initializers run in
     * textual order, so both fields exist when the block fills this map.
     */
    private static final Map<Class<?>, ValueParser<?>> parsers = new HashMap<Class<?>, ValueParser<?>>(SUPPORTED_TYPES.size());

    private final Class<? extends N> type;

    private TypedNumberParser(Class<? extends N> type) {
        this.type = type;
    }

    static {
        for (Class<? extends Number> numberClass : SUPPORTED_TYPES) {
            // Each parser is created with the same class it is stored under.
            parsers.put(numberClass, new TypedNumberParser(numberClass));
        }
    }

    public static <N extends Number> ValueParser<N> of(Class<N> c) {
        DebugLog.check(SUPPORTED_TYPES.contains(c), "Class " + c + " is not supported by " + TypedNumberParser.class);
        // If DebugLog.check returns for an unsupported class, the map has no entry for it and the
        // result is null.
        return (ValueParser<N>) parsers.get(c);
    }

    @Override
    public N parseValue(String value) {
        return parseNumber(value);
    }

    /**
     * Null input returns null. Other input uses the boxed type's parse method, so malformed text
     * throws NumberFormatException; for example, "1.5" as an Integer.
     */
    public N parseNumber(String stringValue) {
        final N value;
        if(stringValue != null) {
            if(type.equals(Integer.class)) {
                // Integer and Long reject text out of their range: "3000000000" fails as an
                // Integer but parses as a Long. Float and Double also accept forms such as "1e3".
                value = (N) Integer.valueOf(Integer.parseInt(stringValue));
            } else if(type.equals(Float.class)) {
                value = (N) Float.valueOf(Float.parseFloat(stringValue));
            } else if(type.equals(Long.class)) {
                value = (N) Long.valueOf(Long.parseLong(stringValue));
            } else if(type.equals(Double.class)) {
                value = (N) Double.valueOf(Double.parseDouble(stringValue));
            } else {
                // Not reached through of(), because every stored parser has a type from
                // SUPPORTED_TYPES.
                throw new UnsupportedOperationException(type + " is not supported!");
            }
        } else {
            value = null;
        }
        return value;
    }
}
