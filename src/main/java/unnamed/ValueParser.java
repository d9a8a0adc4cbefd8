/*
 * Turns text into a value of type T.
 */
package unnamed;

public interface ValueParser<T> {

    T parseValue(String value);
}
