/*
 * Unboxes a Double; a null value throws NullPointerException.
 */
package unnamed;

public class Numbers {

    public static double fromDouble(Double value) {
        return value.doubleValue();
    }
}
