/*
 * Identity converter for strings: formatting and parsing both return the argument unchanged, null
 * included, through one shared instance.
 */
package unnamed;

public class StringConverter implements ValueConverter<String> {

    private static final ValueConverter<String> INSTANCE = new StringConverter();

    @Override
    public String formatValue(String value) {
        return formatString(value);
    }

    @Override
    public String parseValue(String stringValue) {
        return parseString(stringValue);
    }

    /**
     * Private, so instance() is the only way to obtain it.
     */
    private StringConverter() {
    }

    public static ValueConverter<String> instance() {
        return INSTANCE;
    }

    public String formatString(String value) {
        return value;
    }

    public String parseString(String stringValue) {
        return stringValue;
    }
}
