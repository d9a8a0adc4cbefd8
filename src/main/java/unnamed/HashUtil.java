/*
 * Combines values with Arrays.hashCode, so order matters and null entries are allowed.
 */
package unnamed;

import java.util.Arrays;

public class HashUtil {

    // One hash over all the values, in order.
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
