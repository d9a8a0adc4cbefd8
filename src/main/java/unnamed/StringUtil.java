/*
 * Emptiness checks for text and maps that tolerate null, plus a conversion from null to empty
 * text. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.util.Map;

/**
 * Text checks, on StringUtils.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        // A null map counts as empty, so this returns false for it.
        return map != null && !map.isEmpty();
    }

    /** Null reads as the empty text. */
    public static String normalize(String s) {
        return s == null ? "" : s;
    }
}
