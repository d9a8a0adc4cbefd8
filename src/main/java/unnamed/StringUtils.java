/*
 * Small string helpers: an emptiness test that treats null as empty, a default value for empty
 * text, and boxing a char array into Character objects.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class StringUtils {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static final Character[] EMPTY_CHARACTERS = new Character[0];

    private static final Random random = new Random(new Date().getTime());

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String defaultIfEmpty(CharSequence s, String defaultValue) {
        return !isEmpty(s) ? s.toString() : defaultValue;
    }

    public static Character[] toCharacters(char value[]) {
        final Character result[];

        // Null and zero-length input both return the shared EMPTY_CHARACTERS array, so callers get
        // no new array in that case.
        if( value == null || value.length == 0) {
            result = EMPTY_CHARACTERS;
        } else {
            result = new Character[value.length];
            for(int i = 0; i < value.length; i++) {
                result[i] = value[i];
            }
        }

        return result;
    }

}
