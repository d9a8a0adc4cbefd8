/*
 * Converts enum constants to their declared names and back, with null converting to null both
 * ways. of() hands out one cached converter per enum class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EnumConverter<T extends Enum> implements ValueConverter<T> {

    private static final Map<Class<? extends Enum>, ValueConverter<?>> cache = new HashMap<Class<? extends Enum>, ValueConverter<?>>();

    private final Class<T> enumClass;

    private EnumConverter(Class<T> type) {
        this.enumClass = type;
    }

    public static <T extends Enum> ValueConverter<T> of(Class<T> enumClass) {
        ValueConverter<T> converter = (ValueConverter<T>) cache.get(enumClass);
        if(converter == null) {
            converter = new EnumConverter<T>(enumClass);
            cache.put(enumClass, converter);
        }
        return converter;
    }

    @Override
    public String formatValue(T value) {
        return formatEnum(value);
    }

    @Override
    public T parseValue(String stringValue) {
        return parseEnum(stringValue);
    }

    public String formatEnum(T value) {
        return value == null ? null : value.name();
    }

    public T parseEnum(String enumName) {
        // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
        // Severity.warning formats to "warning", its constant name, not its label.
        return enumName == null ? null : (T) Enum.valueOf(enumClass, enumName);
    }
}
