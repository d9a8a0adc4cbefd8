/*
 * Immutable wrapper around one double, set once at construction.
 */
package unnamed;

public class DoubleValue {

    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }
}
