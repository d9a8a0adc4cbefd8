/*
 * Converts a Character to text and back, with '\0' standing for no value in both directions,
 * through one shared instance.
 */
package unnamed;

import android.text.TextUtils;

public class CharFormatter implements ValueConverter<Character> {

    public static final CharFormatter INSTANCE = new CharFormatter();

    @Override
    public String formatValue(Character value) {
        return formatChar(value);
    }

    @Override
    public Character parseValue(String s) {
        return parseChar(s);
    }

    private CharFormatter() {
    }

    public String formatChar(Character value) {
        return value == null || value.equals('\0') ? "" : String.valueOf(value);
    }

    public Character parseChar(String s) {
        // Only the first character counts, so "xyz" parses to 'x'.
        return TextUtils.isEmpty(s) ? '\0' : s.charAt(0);
    }
}
