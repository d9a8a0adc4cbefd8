/*
 * Keeps the element array exactly as given, without copying it; build returns the same object and
 * does no further work.
 */
package unnamed;

/**
 * The elements of a bracketed array, in order.
 */
public class ArrayLiteral {

    public final ArrayItem[] items;

    private ArrayLiteral(ArrayItem[] items) {
        this.items = items;
    }

    public static ArrayLiteral of(ArrayItem[] items) {
        return new ArrayLiteral(items);
    }

    public ArrayLiteral build() {
        return this;
    }
}
