/*
 * Turns a value into its text form.
 */
package unnamed;

public interface ValueFormatter<T> {

    String formatValue(T value);
}
