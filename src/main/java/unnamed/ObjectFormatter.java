/*
 * Formats any value with String.valueOf. A null value gives null, or the text "null" when
 * nullToString is set.
 */
package unnamed;

public class ObjectFormatter<T> implements ValueFormatter<T> {

    private static final ObjectFormatter<Object> NULL_TO_NULL = new ObjectFormatter<Object>(false);
    private static final ObjectFormatter<Object> NULL_TO_STRING = new ObjectFormatter<Object>(true);

    private final boolean nullToString;

    private ObjectFormatter() {
        this(false);
    }

    private ObjectFormatter(boolean nullToString) {
        this.nullToString = nullToString;
    }

    public static <T> ObjectFormatter<T> instance() {
        // Every caller shares the one null-to-null instance; the cast only changes the static
        // type, since formatting never depends on T.
        return (ObjectFormatter<T>) NULL_TO_NULL;
    }

    @Override
    public String formatValue(T value) {
        if(value == null) {
            if(this.nullToString) {
                return String.valueOf(value);
            } else {
                return null;
            }
        } else {
            return String.valueOf(value);
        }
    }
}
