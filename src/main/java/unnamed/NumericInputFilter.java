/*
 * InputFilter that limits edits to a decimal number made of digits, an optional leading sign, one
 * '.' and one exponent 'E' with its own optional sign. It first strips characters outside the
 * allowed set, then records where dest already has a sign, point or exponent outside the replaced
 * range. It then walks the inserted characters and drops any that break those rules. It returns
 * null to accept the edit unchanged, "" to reject a single character, or a rebuilt sequence. The
 * position array is static and is reset on every call.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class NumericInputFilter implements InputFilter {
    // positions of the sign, the decimal point and the exponent
    private static final int [] markers = new int[] {-1, -1, -1};

    private static final char[] ALLOWED_CHARS = new char[] {
            'E', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '+', '.'
    };

    /**
     * The filter keeps its per-call state in static fields, so the single instance is the one to
     * share.
     */
    private static final NumericInputFilter INSTANCE = new NumericInputFilter();

    public static NumericInputFilter getInstance(){
        return INSTANCE;
    }

    /**
     * Linear scan; lowercase 'e', ',' and spaces are not in the set and are rejected.
     */
    private static boolean isAllowed(char c) {
        for(int i = ALLOWED_CHARS.length-1; i>=0; i--){
            if(ALLOWED_CHARS[i] == c){
                return true;
            }
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int srcLength;
        CharSequence stripped = stripDisallowed(source, start, end);
        if (stripped != null) {
            source = stripped;
            start = 0;
            srcLength = stripped.length();
        } else {
            // The range is read from index 0 too, so positions below count from the insertion.
            source = source.subSequence(start, end);
            start = 0;
            srcLength = source.length();
        }
        // Reset first because the static array still holds positions from the previous call.
        markers[1] = markers[0] = markers[2] = -1;
        int [] found = markers;
        recordPositions(dest, 0, dstart, 0, found);
        // Text after the replaced range; its positions are shifted by the inserted length so they
        // compare with insertion positions.
        recordPositions(dest, dend, dest.length(), srcLength - start, found);
        SpannableStringBuilder sb = null;
        int deleted = 0;
        for (int i = start; i < srcLength; i++) {
            char c = source.charAt(i);
            boolean strip;
            // A sign is kept only as the first character of the whole text when no sign exists
            // yet, or right after the exponent. For example, typing '-' after "1.5E" at position 4
            // is kept because the exponent sits at 3.
            if (isSign(c)) {
                if (i == start && dstart == 0) {
                    if (found[0] < 0) {
                        found[0] = i+dstart;
                        strip = false;
                    } else {
                        strip = true;
                    }
                } else if (found[2] != i + dstart - 1) {
                    strip = true;
                } else {
                    strip = false;
                }
            } else if (isDecimalPoint(c)) {
                // For example, '.' typed into "1.5" is dropped because a point already exists; '.'
                // typed before an existing 'E' is kept.
                if (found[1] < 0 && (found[2] < 0 || found[2] >= i+dstart)) {
                    found[1] = i+dstart;
                    strip = false;
                } else {
                    strip = true;
                }
            } else if (isExponent(c)) {
                // 'E' is refused at position 0, when an exponent already exists, or when the
                // existing point lies after it. For example, "E" typed at the end of "1.5" is
                // kept.
                if (found[2] < 0 && (found[1] < 0 || found[1] <= i+dstart) && i+dstart != 0) {
                    found[2] = i+dstart;
                    strip = false;
                } else {
                    strip = true;
                }
            } else {
                strip = false;
            }
            if (strip) {
                // When the edit is a single character, rejecting it means returning "", which
                // replaces the edit with nothing.
                if (srcLength == start+1) {
                    return "";
                }
                if (sb == null) {
                    sb = new SpannableStringBuilder(source, start, srcLength);
                }
                // earlier deletions shift the remaining characters to the left
                sb.delete(i-start-deleted, i+1-start-deleted);
                deleted++;
            }
        }
        // A rebuilt copy takes precedence, then the stripped text; null tells the framework to
        // keep the original input.
        if(sb != null){
            return sb;
        }
        if (stripped != null) {
            return stripped;
        }

        return null;
    }

    private void recordPositions(Spanned dest, int start, int end, int offset, int [] found){
        for (int i = start; i < end; i++) {
            char c = dest.charAt(i);
            if (isSign(c)) {
                if (found[0] == -1 && found[2] == -1) {
                    found[0] = i+offset;
                }
            } else if (isDecimalPoint(c)) {
                if (found[1] == -1) {
                    found[1] = i+offset;
                }
            } else if (isExponent(c)) {
                if (found[2] == -1) {
                    found[2] = i+offset;
                }
            }
        }
    }

    private int findFirstDisallowed(CharSequence source, int start, int end){
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if(!isAllowed(c)){
                return i;
            }
        }
        return end;
    }

    /**
     * Returns null when every character is allowed, and "" for a single disallowed character.
     * Otherwise it deletes from the end back to the first disallowed index, so each deletion
     * leaves the indices still to be visited unchanged.
     */
    private CharSequence stripDisallowed(CharSequence source, int start, int end){
        int firstDisallowed = findFirstDisallowed(source, start, end);
        if(firstDisallowed == end){
            return null;
        }
        end = end-start;
        if (end == 1) {
            return "";
        } else {
            SpannableStringBuilder sb = new SpannableStringBuilder(source, start, end + start);
            for(int j = end-1; j >= firstDisallowed-start; j--){
                if(!isAllowed(source.charAt(j + start))){
                    sb.delete(j, j+1);
                }
            }
            return sb;
        }
    }

    private static boolean isSign(char c) {
        return c == '-' || c == '+';
    }

    private static boolean isDecimalPoint(char c) {
        return c == '.';
    }

    private static boolean isExponent(char c) {
        return c == 'E';
    }
}
